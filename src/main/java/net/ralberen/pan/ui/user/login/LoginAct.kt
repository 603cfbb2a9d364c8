/*
 * Hosts the login entry screen. It listens on an event bus for three things: a login success, a
 * request to show a web page, and a captcha request. It reacts by swapping fragments in one shared
 * container or by opening a captcha dialog. The sign-in and register buttons load their fragments
 * into that same container as back-stack entries. Version checking registers a receiver in
 * initData and unregisters it in onDestroy, so the two calls must stay paired.
 */
package net.ralberen.pan.ui.user.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.statubar.StatusBarCompat
import com.zenrofen.base.utils.LiveDataEventBus
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.helper.VersionHelper
import net.ralberen.pan.model.messageEvent.LoginEvent
import net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent
import net.ralberen.pan.model.messageEvent.WebFragmentEvent
import net.ralberen.pan.ui.common.WebDialogFragment
import net.ralberen.pan.ui.main.MainActivity
import org.json.JSONObject

class LoginAct : GNAct<ViewDataBinding, LoginViewModel>(R.layout.activity_login) {

  /**
   * Lazily created once and reused, so every tap on the login button puts the same fragment
   * instance into the container.
   */
  val signInDialogFragment: SignInDialogFragment by lazy { SignInDialogFragment() }
  val registerDialogFragment: RegisterDialogFragment by lazy { RegisterDialogFragment() }
  val versionHelper: VersionHelper by lazy { VersionHelper(this) }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)

    StatusBarCompat.translucentStatusBar(this)
    LiveDataEventBus.registerWithKeyPair<LoginEvent>(
      this,
      LoginEvent::class.java.name,
      LoginEvent::class.java.name,
      false
    )
      .observe(this, Observer {
        it?.let {
          // Passes the launching intent's data URI on to MainActivity, so a link that opened this
          // screen still reaches it. Finishing right after keeps the back button from returning
          // here.
          startActivity(Intent(this, MainActivity::class.java).apply {
            data = intent.data
          })
          finish()
        }
      })

    LiveDataEventBus.registerWithKeyPair<WebFragmentEvent>(
      this,
      WebFragmentEvent::class.java.name,
      WebFragmentEvent::class.java.name,
      false
    )
      .observe(this, Observer {
        it?.let {
          supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
              R.anim.right_in,
              R.anim.left_out,
              R.anim.left_in,
              R.anim.right_out
            )
            // The event's flag picks the page: server protocol, privacy protocol, or the help page
            // for any other value.
            replace(
              R.id.dialogContainer,
              when (it.flag) {
                WebDialogFragment.SERVERPROTOCOL -> WebDialogFragment.getServerProtocolIntent()
                WebDialogFragment.PRIVACYPROTOCOL -> WebDialogFragment.getPrivacyProtocolFragment()
                else -> WebDialogFragment.getHelpFragment()
              }
            )
            // The back-stack entry lets the back button pop the page and show the container's
            // previous content again.
            addToBackStack(null)
            commit()
          }
        }
      })


    LiveDataEventBus.registerWithKeyPair<RequestShowImgCodeEvent>(
      this,
      RequestShowImgCodeEvent::class.java.name,
      RequestShowImgCodeEvent::class.java.name, false
    )
      .observe(this, Observer {
        it?.let {
          // Read before the dialog opens so the callback can record which request this captcha
          // answered.
          val type = it.type
          TCaptchaDialog(
            ctx,
            "YOUR_TCAPTCHA_APP_ID",
            object : TCaptchaVerifyListener {
              override fun onVerifyCallback(result: JSONObject) {

                // 0: verified, -1001: captcha error, anything else: cancelled
                val ret: Int = result.getInt("ret")
                // Only ret 0 writes ticket, randstr and type. On an error or a cancel, the view
                // model keeps whatever values it held before.
                if (ret == 0) {
                  viewModel.ticket = result.getString("ticket")
                  viewModel.randstr = result.getString("randstr")
                  viewModel.imageCodeType = type
                } else if (ret == -1001) {
                  toast(R.string.behavior_error)
                } else {
                  toast(R.string.cancell)
                }
              }
            },
            null
          ).show()
        }
      })

    findViewById<Button>(R.id.gotoLoginBtn).setOnClickListener {
      supportFragmentManager.beginTransaction().apply {
        // The zero entries leave the outgoing fragment unanimated, so the new one only slides in
        // from the bottom and slides back down when popped.
        setCustomAnimations(R.anim.bottom_in, 0, 0, R.anim.bottom_out)
        replace(R.id.dialogContainer, signInDialogFragment)
        addToBackStack(null)
        commit()
      }
    }


    findViewById<Button>(R.id.gotoRegisterBtn).setOnClickListener {
      supportFragmentManager.beginTransaction().apply {
        setCustomAnimations(R.anim.bottom_in, 0, 0, R.anim.bottom_out)
        replace(R.id.dialogContainer, registerDialogFragment)
        addToBackStack(null)
        commit()
      }
    }

    versionHelper.run {
      registerReceiver()
      checkVersion()
    }
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Sends each result to every attached fragment, whatever requestCode is, so each fragment must
    // check requestCode itself.
    supportFragmentManager.fragments.forEach { fragment ->
      fragment?.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with registerReceiver in initData.
    versionHelper.unregisterReceiver()
  }
}
