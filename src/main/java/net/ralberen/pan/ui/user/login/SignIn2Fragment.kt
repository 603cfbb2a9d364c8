/*
 * A sign-in screen that puts the navigation controller into its layout binding and wires two
 * buttons to swap a sign-in panel or a register panel into the dialogContainer. Each swap goes
 * through the child fragment manager, slides the panels sideways and is pushed onto the back
 * stack, so Back returns to the previous panel.
 */
package net.ralberen.pan.ui.user.login

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

class SignIn2Fragment :
    BaseFragment<ViewDataBinding, LoginViewModel>(R.layout.fragment_sign_in_2) {

    // 登陆弹窗fragment
    val signInDialogFragment by lazy { SignInDialogFragment() }

    val registerDialogFragment by lazy { RegisterDialogFragment() }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoginViewModel) {
        super.bindViewModel(binding, viewModel)
        // findNavController throws if this fragment is not hosted under a navigation host, so the
        // layout's navigation bindings depend on that hosting.
        binding.setVariable(BR.navController, findNavController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.gotoLoginBtn).setOnClickListener {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // The four animations are enter, exit, popEnter and popExit, so pressing Back plays
            // the slide in the reverse direction.
            fragmentTransaction.setCustomAnimations(R.anim.right_in,R.anim.left_out,
                R.anim.left_in,R.anim.right_out)
            // replace removes whatever panel currently fills the container, and the same lazily
            // created instance is reused on every click.
            fragmentTransaction.replace(R.id.dialogContainer, signInDialogFragment)
            // The entry has no name, so one Back press undoes only this single swap.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
        requireView().findViewById<Button>(R.id.gotoRegisterBtn).setOnClickListener {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.right_in,R.anim.left_out,
                R.anim.left_in,R.anim.right_out)
            fragmentTransaction.replace(R.id.dialogContainer, registerDialogFragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }
}
