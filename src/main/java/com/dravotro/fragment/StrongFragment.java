/*
 * Shows the fragment_strong screen bound to a StrongViewModel and ties two shared CommonData
 * services to the fragment's started state. onCreateView must run before onStart, because onStart
 * uses the view model it creates; onStart hands the view model the hosting activity and starts
 * tcPserviceS1, and onStop stops both tcPserviceS1 and tcPserviceS2.
 */
package com.dravotro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dravotro.R;
import com.dravotro.databinding.FragmentStrongBinding;
import com.dravotro.utils.CommonData;
import com.dravotro.viewmodel.StrongViewModel;

public class StrongFragment extends Fragment {

    private StrongViewModel viewModel;
    private AppCompatActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentStrongBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_strong, container, false);
        // Scoped to this fragment, so the same instance is returned while the fragment lives,
        // including across configuration changes.
        viewModel = ViewModelProviders.of(this).get(StrongViewModel.class);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        // The cast requires an AppCompatActivity host; any other host throws ClassCastException.
        mActivity = (AppCompatActivity) getActivity();
        viewModel.setActivity(mActivity);
        CommonData.tcPserviceS1.start();

        super.onStart();
    }

    @Override
    public void onStop() {
        CommonData.tcPserviceS1.stop();
        CommonData.tcPserviceS2.stop();

        super.onStop();
    }


}
