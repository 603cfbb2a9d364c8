/*
 * Declares the Retrofit endpoints for account work: password, SMS-code and third-party sign-in,
 * registration, password reset, profile and phone-binding changes, and membership and version
 * lookups. Most methods return an RxJava Observable of BResult, so the request is sent on
 * subscription. getBecomeMemberOrder is a suspend function returning CommonStringResponseBean
 * directly, and aboutVersion returns a bare VersionBean. Several sign-in endpoints come in
 * overload pairs, where the second form also sends ticket and randstr from the slider check to the
 * same path. Paths are relative to the base URL of whichever Retrofit instance creates this
 * interface.
 */
package net.ralberen.pan.data.net.api

import com.zenrofen.base.net.BResult

import io.reactivex.Observable

import net.ralberen.pan.bean.MemberTypeBean
import net.ralberen.pan.bean.VersionBean
import net.ralberen.pan.common.annotations.ShowImgCodeType
import net.ralberen.pan.data.db.user.UserBean
import net.ralberen.pan.model.bean.CommonStringResponseBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime. Annotation values must stay in step with the
 * server's paths and field names, since nothing checks them at compile time.
 */
interface AccountApi {
    /**
     * Sends mobile, password and autologin as a form body. A caller that omits autologin sends
     * autologin=1.
     */
    @FormUrlEncoded
    @POST("login/runlogin")
    fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("autologin") autologin: Int = 1
    ): Observable<BResult<Any>>

    /**
     * 腾讯滑块登录
     */
    @FormUrlEncoded
    @POST("login/runlogin")
    fun login(
        @Field("ticket") ticket: String,
        @Field("randstr") randstr: String,
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("autologin") autologin: Int = 1
    ): Observable<BResult<Any>>

    /**
     * 退出登录
     */
    @GET("login/logout")
    fun loginOut(): Observable<BResult<Any>>

    /**
     * The format=api query is part of the literal path, so each call sends it with no argument.
     */
    @GET("about/about?format=api")
    fun loadAboutUs(): Observable<BResult<String>>

    /**
     * The response body is parsed straight into UserBean inside BResult.
     */
    @GET("account/index?format=api")
    fun queryUserInfo(): Observable<BResult<UserBean>>

    @FormUrlEncoded
    @POST("account/profile?format=api")
    fun updateProfile(
        @Field("nickname") nickname: String? = null,
        @Field("gender") gender: String? = null,
        @Field("address") address: String? = null,
        @Field("wechat") wechat: String? = null,
        @Field("signature") signature: String? = null
    ): Observable<BResult<Any>>

    /**
     * The result type is Any?, so callers get no typed binding data and must allow for a null
     * payload.
     */
    @GET("account/oauth?format=api")
    fun bindList(): Observable<BResult<Any?>>

    /**
     * Returns the membership types as a list inside BResult.
     */
    @GET("premium/index?format=api")
    fun meberInfo(): Observable<BResult<List<MemberTypeBean>>>

    /**
     * Each map entry becomes a query parameter. As a suspend call with a plain body type, a
     * non-2xx response is thrown as an exception rather than returned.
     */
    @GET("premium/pay")
    suspend fun getBecomeMemberOrder(@QueryMap datas: Map<String, String>): CommonStringResponseBean


    /**
     * Changes the password of the signed-in account, so it needs the old password, unlike
     * updatePwd, which uses an SMS code.
     */
    @FormUrlEncoded
    @POST("account/passwd?format=api")
    fun updatePasswd(
        @Field("opassword") opassword: String,              //原密码
        @Field("password") password: String                 //新密码
    ): Observable<BResult<String>>

    /**
     * Both values go in the form body.
     */
    @FormUrlEncoded
    @POST("account/bind_mobile?format=api")
    fun bindMobile(
        @Field("mobile") mobile: String,                  //手机号
        @Field("code") code: String                       //验证码
    ): Observable<BResult<Any>>

    /**
     * Only the code is sent, with no mobile number.
     */
    @FormUrlEncoded
    @POST("account/unbind_mobile?format=api")
    fun unbindMobile(
        @Field("code") code: String                       //原手机验证码绑定
    ): Observable<BResult<Any>>

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("login/get_code")
    fun getCode(
        @Field("ticket") ticket: String,
        @Field("randstr") randstr: String,
        @Field("mobile") mobile: String,
        @Field("type")
        @ShowImgCodeType type: Int,
    ): Observable<BResult<String>>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("login/loginbycode")
    fun smsLogin(
        @Field("mobile") mobile: String,
        @Field("code") password: String,
    ): Observable<BResult<Any>>


    /**
     * Resets the password by mobile number and verification code, with no old password.
     */
    @FormUrlEncoded
    @POST("login/runpasswd")
    fun updatePwd(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String,
    ): Observable<BResult<String>>

    /**
     * 注册用户
     */
    @FormUrlEncoded
    @POST("login/runregister")
    fun register(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Observable<BResult<Any>>

    /**
     * 获取客户端版本相关信息
     */
    @GET("about/version")
    fun aboutVersion(@Query("d") d: String = "android"): Observable<VersionBean>

    /**
     * 授权登录 QQ 请求信息
     */
    @GET("login/auth_info")
    fun authInfoQQ(
        @Query("openid") openid: String,
        @Query("access_token") access_token: String,
        @Query("type") oauth_type: String = "QQ"
    ): Observable<BResult<Any>>

    /**
     * Same request as the overload above, plus ticket and randstr as query parameters.
     */
    @GET("login/auth_info")
    fun authInfoQQ(
        @Query("ticket") ticket: String,
        @Query("randstr") randstr: String,
        @Query("openid") openid: String,
        @Query("access_token") access_token: String,
        @Query("type") oauth_type: String = "QQ"
    ): Observable<BResult<Any>>

    /**
     * WeChat sign-in passes a code instead of openid and access_token, and type defaults to
     * Weixin.
     */
    @GET("login/auth_info")
    fun authInfoWX(
        @Query("code") code: String,
        @Query("type") oauth_type: String = "Weixin"
    ): Observable<BResult<Any>>

    /**
     * Same request as the overload above, plus ticket and randstr.
     */
    @GET("login/auth_info")
    fun authInfoWX(
        @Query("ticket") ticket: String,
        @Query("randstr") randstr: String,
        @Query("code") code: String,
        @Query("type") oauth_type: String = "Weixin"
    ): Observable<BResult<Any>>

    /**
     * 请求接口获取 WB详情信息
     */
    @GET("login/auth_info")
    fun authInfoWB(
        @Query("openid") openid: String,
        @Query("access_token") access_token: String,
        @Query("type") oauth_type: String = "Weibo"
    ): Observable<BResult<Any>>

    /**
     * Same request as the overload above, plus ticket and randstr.
     */
    @GET("login/auth_info")
    fun authInfoWB(
        @Query("ticket") ticket: String,
        @Query("randstr") randstr: String,
        @Query("openid") openid: String,
        @Query("access_token") access_token: String,
        @Query("type") oauth_type: String = "Weibo"
    ): Observable<BResult<Any>>

    /**
     * 绑定第三方登陆信息到网站
     */
    @FormUrlEncoded
    @POST("login/auth_bind")
    fun bindAuth(
        @Field("openid") openid: String,
        @Field("access_token") access_token: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("oauth_type") oauth_type: String,
    ): Observable<BResult<Any>>

    /**
     * The type string goes to the server as the type query parameter.
     */
    @GET("account/oauth_unbind")
    fun unBind(@Query("type") type: String): Observable<BResult<Any?>>

}
