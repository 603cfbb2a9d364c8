/*
 * Exposes two lazily created commands that open web pages in WebActivity, one for the privacy
 * protocol and one for the user (server) protocol. Each command uses the context it is given.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.utils.extend.commandWithContext
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.ui.common.WebActivity

class UserAgreeViewModel : BaseViewModel() {
    /**隐私协议*/
    val privacyCommand: BaseCommandWithContext<Any> by lazy {
        commandWithContext {
            // If ctx is null, the let block is skipped and no activity is started.
            ctx?.let { context -> context.startActivity(WebActivity.getPrivacyProtocolIntent(context)) }
        }
    }

    /**用户协议*/
    val userAgreementCommand: BaseCommandWithContext<Any> by lazy {
            commandWithContext {
                ctx?.let { context -> context.startActivity(WebActivity.getServerProtocolIntent(context)) }
            }
    }
}
