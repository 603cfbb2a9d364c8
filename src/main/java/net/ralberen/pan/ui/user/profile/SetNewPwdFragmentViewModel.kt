/*
 * Holds the state for setting a new password from a verification code and mobile number supplied
 * by the fragment. Each edit of the new password revalidates it into okPwd. The update command
 * sends the mobile number, new password and code to the account API and posts a SetPwdEvent on
 * success.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.Bindable

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.ValideUtils
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.post

import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.SetPwdEvent

class SetNewPwdFragmentViewModel : BaseViewModel() {
    /**
     * Left uninitialized until SetNewPwdFragment assigns it in onViewCreated.
     */
    lateinit var code: String

    lateinit var mobile: String
    @get:Bindable
    var okPwd: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.okPwd)
            }
        }

    @get:Bindable
    var newPwd: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.newPwd)

                // Recomputed after every change of newPwd, so okPwd follows the
                // ValideUtils.isCorrectPassword result for the latest text.
                okPwd = ValideUtils.isCorrectPassword(newPwd)
            }
        }

    val updatePasswordCommond by lazy {
        command<Any> { _ ->

            AppRetrofit.accountApi.updatePwd(mobile, newPwd, code).ioToUi().bindLifecycle(this@SetNewPwdFragmentViewModel.lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(this@SetNewPwdFragmentViewModel.progress)){
                    override fun onSuccess(response: BResult<String>) {
                        // SetNewPwdFragment observes this event and navigates away.
                        LiveDataEventBus.post(SetPwdEvent(1))
                    }
                })

        }
    }

}
