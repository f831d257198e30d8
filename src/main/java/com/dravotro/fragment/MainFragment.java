/*
 * Shows the main layout bound to a MainViewModel and links both CommonData TCP services to the
 * fragment's visible lifetime. onStart hands the view model the activity and starts them, and
 * onStop stops them.
 */
package com.dravotro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dravotro.R;
import com.dravotro.databinding.FragmentMainBinding;
import com.dravotro.utils.CommonData;
import com.dravotro.viewmodel.MainViewModel;

public class MainFragment extends Fragment {

    private MainViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // Scoped to this fragment, so the view model survives the view being re-created.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        viewModel.setActivity(getActivity());
        // Each start here is paired with a stop in onStop, so the services are stopped whenever
        // the fragment leaves the screen.
        CommonData.tcPservice1.start();
        CommonData.tcPservice2.start();

        super.onStart();
    }

    @Override
    public void onStop() {
        CommonData.tcPservice1.stop();
        CommonData.tcPservice2.stop();

        super.onStop();
    }
}
