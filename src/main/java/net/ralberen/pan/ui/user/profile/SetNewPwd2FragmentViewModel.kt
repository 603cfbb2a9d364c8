/*
 * Backs a change-password form that takes the current password, a new one and a repeat of it. The
 * strings and the show-password flag are data-binding properties. The update command checks that
 * the repeat matches the new password and otherwise sends the old and new passwords through the
 * account API, using the progress indicator and lifecycle owner from BaseViewModel. A successful
 * reply is not returned to the caller but announced by posting a SetPwdEvent on LiveDataEventBus.
 */
package net.ralberen.pan.ui.user.profile

import android.text.TextUtils

import androidx.databinding.Bindable

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.post

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.SetPwdEvent

class SetNewPwd2FragmentViewModel : BaseViewModel() {
    @get:Bindable
    var pwdShowCheckd: Boolean = false
        set(value) {
            // Comparing first means assigning the same value again does not trigger
            // notifyPropertyChanged.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pwdShowCheckd)
            }
        }
    /**
     * Flips the flag on each invocation, so false becomes true and the setter notifies
     * BR.pwdShowCheckd.
     */
    val pwdShowCmd by lazy { command<Any> { _ ->
        pwdShowCheckd = !pwdShowCheckd
    } }

    @get:Bindable
    var opassword: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.opassword)
            }
        }

    @get:Bindable
    var password: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.password)
            }
        }

    @get:Bindable
    var spassword: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.spassword)
            }
        }

    val updatePasswordCommond by lazy {
        command<Any> { _ ->
            if (!TextUtils.equals(spassword, password)) {
                // A mismatch between spassword and password, for example "abc1" against "abc2",
                // ends the command here without sending a request.
                toast(R.string.password_unsame_check)
                return@command
            }
            AppRetrofit.accountApi.updatePasswd(opassword, password).ioToUi().bindLifecycle(this@SetNewPwd2FragmentViewModel.lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(this@SetNewPwd2FragmentViewModel.progress)){
                    override fun onSuccess(response: BResult<String>) {
                        LiveDataEventBus.post(SetPwdEvent(1))
                    }
                })

        }
    }

}
