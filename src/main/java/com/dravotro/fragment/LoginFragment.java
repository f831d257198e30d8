/*
 * Shows the login layout bound to a LoginViewModel from this fragment's ViewModelProviders store,
 * and gives that view model the host activity on each start.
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
import com.dravotro.databinding.FragmentLoginBinding;
import com.dravotro.viewmodel.LoginViewModel;

public class LoginFragment extends Fragment {

    private LoginViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // Scoped to this fragment, so a re-created view gets the same view model back.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // onCreateView has already set viewModel by now; the activity is passed again on each
        // start because it changes after re-creation.
        viewModel.setActivity(getActivity());

        super.onStart();
    }
}
