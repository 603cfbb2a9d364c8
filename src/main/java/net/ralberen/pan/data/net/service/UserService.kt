/*
 * Both calls answer at once through the callback and make no request; getPhoneCode reports the
 * fixed code "1111".
 */
package net.ralberen.pan.data.net.service

import com.zenrofen.base.listener.ServiceCallBack

object UserService {
    fun getPhoneCode(phone: String, callBack: ServiceCallBack<String, String>) {
        callBack.onSuccess("1111")
    }

    fun register(message: String, callBack: ServiceCallBack<String, String>) {
        callBack.onSuccess()
    }
}
