/*
 * Screen for adding links: it copies an optional url argument into the shared view model, pops
 * itself off the back stack when a FileAddedEvent arrives, and shows a captcha dialog whenever an
 * AddLinkActionVerify event arrives. A passing captcha hands its ticket and random string to
 * viewModel.addOffline. The offline count is refreshed on each resume.
 */
package net.ralberen.pan.ui.addition

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.utils.LiveDataEventBus
import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.captchasdk.TCaptchaVerifyListener
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.messageEvent.AddLinkActionVerify
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.ui.controls.titleView.TitleView
import org.json.JSONObject

@Deprecated("web实现")
class AddLinkFragment : BaseFragment<ViewDataBinding, AddViewModel>(R.layout.add_link_fragment) {

    companion object {
        /**
         * Attaches an empty bundle, so the "url" key read in onViewCreated exists only if a caller
         * adds it.
         */
        fun newInstance(): AddLinkFragment {
            val args = Bundle()
            val fragment = AddLinkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When present, the url argument becomes viewModel.linkUrls before any user input.
        arguments?.let {
            it.getString("url")?.let {
                viewModel.linkUrls = it
            }
        }

        view.findViewById<TitleView>(R.id.viewTitle).setLeftClickListener(View.OnClickListener {
            fragmentManager!!.popBackStack()
        })

        // Once a file has been added the screen has nothing left to do, so it closes itself.
        LiveDataEventBus.registerWithKeyPair(
            this,
            FileAddedEvent::class.java.name,
            FileAddedEvent::class.java.name,
            false
        ).observe(this, Observer {
            it?.let { event ->
                fragmentManager!!.popBackStack()
            }
        })

        LiveDataEventBus.registerWithKeyPair(
            this,
            AddLinkActionVerify::class.java.name,
            AddLinkActionVerify::class.java.name,
            false
        ).observe(this, Observer {
            // The dialog result drives the flow: ret 0 submits the captcha ticket and randstr, ret
            // -1001 shows behavior_error, and any other value is treated as cancelled.
            it?.let { event ->
                TCaptchaDialog(ctx, "YOUR_CAPTCHA_APP_ID", object : TCaptchaVerifyListener {
                    override fun onVerifyCallback(json: JSONObject) {
                        val ret = json.getInt("ret")
                        if (ret == 0) {
                            val ticket = json.getString("ticket")
                            val randstr = json.getString("randstr")
                            viewModel.addOffline(ticket, randstr)
                        } else if (ret == -1001) {
                            toast(R.string.behavior_error)
                        } else {
                            toast(R.string.cancell)
                        }
                    }
                }, null).show()
            }
        })
    }

    /**
     * Runs on every resume, so returning to this screen reloads the offline count.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshOfflineCount()
    }
}
