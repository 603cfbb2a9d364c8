/*
 * Reads the required int argument "type" from a navigation Bundle into a private map and returns
 * it through getType. fromBundle is the only way to build one, and a Bundle without "type" makes
 * it throw IllegalArgumentException.
 */
package net.ralberen.pan.ui.user.profile;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class CheckMobileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CheckMobileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CheckMobileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CheckMobileFragmentArgs __result = new CheckMobileFragmentArgs();
    // Lets the Bundle unparcel its values with this app's class loader.
    bundle.setClassLoader(CheckMobileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxes the Integer that fromBundle always stored.
    return (int) arguments.get("type");
  }
}
