package net.ralberen.pan.common.helper.cast

import android.content.Context
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.IConnectListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * App-wide access to the cast SDK: finds receivers, connects to them and sends them media. Every
 * result goes to the one IUIUpdateListener as a code and a MessageDeatail.
 */
class LelinkHelper private constructor() {

    private val sdk = LelinkSourceSDK.getInstance()
    private var uiUpdateListener: IUIUpdateListener? = null

    /** Receivers found by the last browse. */
    var infos: List<LelinkServiceInfo> = emptyList()
        private set

    /** Receivers connected now. */
    val connectInfos: List<LelinkServiceInfo>?
        get() = sdk.connectInfos

    init {
        sdk.setBrowseListener(IBrowseListener { list ->
            infos = list
            update(BROWSE_SUCCESS, MessageDeatail("搜索成功"))
        })
        sdk.setConnectListener(object : IConnectListener {
            override fun onConnect(info: LelinkServiceInfo) =
                update(CONNECT_SUCCESS, MessageDeatail("${info.name}连接成功", info))

            override fun onDisconnect(info: LelinkServiceInfo) =
                update(DISCONNECT, MessageDeatail("${info.name}连接断开", info))

            override fun onConnectFailed(info: LelinkServiceInfo) =
                update(CONNECT_FAILURE, MessageDeatail("${info.name}连接失败", info))
        })
        sdk.setPlayerListener(object : ILelinkPlayerListener {
            override fun onStart() = update(PLAY, MessageDeatail("开始播放"))

            override fun onPause() = update(PAUSE, MessageDeatail("暂停播放"))

            override fun onStop() = update(STOP, MessageDeatail("播放结束"))

            override fun onError(message: String) = update(PLAY_ERROR, MessageDeatail("投屏失败：$message"))
        })
    }

    private fun update(what: Int, deatail: MessageDeatail) {
        uiUpdateListener?.onUpdate(what, deatail)
    }

    fun setUIUpdateListener(listener: IUIUpdateListener?) {
        uiUpdateListener = listener
    }

    /**
     * The SDK offers one kind of browsing, so [type] is not used.
     */
    fun browse(type: Int) {
        sdk.startBrowse()
    }

    fun stopBrowse() {
        sdk.stopBrowse()
    }

    fun connect(info: LelinkServiceInfo) {
        sdk.connect(info)
    }

    fun disConnect(info: LelinkServiceInfo) {
        sdk.disConnect(info)
    }

    /**
     * Plays [url] on the connected receivers; [type] is the SDK media type (102 video). The SDK
     * asks for no screen code, so [screenCode] is not used.
     */
    fun playNetMedia(url: String?, type: Int, screenCode: String) {
        sdk.startPlayMedia(url, type)
    }

    fun resume() {
        sdk.resume()
    }

    fun stop() {
        sdk.stopPlay()
    }

    companion object {
        private const val BROWSE_SUCCESS = 1
        private const val CONNECT_SUCCESS = 10
        private const val DISCONNECT = 11
        private const val CONNECT_FAILURE = 12
        private const val PLAY = 20
        private const val PAUSE = 21
        private const val STOP = 23
        private const val PLAY_ERROR = 26

        private val instance by lazy { LelinkHelper() }

        /** The SDK keeps no context, so [context] is only taken for the callers' sake. */
        fun getInstance(context: Context): LelinkHelper = instance
    }
}
