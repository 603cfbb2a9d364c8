// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a player view that keeps the url, title,
// state, speed and position, drives the shared manager (see GSYVideoBaseManager) and calls its
// callbacks; it draws no video. The layout from getLayoutId() is inflated into it; the views with
// the ids back, title and fullscreen there are its buttons and title, and layout_top, layout_bottom,
// start (play/pause), loading and thumb (cover) follow the state. Each of them may be left out.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL = 1000;

    protected Context mContext;
    protected AudioManager mAudioManager;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mCurrentPosition;
    protected long mSeekOnStart;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected String mOverrideExtension;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected boolean mHadPlay;
    protected int mBackUpPlayingBufferState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mNeedLockFull;
    protected boolean mIsTouchWiget = true;
    protected float mSeekRatio = 1f;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected View mStartButton;
    protected View mLoadingView;
    protected View mThumbView;
    protected View mTopContainer;
    protected View mBottomContainer;
    // Set when a pause comes before the source is prepared, so it stays paused once it is.
    private boolean mPauseBeforePrepared;

    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            post(this::onVideoPause);
        }
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            // Nothing is decoded, so the duration (and with it the percentage) is unknown: 0.
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(0, 0, (int) mCurrentPosition, 0);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mBackButton = findViewById(R.id.back);
        mTitleTextView = findViewById(R.id.title);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mStartButton = findViewById(R.id.start);
        mLoadingView = findViewById(R.id.loading);
        mThumbView = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        updateFullscreenButton();
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING) startPlayLogic();
    }

    /** The layout inflated into the view; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Id given to the full-screen copy of the view; the stand-in makes none. */
    public int getFullId() {
        return View.NO_ID;
    }

    /** Id given to the small-window copy of the view; the stand-in makes none. */
    public int getSmallId() {
        return View.NO_ID;
    }

    public GSYVideoBaseManager getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Plays from the start, or from the position given to setSeekOnStart. */
    public void startPlayLogic() {
        mPauseBeforePrepared = false;
        startPrepare();
    }

    protected void startPrepare() {
        GSYVideoBaseManager manager = getGSYVideoManager();
        // The manager is shared: its previous view is told that its playback ended.
        if (manager.listener() != null) manager.listener().onCompletion();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        setKeepScreenOn(true);
        mBackUpPlayingBufferState = -1;
        manager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoBaseManager manager = getGSYVideoManager();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            mCurrentPosition = manager.getCurrentPosition();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        setKeepScreenOn(false);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoBaseManager manager = getGSYVideoManager();
            manager.pause();
            mCurrentPosition = manager.getCurrentPosition();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = false;
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().setSpeedPlaying(speed, soundTouch);
        }
    }

    /** In ms; 0 unless playing or paused. */
    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    /** Sets the state; the progress reports run while it is playing, and the widgets show again. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        cancelProgressTimer();
        if (state == CURRENT_STATE_PLAYING) mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL);
        // Every state change shows these widgets again, and only hideAllWidget hides them, whereas
        // the library's player hides its controls on a timer shortly after playback starts.
        for (View view : new View[]{mTopContainer, mBottomContainer, mBackButton, mTitleTextView, mFullscreenButton}) {
            setVisible(view, true);
        }
        setVisible(mLoadingView, state == CURRENT_STATE_PREPAREING);
        setVisible(mStartButton, state != CURRENT_STATE_PREPAREING && state != CURRENT_STATE_PLAYING);
        setVisible(mThumbView, state == CURRENT_STATE_NORMAL && !mHadPlay);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    protected void hideAllWidget() {
        for (View view : new View[]{mTopContainer, mBottomContainer, mBackButton, mTitleTextView,
                mFullscreenButton, mStartButton, mLoadingView}) {
            setVisible(view, false);
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    private void updateFullscreenButton() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        // With no image set (0), the button keeps whatever image it has, whereas the library's
        // player falls back to its own enlarge and shrink drawables.
        if (res != 0 && mFullscreenButton != null) mFullscreenButton.setImageResource(res);
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
        updateFullscreenButton();
    }

    public int getShrinkImageRes() {
        return mShrinkImageRes;
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenButton();
    }

    public int getEnlargeImageRes() {
        return mEnlargeImageRes;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenButton();
    }

    public float getSeekRatio() {
        return mSeekRatio;
    }

    /** How far a horizontal swipe seeks; the stand-in has no touch seeking and only keeps it. */
    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    /** Whether to warn before playing over mobile data; kept only, the stand-in has no start button. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    /**
     * This value is only kept, whereas in the library it adds a button that locks the controls in
     * full screen.
     */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }
}
