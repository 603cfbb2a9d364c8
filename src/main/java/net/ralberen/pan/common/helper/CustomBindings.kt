/*
 * Data Binding adapters that let layout XML attributes set up views: text and input error tips,
 * click-to-navigate through a NavController, Glide image loading, command wiring for the three
 * slots of TitleView, a state switch for CircleProgressBar, and pull-to-refresh and load-more
 * driven by a LoadDataCommand. The generated binding code calls each adapter when a bound value
 * changes. Adapters marked requireAll = false run when any one of their attributes is set, and
 * unset ones arrive as null or the type's default. Only the refresh adapter keeps state, inside
 * listener objects that hold the view and command weakly.
 */
package net.ralberen.pan.common.helper

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.binding.command.ICommand
import com.zenrofen.base.binding.command.LoadDataCommand
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import java.lang.ref.WeakReference
import net.ralberen.pan.R
import net.ralberen.pan.ui.controls.CircleProgressBar
import net.ralberen.pan.ui.controls.SmartRefreshLayoutEx
import net.ralberen.pan.ui.controls.titleView.TitleView

object CustomBindings {
    @BindingAdapter("test")
    @JvmStatic
    fun bindTest(view: TextView, test: String) {
        view.text = test
    }

    @BindingAdapter("errTip")
    @JvmStatic
    fun bindTextInputLayoutErrorTip(
        view: TextInputLayout,
        tipMsg: String
    ) {
        // Shows tipMsg as the layout's error text below the input.
        view.error = tipMsg
    }

    /**
     * 基于navigation的跳转
     */
    @BindingAdapter(
        value = ["navController", "navDirections", "navArgs", "navOptions", "navId"],
        requireAll = false
    )
    @JvmStatic
    fun bindNavigate(
        view: View, navController: NavController, directions: NavDirections?,
        args: Bundle?,
        navOptions: NavOptions?,
        @IdRes resId: Int = 0
    ) {
        // One listener handles both forms. With navId set it navigates by destination id and args,
        // and with navDirections set it navigates by directions. When both are bound, a click
        // performs both, id first. navOptions applies to each.
        view.setOnClickListener {
            // Data binding passes 0 for an unbound navId, so 0 means no navigation by id.
            if (resId != 0)
                navController.navigate(resId, args, navOptions)
            if (directions != null)
                navController.navigate(directions, navOptions)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["circleUrl", "placeholder"], requireAll = false)
    fun ImageView.bindCircleImageUrl(
        url: String?,
        placeholder: Int?
    ) {
        // A null placeholder falls back to the default avatar mipmap, and the image is always
        // circle-cropped.
        Glide.with(context).load(url)
            .apply(
                RequestOptions()
                    .circleCrop()
                    .placeholder(placeholder ?: R.mipmap.default_avator)
            )
            .into(this)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["labelLeft", "commandLeft", "labelCenter", "commandCenter", "labelRight", "commandRight"],
        requireAll = false
    )
    fun bindViewCommandWithParameter(
        view: TitleView,
        labelLeft: String?, commandLeft: ICommand?,
        labelCenter: String?, commandCenter: ICommand?,
        labelRight: String?, commandRight: ICommand?
    ) {
        // Left, center and right are wired the same way. A context-aware command first receives
        // the TitleView's context, then each click runs the command only if canExecuteAny(null)
        // allows it, and no parameter is passed.
        if (commandLeft != null) {
            if (commandLeft is BaseCommandWithContext<*>) {
                commandLeft.setContext(view.context)
            }

            view.setLeftClickListener {
                if (commandLeft.canExecuteAny(null)) {
                    commandLeft.executeAny(null)
                }
            }
        }
        // A null label leaves the current text untouched, so a label and its command can be bound
        // independently.
        if (labelLeft != null)
            view.setLeft(labelLeft)

        if (commandCenter != null) {
            if (commandCenter is BaseCommandWithContext<*>) {
                commandCenter.setContext(view.context)
            }

            view.setCenterClickListener {
                if (commandCenter.canExecuteAny(null)) {
                    commandCenter.executeAny(null)
                }
            }
        }

        if (labelCenter != null)
            view.setCenter(labelCenter)

        if (commandRight != null) {
            if (commandRight is BaseCommandWithContext<*>) {
                commandRight.setContext(view.context)
            }

            view.setRightClickListener {
                if (commandRight.canExecuteAny(null)) {
                    commandRight.executeAny(null)
                }
            }
        }

        if (labelRight != null)
            view.setRight(labelRight)
    }

    @JvmStatic
    @BindingAdapter(value = ["source", "placeholder"], requireAll = false)
    fun bindImageSource(view: ImageView, imgSrc: String, placeholder: Int = 0) {
        view.loadImage(imgSrc, placeholder)
    }

    @JvmStatic
    @BindingAdapter(value = ["source", "placeholder"], requireAll = false)
    fun bindImageSource(view: ImageView, imgSrc: File, placeholder: Int = 0) {
        view.loadImage(imgSrc, placeholder)
    }

    @JvmStatic
    @BindingAdapter(value = ["source", "placeholder"], requireAll = false)
    fun bindImageSource(view: ImageView, imgSrc: Any, placeholder: Int = 0) {
        // Dispatches at runtime for values whose static type is Any: Int, File and String go to
        // loadImage, and any other model goes straight to Glide.
        if (imgSrc is Int)
            view.loadImage(imgSrc, placeholder)
        else if (imgSrc is File)
            view.loadImage(imgSrc, placeholder)
        else if (imgSrc is String)
            view.loadImage(imgSrc, placeholder)
        else {
            Glide.with(view.context)
                .load(imgSrc).apply {
                    if (placeholder > 0) {
                        apply(
                            RequestOptions()
                                .circleCrop()
                                .placeholder(placeholder)
                        )
                    }
                }
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["progress"])
    fun bindCircleProgressBar(view: CircleProgressBar, progress: Float) {
        // The sentinels are exact: -1F selects state 1 and -2F selects state 2 without touching
        // progress. Any other value, such as 0.5F, selects state 0 and is passed to progress.
        when (progress) {
            -1F -> {
                view.setState(1)
            }
            -2F -> {
                view.setState(2)
            }
            else -> {
                view.setState(0)
                    .progress(progress)
            }
        }
    }

    /**
     * 下拉刷新与加载更多
     */
    @BindingAdapter("loadDataCommand")
    @JvmStatic
    fun setRefreshLayoutViewCallback(
        view: SmartRefreshLayoutEx,
        command: LoadDataCommand
    ) {
        // Weak references keep the long-lived listener and callback from holding the view or
        // command alive. Once either is collected, the calls on it are skipped.
        val viewReference = WeakReference(view)
        val commandReference = WeakReference(command)
        // Created once per binding and reused for every refresh and load-more, so the command
        // always reports completion through the same object.
        val loadingCallback: LoadDataCommand.ILoadingCallback =
            object : LoadDataCommand.ILoadingCallback {
                override fun onRefreshComplete() {
                    commandReference.get()?.setRefreshing(false)
                    viewReference.get()?.finishRefresh()
                }

                override fun onLoadMoreComplete() {
                    commandReference.get()?.setLoadMore(false)
                    viewReference.get()?.finishLoadMore()
                }

                // hasMore goes straight to setEnableLoadMore, so false turns load-more off until
                // something enables it again.
                override fun setNoMore(hasMore: Boolean) {
                    viewReference.get()?.setEnableLoadMore(hasMore)
                }
            }

        view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Runs before the command starts, so a setNoMore the command reports for this
                // refresh is applied afterwards instead of being overwritten.
                viewReference.get()?.let {
                    if (it.isEnableLoadmore)
                        it.setEnableLoadMore(true)
                }
                commandReference.get()?.let {
                    // The flags are set before execute so the command can tell a refresh from a
                    // load-more, and the two are kept mutually exclusive.
                    it.setLoadMore(false)
                    it.setRefreshing(true)
                    // When the command refuses, completing at once clears the refreshing flag and
                    // ends the layout's refresh state.
                    if (it.canExecute(loadingCallback))
                        it.execute(loadingCallback)
                    else
                        loadingCallback.onRefreshComplete()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                commandReference.get()?.let {
                    it.setRefreshing(false)
                    it.setLoadMore(true)
                    // A refused load-more is completed immediately the same way, through
                    // onLoadMoreComplete.
                    if (it.canExecute(loadingCallback))
                        it.execute(loadingCallback)
                    else
                        loadingCallback.onLoadMoreComplete()
                }
            }
        })
    }
}
