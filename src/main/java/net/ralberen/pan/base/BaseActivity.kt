/*
 * Base activity that inflates its layout through data binding and gets a view model from the
 * second type argument of the subclass's generic superclass. It binds that view model to the
 * layout and ties the view model's progress flag to a ProgressBar. onCreate is final and runs a
 * fixed order: initWindowAttributes, the platform onCreate, onCreateBefore (which can skip
 * binding), then the status bar, the title view, initData and a loading-popup subscription. Taps
 * outside the focused EditText hide the soft keyboard. Back handling tries onBackClick, then the
 * fragment back stack, before finishing.
 */
package net.ralberen.pan.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.statubar.StatusBarCompat
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.logI
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.controls.loadingView.LoadingPopup
import net.ralberen.pan.model.messageEvent.LoadingPopupEvent
import net.ralberen.pan.ui.controls.titleView.TitleView

/**
 * layoutResId is inflated in onCreate, and TViewModel must be the second type argument, because
 * onCreateViewModel reads index 1 of the superclass's type arguments.
 */
abstract class BaseActivity<TBinding:ViewDataBinding,TViewModel: BaseViewModel>(@LayoutRes protected val layoutResId:Int) : AppCompatActivity() {
    private var isFirstResume = true

    internal var loadingPopup: LoadingPopup? =
        null //全局唯一的loading popup，调用时 没有则创建，有就直接用

    /**
     * Holds the view with id viewTitle found in initMisc, or stays null when the layout has none.
     */
    private var mTitleView: TitleView? = null

    /**
     * This is created on first access, which happens in onCreate unless onCreateBefore returns
     * true. It is null for screens whose onCreateViewModel returns null.
     */
    val viewModel: TViewModel by lazy { uncheckedCast<TViewModel>(onCreateViewModel()) }

    /** A cast without Kotlin's null check, so that a screen without a view model gets null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?) = value as T

    /**
     * Disposed in onDestroy; RxJava's CompositeDisposable disposes anything added to it after that
     * at once.
     */
    protected val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }


    /**
     * 是否沉浸状态栏
     */
    protected open val isImmersionBarEnabled: Boolean
        get() = true

    /**
     * Works only when the concrete activity extends BaseActivity directly with concrete type
     * arguments, since it casts the direct generic superclass to ParameterizedType.
     * ViewModelProviders keeps one instance per activity across configuration changes, and
     * clearPropertyChanged runs each time it is fetched.
     */
    protected open fun onCreateViewModel(): TViewModel? {
       return (this.javaClass.genericSuperclass as ParameterizedType).run {
            this.actualTypeArguments[1]
        }.let {
            ViewModelProviders.of(this).get(it as Class<BaseViewModel>).also { viewModel ->
                viewModel.clearPropertyChanged()
            } as TViewModel
        }
    }


    /**
     * 绑定 viewModel 对应的 data binding 变量 id
     */
    protected open val dataContext: Int by lazy {
            BR.viewModel
    }

    open fun bindViewModel(binding: TBinding, viewModel: TViewModel) {
        binding.setVariable(dataContext,viewModel)
    }


    /**
     * initWindowAttributes runs before super.onCreate so window settings are applied before any
     * content is attached.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        initWindowAttributes()
        super.onCreate(savedInstanceState)
        // A true result skips data binding and the view model, and the plain layout is set only if
        // the content frame is still empty, so a view the subclass already set is kept.
        if (onCreateBefore(savedInstanceState)) {
            //会带来重复，需要根据情况自己初始化视图
            if ((findViewById<ViewGroup>(android.R.id.content)?.childCount ?: 0) == 0) {
                setContentView(layoutResId)
            }
        } else {
            val binding = DataBindingUtil.setContentView<TBinding>(this, layoutResId).apply {
                lifecycleOwner = this@BaseActivity
            }

            // This is the first access to viewModel, which runs onCreateViewModel; the safe call
            // covers screens that return null there.
            viewModel?.apply {
                this@BaseActivity.let {
                    binding.run {
                        bindViewModel(this, viewModel)
                    }

                    // Shows or hides the view with id loadView as progress changes; a layout
                    // without that view is left alone.
                    progress.observe(this@BaseActivity, Observer<Boolean> { show ->
                        findViewById<ProgressBar>(R.id.loadView)?.setVisiable(show)
                    })
                    lifecycleOwner = it
                    afterInited()
                }
            }
            if(isFitsSystemWindows) {
            }
        }
        // Runs in both branches, so the title, initData and the loading popup are set up even when
        // binding was skipped.
        initMisc(savedInstanceState)
    }

    private fun initMisc(savedInstanceState: Bundle?) {
        setStatusBar()
        findViewById<TitleView>(R.id.viewTitle)?.let {
            it.setLeftClickListener {
                // The left title button finishes the activity only if onBackClick, onNavigateUp
                // and the fragment back stack all decline it.
                if (!onBackClick() && !onNavigateUp()) {
                    if (!handleFragmentBackClick())
                        finish()
                }
            }
            mTitleView = it
        }

        initData(savedInstanceState)
        // Listens under the class name of LoadingPopupEvent with this activity as owner; a hide
        // event before any show is ignored by the safe call.
        LiveDataEventBus.registerWithKeyPair<LoadingPopupEvent>(this, LoadingPopupEvent::class.java.name, LoadingPopupEvent::class.java.name, false).observe(this, Observer<LoadingPopupEvent> {
            it?.let {
                if (it.isShow) {
                    if (loadingPopup == null) {
                        loadingPopup = LoadingPopup(ctx)
                    }
                    loadingPopup!!.show(it.msg, it.canCancel)
                } else {
                    loadingPopup?.dismiss()
                }
            }
        })
    }



    val ctx by lazy {
        this@BaseActivity
    }

    protected open fun setStatusBar() {
        StatusBarCompat.setStatusBarColor(this,ContextCompat.getColor(this,R.color.bg_main))
    }

    /**
     * Builds an ImmersionBar configuration but does not call init, so nothing is applied until the
     * caller does.
     */
    protected fun comStatusBarSet(): ImmersionBar {
        return ImmersionBar.with(this)
            .reset()
            .navigationBarColor(android.R.color.transparent)
            .navigationBarDarkIcon(true)
            .keyboardEnable(false)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        }
    }

    //主动收起键盘
    fun hideSoftKeyboard() {
        "准备收起键盘".logI()
        window.peekDecorView()?.apply {
            requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromInputMethod(this.windowToken, 0)
        }
        //强制隐藏键盘（如果此时键盘开着）
        if (isKeyboardShowing()) {
            // toggleSoftInput flips the keyboard state, so it is guarded by isKeyboardShowing to
            // avoid opening a closed keyboard.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 获取ContentView
     */
    fun getContentView(): View? {
        return findViewById<View>(android.R.id.content)?.run {
            this.rootView
        }
    }

    /*关闭键盘事件*/
    private var mLastFocusEditText: EditText? = null

    /**
     * On ACTION_DOWN, a tap inside the focused EditText passes straight through; otherwise an open
     * keyboard is hidden, the EditText loses focus and the root's first child becomes focusable so
     * focus has somewhere to go.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (this.currentFocus != null) {
                if (this.currentFocus!!.windowToken != null) {

                    if (this.currentFocus is EditText) {
                        mLastFocusEditText = this.currentFocus as EditText

                        if (isTouchInView(mLastFocusEditText!!, event.x.toInt(), event.y.toInt())) {
                            return super.dispatchTouchEvent(event)
                        }
                    }
                    if (isKeyboardShowing()) {
                        hideSoftKeyboard()
                        if (this.mLastFocusEditText != null) {
                            this.mLastFocusEditText!!.clearFocus()
                            this.mLastFocusEditText = null
                        }

                        if (getContentView() is ViewGroup) {
                            val contentView = getContentView() as ViewGroup
                            if (contentView.childCount > 0) {
                                contentView.getChildAt(0).isFocusable = true
                                contentView.getChildAt(0).isFocusableInTouchMode = true
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * Left and top are replaced by the screen position, while right and bottom get it added.
     * Example: an unscrolled 200x50 view at (40, 300) gives (40, 300, 240, 350), so a tap at (100,
     * 320) is inside.
     */
    private fun isTouchInView(view: View, touchX: Int, touchY: Int): Boolean {
        val viewRect = Rect().also {
            view.getDrawingRect(it)
        }
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        viewRect.left = location[0]
        viewRect.top = location[1]
        viewRect.right += location[0]
        viewRect.bottom += location[1]
        val isContainTouchPoint = viewRect.contains(touchX, touchY)
        return isContainTouchPoint
    }

    /**
     * @return 是否展示软键盘
     */
    protected fun isKeyboardShowing(): Boolean {
        // A gap above 100dp between the decor bottom and the visible frame counts as a keyboard.
        // Example: at density 3 the limit is 300 px, so bottoms of 2340 and 1500 (gap 840) return
        // true.
        val r = Rect()
        val decorView = window.decorView
        decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight = decorView.bottom
        return (screenHeight - r.bottom).toFloat() > 100 * decorView.resources.displayMetrics.density
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBackClick()) return true
            if (handleFragmentBackClick()) return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Overrides must call super so the keyboard still hides; returning true consumes the back
     * action.
     */
    @CallSuper
    protected open fun onBackClick(): Boolean {
        hideSoftKeyboard()
        return false
    }

    /**
     * With the threshold at 0, any back-stack entry is popped first. Example: two entries pop one
     * and return true, while zero entries return false.
     */
    private fun handleFragmentBackClick(): Boolean {
        if (supportFragmentManager.backStackEntryCount > backClickFinishFragmentBackStackEntryCount()) {
            supportFragmentManager.popBackStackImmediate()
            return true
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            finish()
            return true
        }
        return false
    }

    /**
     * Runs after super.onCreate and before any view is set; returning true opts out of binding and
     * the view model.
     */
    open fun onCreateBefore(savedInstanceState: Bundle?): Boolean {
        return false
    }

    /**
     * 初始化窗口样式等
     */
    open fun initWindowAttributes() {

    }

    protected open val isFitsSystemWindows: Boolean
        get() = true


    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    protected open val isInitStatusBar = true

    /**
     * success runs whenever onGranted fires, without checking all; a permanent denial also opens
     * the app's permission settings.
     */
    protected fun requestSdcardPermission(success: Runnable) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    success.run()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        toast("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(ctx, permissions)
                    } else {
                        toast("获取存储权限失败")
                    }
                }
            })
    }

    protected fun backClickFinishFragmentBackStackEntryCount(): Int {
        return 0
    }

    /**
     * Called from initMisc after the title view is wired and before the loading-popup observer is
     * registered.
     */
    open fun initData(savedInstanceState: Bundle?) {
    }
}
