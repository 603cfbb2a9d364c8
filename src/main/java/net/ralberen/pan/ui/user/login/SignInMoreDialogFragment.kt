/*
 * Full-screen dialog offering the same three third-party logins, plus a cancel button. Login
 * results are handled through the same two base-class hooks as on the sign-in screen. A bind
 * request stores the type, label, openid and access_token in LoginViewModel. Instead of navigating
 * itself, the dialog then closes and hands the type to its target fragment. It does this by
 * calling that fragment's onActivityResult with REQUEST_LOGIN_WAY and RESULT_OK.
 */
package net.ralberen.pan.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.BResult
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseThirdLoginFrag
import org.json.JSONObject

class SignInMoreDialogFragment : BaseThirdLoginFrag <ViewDataBinding, LoginViewModel>(R.layout.fragment_sign_in_more_dialog) ,View.OnClickListener{
 companion object{
     /**
      * This is the request code sent to the target fragment; the private setter lets other classes
      * read it but not change it.
      */
     var REQUEST_LOGIN_WAY=100
         private set

 }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.btnWXLogin).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnQQLogin).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnWBLogin).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnLoginCancell).setOnClickListener(this)
    }
    /**
     * The dialog and its window are force-unwrapped, so resuming without a dialog window throws
     * NullPointerException.
     */
    override fun onResume() {
        //让布局充满屏幕
        val params=dialog!!.window!!.attributes
        params.width= ViewGroup.LayoutParams.MATCH_PARENT
        params.height= ViewGroup.LayoutParams.MATCH_PARENT
        // The edited attributes are assigned back so the window applies the full-screen size.
        dialog!!.window!!.attributes=params
        super.onResume()
    }
    override fun onClick(v: View?) {
        // Cancel only dismisses, so no result reaches the target fragment.
        when(v?.id){
            R.id.btnWXLogin->{
               wxLogin()
            }
            R.id.btnQQLogin->{
               qqLogin()
            }
            R.id.btnWBLogin->{
                wbLogin()
            }
            R.id.btnLoginCancell->{
                dismiss()
            }
        }
    }
    override fun bindSuccess(response: BResult<Any>, type: String) {
        viewModel.toGetUserInfo(response)
    }

    /**
     * A null any is ignored, so the dialog stays open and nothing is reported.
     */
    override fun toBind(type: String, any: Any?) {
        if(any!=null){
            val jsonObj= JSONObject(JsonHelper.convertObjectToJson(any))
            viewModel.bindType=type
            viewModel.bindTypeDesc="绑定"+when(viewModel.bindType){
                "Weixin"-> "微信"
                "Weibo"-> "微博"
                else -> viewModel.bindType
            }+"账号"
            viewModel.openid=jsonObj.optString("openid")
            viewModel.access_token=jsonObj.optString("access_token")
            // The dialog is dismissed before the result is delivered; if no target fragment was
            // set, the stored fields stay in the view model but no result is sent.
            dismiss()
            targetFragment?.apply {
                val data=Intent()
                // The "data" extra carries the type, for example "Weixin", so the target can tell
                // which login needs binding.
                data.putExtra("data",type)
                // This is a direct, synchronous call on the target rather than a result delivered
                // by the framework.
                this.onActivityResult(REQUEST_LOGIN_WAY,Activity.RESULT_OK,data)
            }
        }


    }
}
