/*
 * A dialog for logging in with an outside account that titles itself from its type argument. It
 * closes once a RegisterEvent arrives on LiveDataEventBus. getInstance stores the type under
 * "data", which type reads lazily.
 */
package net.ralberen.pan.ui.user.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.RegisterEvent

class BindDialogFragment :
    BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(R.layout.fragment_bind_dialog) {

    /**
     * Missing arguments or key fall back to an empty string, which gives a blank title.
     */
    val type by lazy { arguments?.getString("data") ?: "" }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoginViewModel) {
        super.bindViewModel(binding, viewModel)

        // Both keys are the RegisterEvent class name, and observing with this ties delivery to the
        // fragment's lifecycle.
        LiveDataEventBus.registerWithKeyPair<RegisterEvent>(
            this,
            RegisterEvent::class.java.name,
            RegisterEvent::class.java.name,
            false
        )
            .observe(this, Observer {
                it?.run {
                    // Closes the dialog through the host activity's back handling, and does
                    // nothing if the fragment is detached.
                    activity?.onBackPressed()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle).text = when (type) {
            "Weixin" -> "微信登录"
            "QQ" -> "QQ登录"
            "Weibo" -> "微博登录"
            else -> ""
        }
    }

    companion object {
        fun getInstance(type: String): BindDialogFragment =
            BindDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("data", type)
                }
            }
    }
}
