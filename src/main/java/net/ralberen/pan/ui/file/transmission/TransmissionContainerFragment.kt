/*
 * Builds the file-transfer tab page: a title without a back button, a three-item indicator and a
 * container for the download or upload page. Choosing the third item launches the offline web page
 * in WebActivity instead of swapping fragments. While its view exists, the page listens for
 * FileAddedEvent and, depending on the event's type, moves the indicator or opens the offline
 * page.
 */
package net.ralberen.pan.ui.file.transmission

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zenrofen.base.extension.showFrageMent
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.file.transmission.view.TransmissionIndicator

/**
 * 文件传输tab fragment
 */
class TransmissionContainerFragment :
    BaseFragment<ViewDataBinding, TransmissionContainerViewModel>(R.layout.fragment_transmission_container) {

    val fragTag = listOf("download", "upload", "offline")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NavNormalTitle>(R.id.navNormalTitle).apply {
            this.elevation = 0F
            this.hideBack()
            setTitle("文件传输")
        }

        val transmissionIndicator =
            requireView().findViewById<TransmissionIndicator>(R.id.transmissionIndicator).apply {
                // Index 2 starts WebActivity. Indices 0 and 1 are handed to showFrageMent with the
                // container id and fragTag, and the lambda picks the download or upload page for
                // them.
                this.onIndicatorChangeListener = {
                    if (it == 2){
                        startActivity(
                            WebActivity.getOfflineIntent(requireContext())
                        )
                    }else{
                        this@TransmissionContainerFragment.showFrageMent(
                            it,
                            R.id.fragContainer,
                            fragTag
                        ) {
                            if (it == 0) TransmissionFragment.downLoadPage
                            else if (it == 1) TransmissionFragment.upLoadPage
                            else OfflineDownloadFragment()
                        }
                    }
                }

                this.setCurrentItem(0)
            }

        // Subscribes using the event class name as the key. Observing with viewLifecycleOwner ties
        // delivery to the view's lifetime, so requireView inside the callback has a view to
        // search.
        LiveDataEventBus.registerWithKeyPair(
            this,
            FileAddedEvent::class.java.name,
            FileAddedEvent::class.java.name,
            false
        )
            .observe(viewLifecycleOwner, Observer<Any?> {
                if (it != null) {
                    // Null values are skipped, and any non-null value is cast to FileAddedEvent,
                    // so a value of another type would throw. Type -1 selects download, 0 to 2
                    // select upload, and 4 opens the offline page for event.nodeId. Other types do
                    // nothing.
                    val event = it as FileAddedEvent
                    when (event.type) {
                        -1 -> {
                            requireView().findViewById<TransmissionIndicator>(R.id.transmissionIndicator)
                                .setCurrentItem(0)
                        }
                        0, 1, 2 -> {
                            requireView().findViewById<TransmissionIndicator>(R.id.transmissionIndicator)
                                .setCurrentItem(1)
                        }
                        4 -> {
                            startActivity(
                                WebActivity.getOfflineIntent(requireContext(), event.nodeId)
                            )
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Instances are created here, always with an empty arguments Bundle; the public no-arg
         * constructor lets the system recreate the fragment.
         */
        fun newInstance() =
            TransmissionContainerFragment().apply {
                arguments = Bundle()
            }
    }

}
