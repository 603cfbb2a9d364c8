/*
 * Each invoke wraps a new SelectChangedCommandAction around this provider, so running the command
 * recounts selections on this provider's view model.
 */
package net.ralberen.pan.ui.file.transmission

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command

// 根据选择状态 计算并更新选中数量
internal class SelectChangedCommandProvider(
    internal val viewModel: TransmissionFragmentViewModel
) : () -> BaseCommand<Any> {

    override fun invoke(): BaseCommand<Any> {
        return command(action = SelectChangedCommandAction(this))
    }
}
