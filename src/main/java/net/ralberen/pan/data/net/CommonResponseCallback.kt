/*
 * Adapts the base HTTP callback so that success is judged by the response bean's isSuccess flag.
 * It also supplies a factory that builds a callback from lambdas. The factory's anonymous subclass
 * passes each lifecycle hook to its own block, and the error hook logs the exception first. The
 * response model type it reports is read by reflection from the success lambda's receiver type, so
 * callers pass no class.
 */
package net.ralberen.pan.data.net

import androidx.annotation.CallSuper
import com.zenrofen.base.http.BaseHttpResponseCallback
import com.zenrofen.base.http.ResponseModel
import com.zenrofen.base.utils.LogUtils
import net.ralberen.pan.model.bean.BaseResponseBean
import org.json.JSONException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

/**
 * 通用的CallBack,方便在activity中判断是否成功与处理失败部分
 */
abstract class CommonResponseCallback<T : BaseResponseBean<*>?> : BaseHttpResponseCallback<T>() {
    override fun isSuccess(): Boolean {
        // A missing bean counts as failure.
        return responseBean?.isSuccess ?: false
    }

    @CallSuper
    override fun onPreExecute() {}
    override fun onProgress(progress: Float) {}

    //建议使用时重写此方法
    @CallSuper
    override fun onError(e: Exception) {
    }

    @CallSuper
    override fun onFinish() {
        responseJsonObject
    }

    /**
     * Computed once on first read and then kept, so reading it before responseBean is set fixes it
     * at true.
     */
    val isEmpty by lazy {
        responseBean?.data==null
    }

    companion object{
        fun <T : BaseResponseBean<*>?> responseCallback(
            successBlock: CommonResponseCallback<in T>.() -> Boolean = { ((responseBean as BaseResponseBean<*>?)?.isSuccess ?: false) },
            preExecuteBlock: CommonResponseCallback<T>.() -> Unit ={},
            errorExecuteBlock: CommonResponseCallback<T>.() -> Unit ={},
            finishExecuteBlock: CommonResponseCallback<T>.(bean:T) -> Unit ={_->},
            callbackBlock: CommonResponseCallback<in T>.(bean:T) -> Unit
        ) :CommonResponseCallback<in T>{
            return object :CommonResponseCallback<T>(){

                override fun isSuccess(): Boolean {
                    return successBlock(this)
                }

                override fun onPreExecute() {
                    super.onPreExecute()
                    preExecuteBlock(this)
                }

                override fun onSuccess() {
                    callbackBlock(this,responseBean)
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    LogUtils.e(e)
                    errorExecuteBlock(this)
                }

                override fun onFinish() {
                    // The finish block runs before the base finish step.
                    finishExecuteBlock(this,responseBean)
                    super.onFinish()
                }

                // 从callbackBlock的接收者类型 CommonResponseCallback<in T> 中取出T的实际类型
                @Suppress("UNCHECKED_CAST")
                override fun getOverrideResponseModelType(): Class<T> {
                    // The lambda's class implements a generic function interface whose first type
                    // argument is the receiver CommonResponseCallback<in T>, and that wildcard's
                    // lower bound is T, for example Foo when T = Foo; the final cast needs T to be
                    // a plain class, not itself generic.
                    val lambdaType = callbackBlock::class.java.genericInterfaces[0] as ParameterizedType
                    return ((lambdaType.actualTypeArguments[0] as ParameterizedType)
                        .actualTypeArguments[0] as WildcardType)
                        .lowerBounds[0] as Class<T>
                }
            }
        }

        /**
         * Reads the "msg" field of the response JSON; a non-string value makes the cast throw.
         */
        val ResponseModel.errMsg: String?
            @Throws(JSONException::class)
            get() = getPropertyInJson("msg") as String?

    }
}
