/*
 * Handles JPush broadcasts by branching on the intent action: registration, custom-message,
 * notification-received and notification-button broadcasts are only logged. When a notification is
 * opened and its extras string is not empty, a logged-in user gets a PushEvent carrying the
 * extras' "type" posted to LiveDataEventBus, while a logged-out user gets a login toast instead.
 * The received context is never used.
 */
package net.ralberen.pan.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import com.zenrofen.base.utils.extend.logI
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.manager.AccountManager
import net.ralberen.pan.model.messageEvent.PushEvent
import org.json.JSONObject

//自定义广播接收器
class CustomerJPushMessageReceiver : BroadcastReceiver() {
    companion object{
        /**
         * Passed as the tag to every logI call in onReceive.
         */
        val TAG = "CustomerJPushMessageReceiver"
    }

    /**
     * A null intent returns before anything is logged. An action not listed in the when only
     * produces the action log line.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null)
            return
        "action:${intent.action}".logI(TAG)
        when(intent.action){
            "cn.jpush.android.REGISTRATION_ID" -> { //注册id
                // The registration id is only logged here, not stored or sent anywhere.
                val regId = intent.extras.getString("cn.jpush.android.REGISTRATION_ID")
                regId.logI(TAG)
            }
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {//接收自定义消息
                "it:${intent.extras.getString("cn.jpush.android.TITLE")}".logI(TAG)//下发的标题
                "message:${intent.extras.getString("cn.jpush.android.MESSAGE")}".logI(TAG)//下发的内容
                "extras:${intent.extras.getString("cn.jpush.android.EXTRA")}".logI(TAG)//下发的extras
                "file:${intent.extras.getString("cn.jpush.android.MSG_ID")}".logI(TAG)//下发的msgid
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> { //收到推送消息
                "it:${intent.extras.getString("cn.jpush.android.TITLE")}".logI(TAG)//下发的标题
                "message:${intent.extras.getString("cn.jpush.android.MESSAGE")}".logI(TAG)//下发的内容
                "extras:${intent.extras.getString("cn.jpush.android.EXTRA")}".logI(TAG)//下发的extras
                "file:${intent.extras.getString("cn.jpush.android.MSG_ID")}".logI(TAG)//下发的msgid
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> { //点开消息
                "it:${intent.extras.getString("cn.jpush.android.TITLE")}".logI(TAG)//下发的标题
                "message:${intent.extras.getString("cn.jpush.android.MESSAGE")}".logI(TAG)//下发的内容
                // Kept in a local because the same string is logged and then parsed as JSON below.
                val extras = intent.extras.getString("cn.jpush.android.EXTRA")
                "extras:${extras}".logI(TAG)//下发的extras
                "file:${intent.extras.getString("cn.jpush.android.MSG_ID")}".logI(TAG)//下发的msgid
                //自定义点击通知后的动作
                if (!TextUtils.isEmpty(extras)){
                    // Login is checked only after extras proved non-empty, so an empty payload
                    // neither posts an event nor shows the toast.
                    if (AccountManager.isLogin_2()){
                        val jsonObject = JSONObject(extras)
                        // optString returns an empty string for a missing key. For example,
                        // {"type":"order"} posts PushEvent("order"), while {"id":1} posts nothing.
                        val type = jsonObject.optString("type")
                        //发送通知消息
                        if (!TextUtils.isEmpty(type)) {
                            LiveDataEventBus.post(PushEvent(type))
                        }
                    }else{
                        "请先登录".toast()
                    }

                }

            }
            "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION" -> {
                // The key is read with the spelling shown, and the value is only logged.
                val nActionExtra = intent.extras.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA") //通知栏按钮的附加字段
                "nActionExtra:${nActionExtra}".logI(TAG)
            }
        }
    }
}
