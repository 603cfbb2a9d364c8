/*
 * Gives subclasses three third-party sign-in entry points and one shared result path. wxLogin,
 * qqLogin and wbLogin each start their SDK. The WeChat code comes back later through MsgObj, while
 * QQ and Weibo answers come through onActivityResult into qqListener or ssoHandler. Every success
 * ends in authInfo, which subscribes to the matching accountApi call bound to this fragment's
 * lifecycle and splits the answer between bindSuccess and toBind. SDK failures and cancels only
 * show a toast.
 */
package net.ralberen.pan.base

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import io.reactivex.Observable
import net.ralberen.pan.common.helper.MsgObj
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit
import org.json.JSONObject

/**
 * Fragment with WeChat, QQ and Weibo sign-in. Each SDK hands back its code or openid/token, which
 * goes to login/auth_info: code 1 means the account is bound and signed in ([bindSuccess]);
 * code 0 with data (openid, access_token) means it must first be bound to a phone ([toBind]).
 */
abstract class BaseThirdLoginFrag<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    @LayoutRes layoutResId: Int
) : BaseFragment<TBinding, TViewModel>(layoutResId) {

    abstract fun toBind(type: String, any: Any?)

    abstract fun bindSuccess(response: BResult<Any>, type: String)

    /**
     * Gets every MsgObj message while registered and acts only on WXCode, whose code is exchanged
     * through authInfoWX.
     */
    private val wxCodeListener = object : MsgObj.ObjListener {
        override fun onRes(msg: Any) {
            if (msg is MsgObj.WXCode) {
                authInfo("Weixin", AppRetrofit.accountApi.authInfoWX(msg.code))
            }
        }
    }

    private val qqListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val json = JSONObject(response.toString())
            authInfo("QQ", AppRetrofit.accountApi.authInfoQQ(json.optString("openid"), json.optString("access_token")))
        }

        override fun onError(error: UiError?) {
            toast("QQ登录失败")
        }

        override fun onCancel() {
            toast("取消登录")
        }
    }

    private var ssoHandler: SsoHandler? = null

    fun wxLogin() {
        // The same WX_APP_ID creates the API and registers it before the request is sent.
        val api = WXAPIFactory.createWXAPI(ctx, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        // WXEntryActivity sends the code back through MsgObj; one registration until onDestroy,
        // as MsgObj must not be changed while it sends.
        MsgObj.unRegister(wxCodeListener)
        MsgObj.register(wxCodeListener)
        // When sendReq returns false no code will come back, so the listener is removed again
        // right away.
        if (!api.sendReq(req)) {
            MsgObj.unRegister(wxCodeListener)
            toast("请先安装微信")
        }
    }

    fun qqLogin() {
        // Passing this fragment makes the QQ result arrive in onActivityResult, where it is handed
        // to qqListener.
        Tencent.createInstance(QQ_APP_ID, ctx.applicationContext).login(this, "all", qqListener)
    }

    fun wbLogin() {
        // The handler is kept in a field because the Weibo result must go back to this same
        // handler in onActivityResult.
        ssoHandler = SsoHandler(requireActivity()).apply {
            authorize(object : WbAuthListener {
                override fun onSuccess(token: Oauth2AccessToken) {
                    authInfo("Weibo", AppRetrofit.accountApi.authInfoWB(token.uid, token.token))
                }

                override fun cancel() {
                    toast("取消登录")
                }

                override fun onFailure(error: WbConnectErrorMessage?) {
                    toast("微博登录失败")
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to both SDKs; ssoHandler stays null until wbLogin runs.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
        ssoHandler?.authorizeCallBack(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        MsgObj.unRegister(wxCodeListener)
        super.onDestroy()
    }

    private fun authInfo(type: String, source: Observable<BResult<Any>>) {
        source.ioToUi()
            .bindLifecycle(this)
            .subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(viewModel.progress, caseCodes = intArrayOf(0))) {
                override fun onSuccess(response: BResult<Any>) {
                    bindSuccess(response, type)
                }

                override fun onCase(response: BResult<Any>) {
                    val data = response.data
                    // Without data the server message is shown as a toast; if that is null too,
                    // nothing happens.
                    if (data != null) toBind(type, data) else response.msg?.let { toast(it) }
                }
            })
    }

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }
}
