/*
 * Runs the screen for setting a new mobile number by subscribing to two event-bus keys in
 * onCreate. A captcha-request event of type 5 opens a captcha dialog, and a passing result stores
 * the ticket, random string and type on the view model. Failing results only show a toast. A
 * bind-success event navigates through action_setNewMobileFragment_to_setFragment.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenrofen.base.utils.LiveDataEventBus
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.common.helper.toast
import org.json.JSONObject

class SetNewMobileFragment : BaseFragment<ViewDataBinding, SetNewMobileFragmentViewModel>(R.layout.fragment_set_new_mobile) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveDataEventBus.registerWithKeyPair(
            this,
            net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent::class.java.name,
            net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent::class.java.name,
            false
        ).observe(this, Observer {
            it?.apply {
                val type = (it as net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent).type
                // Only type 5 opens the dialog; an event of any other type is received and ignored
                // here.
                if (type == 5) {
                    TCaptchaDialog(ctx, "YOUR_TCAPTCHA_APP_ID", object : TCaptchaVerifyListener {
                        override fun onVerifyCallback(json: JSONObject) {
                            // getInt throws JSONException if the callback JSON has no "ret" key.
                            val ret: Int = json.getInt("ret")
                            // Only ret 0 writes to the view model; -1001 shows behavior_error, and
                            // any other value shows the cancel text, leaving earlier ticket values
                            // unchanged.
                            when (ret) {
                                0 -> {
                                    //验证成功
                                    viewModel.ticket = json.getString("ticket")
                                    viewModel.randstr = json.getString("randstr")
                                    // Stores the triggering type, always 5 on this path.
                                    viewModel.imageCodeType = type
                                }
                                -1001 -> toast(R.string.behavior_error)
                                else -> toast(R.string.cancell)
                            }
                        }
                    }, null).show()
                }
            }
        })

        LiveDataEventBus.registerWithKeyPair(
            this,
            net.ralberen.pan.model.messageEvent.BindMobileSuccessEvent::class.java.name,
            net.ralberen.pan.model.messageEvent.BindMobileSuccessEvent::class.java.name,
            false
        ).observe(this, Observer {
            it?.apply {
                // The cast throws ClassCastException if anything else is posted under this key.
                it as net.ralberen.pan.model.messageEvent.BindMobileSuccessEvent
                findNavController().navigate(R.id.action_setNewMobileFragment_to_setFragment)
            }
        })
    }
}
