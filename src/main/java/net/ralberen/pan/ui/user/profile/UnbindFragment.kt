/*
 * Lists third-party account bindings and lets the user toggle one. The fragment requests the list,
 * watches the view model's clickBean, and shows a one-entry bottom menu. That entry either unbinds
 * through the view model or starts the matching third-party login, and a successful bind then
 * reloads the list through bindSuccess.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.net.BResult
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseThirdLoginFrag
import net.ralberen.pan.bean.BindBean
import net.ralberen.pan.bean.DialogMenu
import net.ralberen.pan.common.adapter.DialogMenuAdapter
import net.ralberen.pan.common.dialog.DialogListWrapper

class UnbindFragment : BaseThirdLoginFrag<ViewDataBinding, UnbindFragmentViewModel>(R.layout.fragment_unbind) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bindings are fetched again every time the view is created.
        viewModel.getBindInfo()
        viewModel.clickBean.observe(viewLifecycleOwner, object : Observer<BindBean> {
            override fun onChanged(bean: BindBean?) {
                if (bean != null) {
                    showUnbindDialog(bean)
                    // Resetting to null stops the dialog from reappearing when the observer is
                    // attached again with the old value; the null arrives later through postValue
                    // and is skipped by the check above.
                    viewModel.clickBean.postValue(null)
                }
            }
        })

    }


    private fun showUnbindDialog(bean: BindBean) {
        val dialog = DialogListWrapper(ctx)
        dialog.listview.adapter = DialogMenuAdapter(ctx, listOf(
                DialogMenu(if (bean.isBind.get()) "解绑" else "绑定")
        ))
        dialog.listview.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (bean.isBind.get()) {
                    viewModel.unbind(bean)
                } else {
                    // Any type other than QQ or Weixin falls back to wbLogin.
                    when (bean.type) {
                        "QQ" -> qqLogin()
                        "Weixin" -> wxLogin()
                        else -> wbLogin()
                    }
                }
                // The dialog closes right after the choice, before the unbind or login result
                // comes back.
                dialog.dialog.dismiss()
            }
        }
        dialog.showFullBottom()
    }

    override fun bindSuccess(response: BResult<Any>, type: String) {
        viewModel.getBindInfo()
    }


    override fun toBind(type: String, openid: Any?) {

    }

}
