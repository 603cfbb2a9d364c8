/*
 * Sets up process-wide state once when the app starts. attachBaseContext installs MultiDex first,
 * then onCreate publishes the instance and runs the Rx, logging, network, download, video,
 * casting, theme, Weibo and crash-report setup in a fixed order. The companion's init block
 * registers SmartRefreshLayout's default header and footer when the companion is first loaded,
 * before any refresh layout is built. initTbs is separate and starts the X5 web engine only when
 * called.
 */
package net.ralberen.pan.app

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.arialyy.aria.core.Aria
import com.zenrofen.base.AppConfig
import com.zenrofen.base.net.RetrofitFactory
import com.zenrofen.base.utils.ContextHolder
import com.zenrofen.base.utils.LogTags
import com.zenrofen.base.utils.LogUtils
import com.zenrofen.base.utils.extend.logE
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import io.reactivex.plugins.RxJavaPlugins
import net.ralberen.pan.common.helper.cast.LelinkHelper
import net.ralberen.pan.data.net.interceptor.HeaderInterceptor
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.exo2.ExoSourceManager

class App : Application() {

    private val TAG = "App"

    companion object {

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        @get:JvmStatic
        lateinit var instance: App
            private set

        @get:JvmStatic
        lateinit var lelinkHelper: LelinkHelper
            private set

        /**
         * Runs once per process on first companion access, so every SmartRefreshLayout without its
         * own header or footer gets a MaterialHeader and a ClassicsFooter with 20-unit drawables.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->

                return@setDefaultRefreshHeaderCreator MaterialHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                return@setDefaultRefreshFooterCreator ClassicsFooter(context).setDrawableSize(20f)
            }
        }

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed here because secondary dex classes must be loadable before onCreate touches
        // any of them.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so helpers called below can already reach App.instance.
        instance = this
        AppConfig.app = this
        ContextHolder.init(applicationContext)
        // Done early so that errors RxJava cannot deliver during later setup are logged instead of
        // going to the thread's uncaught-exception handler.
        configRx()
        initLogger()
        initNet()
        LogUtils.init(this, isDebug = false)
        Aria.init(this)
        initVideo()
        lelinkHelper = LelinkHelper.getInstance(applicationContext)
        initScenceMode()
        WbSdk.install(applicationContext, AuthInfo(applicationContext, "YOUR_WEIBO_APP_KEY", "http://redirect.example", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"))
        initBugly()
    }

    private fun initBugly() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initScenceMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun initVideo() {
        GSYVideoType.enableMediaCodec()
        GSYVideoType.enableMediaCodecTexture()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        ExoSourceManager.setSkipSSLChain(false)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    private fun initNet() {
        // The header interceptor is added before init, so it is in place when init runs.
        RetrofitFactory.addInterceptor(HeaderInterceptor())
        RetrofitFactory.init(applicationContext, false)
    }

    private fun configRx() {
        RxJavaPlugins.setErrorHandler {
            // A null message becomes the text "null" through toString.
            it.message.toString().logE("GNApp")
        }
    }

    private fun initLogger() {
        // Clearing first keeps adapters from piling up if this runs more than once; after it, each
        // log goes to both logcat and disk.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(AndroidLogAdapter())
        Logger.addLogAdapter(DiskLogAdapter())
    }

    fun initTbs() {
        Logger.t(LogTags.TBS + TAG).d("初始化tbs")
        val map = hashMapOf<String, Any>("use_speedy_classloader" to true, "use_dexloader_service" to true)
        // Lets the X5 core download over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initTbsSettings(map)
        // Initialisation is asynchronous; the callbacks only log when the core and the web view
        // finish, and whether the view succeeded.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Logger.t(LogTags.TBS + TAG).d("onCoreInitFinished")
            }

            override fun onViewInitFinished(success: Boolean) {
                Logger.t(LogTags.TBS + TAG).d("onViewInitFinished:$success")
            }
        })
    }

}
