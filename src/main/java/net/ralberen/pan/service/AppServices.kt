/*
 * Runs background commands sent as serialized Cmd objects in an Intent. Callers build the Intent
 * with getIntent, and onHandleIntent picks the handler by the command's concrete type.
 * UpdateVideoTimeCmd sends its id and time through fileApi. RefreshUserInfoCmd either signs in
 * with the returned data or, for codes 2 and 3, signs out and then opens LoginDialog.
 */
package net.ralberen.pan.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.zenrofen.base.extension.ioToUi
import io.reactivex.functions.Action
import net.ralberen.pan.common.dialog.act.LoginDialog
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.manager.AccountManager

class AppServices : IntentService("app_services"){

    companion object {
        /**
         * The command goes under the key "data", the key onHandleIntent reads back; Cmd extends
         * Serializable, so putExtra accepts it.
         */
        fun getIntent(c: Context, data: Cmd): Intent {
            val intent = Intent(c, AppServices::class.java)
            intent.putExtra("data", data)
            return intent
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent ?: return
        // A missing intent or extra ends the call quietly, and a Cmd type not matched below is
        // ignored.
        val data = intent.getSerializableExtra("data") ?: return

        when(data){
            is RefreshUserInfoCmd -> {
                refreshUserInfo(data)
            }

            is UpdateVideoTimeCmd ->{
                updateVideoTime(data)
            }
        }
    }

    fun updateVideoTime(cmd: UpdateVideoTimeCmd){
        AppRetrofit.fileApi.upadteVideoTime(cmd.vid, cmd.time)
            .ioToUi()
            .subscribe()
    }


    fun refreshUserInfo(@Suppress("UNUSED_PARAMETER")cmd: RefreshUserInfoCmd){
        AppRetrofit.accountApi.queryUserInfo()
            .doOnNext { result ->
                if (result.isSuccess){
                    AccountManager.signIn(result.data!!)
                }else if(3 == result.code || 2 == result.code){
                    // the session is no longer valid: sign out and ask for a new login
                    val code = result.code
                    // LoginDialog starts only once signout completes; NEW_TASK is needed because
                    // the start comes from a Service context rather than an Activity.
                    AccountManager.signout().subscribe(Action {
                        val intent = Intent(applicationContext, LoginDialog::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("code", code)
                        this@AppServices.startActivity(intent)
                    })
                }
            }
            .ioToUi()
            .subscribe()

    }

}
