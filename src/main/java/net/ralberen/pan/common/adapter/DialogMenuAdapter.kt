/*
 * Feeds a list of DialogMenu items to a list-type view, filling the optContent text of an
 * item_option row with each item's content and reusing a recycled row when one is passed in.
 */
package net.ralberen.pan.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import net.ralberen.pan.R
import net.ralberen.pan.bean.DialogMenu

class DialogMenuAdapter(val context: Context, val list: List<DialogMenu>): BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        var view = convertView
        // A new row is inflated only when no recycled row was given, so each visible row is built
        // once and then rebound.
        view ?: let {
            view = LayoutInflater.from(context).inflate(R.layout.item_option, null, true)
        }
        // The var is captured by the let lambda, so it cannot be smart-cast and needs the safe
        // call and elvis.
        return view?.apply {
            findViewById<TextView>(R.id.optContent).apply {
                text = item.content
            }
        } ?: throw NullPointerException()
    }

    override fun getItem(position: Int): DialogMenu {
        return list[position]
    }

    /**
     * Ids are the positions themselves, so an id follows the slot and not the item when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }
}
