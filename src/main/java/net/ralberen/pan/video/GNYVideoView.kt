/*
 * Extends a GSY standard player into a view with playback-speed, source and subtitle pop-up lists,
 * cast and switch-URL buttons, and subtitles rendered through the shared
 * GSYExoSubTitleVideoManager. Each list is a lazily built adapter over a mutable list, shown in a
 * right-anchored PopupWindow that a constructor click handler opens, and each adapter keeps the
 * chosen row in checkPosition. Changing source or subtitle runs the same sequence: pause, keep
 * mCurrentPosition, release the manager's player, stop the progress timer, hide widgets, then
 * seek-on-start and startPlayLogic, which leads into startPrepare where mSubTitle is handed to the
 * manager. Callers fill the lists with setVideoSourceList and setSubtitleList before the pop-ups
 * or cast button are used.
 */
package net.ralberen.pan.video

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.text.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.zenrofen.base.extension.setVisiable
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import net.ralberen.pan.R
import net.ralberen.pan.bean.SubTitles
import net.ralberen.pan.bean.VideoSource
import net.ralberen.pan.common.helper.VideoHelper
import net.ralberen.pan.video.adapter.RateAdapter
import net.ralberen.pan.video.adapter.SourceAdapter
import net.ralberen.pan.video.adapter.SubtitleAdapter
import net.ralberen.pan.video.adapter.VideoRate
import net.ralberen.pan.video.subtitle.GSYExoSubTitleVideoManager

class GNYVideoView : StandardGSYVideoPlayer {
    /**
     * Subtitle URL given to the manager in startPrepare; null means play without subtitles. It
     * only takes effect at the next prepare.
     */
    var mSubTitle: String? = null
    /**
     * Receives the URL of the source row selected in sourceAdapter when the cast button is
     * pressed.
     */
    var onCastListener: ((String) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Called with no arguments by btnSwitchUrl; this view does nothing else on that button.
     */
    var onSwitchUrlListener: (() -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Adapter positions index straight into this list, so its order is the order of the rows and
     * of checkPosition.
     */
    val rateList by lazy {
        mutableListOf(
            VideoRate(0.75f, "0.75"),
            VideoRate(1f, "正常"),
            VideoRate(1.25f, "1.25"),
            VideoRate(1.5f, "1.5"),
            VideoRate(2f, "2")
        )
    }
    val rateAdapter by lazy {
        RateAdapter(context, rateList).apply {
            setOnItemClickListener { _, pos ->
                if (pos != checkPosition) {
                    try {
                        // checkPosition moves only after setSpeedPlaying returns, so if it throws,
                        // the highlighted row still matches the speed in use.
                        setSpeedPlaying(rateList[pos].rate, true)
                        checkPosition = pos
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    val sourceList by lazy {
        mutableListOf<VideoSource>()
    }
    val sourceAdapter by lazy {
        SourceAdapter(context, sourceList).apply {
            setOnItemClickListener { _, pos ->
                if (pos != checkPosition) {
                    // Switching happens only while playing or paused; in any other state the click
                    // is ignored and neither checkPosition nor the source label changes.
                    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                        // restart with the chosen source at the current position
                        val source = sourceList[pos]
                        onVideoPause()
                        // Read after onVideoPause so the restart resumes from where playback
                        // stopped.
                        val position = mCurrentPosition
                        val url = source.url
                        gsyVideoManager.releaseMediaPlayer()
                        cancelProgressTimer()
                        hideAllWidget()
                        // Only the URL changes; cache flag, cache path and title are reused from
                        // the current setup.
                        setUp(url, mCache, mCachePath, mTitle)
                        setSeekOnStart(position)
                        startPlayLogic()
                        checkPosition = pos
                        findViewById<TextView>(R.id.source).text = source.typeDesc
                        // Writes the chosen type into VideoHelper's shared state as well as this
                        // view's label.
                        VideoHelper.videoSourceType = source.type
                    }
                }
            }
        }
    }

    val subtitleList by lazy {
        mutableListOf<SubTitles>()
    }
    val subTitleAdapter by lazy {
        SubtitleAdapter(context, subtitleList).apply {
            setOnItemClickListener { _, pos ->
                if (pos != checkPosition) {
                    // Unlike sources, a subtitle switch is applied in any state and always
                    // restarts playback through setSubTitle.
                    checkPosition = pos
                    setSubTitle(subtitleList[pos].url)
                }
            }
        }
    }

    /**
     * Focusable popup, wrap-content wide and full height, listing rateList; built on first click
     * and reused afterwards.
     */
    val rateWindow by lazy {
        PopupWindow(
            LayoutInflater.from(context).inflate(R.layout.win_list, null, false).also {
                it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    adapter = rateAdapter
                }
            },
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
    }

    val sourceWindow by lazy {
        PopupWindow(
            LayoutInflater.from(context).inflate(R.layout.win_list, null, false).also {
                it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    adapter = sourceAdapter
                }
            },
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
    }

    /**
     * Same list popup as the others but with a font-size RadioGroup beside the subtitle list.
     */
    val subtitleWindow by lazy {
        PopupWindow(
            LayoutInflater.from(context).inflate(R.layout.win_subtitle, null, false).also {
                it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    adapter = subTitleAdapter
                }

                // small gives 14 dip, mid 16 dip and any other checked id 18 dip; 14 dip matches
                // the size the constructors set.
                it.findViewById<RadioGroup>(R.id.sbFontRg).setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.small -> {
                            findViewById<SubtitleView>(R.id.sub_title_view).setFixedTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                14f
                            )
                        }
                        R.id.mid -> {
                            findViewById<SubtitleView>(R.id.sub_title_view).setFixedTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f
                            )
                        }
                        else -> {
                            findViewById<SubtitleView>(R.id.sub_title_view).setFixedTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18f
                            )
                        }
                    }
                }
            },
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
    }

    /**
     * Swaps the fullscreen icons, sets seekRatio, wires every button to its popup or listener, and
     * styles the subtitle view. The other constructors repeat the same setup, so a change here
     * must be made in all three.
     */
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag) {
        shrinkImageRes = R.drawable.custom_shrink
        enlargeImageRes = R.drawable.custom_enlarge
        seekRatio = 10f
        findViewById<TextView>(R.id.rate).setOnClickListener {
            rateWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<TextView>(R.id.source).setOnClickListener {
            sourceWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<ImageView>(R.id.btnCast).setOnClickListener {
            // The selected index is checked against the list size so a stale checkPosition after
            // the list shrinks does not index out of range; an empty list makes the button do
            // nothing.
            if (sourceList.isNotEmpty() && sourceAdapter.checkPosition < sourceList.size) {
                sourceList[sourceAdapter.checkPosition].apply {
                    onCastListener?.invoke(url)
                }
            }
        }
        findViewById<ImageView>(R.id.btnSubtitle).setOnClickListener {
            subtitleWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<ImageView>(R.id.btnSwitchUrl).setOnClickListener {
            onSwitchUrlListener?.invoke()
        }
        // White subtitle text with transparent background, window and edge, and the default
        // typeface.
        findViewById<SubtitleView>(R.id.sub_title_view).setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                null
            )
        )
        findViewById<SubtitleView>(R.id.sub_title_view).setFixedTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        )
    }

    /**
     * Same setup as the fullFlag constructor, for views created in code.
     */
    constructor(context: Context) : super(context) {
        shrinkImageRes = R.drawable.custom_shrink
        enlargeImageRes = R.drawable.custom_enlarge
        seekRatio = 10f
        findViewById<TextView>(R.id.rate).setOnClickListener {
            rateWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<TextView>(R.id.source).setOnClickListener {
            sourceWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<ImageView>(R.id.btnCast).setOnClickListener {
            if (sourceList.isNotEmpty() && sourceAdapter.checkPosition < sourceList.size) {
                sourceList[sourceAdapter.checkPosition].apply {
                    onCastListener?.invoke(url)
                }
            }
        }
        findViewById<ImageView>(R.id.btnSubtitle).setOnClickListener {
            subtitleWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<ImageView>(R.id.btnSwitchUrl).setOnClickListener {
            onSwitchUrlListener?.invoke()
        }
        findViewById<SubtitleView>(R.id.sub_title_view).setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                null
            )
        )
        findViewById<SubtitleView>(R.id.sub_title_view).setFixedTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        )
    }

    /**
     * Same setup again, for views inflated from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        shrinkImageRes = R.drawable.custom_shrink
        enlargeImageRes = R.drawable.custom_enlarge
        seekRatio = 10f
        findViewById<TextView>(R.id.rate).setOnClickListener {
            rateWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<TextView>(R.id.source).setOnClickListener {
            sourceWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<ImageView>(R.id.btnCast).setOnClickListener {
            if (sourceList.isNotEmpty() && sourceAdapter.checkPosition < sourceList.size) {
                sourceList[sourceAdapter.checkPosition].apply {
                    onCastListener?.invoke(url)
                }
            }
        }
        findViewById<ImageView>(R.id.btnSubtitle).setOnClickListener {
            subtitleWindow.showAtLocation(this, Gravity.RIGHT, 0, 0)
        }
        findViewById<ImageView>(R.id.btnSwitchUrl).setOnClickListener {
            onSwitchUrlListener?.invoke()
        }
        findViewById<SubtitleView>(R.id.sub_title_view).setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                null
            )
        )
        findViewById<SubtitleView>(R.id.sub_title_view).setFixedTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        )
    }

    /**
     * The teardown half of the switch sequence without a restart; playback stays stopped until
     * startPlayLogic is called again.
     */
    fun reset() {
        gsyVideoManager.releaseMediaPlayer()
        cancelProgressTimer()
        hideAllWidget()
    }

    /**
     * The list must be non-empty and matchVideoSource must return an index inside it, since the
     * label is read from sourceList at that index. Returns that index so the caller can load the
     * matching source.
     */
    fun setVideoSourceList(list: List<VideoSource>): Int {
        sourceList.clear()
        sourceList.addAll(list)
        val position = VideoHelper.matchVideoSource(list)
        sourceAdapter.checkPosition = position
        findViewById<TextView>(R.id.source).text = sourceList[position].typeDesc
        // Notified after checkPosition is set so the refreshed rows show the new selection.
        sourceAdapter.notifyDataSetChanged()
        return position
    }

    /**
     * Null or empty input clears the list and hides the subtitle button.
     */
    fun setSubtitleList(list: List<SubTitles>?) {
        subtitleList.clear()
        if (!list.isNullOrEmpty()) {
            // first entry turns subtitles off
            val titles = SubTitles()
            titles.title = "不使用字幕"
            subtitleList.add(titles)

            // Prefixes each incoming title in place, so the caller's objects are changed too.
            list.forEach {
                it.title = "[内置字幕]${it.title}"
            }
            subtitleList.addAll(list)

            // Index 1 is the first real subtitle. For example, two subtitles give three rows: row
            // 0 turns subtitles off, rows 1 and 2 are the subtitles, and row 1 starts selected.
            // mSubTitle is set without a restart, so it applies at the next prepare.
            subTitleAdapter.checkPosition = 1
            mSubTitle = subtitleList[1].url
            findViewById<ImageView>(R.id.btnSubtitle).setVisiable(true)
        } else {
            findViewById<ImageView>(R.id.btnSubtitle).setVisiable(false)
        }
        subTitleAdapter.notifyDataSetChanged()
    }

    /**
     * Overrides the base prepare so the subtitle URL and SubtitleView are passed to the manager
     * along with the usual headers, looping, speed and cache settings.
     */
    override fun startPrepare() {
        // The manager is a shared instance, so any view still registered as its listener is told
        // it completed before this view takes over.
        if (gsyVideoManager.listener() != null) {
            gsyVideoManager.listener().onCompletion()
        }
        mVideoAllCallBack?.apply {
            onStartPrepared(mOriginUrl, mTitle, this@GNYVideoView)
        }
        gsyVideoManager.setListener(this)
        gsyVideoManager.playTag = mPlayTag
        gsyVideoManager.playPosition = mPlayPosition
        // Requests transient audio focus on the music stream and keeps the screen on while an
        // Activity hosts the view.
        mAudioManager.requestAudioFocus(
            onAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        if (mContext is Activity) {
            (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        mBackUpPlayingBufferState = -1
        gsyVideoManager.prepare(
            mUrl,
            mSubTitle,
            findViewById(R.id.sub_title_view),
            mMapHeadData ?: HashMap(),
            mLooping,
            mSpeed,
            mCache,
            mCachePath,
            mOverrideExtension
        )
        // The UI enters the preparing state right after prepare is issued; later state changes
        // come through the listener set above.
        setStateAndUi(CURRENT_STATE_PREPAREING)
    }

    /**
     * Exposes the base class's mHadPlay flag as a read-only property.
     */
    val isHadPlay
        get() = mHadPlay

    /**
     * An empty or null URL is stored as null, which prepares without subtitles. The subtitle is
     * only read in startPrepare, so the player is torn down and restarted at the saved position
     * for the change to show.
     */
    fun setSubTitle(subTitle: String?) {
        if (TextUtils.isEmpty(subTitle)) {
            mSubTitle = null
        } else {
            mSubTitle = subTitle
        }

        this.onVideoPause()

        val position = mCurrentPosition
        gsyVideoManager.releaseMediaPlayer()
        cancelProgressTimer()
        hideAllWidget()

        setSeekOnStart(position)
        startPlayLogic()
    }

    /**
     * Initialises the shared instance with the application context on every call, then returns
     * that same instance to all callers.
     */
    override fun getGSYVideoManager(): GSYExoSubTitleVideoManager {
        GSYExoSubTitleVideoManager.instance().initContext(context.applicationContext)
        return GSYExoSubTitleVideoManager.instance()
    }

    /**
     * Leaving fullscreen and releasing all videos are both handled by the subtitle manager's
     * static helpers instead of the base manager.
     */
    override fun backFromFull(context: Context?): Boolean {
        return GSYExoSubTitleVideoManager.backFromWindowFull(context)
    }

    override fun releaseVideos() {
        GSYExoSubTitleVideoManager.releaseAllVideos()
    }

    /**
     * The full-screen and small-window view ids and the layout come from this app's resources;
     * gny_video must hold every id looked up in the constructors.
     */
    override fun getFullId() = R.id.full_id

    override fun getLayoutId() = R.layout.gny_video

    override fun getSmallId() = R.id.small_id
}
