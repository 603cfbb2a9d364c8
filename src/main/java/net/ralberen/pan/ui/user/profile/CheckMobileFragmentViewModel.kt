/*
 * Drives a screen where the user enters a six-character code sent to their mobile, for the flow
 * named by args.type. Resending takes two steps: resendCommand posts an image-code request event,
 * and when imageCodeType is later set to 2 or 4, the code is requested with the current ticket,
 * randstr and mobile, and a 60-second countdown runs on the resend label. Typing the code updates
 * okCheckNumber, and checkCodeCommond passes args on through LiveDataEventBus; for a mobile
 * change, it does so only after a server check.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.Bindable
import androidx.databinding.InverseMethod

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.extension.showPartMobile
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.post

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.annotations.ShowImgCodeType
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent

class CheckMobileFragmentViewModel : BaseViewModel() {
    /**
     * Must be assigned before checkNumber is set or either command runs, since each reads
     * args.type.
     */
    lateinit var args: CheckMobileFragmentArgs

    @get:Bindable
    var mobile: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mobile)
            }
        }

    /**
     * Builds the code-sent text with the number masked by showPartMobile.
     */
    @InverseMethod("bindMobile")
    fun bindMobile(mobile: String): String =
        "验证码已发送至你的手机  ${mobile.showPartMobile()}"

    //验证码
    var checkNumber: String = ""
        set(value) {
            if (field != value) {
                field = value
                // A mobile change needs only six characters, while other types also need a
                // non-blank ticket and randstr. okCheckNumber is recomputed only here, when the
                // code itself changes.
                okCheckNumber = if (args.type == UPDATEMOBILE) {
                    checkNumber.length == 6
                } else {
                    checkNumber.length == 6 && ticket.isNotBlank() && randstr.isNotBlank()
                }
            }
        }
    @get:Bindable
    var okCheckNumber: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.okCheckNumber)
            }
        }
    @get:Bindable
    var verifyCodeLabel = "重新发送"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeLabel)
            }
        }
    //验证码票据
    var ticket: String = ""
    //验证码校验值
    var randstr: String = ""
    @ShowImgCodeType
    var imageCodeType = -1
        set(value) {
            // There is no equality check, so assigning 2 or 4 again sends another request; any
            // other value is only stored.
            field = value
            if (value == 2 || value == 4) {
                AppRetrofit.accountApi.getCode(ticket, randstr, mobile, value).ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<String>>(
                        ReqConfig(progress)
                ) {
                    override fun onSuccess(data: BResult<String>) {
                        resendCommand.setEnable(false)
                        // intervalRange emits 0 to 59 one second apart, so the label runs from 60S
                        // down to 1S. At it = 59, surplus is 1, and resend is re-enabled with its
                        // original label. The subscription is held in compositeDisposable.
                        compositeDisposable.add(Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).ioToUi().subscribe {
                            val surplus = 60 - it
                            verifyCodeLabel = "${surplus}S"
                            if (surplus <= 1) {
                                resendCommand.setEnable(true)
                                verifyCodeLabel = "重新发送"
                            }
                        })
                    }
                })
            }
        }

    val checkCodeCommond by lazy {
        command<Any> {
            // Types other than the three listed do nothing.
            when (args.type) {
                UPDATEPWD -> {
                    LiveDataEventBus.post(args)
                }
                UPDATEMOBILE -> {
                    //先验证原手机号验证码是否正确
                    AppRetrofit.accountApi.unbindMobile(checkNumber).ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress)) {
                        override fun onSuccess(data: BResult<Any>) {
                            LiveDataEventBus.post(args)
                        }
                    })
                }
                UPDATESECRECT_KEY -> {
                    LiveDataEventBus.post(args)
                }
            }
        }
    }

    val resendCommand by lazy {
        command<Any> {
            // Posts 2 or 4, the same values imageCodeType reacts to; the secret-key type posts
            // nothing.
            when (args.type) {
                UPDATEPWD -> {
                    LiveDataEventBus.post(RequestShowImgCodeEvent(2))
                }
                UPDATEMOBILE -> {
                    //更换手机号
                    LiveDataEventBus.post(RequestShowImgCodeEvent(4))
                }
                UPDATESECRECT_KEY -> {
                }
            }
        }
    }
}
