/*
 * Empty view model whose only role is to give the cast screen a BaseViewModel type.
 */
package net.ralberen.pan.ui.file.video

import net.ralberen.pan.base.BaseViewModel

class VideoCastDialogViewModel : BaseViewModel() {
}
