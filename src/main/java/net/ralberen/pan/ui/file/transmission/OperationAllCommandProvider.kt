package net.ralberen.pan.ui.file.transmission

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command

/**
 * Each call returns a new command whose action resumes the view model's unfinished tasks.
 */
internal class OperationAllCommandProvider(
    internal val viewModel: TransmissionFragmentViewModel
) : () -> BaseCommand<Any> {

    override fun invoke(): BaseCommand<Any> = command(
        action = TransmissionFragmentViewModelOperationAllAction(viewModel)
    )
}
