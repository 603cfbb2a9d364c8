/*
 * Plays one remote music file and exposes its state as bindable properties for the UI. setData
 * must run first to supply the file, then getMusicUrl fetches a stream URL and calls initPlayer,
 * which prepares the MediaPlayer asynchronously. Once prepared, it starts playback and polls the
 * position every second into currentTime. playCommand moves between play, pause, retry and restart
 * according to playState, and onCleared releases the player and stops the polling executor.
 */
package net.ralberen.pan.ui.file.music

import android.content.Intent
import android.media.MediaPlayer
import androidx.databinding.Bindable
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.extend.logD
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.net.DataRepository

class MusicViewModel : BaseViewModel() {
    companion object {
        val TAG = "MusicViewModel"
    }

    // Player states
    val UNINIT = -1
    /**
     * Values stored in playState; playCommand acts on PLAY, PAUSE, ERROR and COMPLETE and ignores
     * UNINIT and RELEASE.
     */
    val PLAY = 1
    val PAUSE = 2
    val ERROR = 3
    val COMPLETE = 4
    val RELEASE = 5
    lateinit var fileBean: FileBean
    lateinit var playUrl: String


    /**
     * Created on first use and kept for the whole ViewModel life; after release() in onCleared it
     * must not be used again.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer()
    }

    val scheduledExecutorService: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    @Bindable
    var playState: Int = UNINIT
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.playState)
            }
        }

    @Bindable
    var playEnable = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.playEnable)
            }
        }

    /**
     * The formatted currentMusicTime is recomputed on every write, even when the millisecond value
     * is unchanged; that setter skips the notification if the text matches.
     */
    @Bindable
    var currentTime: Int = 0
        set(value) {
            currentMusicTime = musicTime(value)
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.currentTime)
            }
        }

    @Bindable
    var totalTime: Int = 0
        set(value) {
            totalMusicTime = musicTime(value)
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.totalTime)
            }
        }

    @Bindable
    var currentMusicTime: String = "00:00"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.currentMusicTime)
            }
        }

    @Bindable
    var totalMusicTime: String = "00:00"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.totalMusicTime)
            }
        }

    /**
     * In ERROR the player is reset and prepared again with the same playUrl. In COMPLETE it
     * restarts from position 0.
     */
    val playCommand: BaseCommandWithContext<Any> by lazy {
        commandWithContext<Any> {
            when (playState) {
                PLAY -> pause()
                PAUSE -> play()
                ERROR -> {
                    mediaPlayer.reset()
                    initPlayer()
                }
                COMPLETE -> play(0)
            }
        }
    }

    fun setData(intent: Intent) {
        fileBean = intent.getSerializableExtra("data") as FileBean
    }

    /**
     * The first lambda passed to launchUI calls dismissLoading. On failure the error message is
     * shown if present, then faild is called.
     */
    fun getMusicUrl(faild: () -> Unit) {
        showLoading("")
        launchUI({
            dismissLoading("")
        }) {
            val result = DataRepository.getMusicUrl(fileBean.trueFileId)
            if (result.isSuccess()) {
                // Uses !! on response and data, so a successful result without data throws here.
                result.response!!.data!!.let {
                    playUrl = it.url
                    initPlayer()
                }
            } else {
                result.errMsg?.let { toast(it) }
                faild.invoke()
            }
        }
    }

    private fun initPlayer() {
        mediaPlayer.apply {
            setDataSource(playUrl)
            setOnPreparedListener {
                logD("setOnPreparedListener", TAG)
                totalTime = mediaPlayer.duration
                // Polling starts with no delay and repeats every second, copying the player
                // position into currentTime.
                scheduledExecutorService.scheduleAtFixedRate({
                    currentTime = mediaPlayer.currentPosition
                }, 0, 1, TimeUnit.SECONDS)
                // Playback starts by itself once preparation finishes, with no user action.
                play()
            }
            setOnCompletionListener {
                playState = COMPLETE
                logD("setOnCompletionListener", TAG)
            }
            setOnErrorListener { _, what, extra ->
                playState = ERROR
                toast("播放失败，请重试：what=$what extra=$extra")
                logD("setOnErrorListener what:$what extra:$extra", TAG)
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            prepareAsync()
        }
    }

    /**
     * With a position, the player seeks there before starting; with null it resumes from where it
     * stopped.
     */
    fun play(position: Int? = null) {
        position?.let {
            mediaPlayer.seekTo(it)
        }
        mediaPlayer.start()
        playState = PLAY
    }

    fun pause() {
        mediaPlayer.pause()
        playState = PAUSE
    }

    private fun release() {
        mediaPlayer.release()
        playState = RELEASE
    }

    fun seekTo(position: Int) {
        mediaPlayer.seekTo(position)
    }

    /**
     * Converts milliseconds to mm:ss. For example, 75000 gives 75 seconds, so 1 minute and 15
     * seconds, which becomes "01:15". 5000 gives "00:05". Values under one second give "00:00".
     * There is no hour field, so minutes grow past 59.
     */
    private fun musicTime(time: Int): String {
        val second = time / 1000
        if (second <= 0) {
            return "00:00"
        }
        if (second < 60) {
            return "00:" + if (second < 10) "0$second" else second
        }
        val minute = second / 60
        val sec = second % 60
        return (if (minute < 10) "0$minute" else minute).toString() +
                ":" + if (sec < 10) "0$sec" else sec
    }

    /**
     * Releases the player before shutting down the executor that polls it.
     */
    override fun onCleared() {
        super.onCleared()
        release()
        scheduledExecutorService.shutdown()
    }
}
