/*
 * Hosts the profile screens in one navigation graph and keeps the shared title bar in step with
 * whichever destination is showing. The activity's intent extras become the start destination's
 * arguments, which is how ProfileFragment learns which page to open. A sign-out event published on
 * LiveDataEventBus finishes the activity. Activity results are passed down to the fragments inside
 * the navigation host.
 */
package net.ralberen.pan.ui.user.profile

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.model.messageEvent.SignOutEvent

class ProfileActivity : GNAct<ViewDataBinding, ProfileActivityViewModel>(R.layout.activity_profile) {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        /**
         *  加载profile.xml 去做逻辑显示
         */
        Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.profile, intent.extras)

        // The title bar's back button takes the same path as the system back key.
        findViewById<NavNormalTitle>(R.id.navNormalTitle).setBackListener {
            onBackPressed()
        }
        // NavController calls this listener right away for the current destination when it is
        // added, and again on each navigation, so the title follows the visible page. Destinations
        // not listed here get an empty title.
        Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.userInfoFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("个人资料")
                }
                R.id.messageFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("消息通知")
                }
                R.id.feedBackFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("用户反馈")
                }
                R.id.memberFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("增值服务")
                }
                R.id.scenceFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("黑暗模式")
                }
                R.id.unBindFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("账户绑定")
                }
                R.id.setFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("设置")
                }
                R.id.aboutFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("关于我们")
                }
                R.id.setNewPwd2Fragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("修改密码")
                }
                R.id.checkMobileFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle(
                        when (arguments?.get("type")) {
                            UPDATEMOBILE -> {
                                "更换手机号"
                            }
                            UPDATEPWD -> {
                                "修改密码"
                            }
                            UPDATESECRECT_KEY -> {
                                "修改密钥"
                            }
                            else -> {
                                ""
                            }
                        }
                    )
                }
                R.id.setNewPwdFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("修改密码")
                }
                R.id.setNewMobileFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("更换手机号")
                }
                R.id.setNewSecrectKeyFragment -> {
                    findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("修改密钥")
                }
                else -> findViewById<NavNormalTitle>(R.id.navNormalTitle).setTitle("")
            }
        }
        // 退出登录时关闭当前页面
        LiveDataEventBus.registerWithKeyPair<SignOutEvent>(
            owner = this,
            name = SignOutEvent::class.java.name,
            key = SignOutEvent::class.java.name,
            forever = false
        ).observeForever(ProfileActivitySignOutObserver<SignOutEvent>(true, this, this))
    }

    /**
     * Results delivered to the activity are forwarded to each non-null fragment in the navigation
     * host's child manager, which holds the visible destination. If the host fragment is not
     * found, nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let {
            it.childFragmentManager.fragments.forEach {
                if (it != null) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
