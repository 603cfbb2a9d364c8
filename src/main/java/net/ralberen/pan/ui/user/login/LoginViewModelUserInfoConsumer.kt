/*
 * Signs in through AccountManager with the returned user when the result succeeds; failed results
 * are ignored.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.net.BResult
import io.reactivex.functions.Consumer
import net.ralberen.pan.data.db.user.UserBean
import net.ralberen.pan.manager.AccountManager

object LoginViewModelUserInfoConsumer :Consumer<BResult<UserBean>>{
    override fun accept(result: BResult<UserBean>) {
        if(result.isSuccess){
            // A successful result must carry data; the !! throws if it is null.
            AccountManager.signIn(result.data!!)
        }
    }
}
