/*
 * Lets the user enter one or more links and submit them as an offline download task. The title bar
 * is reconfigured so its left text acts as back and its right text confirms. Confirming reads urls
 * from the view model, shows a loading indicator and calls DataRepository.addOffline inside the
 * view model's launchUI. The screen closes on success, or shows the error message as a toast
 * otherwise.
 */
package net.ralberen.pan.ui.file.transmission

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.net.DataRepository

/**
 * 通过url资源来创建离线下载任务
 */
class CreateMagnetURIActivity : GNAct<ViewDataBinding, CreateMagnetURIActivityViewModel>(R.layout.activity_create_magnet_uri) {
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        with(findViewById<NavNormalTitle>(R.id.navNormalTitle)) {
            elevation = 0f
            setTitle("新建任务链接")
            ivBackView.setVisiable(false)
            tvLeftView.apply {
                setVisiable(true)
                text = "取消"
                setOnClickListener { onBackPressed() }
            }
            tvRightView.apply {
                setVisiable(true)
                text = "确认"
                setOnClickListener {
                    // An empty string is rejected before any loading is shown or any request is
                    // made.
                    if (viewModel.urls.isEmpty()) {
                        toast("请输入链接后再试")
                        return@setOnClickListener
                    }
                    showLoading("", false)
                    viewModel.launchUI({
                        dismissLoading("")
                    }) {
                        // Each line of the text becomes one link, so "a\nb" yields ["a", "b"]. A
                        // trailing newline adds an empty last entry, so "a\n" yields ["a", ""].
                        val response = DataRepository.addOffline(
                                null,
                                null,
                                viewModel.urls.split("\n").toList()
                        )

                        if (response.isSuccess()) {
                            finish()
                        } else {
                            response.errMsg?.let { toast(it) }
                        }
                    }
                }
            }
        }
    }
}
