package net.ralberen.pan.common.dialog.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import net.ralberen.pan.R
import net.ralberen.pan.manager.AccountManager
import net.ralberen.pan.ui.user.login.LoginAct

/**
 * Started through the "com.gny.loginError" action when the server answers code 2 or 3 (extra
 * "code"): tells the user the session has ended, signs out and leads to LoginAct.
 */
class LoginDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_hint)
        setFinishOnTouchOutside(false)
        val code = intent.getIntExtra("code", 0)
        findViewById<TextView>(R.id.title).text = "登录失效"
        findViewById<TextView>(R.id.content).text = "登录已失效（$code），请重新登录"
        findViewById<TextView>(R.id.cancel).visibility = View.GONE
        findViewById<TextView>(R.id.sure).apply {
            text = "重新登录"
            setOnClickListener { toLogin() }
        }
    }

    override fun onBackPressed() = toLogin()

    private fun toLogin() {
        AccountManager.signout().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Clears the old screens, so Back can't return to them.
            startActivity(Intent(this, LoginAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
