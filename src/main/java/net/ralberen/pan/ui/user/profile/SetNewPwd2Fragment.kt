/*
 * After the view is created, listens on the event bus for SetPwdEvent, keyed by that class's name.
 * Any non-null event navigates along action_setNewPwd2Fragment_to_setFragment2.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.SetPwdEvent

class SetNewPwd2Fragment : BaseFragment<ViewDataBinding, SetNewPwd2FragmentViewModel>(R.layout.fragment_set_new_pwd_2) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        LiveDataEventBus.registerWithKeyPair<SetPwdEvent>(this, SetPwdEvent::class.java.name, SetPwdEvent::class.java.name, false).observe(viewLifecycleOwner, object : Observer<SetPwdEvent> {
            override fun onChanged(event: SetPwdEvent?) {
                // A null event is ignored, so no navigation happens.
                if (event==null) {
                    return;
                }

                findNavController().navigate(R.id.action_setNewPwd2Fragment_to_setFragment2,null)
            }
        })
    }

}
