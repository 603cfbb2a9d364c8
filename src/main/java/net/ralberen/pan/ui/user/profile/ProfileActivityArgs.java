/*
 * Reads the required String argument "page" from a navigation Bundle, and getPage returns it.
 * fromBundle is the only constructor path, so an instance always holds a non-null page. A Bundle
 * lacking the key throws IllegalArgumentException.
 */
package net.ralberen.pan.ui.user.profile;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class ProfileActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileActivityArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileActivityArgs fromBundle(@NonNull Bundle bundle) {
    ProfileActivityArgs __result = new ProfileActivityArgs();
    bundle.setClassLoader(ProfileActivityArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      String page;
      page = bundle.getString("page");
      // The key can be present and still yield null: an explicit null value, or a value that is
      // not a String, which getString returns as null.
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPage() {
    return (String) arguments.get("page");
  }
}
