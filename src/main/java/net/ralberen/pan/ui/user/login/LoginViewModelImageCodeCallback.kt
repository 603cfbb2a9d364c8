/*
 * Runs after a verification-code request succeeds. It disables the matching send command, posts a
 * registration or forgot-password event for types 1 and 2, and starts a 60-tick countdown. The
 * countdown writes a label each second and re-enables the command on the last tick. The shared
 * view model's imageCodeType picks which command and label are used among 1, 2, 6 and 7; any other
 * value updates nothing, but the timer still runs.
 */
package net.ralberen.pan.ui.user.login

import android.annotation.SuppressLint
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import net.ralberen.pan.model.messageEvent.ForgetPwdCodeEvent
import net.ralberen.pan.model.messageEvent.RegisterCodeEvent

class LoginViewModelImageCodeCallback(private  val viewModel :LoginViewModel, config: ReqConfig):BaseNetRes<BResult<String>>(config) {
    @SuppressLint("CheckResult")
    override fun onSuccess(response: BResult<String>) {
        // Types 1 and 2 also post an event on LiveDataEventBus; types 6 and 7 only disable their
        // command.
        when(viewModel.imageCodeType){
            1->{
                viewModel.actionRegiserVerify.setEnable(false)
                LiveDataEventBus.post(RegisterCodeEvent())
            }
            2->{
                viewModel.actionForgetPwdVerify.setEnable(false)
                LiveDataEventBus.post(ForgetPwdCodeEvent())
            }
            6->{
                viewModel.verifyCodeBindCommand.setEnable(false)
            }
            7->{
                viewModel.actionSMSVerify.setEnable(false)
            }
        }
        // Emits 0 to 59, the first at once and then one per second, so the countdown lasts about
        // 59 seconds.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Long> {
                    override fun accept(l: Long?) {
                        // Example: l = 0 gives 60 and l = 59 gives 1, so the label counts from 60
                        // down to 1.
                        val time= (60 - l!!)
                        // imageCodeType is read again on every tick, so changing it mid-countdown
                        // sends later updates to another label.
                        when(viewModel.imageCodeType){
                            1->{
                                viewModel.verifyCodeLabel =  "${time}s重发"
                            }
                            2->{
                                viewModel.verifyCodeLabelForgotPwd = "${time}s重发"
                            }
                            6->{
                                viewModel.verifyCodeBindLabel = "${time}S重发"
                            }
                            7->{
                                viewModel.verifyCodeLabelSMS = "${time}S重发"
                            }
                        }
                        // The last emission gives time 1, so this runs once and restores the
                        // command and label on the final tick, not after it.
                        if(time<=1){
                            when(viewModel.imageCodeType){
                                1->{
                                    viewModel.actionRegiserVerify.setEnable(true)
                                    viewModel.verifyCodeLabel =  "获取验证码"
                                }
                                2->{
                                    viewModel.actionForgetPwdVerify.setEnable(true)
                                    viewModel.verifyCodeLabelForgotPwd = "获取验证码"
                                }
                                6->{
                                    viewModel.verifyCodeBindCommand.setEnable(true)
                                    viewModel.verifyCodeBindLabel = "获取验证码"
                                }
                                7->{
                                    viewModel.actionSMSVerify.setEnable(true)
                                    viewModel.verifyCodeLabelSMS = "获取验证码"
                                }
                            }

                        }
                    }
                })
    }
}
