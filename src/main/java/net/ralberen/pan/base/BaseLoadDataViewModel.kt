/*
 * Posts load-state events (completed, empty, error) for this view model onto LiveDataEventBus so
 * that a listener registered under the same key can switch its display. Subclasses implement
 * loadData and report its outcome through loadCompleted, loadEmpty or loadError. The three open
 * flags default to false and are meant to be overridden.
 */
package net.ralberen.pan.base

import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent

/**
 * 通过EventBus发送事件,处理LoadDataLayout不同状态的显示,见[net.ralberen.pan.controls.statusLayout.LoadDataMessageEvent.StatusType]
 * 数据加载在[loadData]
 */
abstract class BaseLoadDataViewModel : BaseViewModel() {
    /**
     * 是否已经获取数据(默认false)
     */
    open val hasDataAlready: Boolean by lazy { false }

    /**
     * 没有数据时是否显示错误提示(默认false)
     */
    open val hasDataErrorTip: Boolean by lazy { false }

    /**
     * 没有数据或者数据错误时是否显示重试(默认false)
     */
    open val hasDataReload: Boolean by lazy { false }

    /**
     * 加载结束
     * 发送LoadDataMessageEvent.StatusType为LOAD_COMPLETED的事件
     */
    fun loadCompleted() {
        val envent = LoadDataMessageEvent(
            this@BaseLoadDataViewModel,
            LoadDataMessageEvent.StatusType.LOAD_COMPLETED
        )
        // The bus key is this.toString(). With Any's default toString it includes the identity
        // hash, so each instance gets its own key, and a listener must subscribe with exactly that
        // string.
        LiveDataEventBus.post(envent, this.toString())
    }

    /**
     * 发送数据为空事件LoadDataMessageEvent
     * @param imgResId 提示图片
     * @param txt 提示文字
     * @param txtResId 提示文字资源ID
     */
    fun loadEmpty(
        imgResId: Int = -1,
        txt: String? = null,
        txtResId: Int = -1
    ) {
        // The defaults (ids of -1 and null text) are forwarded unchanged, so the receiver picks
        // any fallback image or text.
        LiveDataEventBus.post(
            LoadDataMessageEvent(
                this@BaseLoadDataViewModel,
                LoadDataMessageEvent.StatusType.LOAD_EMPTY,
                imgResId,
                txt,
                txtResId
            ), this.toString()
        )
    }

    /**
     * 发送加载出错事件LoadDataMessageEvent
     * @param imgResId 提示图片
     * @param txt 提示文字
     * @param txtResId 提示文字资源ID
     */
    fun loadError(
        imgResId: Int = -1,
        txt: String? = null,
        txtResId: Int = -1
    ) {
        // This has the same shape as loadEmpty and differs only in the LOAD_ERROR status.
        LiveDataEventBus.post(
            LoadDataMessageEvent(
                this@BaseLoadDataViewModel,
                LoadDataMessageEvent.StatusType.LOAD_ERROR,
                imgResId,
                txt,
                txtResId
            ), this.toString()
        )
    }

    /**
     * Nothing in this class calls this method, so the owner decides when loading starts.
     */
    abstract fun loadData()
}
