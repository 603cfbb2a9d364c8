/*
 * Filters login responses: an sms_verification reply posts SMSVerification and is dropped, any
 * other failure throws ResponseResultException, and success passes.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.exception.ResponseResultException
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import io.reactivex.functions.Predicate
import net.ralberen.pan.model.messageEvent.SMSVerification

object LoginViewModelUserInfoPredicate :Predicate<BResult<Any>>{
    override fun test(it: BResult<Any>): Boolean {
        // This check runs before isSuccess, so that reply goes to the event instead of being
        // thrown.
        if(it.code==0&&it.msg=="sms_verification"){
            LiveDataEventBus.post(SMSVerification())
            return false
        }
        if(!it.isSuccess){
            throw ResponseResultException(it)
        }
        return true
    }
}
