package net.ralberen.pan.data.net

import com.zenrofen.base.net.RetrofitFactory
import net.ralberen.pan.data.net.api.AccountApi
import net.ralberen.pan.data.net.api.FileApi
import net.ralberen.pan.data.net.api.WBApi

object AppRetrofit {
    /**
     * Each access asks the factory for a service; the file and account APIs share one base URL.
     */
    val fileApi: FileApi
        get() = RetrofitFactory.getService("https://files.example/index/", FileApi::class.java)
    val accountApi: AccountApi
        get() = RetrofitFactory.getService("https://files.example/index/", AccountApi::class.java)
    val wBApi: WBApi
        get() = RetrofitFactory.getService("https://open.weibo.cn/", WBApi::class.java)
}
