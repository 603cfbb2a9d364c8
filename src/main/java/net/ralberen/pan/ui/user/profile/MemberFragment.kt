/*
 * Shows membership types in a horizontal list and the chosen type's powers in a four-column grid.
 * Once the view exists, a callback on memberTypeListState is registered and the load is started:
 * success copies tempMemberTypeList into memberTypeList and selects the first type, while failure
 * leaves the screen. Choosing a type refills viewModel.memberPowerList, the list the power adapter
 * was built with.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.divide.CustomDecoration
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.bean.MemberTypeBean
import net.ralberen.pan.ui.user.profile.adapter.MemberPowerAdapter
import net.ralberen.pan.ui.user.profile.adapter.MemberTypeAdapter

/**会员界面*/
class MemberFragment: BaseFragment<ViewDataBinding, MemberFragmentViewModel>(R.layout.fragment_member) {

    /**
     * Built on first use from viewModel.memberTypeList; a tap only moves checkedPosition, and the
     * work for a new selection is done in checkedPositionChangeListener.
     */
    val memberTypeAdapter by lazy { MemberTypeAdapter(viewModel.memberTypeList).apply {
        setOnItemClickListener { itemView, position ->
            checkedPosition = position
        }
        // Records the chosen type's id on the view model, replaces the power list's contents in
        // place with that type's powers, then redraws the whole grid.
        checkedPositionChangeListener = { position, bean ->
            viewModel.checkedMemberType = bean.id
            viewModel.memberPowerList.clear()
            viewModel.memberPowerList.addAll(bean.memberPowerList)
            memberPowerAdapter.notifyDataSetChanged()
        }
    } }

    val memberPowerAdapter by lazy { MemberPowerAdapter(viewModel.memberPowerList) }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: MemberFragmentViewModel) {
        super.bindViewModel(binding, viewModel)
        // 28: activity 绑定变量
        binding.setVariable(BR.activity, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMemberType).apply {
            addItemDecoration(CustomDecoration(this.context, LinearLayoutManager.HORIZONTAL, R.drawable.divideh_8, 8))
            layoutManager = LinearLayoutManager(this@MemberFragment.ctx, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = memberTypeAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMemberPower).apply {
            layoutManager = GridLayoutManager(this@MemberFragment.ctx, 4)
            setHasFixedSize(true)
            adapter = memberPowerAdapter
        }
        // The state is set back to 0 before acting, so each result is handled once and 0 is
        // ignored.
        viewModel.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 58: memberTypeListState；-1 失败，1 成功
                when(propertyId){
                    BR.memberTypeListState -> {
                        when(viewModel.memberTypeListState){
                            -1 -> {viewModel.memberTypeListState = 0;getMemberTypeFailed()}
                            1 -> {viewModel.memberTypeListState = 0;getMemberTypeSuccess(viewModel.tempMemberTypeList) }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        })
        // Called after the callback is registered, so a result reported straight away is not
        // missed.
        viewModel.getMeberInfo()
    }

    private fun getMemberTypeFailed(){
        // Leaves the screen with a back press, and does nothing if the fragment is no longer
        // attached to an activity.
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if(viewModel.needRefreshMemerInfo) viewModel.getUserInfo()
    }

    private fun getMemberTypeSuccess(tempMemberTypeList: MutableList<MemberTypeBean>){
        viewModel.apply {
            memberTypeList.clear()
            memberTypeList.addAll(tempMemberTypeList)
        }
        // Resets the selection to the first type each time the list is reloaded, before all rows
        // are redrawn.
        memberTypeAdapter.checkedPosition = 0
        memberTypeAdapter.notifyDataSetChanged()
    }

}
