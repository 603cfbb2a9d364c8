/*
 * Backs a membership profile screen through data binding: bindable properties hold the user's
 * name, avatar, current level and the level chosen for purchase, and helper functions turn a level
 * into text or an icon. The purchase command requests an order for checkedMemberType, runs it
 * through the Alipay SDK on the IO dispatcher, and on the success status refetches the user and
 * the member-type list. getUserInfo writes the fetched user through the same user DAO that
 * afterInited observes, so that observer keeps nickName, vipOverdue and memberType in step.
 */
package net.ralberen.pan.ui.user.profile

import android.app.Activity
import androidx.databinding.Bindable
import androidx.databinding.InverseMethod
import com.alipay.sdk.app.PayTask
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.SPUtils
import com.zenrofen.base.utils.SmartTime
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.extend.logI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.MemberPowerBean
import net.ralberen.pan.bean.MemberTypeBean
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.dismissLoading
import net.ralberen.pan.controls.loadingView.showLoading
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.utils.ResourseTransformUtils

class MemberFragmentViewModel : BaseViewModel() {

    /**
     * Expiry in seconds, copied from the observed user; it is not bindable, so changing it alone
     * triggers no rebinding.
     */
    var vipOverdue = 0L
    @Bindable
    var nickName: String? = null
        set(value) {
            // The notification fires only when the value really changes, so assigning the same
            // value again does not rebind views; the other bindable setters follow the same rule.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.nickName)
            }
        }

    @Bindable
    var avatorUrl: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.avatorUrl)
            }
        }

    //会员类型 1 ：普通，2：月度，3，半年，4，年度
    @Bindable
    var memberType: Int = 1
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.memberType)
            }
        }

    //用于购买时用户选择的会员类型
    @Bindable
    var checkedMemberType: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.checkedMemberType)
            }
        }

    @InverseMethod("isCanOpen")
    fun isCanOpen(memberType: Int, checkedMemberType: Int): Boolean {
        // Only checkedMemberType decides the result: 1 gives false, while 2 or the initial 0 gives
        // true.
        return checkedMemberType != 1
    }



    //获取成为会员订单请求
    val becomeMemberCommand: BaseCommand<Activity> by lazy {
        // Runs with the activity passed in by the view, which PayTask needs in order to show its
        // own payment UI.
        command { activity ->
            "".showLoading()
            launchUI({
                "".dismissLoading()
            }) {
                // The chosen level is sent as its decimal string, so 3 becomes "3".
                val order = DataRepository.getBecomeMemberOrder(checkedMemberType.toString())
                if(order.isSuccess()){
                    val s = order.response?.data!!
                    // Set before paying so a refresh stays owed until getUserInfo completes
                    // successfully and clears it.
                    needRefreshMemerInfo = true
                    val payV2 = payByAlipay(activity, s)
                    // Any other status, or a result without this key, is reported as a failed
                    // payment.
                    if("9000" == payV2["resultStatus"]){
                        "支付成功".toast()
                        getUserInfo()
                        getMeberInfo()

                    }else{
                        "支付失败".toast()
                    }

                }else{
                    // Safe call: when the repository gives no message, nothing is shown.
                    order.errMsg?.toast()
                }
            }
        }
    }

    /**
     * 获取会员类型
     */
    @InverseMethod("memberTypeDesc")
    fun memberTypeDesc(memberType: Int): String {
        // Levels outside 1 to 4, such as 0, give an empty string.
        return when (memberType) {
            1 -> {
                "光鸟云普通会员"
            }
            2 -> {
                "光鸟云月费会员"
            }
            3 -> {
                "光鸟云半年会员"
            }
            4 -> {
                "光鸟云年费会员"
            }
            else -> {
                ""
            }
        }
    }

    @InverseMethod("memberTypeIcon")
    fun memberTypeIcon(memberType: Int): Int {
        return ResourseTransformUtils.getMemberIcon(memberType)
    }

    @InverseMethod("memberTypeDetailDesc")
    fun memberTypeDetailDesc(memberType: Int): String {
        var result = ""

        // result starts empty, so each branch yields only its own prefix.
        result = when (memberType) {
            1 -> {
                result + "您当前为光鸟云普通会员，"
            }
            2 -> {
                result + "您当前为光鸟云月费会员，"
            }
            3 -> {
                result + "您当前为光鸟云半年会员，"
            }
            4 -> {
                result + "您当前为光鸟云年费会员，"
            }
            else -> {
                result + ""
            }
        }

        // vipOverdue 以秒为单位
        if (vipOverdue > 0) {
            val date1 = SmartTime.changePattern(vipOverdue * 1000, SmartTime.WEB_FILE_FORMAT_DATE1)
            result += "${date1}到期"
        } else  {
            result += "升级会员更精彩！"
        }
        return result
    }

    var needRefreshMemerInfo = false
    val memberTypeList: MutableList<MemberTypeBean> by lazy {
        mutableListOf<MemberTypeBean>()
    }

    val memberPowerList: MutableList<MemberPowerBean> by lazy {
        mutableListOf<MemberPowerBean>()
    }
    val holderCommond: BaseCommand<Any?> by lazy {
        command { }
    }

    @Bindable
    var memberTypeListState: Int = 0//1：完成，-1：失败
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.memberTypeListState)
            }
        }

    /**
     * Filled by getMeberInfo, which replaces all entries on each success that carries data.
     */
    val tempMemberTypeList: MutableList<MemberTypeBean> by lazy {
        mutableListOf<MemberTypeBean>()
    }

    fun getMeberInfo() {
        // The request is bound to lifecycleOwner, and the shared progress value is passed in the
        // request config.
        ioToUi(AppRetrofit.accountApi.meberInfo()).bindLifecycle(lifecycleOwner)
            .subscribe(object : BaseNetRes<BResult<List<MemberTypeBean>>>(
                ReqConfig(
                    progress = progress
                )
            ) {
                override fun onSuccess(response: BResult<List<MemberTypeBean>>) {
                    val data = response.data
                    // Null data keeps the earlier entries but still reports state 1.
                    if (data != null) {
                        tempMemberTypeList.clear()
                        tempMemberTypeList.addAll(data)
                    }
                    memberTypeListState = 1
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    memberTypeListState = -1
                }
            })
    }

    fun getUserInfo() {
        // doOnNext persists the user id and row before the subscriber sees the result.
        ioToUi(AppRetrofit.accountApi.queryUserInfo().doOnNext {
                    if(it.isSuccess){
                        SPUtils.put(SPUtils.currentUserId,it.data!!.id)
                        AppDataBase.db.userDao.insertUser(it.data!!)
                    }
                }).bindLifecycle(lifecycleOwner)
                .subscribe({
                    if(it.isSuccess){
                        // Only a successful result clears the flag; stream errors are only logged.
                        needRefreshMemerInfo = false
                    }
                }, { "获取用户信息失败:${it.message}".logI() })
    }

    /**
     *
     * @param orderInfo 支付参数
     * @return 支付状态 resultStatus ="9000"标识支付成功
     *
     */
    private suspend fun payByAlipay(activity: Activity,orderInfo:String): Map<String, String> {

        "支付参数:$orderInfo".logI()


        // payV2 blocks until the payment flow returns, so it runs on the IO dispatcher and the
        // coroutine resumes with its result map.
        val payV2 = withContext(Dispatchers.IO) {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            "支付结果$result".logI()
            result
        }

        return payV2
    }



    override fun afterInited() {
        super.afterInited()
        //监听用户数据
        AppDataBase.db.userDao.getCurrentUser().observe(lifecycleOwner){
            nickName = it.nickname
            vipOverdue = it.vip_overdue
            memberType = it.level_id
        }

    }



}
