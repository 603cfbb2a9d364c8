/*
 * Receives WeChat SDK callbacks for this app. Each incoming intent, at creation or when the
 * activity is reused, goes to the lazily built IWXAPI, which calls back onResp or onReq here. Some
 * failure codes show a toast, a successful SendAuth reply forwards its code through MsgObj, and
 * both callbacks close the activity.
 */
package net.ralberen.pan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import net.ralberen.pan.common.helper.MsgObj
import net.ralberen.pan.common.helper.toast

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResp(baseResp: BaseResp?) {
        // ERR_OK, a null response and unlisted codes give null, so no toast; ERR_USER_CANCEL, for
        // example, toasts "取消登录" and skips forwarding below.
        val reason = when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> null
            BaseResp.ErrCode.ERR_USER_CANCEL -> "取消登录"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "登录被拒绝"
            BaseResp.ErrCode.ERR_UNSUPPORT -> "不支持"
            else -> null
        }
        reason?.let {
            toast(it)
        }
        // The type check guards the cast, so ERR_OK replies of other response types are not
        // forwarded.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            val wxCode = (baseResp as SendAuth.Resp).code //获取code
            MsgObj.sendMsg(MsgObj.WXCode(wxCode))
        }

        // Closes after every response, whether or not it succeeded.
        finish()
    }

    /**
     * Requests from WeChat are not handled; the activity just closes.
     */
    override fun onReq(baseReq: BaseReq?) = finish()
}
