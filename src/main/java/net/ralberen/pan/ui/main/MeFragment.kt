/*
 * Shows the "me" page as a RecyclerView with a profile header above the menu rows from
 * MeViewModel. The adapter is built lazily in the order header after menu: UserMenuAdapter wraps
 * menuList, and RecyclerHeaderAndFooterAdapter adds a header inflated from item_me_top and bound
 * to the view model. Taps are routed by item type to trash, customer service, the partner web page
 * or ProfileActivity. Becoming visible again calls animProgress.
 */
package net.ralberen.pan.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.adapter.BaseRecycleAdapter
import com.zenrofen.base.adapter.RecyclerHeaderAndFooterAdapter
import com.zenrofen.base.divide.CustomDecoration
import com.zenrofen.base.extension.setOnReClickListener
import com.zenrofen.base.utils.extend.startActivity
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.common.helper.AppRouter
import net.ralberen.pan.data.net.onServer
import net.ralberen.pan.databinding.ItemMeTopBinding
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.file.trash.TrashActivity
import net.ralberen.pan.ui.main.adapter.UserMenuAdapter
import net.ralberen.pan.ui.user.profile.ProfileActivity

/**
 * Instances come from newInstance; the public constructor lets Android restore the page when it
 * recreates MainActivity.
 */
class MeFragment : BaseFragment<ViewDataBinding, MeViewModel>(R.layout.fragment_me) {
    /**
     * The lazy block calls requireView(), so the first access must come after the view exists;
     * onViewCreated is where that happens.
     */
    val meAdapter:RecyclerHeaderAndFooterAdapter<BaseRecycleAdapter.BaseRecycleAdapterHolder> by lazy {
        UserMenuAdapter(viewModel.menuList).apply {
            setOnItemClickListener { view, i ->
                // position 0 is the header view
                val item = viewModel.menuList[i-1]
                // Any type other than "0", "5" or "6" is passed to ProfileActivity as its "page"
                // extra.
                when(item.type){
                    "0"->startActivity<TrashActivity>()
                    "5"->{
                        startActivity(WebActivity.getCustomerServiceIntent(ctx))
                    }
                    "6"->{
                        startActivity(AppRouter.getIntent("https://app.example/index/partner/index".onServer(),ctx))
                    }
                    else->startActivity<ProfileActivity>("page" to item.type)
                }
            }
        }.let {adapter->
            RecyclerHeaderAndFooterAdapter<BaseRecycleAdapter.BaseRecycleAdapterHolder>(adapter).apply {
                // Inflating against the RecyclerView with attachToRoot false gives the header
                // layout params from that parent without adding it; setHeaderView is what places
                // it.
                DataBindingUtil.inflate<ItemMeTopBinding>(
                    LayoutInflater.from(ctx),
                    R.layout.item_me_top,
                    requireView().findViewById<RecyclerView>(R.id.recyclerView),false).apply {
                    // Binds the header layout to the same MeViewModel that supplies the menu rows.
                    viewModel = this@MeFragment.viewModel
                }.root.apply {
                    findViewById<LinearLayout>(R.id.userPanel).setOnClickListener {
                        startActivity<ProfileActivity>("page" to "1")
                    }
                    // Both member buttons open the same profile page "2".
                    findViewById<TextView>(R.id.member1Btn).apply {
                        setOnReClickListener {
                            startActivity<ProfileActivity>("page" to "2")
                        }
                    }
                    findViewById<TextView>(R.id.member2Btn).apply {
                        setOnReClickListener {
                            startActivity<ProfileActivity>("page" to "2")
                        }
                    }
                }.let {
                    setHeaderView(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(CustomDecoration(context,1,R.drawable.divide,0))
            layoutManager = LinearLayoutManager(context)
            // Fixed size suits this list, whose content does not change the RecyclerView's own
            // dimensions.
            setHasFixedSize(true)
            adapter = meAdapter
        }
    }

    companion object {
        fun newInstance(): MeFragment{
            // The bundle is empty; no arguments are read back by the code shown here.
            val args = Bundle()
            val fragment = MeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the page is shown again, not when it is hidden.
        if (hidden.not()) {
            viewModel.animProgress()
        }
    }
}
