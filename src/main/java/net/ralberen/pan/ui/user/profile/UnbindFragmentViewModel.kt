/*
 * Backs the bindings screen. getBindInfo fetches the bind list, converts the loosely typed
 * response into BindInfo and fills list, whose rows render through itemTemplate. itemCommand
 * forwards a row tap into clickBean for the fragment to observe, and unbind calls the server and
 * then updates the tapped bean in place. Both requests are tied to lifecycleOwner and report
 * through the same progress config.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.extend.commandWithContext
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.bean.BindBean
import net.ralberen.pan.bean.BindInfo
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.ui.user.login.LoginViewModel

class UnbindFragmentViewModel : LoginViewModel() {

    val list = ObservableArrayList<BindBean>()

    val clickBean: MutableLiveData<BindBean> by lazy { MutableLiveData<BindBean>() }

    val itemTemplate: ItemTemplate<BindBean> by lazy {
        // 50 is the data-binding variable id of the item
        object : ItemTemplate<BindBean>(BR.data, R.layout.item_bind) {
            /**
             * Every bean returns true, so no row is excluded from clicks.
             */
            override fun isItemCanClick(model: BindBean): Boolean {
                return true
            }
        }
    }

    val itemCommand: BaseCommandWithContext<BindBean> by lazy {
        // postValue lets the command run off the main thread; the fragment clears the value after
        // showing its dialog.
        commandWithContext<BindBean> { bean ->
            clickBean.postValue(bean)
        }
    }

    fun getBindInfo() {
        AppRetrofit.accountApi.bindList()
                .ioToUi()
                .bindLifecycle(this.lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<Any?>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<Any?>) {
                        // Clearing before parsing means a null data field leaves the list empty
                        // rather than stale.
                        list.clear()
                        response.data?.let {
                            // The data arrives untyped, so it is written back to JSON and read
                            // again as BindInfo. Any failure, including a null JSON string, is
                            // printed, and item keeps its default BindInfo.
                            var item: BindInfo? = BindInfo()
                            try {
                                val json: String =
                                    JsonHelper.convertObjectToJson(it) ?: throw NullPointerException()
                                item = JsonHelper.convertJsonToObject(json, BindInfo::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // A null result from conversion also falls back to an empty BindInfo,
                            // so the list is always filled from some BindInfo.
                            list.addAll((item ?: BindInfo()).toList())
                        }
                    }
                })
    }

    fun unbind(bean: BindBean) {
        AppRetrofit.accountApi.unBind(bean.type)
                .ioToUi()
                .bindLifecycle(this.lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<Any?>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<Any?>) {
                        // The bean is marked unbound locally instead of reloading the whole list,
                        // and block is then called on it.
                        bean.isBind.set(false)
                        bean.block()
                    }
                })
    }

}
