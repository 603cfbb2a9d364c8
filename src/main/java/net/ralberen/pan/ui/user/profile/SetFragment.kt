/*
 * Wires the settings screen rows to navigation, a confirmation dialog and a web page. The mobile
 * and secret-key rows share one route through a check-mobile screen and are told apart by an
 * integer code. The other rows navigate straight to the action or destination id they carry. The
 * clear-cache row depends on the cache size held by SetFragmentViewModel.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.zenrofen.base.extension.setOnReClickListener
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.bean.ItemClickInfo
import net.ralberen.pan.common.dialog.DialogHintWrapper
import net.ralberen.pan.manager.MemoryManager
import net.ralberen.pan.ui.common.WebActivity

class SetFragment : BaseFragment<ViewDataBinding, SetFragmentViewModel>(R.layout.fragment_set) {

    /**
     * Created on first use and then reused, so the same dialog and listener serve every tap;
     * confirming clears the cache through MemoryManager and then dismisses the dialog.
     */
    val clearCacheDialog: DialogHintWrapper by lazy {
        DialogHintWrapper(ctx).apply {
            title = "清理缓存"
            content = "确定要清理缓存吗?"
            onSureClickListener = {
                MemoryManager.clearCache()
                it.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows built with a third argument carry a flag string, and the click handler below
        // compares it against literals, so each flag must match those literals exactly.
        listOf(
            ItemClickInfo(requireView().findViewById<LinearLayout>(R.id.itemPassword),
                R.id.action_setFragment_to_setNewPwd2Fragment),
            ItemClickInfo(requireView().findViewById<LinearLayout>(R.id.itemMobile),
                UPDATEMOBILE,"updateMobile"),
            ItemClickInfo(requireView().findViewById<LinearLayout>(R.id.itemSecretKey),
                UPDATESECRECT_KEY,"updateSecrectKey"),
            ItemClickInfo(requireView().findViewById<LinearLayout>(R.id.itemAbout),
                R.id.action_setFragment_to_aboutFragment),
            ItemClickInfo(requireView().findViewById<LinearLayout>(R.id.itemUnBind),
                R.id.action_setFragment_to_unbindFragment),
            ItemClickInfo(requireView().findViewById<LinearLayout>(R.id.itemScenceMode),
                R.id.scenceFragment),
        ).forEach { bean ->
            bean.view.setOnReClickListener {
                // Mobile and secret key changes first go through mobile verification
                if (bean.flag == "updateMobile" || bean.flag == "updateSecrectKey"){
                    // For these two rows, param holds UPDATEMOBILE or UPDATESECRECT_KEY and is
                    // passed as the argument of the check-mobile action, not used as a navigation
                    // id.
                    findNavController().navigate(SetFragmentDirections.actionSetFragmentToCheckMobileFragment(bean.param))
                }else{
                    findNavController().navigate(bean.param)
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.itemClearCache).setOnClickListener {
            // While cacheSize is still blank, as it starts before MemoryManager reports a value, a
            // tap on this row does nothing.
            if (viewModel.cacheSize.isNotBlank()){
                clearCacheDialog.show()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.itemCacellAccount).setOnReClickListener {
            startActivity(WebActivity.getCancellAccountIntent(requireContext()))
        }
        MemoryManager.refreshCacheSize()
    }
}
