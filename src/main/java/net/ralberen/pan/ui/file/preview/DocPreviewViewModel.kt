/*
 * Empty view model that provides DocPreviewActivity's required type argument.
 */
package net.ralberen.pan.ui.file.preview

import net.ralberen.pan.base.BaseViewModel

class DocPreviewViewModel : BaseViewModel() {

}
