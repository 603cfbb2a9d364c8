/*
 * Carries a data-loading status from a BaseLoadDataViewModel sender, optionally with an image
 * resource, a message or a message resource, each defaulting to 0 or null.
 */
package net.ralberen.pan.controls.statusLayout

import net.ralberen.pan.base.BaseLoadDataViewModel

/**
 * 进行数据加载的状态跟新通知
 */
class LoadDataMessageEvent(
    val sender: BaseLoadDataViewModel,
    val statusType: StatusType,
    val tipImgRes: Int = 0,
    val tipMsg: String? = null,
    val tipMsgRes: Int = 0
) {

    /*状态枚举*/
    enum class StatusType {
        LOAD_COMPLETED,//加载完成
        LOAD_EMPTY,//加载为空
        LOAD_ERROR,//加载出错
        NET_ERROR//网络异常
    }

}
