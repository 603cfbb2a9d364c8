/*
 * Shows a list of either download or upload transfers, picked by an int stored under "data" in the
 * fragment arguments, which the companion getters set. A custom factory passes that int to the
 * view model's constructor, and the view model calls back into the fragment to update the
 * keep-screen-on window flag. Events posted on the bus under the view model's class name make the
 * observer refresh the list adapter.
 */
package net.ralberen.pan.ui.file.transmission

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.logI
import kotlinx.android.synthetic.main.fragment_transmission.view.*
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.NotifyDataEvent
import androidx.databinding.ViewDataBinding

class TransmissionFragment : BaseFragment<ViewDataBinding, TransmissionFragmentViewModel>(R.layout.fragment_transmission) {

    companion object {
        /**
         * Each read of this property builds a new fragment with fresh arguments; nothing is
         * cached.
         */
        val downLoadPage: Fragment
            get() {
                val fragment = Bundle()
                fragment.putInt("data", TRANSMISSIONDOWNLOAD)
                val transmissionFragment = TransmissionFragment()
                transmissionFragment.arguments = fragment
                return transmissionFragment
            }

        val upLoadPage: Fragment
            get() {
                val fragment = Bundle()
                fragment.putInt("data", TRANSMISSIONUPLOAD)
                val transmissionFragment = TransmissionFragment()
                transmissionFragment.arguments = fragment
                return transmissionFragment
            }
    }

    override fun onCreateViewModel(): TransmissionFragmentViewModel {
        // The view model is built with the transmission type passed in the arguments
        val viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The view model needs a constructor taking a primitive int (Integer.TYPE), or
                // getConstructor throws NoSuchMethodException; with no arguments the download type
                // is used.
                return modelClass
                        .getConstructor(Integer.TYPE)
                        .newInstance(arguments?.getInt("data") ?: TRANSMISSIONDOWNLOAD)
            }
        }).get(TransmissionFragmentViewModel::class.java)
        // Lets the view model ask the fragment to re-check whether the screen should stay on.
        viewModel.onIsHaveRunningTask = {
            updateScreenLight()
        }
        return viewModel
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: TransmissionFragmentViewModel) {
        super.bindViewModel(binding, viewModel)
        // Both key parts are the view model class name, so download and upload pages both receive
        // the same events.
        LiveDataEventBus.registerWithKeyPair<NotifyDataEvent>(this, TransmissionFragmentViewModel::class.java.name, TransmissionFragmentViewModel::class.java.name, false)
                .observe(this,TransmissionFragmentNotifyObserver<Any>(false, this, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
        requireView().recyclerView.setHasFixedSize(true)//保持固定大小
    }

    override fun onVisiableToUser(isVisible: Boolean) {
        super.onVisiableToUser(isVisible)
        // Only the download page changes the flag when visibility changes; the upload page relies
        // on the view model callback alone.
        if (viewModel.transmissiontype == TRANSMISSIONDOWNLOAD) {
            updateScreenLight()
        }

    }

    private fun updateScreenLight() {
        // The flag is added only when the page is visible and a task is running; any other case
        // clears it, e.g. hiding the page while downloads continue lets the screen turn off.
        if (visiableToUser && viewModel.isHaveRunningTask) {
            logI("add updateScreenLight", "YYYYYYYYYYYYYYYY")
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            logI("clear updateScreenLight", "YYYYYYYYYYYYYYYY")

        }

    }
}
