/*
 * Recounts selected file rows across every section's source list and stores the total in
 * selectedCount. The command and item arguments are ignored.
 */
package net.ralberen.pan.ui.file.transmission

import com.zenrofen.base.binding.command.BaseCommand

internal class SelectChangedCommandAction(private val provider: SelectChangedCommandProvider) :
    (BaseCommand<Any>, Any?) -> Unit {

    override fun invoke(command: BaseCommand<Any>, item: Any?) =
        with(provider.viewModel) {
            // The count is rebuilt from scratch on each call. For example, sections of 3 and 2
            // rows with 1 and 2 selected give 3, and an empty itemSource gives 0.
            selectedCount = itemSource
                .map { it.source }
                .flatten()
                .count { it.selected }
        }
}
