/*
 * Holds a user's profile for a data-bound screen, splitting each text field into a stored value,
 * an edit copy and a flag that opens the field for editing. afterInited observes the current user
 * record and fills the stored values. editCommond copies a stored value into its edit copy and
 * opens the field, and each edit setter calls checkEdit to keep withEdited in step.
 * saveEditCommond sends the edit copies to the account API, writes them into the local user
 * record, and on success closes every field; updateGenderCmd sends a gender change alone in the
 * same way.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.Bindable
import androidx.databinding.InverseMethod

import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.extend.command

import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.data.net.AppRetrofit

class UserInfoFragmentViewModel : BaseViewModel() {
    @Bindable
    fun getWithEdited(): Boolean {
        return withEdited
    }

    fun setWithEdited(value: Boolean) {
        if (withEdited != value) {
            withEdited = value
            notifyPropertyChanged(BR.withEdited)
        }
    }

    /**
     * True while at least one open field's edit copy differs from its stored value; it is changed
     * only through setWithEdited so that binding is notified.
     */
    private var withEdited = false


    @Bindable
    fun getSex():String? {
        return sex
    }

    fun setSex(value:String?) {
        if (sex != value) {
            sex = value
            notifyPropertyChanged(BR.sex)
        }
    }

    /**
     * Maps the code "1" and the code "0" to two labels, and any other value, including null, to a
     * third label.
     */
    @InverseMethod("toSex")
    fun toSex(sex:String?):String{
        return when(sex){
            "1" -> "女"
            "0" -> "男"
            else -> "保密"
        }
    }

    private var sex: String? = null

    @Bindable
    fun getAvatorUrl(): String? {
        return avatorUrl
    }
    fun setAvatorUrl(value: String?) {
        if (avatorUrl != value) {
            avatorUrl = value
            notifyPropertyChanged(BR.avatorUrl)
        }
    }
    private var avatorUrl: String? = null

    @Bindable
    fun getAddress(): String? {
        return address
    }

    fun setAddress(value: String?) {
        // A blank string becomes null, so "" or "  " compares equal to an absent value and does
        // not count as a change in checkEdit.
        val value = if (value == null || value.isBlank()) null else value
        if (address != value) {
            address = value
            notifyPropertyChanged(BR.address)
        }
    }

    /**
     * editCommond compares its id against this value to decide that the address field is the one
     * to open.
     */
    var addressTag = "address"
    private var address: String? = null

    @Bindable
    fun getAddressEdit(): String? {
        return addressEdit
    }

    fun setAddressEdit(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (addressEdit != value) {
            addressEdit = value
            notifyPropertyChanged(BR.addressEdit)
            // checkEdit runs after the new edit copy is stored. For example, with address "A"
            // open, typing "B" sets withEdited to true, and typing "A" again clears it if no other
            // open field differs.
            checkEdit()
        }
    }

    private var addressEdit: String? = null

    @Bindable
    fun getAddressEditAble(): Boolean {
        return addressEditAble
    }

    fun setAddressEditAble(value: Boolean) {
        if (addressEditAble != value) {
            addressEditAble = value
            notifyPropertyChanged(BR.addressEditAble)
        }
    }

    /**
     * While this is false, checkEdit ignores addressEdit, so a leftover edit copy from an earlier
     * save does not flag a change.
     */
    private var addressEditAble: Boolean = false


    @Bindable
    fun getNickName(): String? {
        return nickName
    }

    fun setNickName(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (nickName != value) {
            nickName = value
            notifyPropertyChanged(BR.nickName)
        }
    }

    var nickNameTag = "nickName"
    private var nickName: String? = null

    @Bindable
    fun getNickNameEdit(): String? {
        return nickNameEdit
    }

    fun setNickNameEdit(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (nickNameEdit != value) {
            nickNameEdit = value
            notifyPropertyChanged(BR.nickNameEdit)
            checkEdit()
        }
    }

    private var nickNameEdit: String? = null

    @Bindable
    fun getNickNameEditAble(): Boolean {
        return nickNameEditAble
    }

    fun setNickNameEditAble(value: Boolean) {
        if (nickNameEditAble != value) {
            nickNameEditAble = value
            notifyPropertyChanged(BR.nickNameEditAble)
        }
    }

    private var nickNameEditAble: Boolean = false

    @Bindable
    fun getWeixin(): String? {
        return weixin
    }

    fun setWeixin(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (weixin != value) {
            weixin = value
            notifyPropertyChanged(BR.weixin)
        }
    }

    var weixinTag = "weixin"
    private var weixin:String?=null

    @Bindable
    fun getWeixinEdit(): String? {
        return weixinEdit
    }

    fun setWeixinEdit(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (weixinEdit != value) {
            weixinEdit = value
            notifyPropertyChanged(BR.weixinEdit)
            checkEdit()
        }
    }

    private var weixinEdit:String?=null

    @Bindable
    fun getWeixinEditAble(): Boolean {
        return weixinEditAble
    }

    fun setWeixinEditAble(value: Boolean) {
        if (weixinEditAble != value) {
            weixinEditAble = value
            notifyPropertyChanged(BR.weixinEditAble)
        }
    }

    private var weixinEditAble:Boolean = false

    @Bindable
    fun getSignature(): String? {
        return signature
    }

    fun setSignature(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (signature != value) {
            signature = value
            notifyPropertyChanged(BR.signature)
        }
    }

    var signatureTag = "signature"
    private var signature:String?=null

    @Bindable
    fun getSignatureEdit(): String? {
        return signatureEdit
    }

    fun setSignatureEdit(value: String?) {
        val value = if (value == null || value.isBlank()) null else value
        if (signatureEdit != value) {
            signatureEdit = value
            notifyPropertyChanged(BR.signatureEdit)
            checkEdit()
        }
    }

    private var signatureEdit:String?=null

    @Bindable
    fun getSignatureEditAble(): Boolean {
        return signatureEditAble
    }

    fun setSignatureEditAble(value: Boolean) {
        if (signatureEditAble != value) {
            signatureEditAble = value
            notifyPropertyChanged(BR.signatureEditAble)
        }
    }

    private var signatureEditAble:Boolean = false



    // flags unsaved changes when any field opened for editing differs from the stored value
    private fun checkEdit() {
        // One differing open field is enough, and the chain stops at the first one it finds. The
        // final else clears the flag, so reverting every open field clears withEdited again.
        if (addressEditAble && addressEdit != address)
            setWithEdited(true)
        else if (nickNameEditAble && nickNameEdit != nickName)
            setWithEdited(true)
        else if (weixinEditAble && weixinEdit != weixin)
            setWithEdited(true)
        else if (signatureEditAble && signatureEdit != signature)
            setWithEdited(true)
        else
            setWithEdited(false)
    }

    /**
     * The early return skips the request when the gender is already current. The value must be a
     * numeric string, because doOnNext parses it with toInt.
     */
    fun updateGenderCmd(gender: String) {
        if (gender == sex) {
            return
        }
        // doOnNext sits ahead of ioToUi and the subscriber in the chain, so the local record is
        // rewritten before onSuccess sees the response.
        AppRetrofit.accountApi.updateProfile(gender=gender).doOnNext {
            val currUser = AppDataBase.db.userDao.getCurrentUserSync()
            currUser.gender=gender.toInt()
            AppDataBase.db.userDao.insertUser(currUser)
        }.ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress = progress)) {
            override fun onSuccess(response: BResult<Any>) {
                // The displayed sex changes only after the request succeeds, not when the user
                // picks a value.
                setSex(gender)
            }
        })
    }

    /**
     * Each emission overwrites only the stored values and does not call checkEdit. An open edit
     * copy can therefore differ from a newly stored value without withEdited changing until the
     * next edit.
     */
    override fun afterInited() {
        super.afterInited()
        AppDataBase.db.userDao.getCurrentUser().observe(lifecycleOwner){
            setNickName(it.nickname)
            // The gender is turned into its string form so that it can match the "0" and "1" codes
            // in toSex and the comparison in updateGenderCmd.
            setSex("${it.gender}")
            setAddress(it.address)
            setWeixin(it.wechat)
            setSignature(it.signature)
        }
    }

    val editAvatorCommond by lazy {
        command<Any> {
        }
    }

    val editCommond by lazy {
        // An id that matches no tag does nothing. A field that is already open is left alone, so
        // the user's typing is not overwritten. The edit copy is set before the flag, so checkEdit
        // runs while the field is still closed, and the copy equals the stored value anyway.
        command<Any> { id ->
            if (id == addressTag) {
                if (!addressEditAble) {
                    setAddressEdit(address)
                    setAddressEditAble(true)
                }
            } else if (id == nickNameTag) {
                if (!nickNameEditAble) {
                    setNickNameEdit(nickName)
                    setNickNameEditAble(true)
                }
            } else if (id == weixinTag) {
                if (!weixinEditAble) {
                    setWeixinEdit(weixin)
                    setWeixinEditAble(true)
                }
            }else if (id==signatureTag){
                if(!signatureEditAble){
                    setSignatureEdit(signature)
                    setSignatureEditAble(true)
                }
            }
        }
    }

    val saveEditCommond by lazy {
        command<Any> {
            // A nickname that was not opened for editing is saved as it stands; a blank one is
            // refused.
            if (!nickNameEditAble) setNickNameEdit(nickName)
            if(nickNameEdit.isNullOrBlank()){
                "昵称不能为空".toast()
                return@command
            }

            // A field that was never opened normally has a null edit copy, so it goes out as null.
            if(addressEdit.isNullOrBlank()){
                setAddressEdit(null)
            }
            if(weixinEdit.isNullOrBlank()){
                setWeixinEdit(null)
            }
            if(signatureEdit.isNullOrBlank()){
                setSignatureEdit(null)
            }

            // All four edit copies are sent in one request, including those of fields that are not
            // open. A field saved before and not reopened therefore sends its last edit copy
            // again.
            AppRetrofit.accountApi.updateProfile(nickname = nickNameEdit, address = addressEdit, wechat = weixinEdit, signature = signatureEdit).doOnNext {
                val currUser = AppDataBase.db.userDao.getCurrentUserSync()
                // The request drops null edit values, so the server keeps those fields and so does
                // the stored record.
                currUser.nickname=nickNameEdit?:""
                // The ?: fallback keeps the stored address when the edit copy is null. This
                // matches the server, which keeps a field that the request leaves out.
                currUser.address=addressEdit?:currUser.address
                currUser.wechat=weixinEdit?:currUser.wechat
                currUser.signature=signatureEdit?:currUser.signature
                AppDataBase.db.userDao.insertUser(currUser)
            }.ioToUi().bindLifecycle(lifecycleOwner).subscribe(object : BaseNetRes<BResult<Any>>(ReqConfig(progress = progress)) {

                // Every field is closed and withEdited is cleared. The edit copies stay as they
                // are but are ignored while closed, and the next editCommond reloads them from the
                // stored values. The server message is shown only when it is not null.
                override fun onSuccess(response: BResult<Any>) {
                    setNickNameEditAble(false)
                    setAddressEditAble(false)
                    setWeixinEditAble(false)
                    setSignatureEditAble(false)
                    setWithEdited(false)
                    response.msg?.toast()
                }

            })

        }
    }


}
