package net.ralberen.pan.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.SMSVerification
import net.ralberen.pan.model.messageEvent.UseAgreeEvent

/**
 * Password sign-in page, placed in dialogContainer by LoginAct and SignIn2Fragment. It leads on to
 * the forgot-password, register, SMS-verification and third-party pages.
 */
class SignInDialogFragment :
    BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(R.layout.fragment_sign_in_dialog) {

    val forgotPwdDialogFragment by lazy { ForgotPwdDialogFragment() }
    val registerDialogFragment by lazy { RegisterDialogFragment() }
    val mobileDialogFragment by lazy { MobileDialogFragment() }
    val userAgreeDialog by lazy { UserAgreeDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The server wants an SMS code after the password check: go on with the SMS sign-in page.
        LiveDataEventBus.registerWithKeyPair<SMSVerification>(this, SMSVerification::class.java.name, SMSVerification::class.java.name, false)
            .observe(this, Observer {
                if (it != null && isResumed) showPage(mobileDialogFragment)
            })
        // Signing in before the agreement is accepted asks for it; agreeing signs in again.
        LiveDataEventBus.registerWithKeyPair<UseAgreeEvent>(this, UseAgreeEvent::class.java.name, UseAgreeEvent::class.java.name, false)
            .observe(this, Observer {
                if (it != null && isResumed) {
                    userAgreeDialog.setStyle(0, R.style.Dialog_FullScreen)
                    userAgreeDialog.setTargetFragment(this, UserAgreeDialog.REQUEST_USEAGREE)
                    userAgreeDialog.show(parentFragmentManager, "userAgreeDialog")
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvPasswordForgot).setOnClickListener { showPage(forgotPwdDialogFragment) }
        view.findViewById<View>(R.id.tvRegister).setOnClickListener { showPage(registerDialogFragment) }
        // Other ways to sign in: WeChat, QQ, Weibo. The chosen type comes back in onActivityResult.
        view.findViewById<View>(R.id.tvSignTips).setOnClickListener {
            SignInMoreDialogFragment().apply {
                setStyle(0, R.style.Dialog_FullScreen)
                setTargetFragment(this@SignInDialogFragment, SignInMoreDialogFragment.REQUEST_LOGIN_WAY)
            }.show(parentFragmentManager, "signInMoreDialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UserAgreeDialog.REQUEST_USEAGREE -> {
                    viewModel.agreeUserAgreement = true
                    requireView().findViewById<View>(R.id.btnLogin).performClick()
                }
                // The third-party account is not bound yet: bind it to a phone number.
                SignInMoreDialogFragment.REQUEST_LOGIN_WAY ->
                    showPage(BindDialogFragment.getInstance(data?.getStringExtra("data") ?: ""))
            }
        }
    }

    private fun showPage(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
            .replace(R.id.dialogContainer, fragment)
            .addToBackStack(null)
            .commit()
    }
}
