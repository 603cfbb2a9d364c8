/*
 * Base dialog fragment that inflates a data-bound layout and binds to it a view model chosen from
 * the subclass's generic type arguments. It caches the finished root so it can be reused when the
 * view is recreated. onCreateView either reuses that cached root or builds a new one, wraps it in
 * a clickable FrameLayout and then runs initData. Pause, resume and hidden changes feed one
 * visibility flag, which reports each change to onVisiableToUser and to visible child fragments.
 */
package net.ralberen.pan.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.utils.extend.logI
import net.ralberen.pan.BR
import net.ralberen.pan.common.helper.toast
import java.lang.reflect.ParameterizedType

/**
 * Fragment 基类
 * 子类只需继承 BaseFragment ViewBinding ViewModel 即可
 */
abstract class BaseFragment<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    @LayoutRes protected val layoutResId: Int
) : DialogFragment() {

    // 布局中 ViewModel 变量对应的 BR id
    protected open val dataContext by lazy { BR.viewModel }

    /**
     * Created on first access, so touching it before the fragment has an activity fails inside
     * onCreateViewModel.
     */
    public val viewModel by lazy { onCreateViewModel() }

    val ctx: Context by lazy { context ?: activity!! }
    private var mRootView: View? = null


    /**
     * 是否对已创建的ContentView进行缓存
     */
    protected open val enableCacheView = true

    /**
     * Returning non-null here skips the data-binding inflation and view model wiring in
     * onCreateView, but the result is still wrapped and cached.
     */
    open fun onCreateBefore(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "${this::class.java.name} onCreate".logI()

    }

    /**
     * Takes the last type argument of the direct generic superclass, e.g. BaseFragment<FooBinding,
     * FooViewModel> yields FooViewModel, so subclasses must extend with concrete types. It is
     * scoped to the activity and shared by its fragments, and clearPropertyChanged runs on each
     * retrieval.
     */
    protected open fun onCreateViewModel(): TViewModel {
        val vmType = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments).run {
            this[size - 1]
        } as Class<TViewModel>
        return ViewModelProviders.of(activity!!).get(vmType)?.apply {
            clearPropertyChanged()
        } as TViewModel
    }

    open fun bindViewModel(binding: TBinding, viewModel: TViewModel) {
        binding.setVariable(dataContext, viewModel)
    }


    private var isFirstResume = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A View can have only one parent, so a cached root still inside the previous container is
        // detached before it is returned again.
        if (contentView?.parent is ViewGroup) {
            (contentView?.parent as ViewGroup)?.removeView(contentView)
        }
        var rootView = contentView
        // initData runs on every onCreateView, including when the cached root is reused.
        if (rootView != null) {
            initMisc()
            return rootView
        }

        rootView =
            onCreateBefore(inflater, container, savedInstanceState)
        if (rootView == null) {
            val binding: TBinding = DataBindingUtil.inflate(
                inflater, layoutResId, container, isAttachToParent
            )

            this.viewModel?.also {vm->
                // bind ViewModel
                bindViewModel(binding, vm)

                // The fragment itself, not its view lifecycle, owns this observer.
                vm.progress.observe(this, Observer {
                    showLoading(it)
                })

                vm.lifecycleOwner = this
                vm.afterInited()
            }

            // return root view
            rootView = binding.root
        }




        // The wrapper supplies the FrameLayout that loadView casts view to, and being clickable it
        // keeps touches from reaching views underneath.
        rootView = FrameLayout(rootView!!.context).apply {
            isClickable = true
            addView(rootView, -1, -1)
        }

        // With caching off, contentView stays null, so showLoading does nothing.
        if (enableCacheView) {
            mRootView = rootView
        }
        initMisc()

        return rootView!!
    }


    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(com.zenrofen.base.impl.json.R.id.ivBack)?.apply {
            setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && contentView != null && !isFirstResume && activity != null) {
            isFirstResume = true
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // A missing parent compares as not false and so counts as visible. The fragment's own
        // isVisible then decides.
        setVisiableToUser(parentFragment?.isVisible != false && isVisible, "onResume:${isVisible}")
        if (isFirstResume) {
            isFirstResume = false
        }

    }




    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initMisc() {
        initData()
    }
    protected open fun initData() {}
    protected val contentView: View? get() = mRootView
    protected open val isAttachToParent by lazy { false }



 private val loadView by lazy {
        // Built on the first showLoading call. It is a full-screen overlay whose empty click
        // listener swallows taps while the spinner shows.
        val root = view as FrameLayout
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        FrameLayout(root.context).apply {
            setOnClickListener {  }
            addView(
                ProgressBar(root.context), params
            )
        }.also {it ->
            root.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
}


    protected fun showLoading(show:Boolean){
        if (contentView!=null){
            loadView.setVisiable(show)
        }
    }



    /**
     * success runs only on grant. A permanent denial shows a toast and opens the permission
     * settings page for the denied permissions.
     */
    fun requestSdcardPermission(success: Runnable) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    success.run()
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        toast("被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        toast("获取存储权限失败")
                    }
                }
            })
    }


    override fun onPause() {
        super.onPause()
        setVisiableToUser(false, "onPause:false")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setVisiableToUser(!hidden, "onHiddenChanged:$hidden")
    }

    val visiableToUser: Boolean get() = isVisiableToUser

    private var isVisiableToUser = false
    /**
     * Acts only when the value changes. onPause, for example, calls onVisiableToUser(false) and
     * then sends onHiddenChanged(true) to each child fragment that is currently visible.
     */
    private fun setVisiableToUser(visiable: Boolean, flag: String) {
        if (isVisiableToUser != visiable) {
            isVisiableToUser = visiable
            onVisiableToUser(isVisiableToUser)

            //chird Fragments
            val visiabledChirldren = childFragmentManager.fragments.filter { it.isVisible }
            visiabledChirldren.forEach { it->
                it.onHiddenChanged(!isVisiableToUser)
            }
        }
    }

    protected open fun onVisiableToUser(visiable: Boolean) {

    }

}
