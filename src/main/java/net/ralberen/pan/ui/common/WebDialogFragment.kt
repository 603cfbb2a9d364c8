/*
 * Shows a web link or inline HTML in a dialog fragment, inside an Html5WebView built in code and
 * added to webContainer. Companion factories store a WebData under "data" in the arguments, with a
 * title and a link passed through onServer and AccountManager.getAuthUrl. webData reads that back
 * lazily on first use. Lifecycle calls drive the WebView: resume and pause are forwarded, back
 * presses walk page history or exit on a quick repeat, and onDestroyView blanks, detaches and
 * destroys it.
 */
package net.ralberen.pan.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.extension.setVisiable
import net.ralberen.pan.R
import net.ralberen.pan.bean.WebData
import net.ralberen.pan.data.net.onServer
import net.ralberen.pan.manager.AccountManager
import net.ralberen.pan.ui.user.login.BaseLoginDialogFragment

class WebDialogFragment : BaseLoginDialogFragment<ViewDataBinding, WebDialogViewModel>(R.layout.fragment_web_dialog) {
    companion object {
        val HELP = 1
        val PRIVACYPROTOCOL = 2
        val SERVERPROTOCOL = 3
        /**
         * Each factory sets only type, title and link, so every other WebData field keeps its
         * default.
         */
        fun getServerProtocolIntent(): WebDialogFragment {
            return WebDialogFragment().apply {
                Bundle().let {
                    it.putSerializable("data", WebData().apply {
                        type = 1
                        title = "服务协议"
                        link = AccountManager.getAuthUrl("https://portal.example/agreement.html".onServer())
                    })
                    arguments = it
                }
            }
        }
        fun getPrivacyProtocolFragment(): WebDialogFragment{
            return WebDialogFragment().apply {
                Bundle().let {
                    it.putSerializable("data",WebData().apply {
                        type = 1
                        title = "隐私协议"
                        link = AccountManager.getAuthUrl("https://portal.example/privacy.html".onServer())
                    })
                    arguments = it
                }
            }
        }
        fun getHelpFragment(): WebDialogFragment{
            return WebDialogFragment().apply {
                Bundle().let {
                    it.putSerializable("data",WebData().apply {
                        type = WebDialogFragment.SERVERPROTOCOL
                        title = "帮助"
                        link = AccountManager.getAuthUrl("https://portal.example/faq.html".onServer())
                    })
                    arguments = it
                }
            }
        }
    }

    val webData: WebData by lazy {
        // Throws if the fragment has no arguments or nothing under "data"; each factory above sets
        // both.
        arguments!!.getSerializable("data") as WebData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        // Visibility follows showTitle; the title text is only set when it is shown.
        requireView().findViewById<TextView>(R.id.titleTv).setVisiable(webData.showTitle)
        if(webData.showTitle){
            requireView().findViewById<TextView>(R.id.titleTv).text =webData.title
        }
        // Any contentMode other than 0 or 1 leaves the WebView blank.
        Html5WebView(ctx.applicationContext).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            // 0: load the link, 1: load the inline html
            when(webData.contentMode){
                0->it.loadUrl(webData.link)
                1->it.loadData(webData.html, "text/html", "UTF-8")
            }
            mWebView = it
            requireView().findViewById<FrameLayout>(R.id.webContainer).addView(it)
            // Navigations started by the page go through PayWebViewClient, which uses this
            // fragment to reach its activity.
            it.webViewClient = PayWebViewClient(this)
        }
    }

    /* 活动查看上一次按下back键时间 ,用于判断是否双击 */
    var mOldTime: Long = 0

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    /**
     * Null before onViewCreated and after onDestroyView, so every use is null-safe.
     */
    private var mWebView: Html5WebView? = null
    /**
     * Example: the first press at t=0 goes back one page if there is history. A second press at
     * t=1200 gives 1200 < 1500, so history is cleared and the activity handles back. mOldTime
     * starts at 0, so the first press never counts as quick.
     */
    fun onBackPressed() {
        if (System.currentTimeMillis() - mOldTime < 1500) {
            mWebView?.clearHistory()
            activity?.onBackPressed()
        } else {
            if (mWebView?.canGoBack() == true) {
                mWebView?.goBack()
            } else {
                activity?.onBackPressed()
            }
        }
        // Updated on every press, so each press is timed against the one before it.
        mOldTime = System.currentTimeMillis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWebView?.apply {
            // The page is blanked and its history cleared before the view is removed and
            // destroyed.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            // indexOfChild returns -1 when the WebView is not in the container, and then no
            // removal is tried.
            requireView().findViewById<FrameLayout>(R.id.webContainer).indexOfChild(mWebView).let {
                if (it != -1) {
                    requireView().findViewById<FrameLayout>(R.id.webContainer).removeView(mWebView)
                }
            }

            destroy()
        }
        mWebView = null
    }

}
