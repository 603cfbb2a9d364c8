/*
 * Holds one account-binding entry and its observable display texts; copy takes openid and name
 * from a fetched entry and marks it bound, then block derives the masked name and the type label
 * from that state.
 */
package net.ralberen.pan.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class BindBean(var openid: String? = null, var name: String? = null, val type: String, val isBind: ObservableBoolean = ObservableBoolean(false), val typeDesc: ObservableField<String> = ObservableField(""), val bindDesc: ObservableField<String> = ObservableField("")) {
    fun block() {
        if (isBind.get()) {
            // Shows only the last character after a star; a null or empty name shows the star alone.
            bindDesc.set("*" + (name?.lastOrNull() ?: ""))
        } else {
            bindDesc.set("未绑定")
        }
        typeDesc.set(when (type) {
            "Weixin" -> "微信绑定"
            "Weibo" -> "微博绑定"
            else -> "QQ绑定"
        })
    }

    /**
     * A null bean leaves the entry unbound, yet block still runs so the unbound texts are set.
     */
    fun copy(bean: BindBean?): BindBean {
        if (bean != null) {
            this.openid = bean.openid
            this.name = bean.name
            this.isBind.set(true)
        }
        block()
        return this
    }
}
