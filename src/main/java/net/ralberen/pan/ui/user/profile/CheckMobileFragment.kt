/*
 * Verifies the user's mobile number with a typed code, then opens the next screen chosen by the
 * navigation argument's type. onCreate hands the arguments to the view model and subscribes to two
 * event-bus keys. One event sets up the captcha fields on the view model, and the other triggers
 * navigation. The current user from the database supplies the mobile number and runs
 * resendCommand. onViewCreated keeps viewModel.checkNumber in sync with the code input box.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenrofen.base.utils.LiveDataEventBus
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import kotlinx.android.synthetic.main.fragment_check_mobile.*
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent
import org.json.JSONObject

class CheckMobileFragment : BaseFragment<ViewDataBinding, CheckMobileFragmentViewModel>(R.layout.fragment_check_mobile) {
    override fun onCreateViewModel(): CheckMobileFragmentViewModel {
        return CheckMobileFragmentViewModel()
    }

    /**
     * Its type field picks which screen the verified flow navigates to.
     */
    val args: CheckMobileFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNumber always holds the latest typed code, and that value is sent as "code" when
        // going to the new-password screen.
        boxEdit.setOnTextChange {
            viewModel.checkNumber = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here, before any observer below is registered, so the view model has the
        // arguments before an event or user emission can reach it.
        viewModel.args =args
        val lifecycleOwner: LifecycleOwner = this
        // Events are keyed on the class name of the event type
        val imgCodeEventName = RequestShowImgCodeEvent::class.java.name
        LiveDataEventBus.registerWithKeyPair(lifecycleOwner, imgCodeEventName, imgCodeEventName, false).observe(lifecycleOwner, Observer<Any?> {
            if (it != null) {
                // Any non-null payload on this key is cast directly, so a different object posted
                // under it would throw ClassCastException; types other than 2 and 4 are ignored.
                val type = (it as RequestShowImgCodeEvent).type
                when (type) {
                    2 -> {
                        // Only a ret of 0 stores ticket, randstr and the type; -1001 shows the
                        // behavior error toast and any other ret shows the cancel toast.
                        TCaptchaDialog(ctx, "YOUR_CAPTCHA_APP_ID",object  : TCaptchaVerifyListener{
                            override fun onVerifyCallback(jsonObject: JSONObject) {
                                val ret = jsonObject.getInt("ret")
                                if (ret == 0) {
                                    viewModel.ticket = jsonObject.getString("ticket")
                                    viewModel.randstr = jsonObject.getString("randstr")
                                    viewModel.imageCodeType = type
                                }else if(ret== -1001){
                                   toast(R.string.behavior_error)

                                }else{
                                    toast(R.string.cancell)
                                }
                            }
                        }, null).show()
                    }
                    4 -> {
                        // Type 4 uses no captcha, so the ticket fields are reset to empty rather
                        // than keeping values from an earlier captcha.
                        viewModel.ticket = ""
                        viewModel.randstr = ""
                        viewModel.imageCodeType = type
                    }
                }
            }
        })
        val argsEventName = CheckMobileFragmentArgs::class.java.name
        // The payload itself is never read; any non-null event navigates by args.type, and other
        // type values do nothing.
        LiveDataEventBus.registerWithKeyPair(lifecycleOwner, argsEventName, argsEventName, false).observe(lifecycleOwner, Observer<Any?> {
            if (it != null) {
                when (args.type) {
                    UPDATEPWD -> {
                       // Only the password path passes the mobile and typed code along.
                       val  bundle= Bundle().apply {
                            putString("mobile",viewModel.mobile)
                            putString("code",viewModel.checkNumber)
                        }
                        findNavController().navigate(R.id.action_checkMobileFragment_to_setNewPwdFragment,bundle)
                    }
                    UPDATEMOBILE -> {
                        findNavController().navigate(R.id.action_checkMobileFragment_to_setNewMobileFragment)

                    }
                    UPDATESECRECT_KEY -> {
                        findNavController().navigate(R.id.action_checkMobileFragment_to_setNewSecrectKeyFragment)
                    }
                }
            }
        })
        // Every emission of the current user overwrites mobile and runs resendCommand again, so a
        // later change to the user row repeats it.
        AppDataBase.db.userDao.getCurrentUser().observe(lifecycleOwner){
            viewModel.mobile = it.mobile
            viewModel.resendCommand.execute(null)
        }
    }
}
