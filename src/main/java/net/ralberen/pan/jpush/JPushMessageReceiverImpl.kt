package net.ralberen.pan.jpush

import cn.jpush.android.service.JPushMessageReceiver

/**
 * 继承JPushMessageReceiver 监听极光推送的回调
 */
class JPushMessageReceiverImpl : JPushMessageReceiver() {

}
