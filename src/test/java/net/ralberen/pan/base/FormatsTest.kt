package net.ralberen.pan.base

import com.google.gson.Gson
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.utils.FileUtils
import com.zenrofen.base.utils.SmartTime
import net.ralberen.pan.AppTest
import net.ralberen.pan.bean.VideoInfo
import net.ralberen.pan.model.bean.CommonAnyResponseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.TimeZone

/** The JSON, time and size texts the transfer list, previews and file pages rest on. */
class FormatsTest : AppTest() {

    @Test
    fun jsonRoundTrips() {
        // A download task's extend field, read back as the transfer list and previews read it.
        val extra = JsonHelper.tryConvertObjectToJson(mapOf("Cookie" to "PHPSESSID=s1;", "fileId" to "42"))!!
        assertEquals("42", JsonHelper.tryConvertJsonToObject(extra, android.util.ArrayMap::class.java)!!["fileId"])
        assertEquals("PHPSESSID=s1;", JsonHelper.tryConvertJsonToObject(extra, androidx.collection.ArrayMap::class.java)!!["Cookie"])

        // A reply's untyped data turned into the bean it holds; long numbers stay exact.
        val reply = Gson().fromJson(
            """{"code":1,"data":{"url":[{"type":"HD","url":"http://h/v.m3u8","length":7}],"next_vid":12345678901,"ctime":5}}""",
            CommonAnyResponseBean::class.java
        )
        val info = JsonHelper.convertJsonToObject(JsonHelper.convertObjectToJson(reply.data)!!, VideoInfo::class.java)!!
        assertEquals(12345678901L, info.next_vid)
        assertEquals("http://h/v.m3u8", info.url!!.single().url)

        // The try forms give null for text that is no JSON of the type.
        assertNull(JsonHelper.tryConvertJsonToObject("not json {", android.util.ArrayMap::class.java))
        assertNull(JsonHelper.tryConvertJsonToList("{}", String::class.java))
    }

    @Test
    fun friendTimes() {
        // A date of an earlier year keeps its year.
        assertEquals("2020-03-04 05:06", SmartTime.friendTime(SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-03-04 05:06")!!))
        // A timestamp is an instant: outside Shanghai's zone it is not shifted.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("2分钟前", SmartTime.friendTime(System.currentTimeMillis() - 150_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun fileSizes() {
        assertEquals("0B", FileUtils.formatFileSize(0))
        assertEquals("1023B", FileUtils.formatFileSize(1023))
        assertEquals("1KB", FileUtils.formatFileSize(1024))
        assertEquals("1.5KB", FileUtils.formatFileSize(1536))
        assertEquals("1.18MB", FileUtils.formatFileSize(1234567, 2))
        assertEquals("2GB", FileUtils.formatFileSize(2L shl 30))
        assertEquals("1024TB", FileUtils.formatFileSize(1L shl 50))
    }
}
