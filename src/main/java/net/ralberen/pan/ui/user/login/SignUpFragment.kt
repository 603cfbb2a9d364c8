/*
 * Sign-up screen that, once its view model is bound, subscribes to RegisterEvent messages on the
 * LiveData event bus under the event class name. For each non-null event, RegisterObserver2 pops
 * back out of this screen.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.RegisterEvent

class SignUpFragment : BaseFragment<ViewDataBinding,LoginViewModel>(R.layout.fragment_sign_up){

    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoginViewModel) {
        super.bindViewModel(binding, viewModel)
        // Because this fragment is the lifecycle owner, LiveData stops delivering events once the
        // fragment is destroyed.
        LiveDataEventBus.registerWithKeyPair(this,RegisterEvent::class.java.name, RegisterEvent::class.java.name,false).observe(this,  RegisterObserver2(false,this,this))
    }
}
