/*
 * Declares the Retrofit endpoints for the file service: listing folders, files, recent items,
 * history and offline tasks, plus delete, trash, restore, rename, move, create, upload and URL
 * lookups for playback, music, pictures and downloads. Suspend methods return the decoded body
 * directly, while the others return RxJava Observables of BResult that send the request only when
 * subscribed. Relative paths resolve against the base URL of whichever Retrofit instance builds
 * this interface, whereas uploadFiles carries an absolute URL and downloadTest takes its full URL
 * at call time. Nearly every path carries format=api in its query string; removeFileLog does not.
 */
package net.ralberen.pan.data.net.api

import com.zenrofen.base.AppConfig
import com.zenrofen.base.net.BList
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.forapp.BFolderList

import io.reactivex.Observable


import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.bean.FileDetail
import net.ralberen.pan.bean.PhotoBean
import net.ralberen.pan.bean.UrlData
import net.ralberen.pan.bean.VideoInfo
import net.ralberen.pan.common.annotations.FileServerType
import net.ralberen.pan.model.bean.CommonAnyResponseBean
import net.ralberen.pan.model.bean.DownLoadUrlResponseBean
import net.ralberen.pan.model.bean.OfflineCountResponseBean
import net.ralberen.pan.model.bean.OfflineListResponseBean
import net.ralberen.pan.model.bean.SearchListResponseBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * File相关api
 */
interface FileApi {


    /**
     * 获得首页(文件夹列表和文件列表)
     */
    @GET("index/load_file?format=api")
    suspend fun getSearchList(
            @QueryMap map: Map<String, String>
    ) : SearchListResponseBean

    /**
     * Takes no parameters, so the request carries only format=api. Because this is a suspend
     * method with a plain body type, Retrofit throws a non-2xx response as an HttpException
     * instead of returning it, so it must be called where such exceptions are caught.
     */
    @GET("offline/get_num?format=api")
     suspend fun getOfflineNum(): OfflineCountResponseBean


    /**
     * Uses the same load_file endpoint as getSearchList and getFileList, but fixes nodeId to
     * offline in the path. Each map entry is appended after the fixed parameters as a query pair,
     * with its Int value turned into text. For example, mapOf("pageStart" to 1) adds pageStart=1.
     * An empty map sends only nodeId and format.
     */
    @GET("index/load_file?nodeId=offline&format=api")
    suspend fun getOfflineList(
            @QueryMap map: Map<String, Int>
    ): OfflineListResponseBean


    @FormUrlEncoded
    @POST("offline/add_url?format=api")
    suspend fun addOffline(
            @Field("ticket") ticket:String? ,
            @Field("randstr") randstr:String?,
            @Field("urlList") urlList: List<String>  ): CommonAnyResponseBean




    /**
     * The id field is repeated once per list element. For example, listOf("3","7") posts
     * id=3&id=7, and an empty list posts no id field. As with the other suspend methods, a failed
     * request is thrown rather than returned.
     */
    @FormUrlEncoded
    @POST("offline/remove?format=api")
    suspend fun delOffline(
            @Field("id")  id: List<String>): CommonAnyResponseBean


    /**
     * 获得首页文件夹列表
     */
    @GET("folder/load_folder?format=api")
    fun getFolderList(
            @Query("pageStart") pageStart: Int
            , @Query("pagesize") pagesize: Int = AppConfig.ps
            , @Query("folderId") folderId: String
    ): Observable<BResult<BFolderList<FileBean>>>


    /**
     * 获得首页文件列表
     */
    @GET("index/load_file?format=api")
    fun getFileList(
            @Query("pageStart") pageStart: Int
            , @Query("pagesize") pagesize: Int = AppConfig.ps
            , @Query("nodeId") nodeId: String
            , @Query("filterOrderBy") filterOrderBy: Int = 0
    ): Observable<BResult<BList<FileBean>>>


    /**
     * 获得recent文件列表
     */
    @GET("index/load_file?nodeId=recent&format=api")
    fun getFileListWithType(
            @Query("pageStart") pageStart: Int
            , @Query("pagesize") pagesize: Int = 20
            , @FileServerType @Query("file_type") file_type: String
    ): Observable<BResult<BList<FileBean>>>


    /**
     * 获得历史
     */
    @GET("index/logList?format=api")
    fun getHomeFileLog(
            @Query("pageStart") pageStart: Int
            , @Query("pagesize") pagesize: Int = AppConfig.ps
    ): Observable<BResult<BList<FileBean>>>

    /**
     * 获取文件详情
     */
    @GET("file/stats?format=api")
    fun getFileDetail(
            @Query("fileId") fileId: String? = null
            , @Query("folderId") folderId: String? = null
    ): Observable<BResult<FileDetail>>

    /**
     * 删除文件
     */
    @FormUrlEncoded
    @POST("folder/remove_file?format=api")
    fun deleteFile(
            @Field("folderIds[]") folderIds: List<String>?
            , @Field("fileIds[]") fileIds: List<String>?
    ): Observable<BResult<String>>

    /**
     * 回收站
     */
    @FormUrlEncoded
    @POST("folder/trash_file?format=api")
    fun trashFile(
            @Field("folderIds[]") folderIds: List<String>? = null
            , @Field("fileIds[]") fileIds: List<String>? = null
    ): Observable<BResult<String>>

    /**
     * 回收恢复
     */
    @FormUrlEncoded
    @POST("folder/restore_file?format=api")
    fun restoreFile(
            @Field("folderIds[]") folderIds: List<String>?
            , @Field("fileIds[]") fileIds: List<String>?
            , @Field("folderId") folderId: String
    ): Observable<BResult<String>>

    /**
     * 清空回收站
     */
    @POST("folder/remove_all_file?format=api")
    fun removeAllFile(): Observable<BResult<String>>

    /**
     * 重命名文件
     */
    @FormUrlEncoded
    @POST("file/update?format=api")
    fun reNameFile(
            @Field("fileId") fileId: String
            , @Field("filename") filename: String
            , @Field("isPublic") isPublic: Int = 0
    ): Observable<BResult<String>>


    /**
     * 获取文件URL、文件码率、视频封面
     */
    @FormUrlEncoded
    @POST("file/play_url?format=api")
     suspend fun videoUrl_suspend(
            @Field("ticket") ticket: String?= null
            , @Field("randstr") randstr: String?= null
            , @Field("fileId") fileId: String
            , @Field("sort") sort: String? = null
            ,@Field("type") type: Int = 0
    ): BResult<Any>


    /**
     * 获取文件URL、文件码率、视频封面
     */
    @FormUrlEncoded
    @POST("file/play_url?format=api")
    fun videoUrl(
            @Field("ticket") ticket: String?=null
            , @Field("randstr") randstr: String?=null
            , @Field("fileId") fileId: String
            , @Field("sort") sort: String? = null
    ): Observable<BResult<Any>>


    /**
     * Calls the same play_url path as videoUrl and videoUrl_suspend, but as a GET, with fileId in
     * the query string instead of a form body and with no ticket or randstr. It decodes the body
     * into BResult<VideoInfo> rather than BResult<Any>. Nothing is sent until the returned
     * Observable is subscribed.
     */
    @GET("file/play_url?format=api")
    fun videoUrl2(
            @Query("fileId") fileId: String
    ): Observable<BResult<VideoInfo>>

    /**
     * 获取文件的下载地址
     */
    @GET("file/download?format=api")
    suspend fun getDownloadUrl(
            @Query("fileId") fileId: String
    ): DownLoadUrlResponseBean

    /**
     * Fetches [url] with this API's client and cookies, to try a download address.
     */
    @GET
    suspend fun downloadTest(@Url url: String): ResponseBody

    /**
     * 获取document下载地址
     */
    @GET("file/doc_url?format=api")
     suspend fun getDownloadDocUrl(
            @Query("fileId") fileId: String
    ): DownLoadUrlResponseBean



    /**
     * 获取文件的播放地址，带 ticket 验证
     */
    @GET("file/new_play_url?format=api")
    suspend fun newPlayUrl(
        @Query("ticket") ticket: String?
        , @Query("randstr") randstr: String?
        ,@Query("fileId") fileId: String
    ): BResult<UrlData>

    /**
     * 获取音乐文件地址
     */
    @GET("file/music_url?format=api")
    suspend fun getMusicUrl(
        @Query("fileId") fileId: String
    ): BResult<UrlData>



    /**
     * 删除历史记录
     */
    @FormUrlEncoded
    @POST("file/remove_log")
    fun removeFileLog(
            @Field("ids[]") ids: List<String>
    ): Observable<BResult<Any>>

    /**
     * 获取图片的类型 以及网址
     */
    @GET("file/pic_url?format=api")
    fun photoUrl(
            @Query("fileId") fileId: String
    ): Observable<BResult<PhotoBean>>

    /**
     * 重命名文件夹
     */
    @FormUrlEncoded
    @POST("folder/update?format=api")
    fun reNameFolder(
            @Field("folderId") folderId: String
            , @Field("folderName") folderName: String
            , @Field("isPublic") isPublic: Int = 0
    ): Observable<BResult<String>>

    /**
     * 新建文件夹
     */
    @FormUrlEncoded
    @POST("folder/update?format=api")
    fun createOrRenameFolder(
            @Field("folderName") folderName: String
            , @Field("folderId") folderId: String = ""
            , @Field("parentId") parentId: String = "0"
            , @Field("isPublic") isPublic: Int = 0
    ): Observable<BResult<String>>


    /**
     * 移动文件
     */
    @FormUrlEncoded
    @POST("folder/move_file?format=api")
    fun moveFile(
            @Field("folderIds[]") folderIds: List<String>? = null
            , @Field("fileIds[]") fileIds: List<String>? = null
            , @Field("folderId") folderId: String
    ): Observable<BResult<String>>


    /**
     * 上传视频播放时间
     */
    @GET("file/video_time?format=api")
    fun upadteVideoTime(
            @Query("vid") vid: String
            , @Query("ctime") ctime: String
    ): Observable<BResult<Any>>


    /**
     * 上传文件
     * Each file is one part of [files], e.g. MultipartBody.Part.createFormData("files[]", file.name, body).
     */
    @Multipart
    @POST("https://upload.pan.example/upload")
    fun uploadFiles(
            @Part("sid") sid: RequestBody = RequestBody.create(null, "")
            , @Part("folderId") folderId: RequestBody = RequestBody.create(null, "-1")
            , @Part files: List<MultipartBody.Part>
    ): Observable<BResult<String>>


}
