/*
 * Holds the form state for binding a new mobile number, where editing the mobile or the code
 * recomputes okInfo. The code command posts a RequestShowImgCodeEvent(5). Assigning imageCodeType
 * = 5 then fetches a code with ticket, randstr and mobile, and starts a 60-second countdown that
 * disables the command and drives verifyCodeLabel. The bind command sends mobile and checkNumber
 * and posts BindMobileSuccessEvent on success.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.Bindable
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotMobileNum
import com.zenrofen.base.utils.post
import io.reactivex.Observable
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.annotations.ShowImgCodeType
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.BindMobileSuccessEvent
import net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent
import java.util.concurrent.TimeUnit

class SetNewMobileFragmentViewModel : BaseViewModel() {

    @get:Bindable
    var okInfo: Boolean = false
        set(value) {
            // Notifies observers only on an actual change.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.okInfo)
            }
        }

    @get:Bindable
    var mobile: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mobile)
                // Each change re-evaluates okInfo against the current code.
                checkInfo()
            }
        }

    @get:Bindable
    var checkNumber: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checkNumber)
                checkInfo()
            }
        }

    /**
     * Read by the imageCodeType setter, so these must be assigned before imageCodeType.
     */
    var ticket: String = ""
    var randstr: String = ""

    @ShowImgCodeType
    var imageCodeType: Int = -1
    set(value) {
            field = value
            // Only value 5 starts a request; any other value is just stored.
            if (value == 5) {
                // 获取验证码
                AppRetrofit.accountApi.getCode(ticket, randstr, mobile, imageCodeType)
                    .ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                        override fun onSuccess(response: BResult<String>) {
                            verifyCodeCommand.setEnable(false)
                            // Emits 0 to 59, the first at once and then one per second, so the
                            // label runs from 60S down to 1S.
                            compositeDisposable.add(Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                                .ioToUi().subscribe {
                                    val second = 60 - it
                                    verifyCodeLabel = "${ second}S"
                                    // On the last emission (it = 59) second is 1, so the command
                                    // is re-enabled and the label is restored.
                                    if (second <= 1) {
                                        verifyCodeCommand.setEnable(true)
                                        verifyCodeLabel = "获取验证码"
                                    }
                                })
                        }
                    })
            }
        }

    @get:Bindable
    var verifyCodeLabel: String = "获取验证码"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeLabel)
            }
        }

    val verifyCodeCommand: BaseCommand<Any> by lazy {
        command {
            // An invalid number returns without posting, so no image check is shown.
            if (mobile.isNotMobileNum()) {
                return@command
            }
            LiveDataEventBus.post(RequestShowImgCodeEvent(5))
        }
    }

    val bindMobileCommond: BaseCommand<Any> by lazy {
        command {
            // The progress config is passed to the request, and bindLifecycle ties it to
            // lifecycleOwner.
            AppRetrofit.accountApi.bindMobile(mobile, checkNumber)
                .ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<Any>) {
                        LiveDataEventBus.post(BindMobileSuccessEvent())
                    }
                })
        }
    }

    private fun checkInfo() {
        // True only when mobile passes the number check and checkNumber is not blank.
        okInfo = !(mobile.isNotMobileNum() || checkNumber.isBlank())
    }

}
