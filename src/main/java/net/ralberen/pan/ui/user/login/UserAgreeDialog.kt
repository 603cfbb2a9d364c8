/*
 * Full-screen user-agreement dialog. Disagree simply closes it. Agree first calls the target
 * fragment's onActivityResult with REQUEST_USEAGREE, RESULT_OK and no Intent, and then closes the
 * dialog.
 */
package net.ralberen.pan.ui.user.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

/**
 * 用户协议
 */
class UserAgreeDialog : BaseFragment<ViewDataBinding,UserAgreeViewModel>(R.layout.fragment_user_aggress_dialog) {
    companion object{
        /**
         * This request code lets the target tell this result apart; its setter is private, so
         * other classes can only read it.
         */
        var REQUEST_USEAGREE=1
            private set
    }
    /**
     * This requires a dialog with a window; the force-unwraps throw NullPointerException
     * otherwise.
     */
    override fun onResume() {
        //让布局充满屏幕
        val params=dialog!!.window!!.attributes
        params.width= ViewGroup.LayoutParams.MATCH_PARENT
        params.height= ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes=params
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            findViewById<View>(R.id.disagreeBtn).setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.agreeBtn).setOnClickListener {
                val target: Fragment? = targetFragment
                // With no target fragment set, agreeing only closes the dialog.
                if(target!=null){
                    // The target is notified synchronously before dismiss runs, with null data, so
                    // only the request and result codes carry meaning.
                    target.onActivityResult(REQUEST_USEAGREE,Activity.RESULT_OK,null)
                }
                dismiss()
            }
        }

    }

}
