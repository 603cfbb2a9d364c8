/*
 * Holds the form state for the password, SMS, sign-up, bind and forgot-password screens as
 * bindable properties, and exposes their actions as commands built lazily from factories that
 * receive this instance. Each bindable setter notifies data binding only when the value actually
 * changes. Setting imageCodeType starts a network call that reads ticket, randstr, accountPhone
 * and password, so those fields must be filled before the type is assigned. Login results, whether
 * live or already received, all go through getUserInfo, which loads the user and posts a
 * LoginEvent on success.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.Bindable
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.extension.showPartMobile
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import io.reactivex.Observable
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.annotations.ShowImgCodeType
import net.ralberen.pan.data.db.user.UserBean
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.LoginEvent

/**
 * The command factories receive this instance, so every command reads and writes the same fields
 * that the layouts bind to.
 */
open class LoginViewModel : BaseViewModel() {

    @get:Bindable
    var agreeUserAgreement :Boolean = false
        set(value) {
            // Comparing before assigning skips redundant notifyPropertyChanged calls when the view
            // writes back an unchanged value.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.agreeUserAgreement)
            }
        }
    @get:Bindable
    var pwdShowCheckd :Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.pwdShowCheckd)
            }
        }

    /**
     * The named initializer runs once, on first read, and the result is cached for the life of
     * this instance.
     */
    val versionName: String by lazy(LoginViewModelVersionName)
    @get:Bindable
    var phoneCountryCode = "+86"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.phoneCountryCode)
            }
        }

    @get:Bindable
    var accountPhone: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.accountPhone)
            }
        }

    val maskPhone: String
        get() = "短信验证码将发送至+86${accountPhone.showPartMobile()}"

    @get:Bindable
    var password: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.password)
            }
        }

    /**
     * Passing the factory to lazy defers building the command until the binding layer first reads
     * it; the factory keeps this view model to act on.
     */
    val LoginCommand: BaseCommand<Any> by lazy(LoginCommandFactory(this))

    @get:Bindable
    var verifyCodeLabelSMS: String = "获取验证码"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeLabelSMS)
            }
        }

    @get:Bindable
    var verifyCodeSMS: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeSMS)
            }
        }
    val actionSMSVerify: BaseCommand<Any> by lazy(ActionSmsVerifyFactory(this))
    val smsLoginCommand: BaseCommand<Any> by lazy(LoginViewModelSmsLoginCommand(this))

    /**
     * These plain fields send no binding notifications; ticket and randstr must hold the
     * verification result before imageCodeType is set.
     */
    var verifyCode: String = ""
    var imgCodeSignUp: String = ""
    var passwordSignUp: String = ""
    var passwordSignUpSure: String = ""
    var ticket: String = ""
    var randstr: String = ""
    var openid: String = ""
    var access_token: String = ""
    var bindType: String = ""

    @get:Bindable
    var bindTypeDesc: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.bindTypeDesc)
            }
        }
    // Types 1, 2, 6 and 7 request a verification code; type 8 logs in once the check has passed
    @ShowImgCodeType
    var imageCodeType: Int = -1
        set(value) {
            // Unlike the other setters, this one assigns and acts without comparing, so setting
            // the same type twice sends the request twice. Any value other than 1, 2, 6, 7 or 8 is
            // only stored.
            field = value
            when (value) {
                1, 2, 6, 7 -> {
                    // The last argument reads the field that was just assigned, so it equals
                    // value. The request is bound to lifecycleOwner, and its result goes to the
                    // callback together with a ReqConfig built from progress.
                    AppRetrofit.accountApi.getCode(ticket, randstr, accountPhone, imageCodeType)
                        .ioToUi()
                        .bindLifecycle(lifecycleOwner)
                        .subscribe(LoginViewModelImageCodeCallback(
                            this,
                            ReqConfig(progress)
                        )
                        )

                }
                8 -> {
                    // The login observable is not subscribed here; getUserInfo attaches the rest
                    // of the pipeline and subscribes to it.
                    AppRetrofit.accountApi.login(ticket, randstr, accountPhone, password)
                        .run {
                            getUserInfo(this)
                        }
                }
            }
        }
    @get:Bindable
    var imgCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.imgCode)
            }
        }
    @get:Bindable
    var imgCodeSource: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.imgCodeSource)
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
    @get:Bindable
    var verifyCodeBindLabel: String = "获取验证码"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeBindLabel)
            }
        }
    val actionRegiserVerify: BaseCommand<Any> by lazy(ActionRegiserVerifyFactory(this))
    val verifyCodeBindCommand: BaseCommand<Any> by lazy(VerifyCodeBindCommandFactory(this))

    val actionLoginVerify: BaseCommand<Any> by lazy(ActionLoginVerifyFactory(this))

    val actionForgetPwdVerify: BaseCommand<Any> by lazy(ActionForgetPwdVerifyFactory(this))

    val RefreshImgCodeCommand: BaseCommand<Any> by lazy(RefreshImgCodeCommandFactory)

    val privacyCommand: BaseCommandWithContext<Any> by lazy(LoginViewModelPrivacyCommand)
    val userAgreementCommand: BaseCommandWithContext<Any> by lazy(LoginViewModelUserAgreementCommand)
    val helpCommand: BaseCommandWithContext<Any> by lazy(LoginViewModelHelpCommand)
    val signUpCommand: BaseCommand<Any> by lazy(LoginViewModelSignUpCommand(this))
    val bindCommand: BaseCommand<Any> by lazy(LoginViewModelBindCommand(this))

    @get:Bindable
    var verifyCodeForgotPwd: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeForgotPwd)
            }
        }
    @get:Bindable
    var passwordForgotPwd: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.passwordForgotPwd)
            }
        }

    @get:Bindable
    var verifyCodeLabelForgotPwd: String = "获取验证码"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.verifyCodeLabelForgotPwd)
            }
        }

    val ForgotPwdNextStepCommand: BaseCommand<Any> by lazy(ForgotPwdNextStepCommandFactory(this))
    val forgotPwdCommand: BaseCommand<Any> by lazy(LoginViewModelForgotPwdCommand(this))
    val pwdShowCmd: BaseCommand<Any> by lazy(LoginViewModelPwdShowCommand(this))

    /**
     * Wraps a result that has already arrived in a one-item Observable, so it goes through the
     * same user-info pipeline as a live login.
     */
    fun toGetUserInfo(response: BResult<Any>) {
        Observable.just(response)
            .run {
                getUserInfo(this)
            }
    }

    /**
     * The result is first filtered by LoginViewModelUserInfoPredicate. If the predicate rejects
     * it, nothing reaches the subscriber, so neither onSuccess nor the event happens. Otherwise
     * LoginViewModelUserInfoQuery maps the result to a user-info request, and
     * LoginViewModelUserInfoConsumer runs on each loaded result before ioToUi is applied.
     */
    fun getUserInfo(source: Observable<BResult<Any>>) {
        source
            .filter(LoginViewModelUserInfoPredicate)
            .flatMap(LoginViewModelUserInfoQuery)
                .doOnNext(LoginViewModelUserInfoConsumer)
                .ioToUi()
                .subscribe(object :
                    BaseNetRes<BResult<UserBean>>(
                        ReqConfig(progress)
                    ) {
                    override fun onSuccess(response: BResult<UserBean>) {
                        // The event is posted only after the user info has loaded successfully.
                        // Listeners receive a new LoginEvent through LiveDataEventBus instead of a
                        // direct callback.
                        LiveDataEventBus.post(LoginEvent())
                    }
                })
    }

}
