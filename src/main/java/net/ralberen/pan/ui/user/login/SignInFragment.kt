/*
 * Sign-in screen that starts third-party logins from three image buttons and routes their outcomes
 * through the shared LoginViewModel. wxLogin, qqLogin and wbLogin are inherited from
 * BaseThirdLoginFrag. bindSuccess and toBind override hooks of that base class. bindSuccess passes
 * the response on so the view model can fetch user info. toBind stores the third-party type, label
 * and credentials in the view model and then navigates to the bind screen.
 */
package net.ralberen.pan.ui.user.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.zenrofen.base.json.JsonHelper
import com.zenrofen.base.net.BResult
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseThirdLoginFrag
import org.json.JSONObject

class SignInFragment : BaseThirdLoginFrag<ViewDataBinding, LoginViewModel>(R.layout.fragment_sign_in) ,View.OnClickListener{

    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoginViewModel) {
        super.bindViewModel(binding, viewModel)
        // binding variable for the navigation controller
        binding.setVariable(BR.navController,this.findNavController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<ImageView>(R.id.btnWXLogin).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnQQLogin).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnWBLogin).setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, and any unlisted id also matches no branch, so those clicks
        // are ignored.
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
        }

    }

    override fun bindSuccess(response: BResult<Any>, type: String) {
        viewModel.toGetUserInfo(response)
    }

    /**
     * When any is null nothing is stored and no navigation happens.
     */
    override fun toBind(type: String, any: Any?) {
        if(any!=null){
            // The object is serialised to JSON and parsed again, so openid and access_token can be
            // read by key whatever its class; optString returns a default instead of throwing when
            // a key is missing.
            val jsonObj= JSONObject(JsonHelper.convertObjectToJson(any))
            viewModel.bindType=type
            // For example, type "Weibo" gives "绑定微博账号"; an unmapped type is inserted verbatim
            // between the fixed prefix and suffix.
            viewModel.bindTypeDesc="绑定"+when(viewModel.bindType){
                "Weixin"-> "微信"
                "Weibo"-> "微博"
                else -> viewModel.bindType
            }+"账号"
            viewModel.openid=jsonObj.optString("openid")
            viewModel.access_token=jsonObj.optString("access_token")
            // Navigation happens only after all four view model fields have been set.
            findNavController().navigate(R.id.action_signInFragment_to_bindFragment)
        }


    }

}
