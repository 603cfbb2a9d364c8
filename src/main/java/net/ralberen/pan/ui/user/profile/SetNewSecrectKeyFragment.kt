/*
 * Shows the secret-key form and, when the update button is clicked, navigates along
 * action_setNewSecrectKeyFragment_to_setFragment; the key and its validity are held in
 * SetNewSecrectKeyFragmentViewModel, and nothing here reads them.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.zenrofen.base.extension.setOnReClickListener
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

class SetNewSecrectKeyFragment : BaseFragment<ViewDataBinding, SetNewSecrectKeyFragmentViewModel>(R.layout.fragment_set_new_secrect_key) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is usable here because onViewCreated runs only after the view exists; the
        // click handler navigates without reading or sending the key.
        requireView().findViewById<Button>(R.id.btnUpdateSecrectKey).setOnReClickListener {
            findNavController().navigate(R.id.action_setNewSecrectKeyFragment_to_setFragment)
        }
    }
}
