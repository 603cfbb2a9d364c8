/*
 * Start destination of the profile graph that forwards at once to the page named by its "page"
 * argument, so callers can open a specific profile screen through one activity.
 */
package net.ralberen.pan.ui.user.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.ralberen.pan.R

class ProfileFragment : Fragment() {
    val args: ProfileActivityArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Only the five keys below navigate; any other value, such as PAGE_TRASH, leaves this
            // fragment in place. Errors from reading the arguments or from navigating are printed
            // and swallowed.
            when (args.page) {
                PAGE_USERINFO -> {
                    findNavController().navigate(R.id.action_profileFragment_to_userInfoFragment)
                }
                PAGE_MEMBER -> {
                    findNavController().navigate(R.id.action_profileFragment_to_memberFragment)
                }
                PAGE_MESSAGE -> {
                    findNavController().navigate(R.id.action_profileFragment_to_messageFragment)
                }
                PAGE_SET -> {
                    findNavController().navigate(R.id.action_profileFragment_to_setFragment)
                }
                PAGE_FEEDBACK -> {
                    findNavController().navigate(R.id.action_profileFragment_to_feedBackFragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
