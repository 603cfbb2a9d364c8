/*
 * Builds the navigation action from the settings screen to the mobile check page, carrying an int
 * argument "type". getActionId names the graph action, and getArguments packs "type" into a fresh
 * Bundle under the key that CheckMobileFragmentArgs.fromBundle reads back, so the key on both
 * sides must stay the same.
 */
package net.ralberen.pan.ui.user.profile;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.util.HashMap;
import net.ralberen.pan.R;

public class SetFragmentDirections {
  private SetFragmentDirections() {
  }

  @NonNull
  public static ActionSetFragmentToCheckMobileFragment actionSetFragmentToCheckMobileFragment(int type) {
    return new ActionSetFragmentToCheckMobileFragment(type);
  }

  public static class ActionSetFragmentToCheckMobileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSetFragmentToCheckMobileFragment(int type) {
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The private constructor always puts "type", so this check always passes here.
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        // putInt keeps it an int, so the receiver's getInt reads the value back unchanged.
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_setFragment_to_checkMobileFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
