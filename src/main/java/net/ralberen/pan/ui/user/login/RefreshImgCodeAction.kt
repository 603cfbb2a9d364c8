/*
 * Supplies the handler, taking the command and an optional value, that
 * RefreshImgCodeCommandFactory binds.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand

/**
 * 刷新图形验证码命令的处理，当前为空操作
 */
internal object RefreshImgCodeAction : (BaseCommand<Any>, Any?) -> Unit {
    override fun invoke(receiver: BaseCommand<Any>, value: Any?) {

    }
}
