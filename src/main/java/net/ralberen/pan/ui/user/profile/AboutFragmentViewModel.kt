/*
 * Holds display text for the about screen and two commands. One loads the about-us text from the
 * account API through ioToUi, ties the request to lifecycleOwner, and posts the result as an
 * AboutUsEvent on LiveDataEventBus. The other opens a fixed filing lookup page in WebActivity.
 */
package net.ralberen.pan.ui.user.profile

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.post
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.AboutUsEvent
import net.ralberen.pan.ui.common.WebActivity

class AboutFragmentViewModel : BaseViewModel() {

    /**
     * Fixed default text; nothing in this class assigns it again.
     */
    var versionName = "3.1.0"

    var caseNumber = "APP备案编号  渝ICP备18014912号-2A"
    /**关于我们*/
    val aboutUsCommond: BaseCommand<Any> by lazy {
        command {
            // The command does not return the loaded text. Anyone who needs it must observe
            // AboutUsEvent on LiveDataEventBus.
            AppRetrofit.accountApi.loadAboutUs()
                .ioToUi()
                .bindLifecycle(lifecycleOwner)
                .subscribe(object : BaseNetRes<BResult<String>>(ReqConfig(progress)) {
                    override fun onSuccess(response: BResult<String>) {
                            // A null data field becomes an empty string, so the posted
                            // AboutUsEvent always carries non-null text.
                            LiveDataEventBus.post(AboutUsEvent(response.data ?:""))
                    }

                })
        }
    }



    val caseNumberCmd: BaseCommandWithContext<Any> by lazy {
        commandWithContext {
            // If ctx is null, nothing is started.
            ctx?.let { context ->
                context.startActivity(WebActivity.getPurUrlIntent(context,"https://beian.miit.gov.cn"))
            }
        }
    }

}
