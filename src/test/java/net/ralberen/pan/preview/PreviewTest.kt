/*
 * Opens files of each kind from the Files tab and checks their viewers: photos, video with its
 * player controls, quota and cast, music, and documents. Each test signs in a user seeded with its
 * files and follows the activities the tap starts with next(). Time is driven on the main looper
 * with pass() or idleUntil(), since paging, playback and timers here advance with that looper's
 * clock. Results are read from the server, from Robolectric shadows of the media player, dialogs
 * and media scanner, and from the texts on screen.
 */
package net.ralberen.pan.preview

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.sdk.source.api.LocalCastReceiver
import com.zenrofen.base.utils.SPUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.service.AppServices
import net.ralberen.pan.ui.cast.CastActivity
import net.ralberen.pan.ui.file.music.MusicActivity
import net.ralberen.pan.ui.file.other.OtherFormatActivity
import net.ralberen.pan.ui.file.photo.PhotoActivity
import net.ralberen.pan.ui.file.preview.DocPreviewActivity
import net.ralberen.pan.ui.file.video.VideoActivity
import net.ralberen.pan.ui.file.video.VideoPreActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.view.NavMenuView
import net.ralberen.pan.ui.user.profile.ProfileActivity
import net.ralberen.pan.video.GNYVideoView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.util.DataSource

/**
 * A tap on a file in the Files tab opens its viewer, against the server stand-in.
 * A file of another kind runs as the download job does (transfer.TransferTest).
 */
class PreviewTest : AppTest() {

    @Before
    fun setUp() = device()

    /** Signs in a user of [mobile] who has [files] (path to bytes) on the server. */
    private fun signInWith(mobile: String, vararg files: Pair<String, ByteArray>): MainActivity {
        // runCatching drops any exception from addUser, so signing in goes ahead either way.
        runCatching { server.addUser(mobile, "abc12345") }
        files.forEach { server.addFile(mobile, it.first, it.second) }
        return signIn(mobile)
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(root: View, text: String) {
        var row: View? = null
        // Only a shown TextView counts, so a hidden label with the same text is passed over.
        idleUntil { row = views(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }; row != null }
        // The click listener sits on the list item, so the loop climbs from the label to the
        // direct child of the RecyclerView.
        while (row!!.parent !is RecyclerView) row = row!!.parent as View
        row!!.performClick()
        // Idling the main looper runs the work the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [name] in the Files tab. */
    private fun open(main: MainActivity, name: String) = tapRow(main.window.decorView, name)

    /**
     * Unlike tapRow(), this does not wait, and first() throws if no view has the text yet.
     */
    private fun tapText(root: View, text: String) = views(root, TextView::class.java).first { it.text.toString() == text }.performClick()


    /**
     * Advances the main looper's clock by ms and runs every task that falls due within it.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun png(color: Int): ByteArray = ByteArrayOutputStream().also {
        // An 8x8 PNG of one colour gives photos of different colours different bytes, which a
        // saved copy can be compared with.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun photosPageCloseOnATapAndSaveToTheGallery() {
        val blue = png(Color.BLUE)
        val main = signInWith("13700000025", "a.png" to png(Color.RED), "b.png" to blue, "c.txt" to "text".toByteArray())
        open(main, "a.png")
        val photo = next(PhotoActivity::class.java)
        // a.png, b.png; the text file is left out.
        idleUntil { "1/2" in texts(photo) }
        val pages = photo.findViewById<RecyclerView>(R.id.multiPhotos)
        pages.smoothScrollToPosition(1)
        // Calling pass(100) on each check lets the smooth scroll run until page 2 of 2 shows.
        idleUntil { pass(100); "2/2" in texts(photo) }

        photo.findViewById<View>(R.id.btnMore).performClick()
        // Item 0 of the more list saves the photo on show.
        shadowOf(ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listview)).performItemClick(0)
        idleUntil { toast() == "图片保存成功" }
        val saved = File(ShadowMediaScannerConnection.getSavedPaths().last())
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gny"), saved.parentFile)
        // The saved copy is b.png, the page scrolled to, not a.png, the one tapped.
        assertTrue(saved.name, saved.name.endsWith("b.png"))
        assertArrayEquals(blue, saved.readBytes())

        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A tap on the photo finishes the activity at once.
        assertTrue(photo.isFinishing)
    }

    private fun player(video: VideoActivity) = video.findViewById<GNYVideoView>(R.id.videoPlayer)

    /** Follows the pre-play screen to the player and waits until it plays. */
    private fun playing(): VideoActivity {
        next(VideoPreActivity::class.java)
        val video = next(VideoActivity::class.java)
        // isHadPlay becomes true once playback has started.
        idleUntil { player(video).isHadPlay }
        return video
    }

    @Test
    fun videoPlaysReportsItsPositionAndResumesThere() {
        val mobile = "13700000026"
        val main = signInWith(mobile, "a.mp4" to ByteArray(4000) { 1 }, "b.mp4" to ByteArray(3000) { 2 })
        open(main, "a.mp4")
        var video = playing()
        assertEquals("a.mp4", player(video).titleTextView.text.toString())
        // Six seconds of playback pass before the position is reported.
        pass(6000)
        // The app reports where it is through its service, which Android runs.
        Robolectric.buildIntentService(AppServices::class.java, shadowOf(app).nextStartedService).create().handleIntent()
        idleUntil { server.videoTime(mobile, "a.mp4") == 5L }
        video.onBackPressed()

        open(main, "a.mp4")
        video = playing()
        // On the second open, playback starts at or past 5000 ms, the point the server holds.
        assertTrue(player(video).currentPositionWhenPlaying >= 5000)
    }

    @Test
    fun videoPlayerSwitchesSourceSpeedSubtitlesAndServerAndPlaysTheNext() {
        // The file holds one subtitle cue, and a.srt shares a.mp4's base name.
        val srt = "1\n00:00:01,000 --> 00:00:02,000\nhi\n".toByteArray()
        val main = signInWith("13700000126", "a.mp4" to ByteArray(4000) { 1 }, "b.mp4" to ByteArray(3000) { 2 }, "a.srt" to srt)
        open(main, "a.mp4")
        val video = playing()
        val player = player(video)
        val source = player.findViewById<TextView>(R.id.source)
        assertEquals("标清", source.text.toString())

        player.findViewById<View>(R.id.rate).performClick()
        tapRow(player.rateWindow.contentView, "2")
        val at = player.currentPositionWhenPlaying
        pass(1000)
        // At speed 2, one second of clock moves playback by 2000 ms.
        assertEquals(at + 2000, player.currentPositionWhenPlaying)

        source.performClick()
        tapRow(player.sourceWindow.contentView, "原画")
        // After the switch, playback continues from no earlier than where it was.
        idleUntil { player.currentPositionWhenPlaying >= at + 2000 }
        assertEquals("原画", source.text.toString())
        // The choice is stored under VIDEOPLAYTYPEKEY as YH, while SD is only the value read when
        // nothing is stored.
        assertEquals("YH", SPUtils.get("VIDEOPLAYTYPEKEY", "SD"))

        // The subtitle the player picked up without being asked is a.srt.
        assertTrue(player.mSubTitle!!.endsWith("/a.srt"))
        player.findViewById<View>(R.id.btnSubtitle).performClick()
        tapRow(player.subtitleWindow.contentView, "不使用字幕")
        // Choosing 不使用字幕 sets the subtitle path back to null.
        assertNull(player.mSubTitle)

        player.findViewById<View>(R.id.btnSwitchUrl).performClick()
        idleUntil { toast() == "切换服务器成功" }

        player.findViewById<View>(R.id.next).performClick()
        assertEquals("b.mp4", player(playing()).titleTextView.text.toString())
    }

    @Test
    fun videoAsksForTheCaptchaOnceAndForAnUpgradeWhenThePlaysAreUsedUp() {
        val mobile = "13700000226"
        val main = signInWith(mobile, "a.mp4" to ByteArray(4000) { 1 })
        // The server asks this user for a captcha before the first play.
        server.askVideoCaptcha(mobile)
        open(main, "a.mp4")
        next(VideoPreActivity::class.java)
        idleUntil { views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).any { it.isShown && it.text == "验证" } }
        captcha()
        // This play counts toward the daily quota, so two more plays use it up.
        next(VideoActivity::class.java).onBackPressed()
        // A level-1 user plays three videos a day.
        repeat(2) {
            open(main, "a.mp4")
            // These plays have no captcha step, since the test expects it to be asked only once.
            playing().onBackPressed()
        }
        open(main, "a.mp4")
        val pre = next(VideoPreActivity::class.java)
        // The fourth open asks for an upgrade instead of playing.
        idleUntil { "视频播放配额已经用完，是否升级？" in views(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java).map { it.text.toString() } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("page"))
        // The sure button opens the profile page with the page extra 2 and closes the pre-play
        // screen.
        assertTrue(pre.isFinishing)
    }

    @Test
    fun musicPlaysPausesSeeksAndShowsTheTime() {
        // Every media file the shadow player loads reports 95,000 ms, which shows as 01:35.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(95_000, 0) }
        val main = signInWith("13700000027", "song.mp3" to ByteArray(2000) { 3 })
        open(main, "song.mp3")
        val music = next(MusicActivity::class.java)
        idleUntil { "01:35" in texts(music) }
        val player = music.viewModel.mediaPlayer
        assertTrue(music.viewModel.playUrl, music.viewModel.playUrl.startsWith(server.url) && music.viewModel.playUrl.endsWith("/song.mp3"))
        // The shadow player was given the same URL that the page built.
        assertEquals(DataSource.toDataSource(music.viewModel.playUrl), shadowOf(player).dataSource)
        assertTrue(player.isPlaying)

        tapText(music.window.decorView, "暂停")
        idleUntil { "播放" in texts(music) }
        assertFalse(player.isPlaying)

        val bar = music.findViewById<SeekBar>(R.id.musicSeekBar)
        // The listener is called as a user drag would call it, with fromUser true, to seek to
        // 60,000 ms.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 60_000, true)
        idleUntil { player.currentPosition == 60_000 }
        // The timer shows the position every second.
        idleUntil { "01:00" in texts(music) }
    }

    @Test
    fun musicClosesWithAToastWhenTheServerRefuses() {
        val main = signInWith("13700000127")
        // The bean carries an id the server does not hold, and adapterWebFile() is called on it
        // before routing.
        val gone = FileBean().apply { id = "99999"; file_name = "gone.mp3"; file_type = 4; adapterWebFile() }
        // FileRouter builds the intent straight from the bean, with no list row involved.
        main.startActivity(FileRouter.parseFile(main, gone))
        val music = next(MusicActivity::class.java)
        idleUntil { music.isFinishing }
        // The server's refusal closes the page, and its message shows as a toast.
        assertEquals("文件不存在", toast())
    }

    @Test
    fun documentIsFetchedThenOpensInThePreviewAndAtOnceNextTime() {
        val main = signInWith("13700000028", "notes.txt" to "hello".toByteArray())
        open(main, "notes.txt")
        val other = next(OtherFormatActivity::class.java)
        val doc = next(DocPreviewActivity::class.java)
        idleUntil { "hello" in texts(doc) }
        // The fetch page finishes once it has started the preview.
        assertTrue(other.isFinishing)
        doc.onBackPressed()
        // The preview's download stays out of the Transfers tab.
        main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(3).performClick()
        // Tab 3 shows the transfers fragment, and the wait holds until its download child is
        // visible.
        idleUntil { main.supportFragmentManager.findFragmentByTag("transport")?.childFragmentManager?.findFragmentByTag("download")?.isVisible == true }
        pass(100)
        // No shown row names notes.txt, so the preview's fetch is not listed as a transfer.
        assertFalse(views(main.window.decorView, TextView::class.java).any { it.isShown && it.text == "notes.txt" })
        main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(0).performClick()

        open(main, "notes.txt")
        // On the second open the next activity is the preview itself, with no fetch page before
        // it.
        next(DocPreviewActivity::class.java)
    }

    @Test
    fun castPlaysTheVideoOnTheTvUntilTheNextVideo() {
        val main = signInWith("13700000031", "a.mp4" to ByteArray(4000) { 1 })
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION)
        open(main, "a.mp4")
        val video = playing()
        // This is the URL of the source checked in the player, which the receiver is expected to
        // play.
        val url = player(video).sourceList[player(video).sourceAdapter.checkPosition].url
        player(video).findViewById<View>(R.id.btnCast).performClick()
        val cast = next(CastActivity::class.java)
        // The device list is refreshed a second after browsing answers.
        idleUntil { pass(200); "本机接收端" in texts(cast) }
        tapRow(cast.window.decorView, "本机接收端")
        idleUntil { cast.isFinishing }
        // Robolectric does not hand the cast page's result back by itself, so it is delivered to
        // the video page here.
        shadowOf(video).receiveResult(cast.intent, shadowOf(cast).resultCode, shadowOf(cast).resultIntent)
        val tv = LocalCastReceiver.getInstance()
        assertEquals(url, tv.playedUrls.last())
        assertTrue(tv.isPlaying)
        assertEquals("投屏成功", toast())
        // After a successful cast, the video page finishes.
        assertTrue(video.isFinishing)

        open(main, "a.mp4")
        // Opening a video again stops playback on the receiver.
        assertFalse(tv.isPlaying)
    }
}
