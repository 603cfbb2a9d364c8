/*
 * Hosts the first registration step and reacts to two bus events. A RegisterCodeEvent slides
 * RegisterStep2DialogFragment into dialogContainer, on the back stack. A UseAgreeEvent shows the
 * user agreement dialog full screen, with this fragment as its target. When that dialog returns
 * RESULT_OK, the agreement flag is set and the register button is clicked again.
 */
package net.ralberen.pan.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.RegisterCodeEvent
import net.ralberen.pan.model.messageEvent.UseAgreeEvent

class RegisterDialogFragment : BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(R.layout.fragment_register_dialog) {

    /**
     * Lazy, so the same dialog instance is reused each time it is shown.
     */
    val userAgreeDialog by lazy {
        UserAgreeDialog()
    }

    val registerStep2DialogFragment by lazy {
        RegisterStep2DialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this fragment as lifecycle owner, so the observer is active only while the
        // fragment is started.
        LiveDataEventBus.registerWithKeyPair<RegisterCodeEvent>(this, RegisterCodeEvent::class.java.name, RegisterCodeEvent::class.java.name, false).observe(this,
            Observer {
                if (it != null) {
                    (fragmentManager?.beginTransaction()
                        ?.setCustomAnimations(
                            R.anim.right_in,
                            R.anim.left_out,
                            R.anim.left_in,
                            R.anim.right_out
                        )
                        ?.replace(R.id.dialogContainer, registerStep2DialogFragment)
                        ?.addToBackStack(null))
                        ?.commit()
                }
            })

        // observeForever is not tied to the lifecycle, so the isResumed check keeps the dialog
        // from opening while this fragment is not in the foreground.
        LiveDataEventBus.registerWithKeyPair<UseAgreeEvent>(this, UseAgreeEvent::class.java.name, UseAgreeEvent::class.java.name, false).observeForever {
            if (it != null && isResumed) {
                userAgreeDialog.setStyle(0, R.style.Dialog_FullScreen)
                // The target fragment lets the dialog report back through onActivityResult with
                // REQUEST_USEAGREE.
                userAgreeDialog.setTargetFragment(this, UserAgreeDialog.REQUEST_USEAGREE)
                userAgreeDialog.show(fragmentManager!!, "userAgreeDialog")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UserAgreeDialog.REQUEST_USEAGREE -> {
                    viewModel.agreeUserAgreement = true
                    // Repeats the tap on registerBtn so its click handling runs again, now with
                    // agreeUserAgreement true.
                    view!!.findViewById<Button>(R.id.registerBtn).performClick()
                }
            }
        }
    }

}
