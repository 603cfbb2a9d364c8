/*
 * Ignores the incoming result and returns the queryUserInfo request, so the argument serves only
 * to trigger fetching the user's details.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.net.BResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import net.ralberen.pan.data.db.user.UserBean
import net.ralberen.pan.data.net.AppRetrofit

object LoginViewModelUserInfoQuery : Function<BResult<Any>, Observable<BResult<UserBean>>> {
    override fun apply(it: BResult<Any>): Observable<BResult<UserBean>> {
        return AppRetrofit.accountApi.queryUserInfo()
    }
}
