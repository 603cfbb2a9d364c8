/*
 * Reset-password screen that copies its navigation arguments into SetNewPwdFragmentViewModel and
 * leaves the screen when a SetPwdEvent is delivered.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenrofen.base.utils.LiveDataEventBus

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.SetPwdEvent

class SetNewPwdFragment : BaseFragment<ViewDataBinding, SetNewPwdFragmentViewModel>(R.layout.fragment_set_new_pwd) {

    val args by navArgs<SetNewPwdFragmentArgs>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // code and mobile are lateinit in the view model, so they must be assigned here before the
        // update command reads them, or it throws.
        viewModel.code = args.code
        viewModel.mobile = args.mobile
        // Navigates once a SetPwdEvent arrives, and the observer follows this fragment's view
        // lifecycle.
        LiveDataEventBus.registerWithKeyPair(this, SetPwdEvent::class.java.name, SetPwdEvent::class.java.name, false).observe(viewLifecycleOwner, Observer {
            // Any non-null event triggers navigation, and its contents are not inspected.
            it?.let {e->
                findNavController().navigate(R.id.action_setNewPwdFragment_to_setFragment2)
            }
        })
    }


}
