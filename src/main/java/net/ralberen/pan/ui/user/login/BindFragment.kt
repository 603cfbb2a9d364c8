/*
 * A bind screen that removes itself from navigation when a RegisterEvent is posted on
 * LiveDataEventBus. It observes with the fragment as lifecycle owner, keyed by the event class
 * name.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.RegisterEvent

class BindFragment :
    BaseFragment<ViewDataBinding, LoginViewModel>(R.layout.fragment_bind) {
    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoginViewModel) {
        super.bindViewModel(binding, viewModel)
        LiveDataEventBus.registerWithKeyPair<RegisterEvent>(
            this,
            RegisterEvent::class.java.name,
            RegisterEvent::class.java.name,
            false
        )
            .observe(this, Observer {
                it?.run {
                    // Null events are skipped, and a non-null event pops this destination so the
                    // user returns to the previous screen.
                    findNavController().popBackStack()
                }
            })
    }
}
