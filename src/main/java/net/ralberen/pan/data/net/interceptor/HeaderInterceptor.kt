/*
 * Adds fixed client headers to every outgoing OkHttp request and, once a token is saved, the token
 * plus a time-based tk/sk signature. It then stores any token the server returns, so the next
 * request carries it. The token comes from SPUtils, and the signature parts come from
 * AccountManager, whose tk stays null until signIn has set a server timestamp.
 */
package net.ralberen.pan.data.net.interceptor

import android.text.TextUtils
import com.zenrofen.base.utils.SPUtils
import java.io.IOException
import net.ralberen.pan.manager.AccountManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("X-Requested-With", "XMLHttpRequest")
        builder.addHeader("Device", "android")
        val token: String = SPUtils.get("_token", "")

        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Token", token)
        } else {
            builder.removeHeader("Token")
        }

        //时间戳签名
        val tk: String? = AccountManager.getTK()
        // The sk is a hash of tk and token, so both are needed. Before sign-in, or after signout,
        // one of them is missing and neither signature header is sent.
        if (tk != null && !TextUtils.isEmpty(token)) {
            builder.addHeader("tk", tk)
            builder.addHeader("sk", AccountManager.getSK(tk, token))
        } else {
            builder.removeHeader("tk")
            builder.removeHeader("sk")
        }

        val response = chain.proceed(builder.build())

        //保存token
        val header = response.header("token")
        // A response that carries a token header replaces the stored token, so a token sent back
        // by the server is used from the next request on.
        if (header != null) {
            SPUtils.put("_token", header)
        }
        return response
    }
}
