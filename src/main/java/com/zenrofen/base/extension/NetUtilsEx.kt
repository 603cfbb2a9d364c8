/*
 * Reports the state of the device's networks by scanning every NetworkInfo the ConnectivityManager
 * lists.
 */
package com.zenrofen.base.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 *检测当前系统可用网络是否可用
 */
fun Context.isNetworkAvailable(): Boolean {
    // 1.获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // 2.获取网络连接管理的对象
    val info: Array<NetworkInfo> = manager.allNetworkInfo
    // True as soon as one network is CONNECTED; an empty array gives false.
    return info.any {
        it.state == NetworkInfo.State.CONNECTED
    }
}

/**
 *检测当前系统是否有网络正在连接
 */
fun Context.isNetworkConnecting(): Boolean {
    // 1.获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // 2.获取网络连接管理的对象
    val info: Array<NetworkInfo> = manager.allNetworkInfo
    // Same scan as above, but it matches networks still in the CONNECTING state.
    return info.any {
        it.state == NetworkInfo.State.CONNECTING
    }
}
