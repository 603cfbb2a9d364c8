/*
 * A bottom navigation bar that inflates menu_main and treats each child of that layout's root as
 * one menu entry, whose click calls setCurrentItem with its own index. setCurrentItem keeps the
 * selected index in _currentItem and repaints every entry's icon and text colour from the paired
 * icon lists and the textColor pair. It also tells onMenuChangeListener the index, whether a click
 * caused it, and whether that index was already selected. The add entry only triggers the listener
 * and is never drawn as selected.
 */
package net.ralberen.pan.ui.main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import net.ralberen.pan.R

class NavMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val mRootView: ViewGroup
    /**
     * Indexed by child position; slot 2 holds the same icon as selectedImageIcon because the add
     * entry is never shown selected.
     */
    val normalImageIcon = listOf(
        R.mipmap.menu_file,
        R.mipmap.menu_album,
        R.mipmap.menu_add,
        R.mipmap.menu_transport,
        R.mipmap.menu_me
    )
    val selectedImageIcon = listOf(
        R.mipmap.menu_file_selected,
        R.mipmap.menu_album_selected,
        R.mipmap.menu_add,
        R.mipmap.menu_transport_selected,
        R.mipmap.menu_me_selected
    )
    /**
     * first is the unselected text colour and second the selected one.
     */
    val textColor by lazy {
        Pair(
            Color.parseColor("#ffbbbbbd"),
            Color.parseColor("#ff2696cc")
        )
    }

    init {
        // With this as root, inflate attaches the layout and returns this frame, so getChildAt(0)
        // is the layout's own root, whose children are the entries.
        mRootView = inflate(context, R.layout.menu_main, this).let {
            it as ViewGroup
        }.let {
            it.getChildAt(0) as ViewGroup
        }
        elevation = resources.getDimension(R.dimen.navBottomShadowHeight)
        for (i in 0 until mRootView.childCount) {
            mRootView.getChildAt(i).run {
                setOnClickListener {
                    // i is fixed per loop pass, so each entry reports its own index with isClick
                    // true.
                    setCurrentItem(i, true)
                }
            }
        }
    }

    companion object {
        val MENU_FILE_INDEX = 0
        var MENU_ADD_INDEX = 2
            private set

    }

    /**
     * -1 means nothing is selected yet, so the first call with any index except the add index
     * always repaints.
     */
    private var _currentItem = -1
    fun setCurrentItem(item: Int, isClick: Boolean) {
        // The add entry only notifies the listener and never becomes the selected item
        if (MENU_ADD_INDEX == item) {
            onMenuChangeListener?.invoke(item, isClick, false)
            return
        }
        // Example: with 0 selected, tapping 0 sends (0, true, true) and repaints nothing, while
        // tapping 1 sends (1, true, false) and repaints.
        if (_currentItem != item) {
            _currentItem = item
            // The listener runs after _currentItem changes but before the icons are repainted.
            onMenuChangeListener?.invoke(item, isClick, false)
            for (i in 0 until mRootView.childCount) {
                mRootView.getChildAt(i).run {
                    this as ViewGroup
                    // Each entry must be a ViewGroup with the icon at child 0 and the label at
                    // child 1, or these casts throw.
                    val imageView = this.getChildAt(0) as ImageView
                    val textView = this.getChildAt(1) as TextView
                    if (i == item) {
                        imageView.setImageResource(selectedImageIcon[i])
                        textView.setTextColor(textColor.second)
                    } else {
                        imageView.setImageResource(normalImageIcon[i])
                        textView.setTextColor(textColor.first)
                    }
                }
            }
        } else {
            onMenuChangeListener?.invoke(item, isClick, true)
        }
    }

    fun getCurrentItem() = _currentItem
    var onMenuChangeListener: ((Int, Boolean, Boolean) -> Unit?)? = null
}
