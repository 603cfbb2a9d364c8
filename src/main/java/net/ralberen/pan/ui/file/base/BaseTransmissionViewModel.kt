package net.ralberen.pan.ui.file.base

import net.ralberen.pan.base.BaseListViewModel
import net.ralberen.pan.bean.FileBean

/**
 * @Description 下载类viewmodel父类
 */
abstract class BaseTransmissionViewModel<T : FileBean> : BaseListViewModel<T>() {
}
