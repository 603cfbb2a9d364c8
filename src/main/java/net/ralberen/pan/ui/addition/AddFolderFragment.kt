/*
 * Hosts the add-folder screen and closes it by popping the back stack. This happens when the
 * cancel view is tapped or when LiveDataEventBus delivers a FileAddedEvent, registered under the
 * event's class name.
 */
package net.ralberen.pan.ui.addition

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.zenrofen.base.utils.LiveDataEventBus

import kotlinx.android.synthetic.main.add_folder_fragment.*

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.FileAddedEvent

class AddFolderFragment : BaseFragment<ViewDataBinding, AddViewModel>(R.layout.add_folder_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCancel.setOnClickListener { fragmentManager!!.popBackStack() }
        FileAddedEvent::class.java.name.let { key ->
            LiveDataEventBus.registerWithKeyPair(this, key, key, false).observe(this, Observer {
                // Only the arrival of the event matters here, and its contents are ignored.
                it?.let {
                    with(it as FileAddedEvent) {
                        fragmentManager!!.popBackStack()
                    }
                }
            })
        }

    }
}
