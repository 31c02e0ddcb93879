package com.jalnenor.scoutingapp.usecase.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import app.di.onboarding.UserProfileViewModel
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentUserProfileBinding

/**
 * The signed-in user's profile, opened from the menu with the personal info as its context model:
 * name, login provider and contact, and account deletion after the connected apps are checked.
 */
class UserProfileFragment : BaseViewModelDialog<FragmentUserProfileBinding, UserProfileViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_user_profile

    override val viewModelClass = UserProfileViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While the delete confirmation shows, back closes it; otherwise the view model leaves
        // the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onDeleteAccountClicked()
        }
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserProfileBinding =
        FragmentUserProfileBinding.inflate(inflater, container, false).also {
            it.setVariable(viewModelLayoutId, viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }
}
