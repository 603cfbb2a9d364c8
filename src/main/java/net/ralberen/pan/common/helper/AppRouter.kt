package net.ralberen.pan.common.helper

import android.content.Context
import android.content.Intent
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.profile.ProfileActivity

/**
 * Turns a route from the server (ads, tips, pushes) into the screen that shows it: "#vip" opens
 * the member page, an http(s) url opens in WebActivity, anything else opens the main screen.
 */
object AppRouter {

    fun getIntent(url: String, context: Context): Intent = when {
        url == "#vip" -> Intent(context, ProfileActivity::class.java).putExtra("page", "2")
        url.startsWith("http") -> WebActivity.getPurUrlIntent(context, url)
        else -> Intent(context, MainActivity::class.java)
    }
}
