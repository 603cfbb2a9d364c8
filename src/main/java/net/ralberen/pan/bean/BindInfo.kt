/*
 * Keeps three optional bindings and turns them into display entries; toList always gives three, in
 * QQ, Weixin, Weibo order, each filled through copy even when its binding is null.
 */
package net.ralberen.pan.bean

class BindInfo {
    private var Weibo: BindBean? = null
    private var Weixin: BindBean? = null
    private var QQ: BindBean? = null
    fun getWeibo(): BindBean? {
        return Weibo
    }

    fun getWeixin(): BindBean? {
        return Weixin
    }

    fun getQQ(): BindBean? {
        return QQ
    }

    fun toList(): ArrayList<BindBean> {
        return arrayListOf(BindBean(type = "QQ").copy(QQ), BindBean(type = "Weixin").copy(Weixin), BindBean(type = "Weibo").copy(Weibo))
    }
}
