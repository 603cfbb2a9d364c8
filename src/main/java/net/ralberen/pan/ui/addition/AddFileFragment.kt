/*
 * Shows a picker for one kind of addition inside a recycler view, chosen by an integer type stored
 * in the arguments. bindViewModel hands the view model the content resolver, that type and the
 * session id from CookiesManager. onViewCreated picks a list or grid layout from the type and
 * closes the screen when a FileAddedEvent arrives. onResume makes the back key walk up the view
 * model's directory tree before normal back handling takes over.
 */
package net.ralberen.pan.ui.addition

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrofen.base.net.interceptor.CookiesManager
import com.zenrofen.base.utils.LiveDataEventBus

import kotlinx.android.synthetic.main.add_file_fragment.*

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.common.annotations.AdditionType
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.ui.controls.titleView.TitleView

class AddFileFragment : BaseFragment<ViewDataBinding, AddViewModel>(R.layout.add_file_fragment) {
    companion object {

        /**
         * 参数 需要显示的类型
         */
        const val ARGUMENTKEY = "TYPE_FILE"

        /**
         * @param type 当前 Fragment 需显示的类型编号
         */
        fun newInstance(@AdditionType type: Int) = AddFileFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGUMENTKEY, type)
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: AddViewModel) {
        super.bindViewModel(binding, viewModel)
        viewModel.contentResolver = ctx.contentResolver
        // getInt returns 0 when the key is absent, which selects the list layout in onViewCreated.
        viewModel.additionType = arguments!!.getInt(ARGUMENTKEY)
        //获取到Cookie
        viewModel.sid = CookiesManager(context!!.applicationContext).sid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TitleView>(R.id.viewTitle).setLeftClickListener(View.OnClickListener { fragmentManager!!.popBackStack() })

        rv.apply {
            // 类型 0 使用列表，其余类型使用网格，分组标题占满一行
            layoutManager = if (viewModel.additionType == 0) LinearLayoutManager(view.context) else GridLayoutManager(view.context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With no adapter attached the view type is null, so every cell takes one
                        // column. A group label takes all four, so a label followed by four items
                        // fills two rows.
                        rv.adapter?.getItemViewType(position).let {
                            return if (it == R.layout.item_add_media_group_label) 4 else 1
                        }
                    }
                }
            }
        }

        FileAddedEvent::class.java.name.let { key ->
            LiveDataEventBus
                    .registerWithKeyPair(this, key, key, false)
                    .observe(this, Observer {
                        it?.let {
                            with(it as FileAddedEvent) {
                                // Any FileAddedEvent closes this screen, and none of the event's
                                // fields are read.
                                fragmentManager!!.popBackStack()
                            }
                        }
                    })
        }

    }


    override fun onResume() {
        super.onResume()
        view?.run {
            // The view has to be focusable and focused before the listener set below receives key
            // events.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back moves up one level, for example from root/a/b to root/a, and
                        // consumes the key. At defaultRootDir it returns false, so the key passes
                        // on to default handling.
                        return if (viewModel.currentDir != viewModel.defaultRootDir) {
                            viewModel.currentDir = viewModel.currentDir.parentFile
                            true
                        } else false
                    }
                    return false
                }
            })
        }

    }

}
