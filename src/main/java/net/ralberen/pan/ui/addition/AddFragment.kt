/*
 * Presents the add menu over a blurred capture of the activity and routes each choice to the next
 * screen. The target node id passes from the arguments into the view model. A single click
 * listener serves all six options: cancel pops this menu, folder replaces it with
 * AddFolderFragment, and photo, video and file open AddFileFragment with type 2, 1 or 0.
 */
package net.ralberen.pan.ui.addition

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import kotlinx.android.synthetic.main.fragment_add.*

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.common.helper.BitmapHelper
import net.ralberen.pan.common.helper.UIHelper
import net.ralberen.pan.common.helper.startFragment
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import net.ralberen.pan.model.messageEvent.FileAddedEvent

/**
 * Instances are created through newInstance; the public no-arg constructor lets the system recreate the fragment.
 */
class AddFragment : BaseFragment<ViewDataBinding, AddViewModel>(R.layout.fragment_add) {

    companion object {
        fun newInstance(nodeId: String? = null) = AddFragment().apply {
            arguments = Bundle().apply {
                // A null nodeId leaves the bundle without the key, so getString later yields null.
                nodeId?.let {
                    putString("nodeId", it)
                }
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: AddViewModel) {
        super.bindViewModel(binding, viewModel)
        arguments!!.getString("nodeId").let { id ->
            viewModel.nodeId = id ?: "-1"
        }
        // Arguments are kept after binding, so a recreated fragment reads the same nodeId and
        // onResume reapplies them. A missing nodeId becomes "-1" in both places.
    }

    override fun onResume() {
        super.onResume()
        arguments?.apply {
            viewModel.nodeId = getString("nodeId") ?: "-1"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The background is set and blurred only when getDrawing returns a bitmap. 25f and the
        // blurMark colour are passed to BitmapHelper.blurImageView.
        UIHelper.getDrawing(activity!!)?.let {
            ivBg.setImageBitmap(it)
            BitmapHelper.blurImageView(activity!!, ivBg, 25f, ContextCompat.getColor(context!!, R.color.blurMark))
        }

        view.alpha = 1f


        val listener = View.OnClickListener {
            when (it.id) {
                R.id.viewCancel -> fragmentManager!!.popBackStack()
                R.id.viewFolder -> {
                    fragmentManager!!.popBackStack()
                    fragmentManager!!.startFragment(AddFolderFragment())
                }
                R.id.viewLink -> {
                    //TODO 添加外部链接
                    fragmentManager!!.popBackStack()
                    LiveDataEventBus.post(FileAddedEvent(4, "1"))
                }
                else -> requestSdcardPermission(Runnable {
                    fragmentManager!!.popBackStack()
                    fragmentManager!!.startFragment(AddFileFragment.newInstance(
                            it.id.let {
                                // The view id maps to the AdditionType number. viewFile falls
                                // through to 0, which AddFileFragment shows as a list, while
                                // viewPhoto gives 2 and a four-column grid.
                                when (it) {
                                    R.id.viewPhoto -> 2
                                    R.id.viewVideo -> 1
                                    else -> 0
                                }
                            }))
                })
            }
        }

        viewCancel.setOnClickListener(listener)
        viewLink.setOnClickListener(listener)
        viewFolder.setOnClickListener(listener)
        viewPhoto.setOnClickListener(listener)
        viewVideo.setOnClickListener(listener)
        viewFile.setOnClickListener(listener)
    }
}
