/*
 * Builds one shared OkHttpClient and hands out Retrofit instances and service proxies on top of
 * it. init must run first: it creates the CookiesManager, adds interceptors registered through
 * addInterceptor, optional debug tooling and a form-rewriting interceptor, then builds the client.
 * getRetrofit and getService share one cache keyed by base URL. So each URL gets one Retrofit with
 * a lenient Gson converter and an RxJava2 adapter, and each service class is created once per URL.
 */
package com.zenrofen.base.net

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.zenrofen.base.net.interceptor.CookiesManager
import com.zenrofen.base.utils.LogUtils
import com.readystatesoftware.chuck.ChuckInterceptor

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Maps a base URL to its Retrofit and to a map from service class to its created proxy.
     */
    private val retrofitMap: MutableMap<String, Pair<Retrofit, MutableMap<Class<*>, Any>>> = mutableMapOf()
    private lateinit var okHttpClient: OkHttpClient


    lateinit var cookiesManager: CookiesManager

    private const val CONNECTTIMEOUT = 10L
    private const val WRITETIMEOUT = 10L
    private const val READTIMEOUT = 10L

    /**
     * Read only during init, so interceptors added later never reach the built client.
     */
    private val interceptors = mutableListOf<Interceptor>()
    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun init(context: Context, isDebug: Boolean) {
        cookiesManager = CookiesManager(context)


        // Each timeout is 10 seconds; the CookiesManager serves as the cookie jar and also
        // supplies the session cookie used below.
        val builder = OkHttpClient.Builder()
                .connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READTIMEOUT, TimeUnit.SECONDS)
                .cookieJar(cookiesManager)
        // Custom interceptors run first, in registration order.
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Debug loggers are added before the form-rewriting interceptor, so they record the
        // request before its rewrite; Stetho, as a network interceptor, sees the final request.
        if (isDebug) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)

            builder.addInterceptor(ChuckInterceptor(context.applicationContext))

            builder.addNetworkInterceptor(StethoInterceptor())//添加调试调试的拦截器
        }

        try {
            // 为 POST 表单补全空的 sid 参数，并去掉空值字段
            builder.interceptors().add(object : Interceptor {

                override fun intercept(chain: Interceptor.Chain): Response {
                    var request = chain.request()
                    // Lazy, so the cookie lookup happens only when a POST form has an empty sid
                    // field; with no PHPSESSID cookie it becomes empty.
                    val sessid: String by lazy {
                        cookiesManager.loadForRequest(request.url())
                                .firstOrNull {
                                    it.name() == "PHPSESSID"
                                }?.value() ?: ""
                    }
                    var body = request.body()
                    if (request.method() == "POST") {
                        val formBuilder = FormBody.Builder()

                        // Only form bodies are rebuilt; other POST bodies and non-POST requests
                        // keep their original body.
                        if (request.body() is FormBody) {
                            (request.body() as FormBody).apply {

                                // Fields with empty values are dropped. Example: with cookie
                                // PHPSESSID=abc, fields sid= and a= become sid=abc only; without
                                // the cookie, both fields are dropped.
                                for (i in 0 until size()) {
                                    val name = encodedName(i)
                                    var value = encodedValue(i)
                                    if (name == "sid" && value.isNullOrEmpty()) {
                                        value = sessid
                                    }
                                    if (!value.isNullOrEmpty()) {
                                        formBuilder.addEncoded(name, value)
                                    }
                                }

                            }
                            body = formBuilder.build()

                        }
                    }

                    LogUtils.i("""url:${request.url()}""", type = "HTTP")

                    val url: HttpUrl = request.url().newBuilder()
                            .build()
                    // The content-type header is added alongside any existing one, and the request
                    // is sent with the possibly rebuilt body.
                    request = request.newBuilder().apply {
                        addHeader("Content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                    }
                            .method(request.method(), body)
                            .url(url)
                            .build()
                    // If sending the rewritten request throws, the error is passed on to the
                    // caller.
                    return chain.proceed(request)
                }

            })

        } catch (e: Exception) {

        }


        // Release builds connect directly, ignoring any system proxy setting.
        if (!isDebug) {
            builder.proxy(Proxy.NO_PROXY)
        }
        okHttpClient = builder.build()
    }

    /**
     * Reuses or creates the cached Retrofit for this base URL; calling it before init fails
     * because okHttpClient is still uninitialized.
     */
    fun getRetrofit(url: String): Retrofit {
        var retrofit = retrofitMap[url]
        if (retrofit == null) {
            retrofit = Retrofit.Builder().baseUrl(url)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build() to mutableMapOf()
            retrofitMap[url] = retrofit
        }
        return retrofit.first
    }

    fun <T> getService(url: String, service: Class<T>): T {

        var retrofit = retrofitMap[url]
        if (retrofit == null) {
            retrofit = Retrofit.Builder().baseUrl(url)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build() to mutableMapOf()

            retrofitMap[url] = retrofit
        }
        // Proxies are created once per service class and URL, then returned from the cache on
        // later calls.
        if (!retrofit.second.containsKey(service)) {
            retrofit.second[service] = retrofit.first.create(service)!!
        }
        return retrofit.second[service] as T
    }

}
