package net.ralberen.pan.common.helper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts [fragment] over the screen (android.R.id.content, or [containerId] when not 0) on the back
 * stack, so Back or popBackStack() closes it. [params] become its arguments; [replace] replaces
 * the container's fragment instead of adding on top.
 */
fun FragmentManager.startFragment(
    fragment: Fragment,
    replace: Boolean = false,
    containerId: Int = 0,
    tag: String? = null,
    vararg params: Pair<String, Any?>
) {
    if (params.isNotEmpty()) {
        fragment.arguments = bundleOf(*params)
    }
    val id = if (containerId == 0) android.R.id.content else containerId
    beginTransaction().apply {
        if (replace) replace(id, fragment, tag) else add(id, fragment, tag)
        addToBackStack(tag)
        commit()
    }
}
