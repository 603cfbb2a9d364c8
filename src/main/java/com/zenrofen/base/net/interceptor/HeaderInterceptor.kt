/*
 * Adds an X-Requested-With: XMLHttpRequest header to every request passing through this OkHttp
 * interceptor.
 */
package com.zenrofen.base.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        //添加请求头
        builder.addHeader("X-Requested-With", "XMLHttpRequest")
        // Only the rebuilt request goes on, and addHeader appends rather than replaces.
        return chain.proceed(builder.build())
    }

}
