/*
 * Holds the bindable state of the settings screen and keeps it in step with the current user
 * record, MemoryManager's cache size and PropertyManager's isfolwWarn flag. afterInited attaches
 * the observers and reads the saved scene mode, and onCleared detaches the forever observers,
 * which no lifecycle removes. Each setter notifies data binding only when the value actually
 * changes.
 */
package net.ralberen.pan.ui.user.profile

import android.util.Log
import androidx.databinding.Bindable
import androidx.databinding.InverseMethod
import androidx.lifecycle.Observer
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.extension.showPartMobile
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.SPUtils
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.post
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.manager.AccountManager
import net.ralberen.pan.manager.MemoryManager
import net.ralberen.pan.manager.PropertyManager
import net.ralberen.pan.model.messageEvent.SignOutEvent

class SetFragmentViewModel : BaseViewModel() {

    @Bindable
    var mobile = ""
        set(value) {
            Log.d("YYYYYYYYY", value)
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mobile)
            }
        }

    @InverseMethod("bindMobile")
    fun bindMobile(mobile: String): String {
        return mobile.showPartMobile()
    }

    @Bindable
    var cacheSize = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cacheSize)
            }
        }

    @Bindable
    var scenceMode = "跟随系统"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.scenceMode)
            }
        }

    @Bindable
    var folwSwitch = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.folwSwitch)
                // Because this runs only on a real change, a value arriving from isfolwWarn that
                // equals the current one neither notifies nor persists again.
                PropertyManager.setFolwWarn(field)
            }
        }

    @Bindable
    var notifySwitch = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.notifySwitch)
            }
        }

    private val cacheSizeObserver = Observer<String> {
        cacheSize = it
    }

    private val folwWarnObserver = Observer<Boolean> {
        folwSwitch = it
    }

    override fun afterInited() {
        super.afterInited()
        AppDataBase.db.userDao.getCurrentUser().observe(lifecycleOwner) {
            mobile = it.mobile
        }
        MemoryManager.cacheSize.observeForever(cacheSizeObserver)
        PropertyManager.initFolwWarnProperty()
        PropertyManager.isfolwWarn.observeForever(folwWarnObserver)

        // The stored code picks the label: 1 and 2 map to their own modes, and anything else,
        // including the default 0 when the key is missing, shows the default label.
        when (SPUtils.get("scencemode", 0)) {
            1 -> scenceMode = "普通模式"
            2 -> scenceMode = "黑暗模式"
            else -> scenceMode = "跟随系统"
        }
    }

    override fun onCleared() {
        super.onCleared()
        MemoryManager.cacheSize.removeObservers(lifecycleOwner)
        // removeObservers(lifecycleOwner) does not reach observers added with observeForever, so
        // each one is removed explicitly; otherwise MemoryManager and PropertyManager would keep
        // this view model alive.
        MemoryManager.cacheSize.removeObserver(cacheSizeObserver)
        PropertyManager.isfolwWarn.removeObserver(folwWarnObserver)
    }

    //退出账号
    val sigoutCommond by lazy {
        command<Any> {
            // doFinally runs once the request terminates or is disposed, so the local sign-out
            // happens whether the server call succeeds or fails, and SignOutEvent is posted only
            // after AccountManager.signout emits.
            AppRetrofit.accountApi
                .loginOut()
                .ioToUi().doFinally {
                    AccountManager.signout()
                        .subscribe {
                            LiveDataEventBus.post(SignOutEvent())
                        }
                }
                .subscribe()
        }
    }
}
