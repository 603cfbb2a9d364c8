package net.ralberen.pan.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.utils.ContextUtils
import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.R
import net.ralberen.pan.bean.VersionBean
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.service.AppServices
import net.ralberen.pan.service.RefreshUserInfoCmd
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.login.LoginAct

/**
 * The launcher: shows the splash while it asks the server for the start ad, then hands on to
 * AdActivity, or routes as AdActivity does when there is no ad.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        AppRetrofit.accountApi.aboutVersion().ioToUi().bindLifecycle(this)
            .subscribe({ router(it.start_ad) }, { router(null) })
    }

    private fun router(ad: VersionBean.HomeAd?) {
        val userId: String? = SPUtils[SPUtils.currentUserId, ""]
        // A stored sign-in: refresh the user, which also finds a session the server has ended.
        if (!userId.isNullOrBlank()) startService(AppServices.getIntent(this, RefreshUserInfoCmd()))
        when {
            // A link that started the app goes on to the next screen, as LoginAct hands it on.
            ad?.img != null -> startActivity(ContextUtils.createIntent(this, AdActivity::class.java, arrayOf("data" to ad)).setData(intent.data))
            userId.isNullOrBlank() -> startActivity(Intent(this, LoginAct::class.java).setData(intent.data))
            else -> startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
        }
        finish()
    }
}
