/*
 * Shows the ad image from the HomeAd passed in the "data" extra, with a skip countdown, then
 * routes the user on. A single-thread scheduler ticks each second, posts label updates to the UI
 * thread, and at zero posts the routing runnable and shuts itself down. The skip button routes at
 * once, and tapping the image also opens the ad's URL above MainActivity.
 */
package net.ralberen.pan.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.SPUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_ad.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.VersionBean
import net.ralberen.pan.common.helper.AppRouter
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.login.LoginAct

class AdActivity : AppCompatActivity() {
    /**
     * Seconds left, decremented on the scheduler thread and shown on the UI thread.
     */
    var count = 5
    val adBean : VersionBean.HomeAd
        by lazy { intent.getSerializableExtra("data") as VersionBean.HomeAd }

    val countDownTask : ScheduledExecutorService
        by lazy { Executors.newSingleThreadScheduledExecutor() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Glide.with(this)
                .load(adBean.img)
                .into(ivAdShow)
        val runnable = Runnable {
            router()
        }

        btnJump.setOnReClickListener {
            runnable.run()
            ivAdShow.removeCallbacks(runnable)
        }
        ivAdShow.setOnReClickListener {
            ivAdShow.removeCallbacks(runnable)
            router(true)
        }

        // Trace: ticks at one to five seconds update the label and lower count from 5 to 0, and
        // the sixth tick, about six seconds in, posts the routing runnable.
        btnJump.text = "${count} 跳过"
        // counts down once a second and moves on when the count runs out
        countDownTask.scheduleAtFixedRate(object : Runnable{
            override fun run() {
                if(count <= 0){
                    // Posting to the view moves routing onto the UI thread, since this runs on the
                    // scheduler thread.
                    ivAdShow.post(runnable)
                    countDownTask.shutdown()
                    return
                }
                btnJump.post {
                    btnJump.text = "${count} 跳过"
                }
                count --
            }
        }, 1, 1, TimeUnit.SECONDS)
    }

    private fun router(click :Boolean = false){
        // A null or blank id means no signed-in user, so the user goes to LoginAct.
        val userId : String? = SPUtils[SPUtils.currentUserId, ""]
        // The link that started the app, if any, goes on to LoginAct or MainActivity.
        if(userId.isNullOrBlank()){
            startActivity(Intent(this, LoginAct::class.java).setData(intent.data))
        }else{
            if(click){
                val intent = AppRouter.getIntent(adBean.url.toString(),this )
                // startActivities opens the ad's target on top with MainActivity beneath it;
                // this.intent is needed because the local intent shadows the Activity's.
                startActivities(arrayOf(Intent(this, MainActivity::class.java).setData(this.intent.data), intent))
            }else{
                startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scheduler if the screen closes before the countdown ends; a second shutdown
        // has no effect.
        countDownTask.shutdown()
    }
}
