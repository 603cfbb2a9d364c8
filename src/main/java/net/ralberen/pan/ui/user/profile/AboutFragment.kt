/*
 * Connects three rows of the about screen to web pages. Each row is paired with a number code, and
 * its click listener uses that code to pick which WebActivity intent to start with the fragment's
 * context.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.extension.setOnReClickListener
import kotlinx.android.synthetic.main.fragment_about.*
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.bean.ItemClickInfo
import net.ralberen.pan.ui.common.WebActivity

class AboutFragment : BaseFragment<ViewDataBinding, AboutFragmentViewModel>(R.layout.fragment_about) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The numbers in ItemClickInfo are used only by the when below to choose a branch. They
        // are not passed on to the started page.
        listOf(
            ItemClickInfo(itemUserProtocol, 1),
            ItemClickInfo(itemPrivacyProtocol, 2),
            ItemClickInfo(itemAbountUs, 3)
        ).forEach { info ->
            info.view.setOnReClickListener {
                // Code 1 opens the server protocol and 2 opens the privacy protocol. Any other
                // code, here 3 for the about-us row, falls to else and opens the about-us page.
                when (info.param) {
                    1 -> startActivity(WebActivity.getServerProtocolIntent(ctx))
                    2 -> startActivity(WebActivity.getPrivacyProtocolIntent(ctx))
                    else -> startActivity(WebActivity.getAboutUsIntent(ctx))
                }
            }
        }
    }
}
