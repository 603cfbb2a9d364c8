/*
 * Lets the user edit profile details. Tapping the sex row opens a bottom list dialog, and the
 * chosen row's position goes to the view model. When the picture selector returns, the first
 * selected item's cutPath is passed to the view model as the avatar. The dialog is built lazily on
 * first tap, once the fragment has a context. On destroy, the picture selector's cache directory
 * is cleared before the base teardown runs.
 */
package net.ralberen.pan.ui.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.zenrofen.base.extension.setOnReClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.tools.PictureFileUtils
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.bean.DialogMenu
import net.ralberen.pan.common.adapter.DialogMenuAdapter
import net.ralberen.pan.common.dialog.DialogListWrapper
import androidx.databinding.ViewDataBinding

class UserInfoFragment : BaseFragment<ViewDataBinding, UserInfoFragmentViewModel>(R.layout.fragment_user_info) {
    /**
     * Built on first access and then reused, so the three-option adapter and the click handler are
     * set up only once per fragment instance.
     */
    val sexDialog: DialogListWrapper by lazy {
        DialogListWrapper(ctx).apply {
            listview.adapter = DialogMenuAdapter(ctx, listOf(DialogMenu("男"), DialogMenu("女"), DialogMenu("保密")))
            // the list index is sent as the gender value
            listview.setOnItemClickListener { parent, view, position, id ->
                viewModel.updateGenderCmd("$position")
                dialog.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.itemSex).setOnReClickListener {
            sexDialog.showFullBottom()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, or with a request code other than the picture selector's,
        // are ignored. An empty selection leaves the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.size > 0) {
                        selectList[0].run {
                            viewModel.setAvatorUrl(cutPath)
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        PictureFileUtils.deleteCacheDirFile(ctx)
        super.onDestroy()
    }
}
