/*
 * A process-wide broadcast: register adds a listener, and sendMsg passes each message to every
 * listener in registration order. WXCode is one message type.
 */
package net.ralberen.pan.common.helper

object MsgObj {
    interface ObjListener{
        fun onRes(msg:Any)
    }
    val list=ArrayList<ObjListener>()

    fun register(listener: ObjListener){
        list.add(listener)
    }

    fun unRegister(listener: ObjListener){
        list.remove(listener)
    }

    fun sendMsg(msg:Any){
        list.forEach {
            it.onRes(msg)
        }
    }

    class WXCode(val code:String)
}
