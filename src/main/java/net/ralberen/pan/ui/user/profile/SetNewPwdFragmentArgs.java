/*
 * Unpacks two required non-null Strings, "mobile" and "code", from a navigation Bundle, and their
 * getters return them. The checks run in order, so a Bundle missing both reports "mobile" first.
 * Any missing or null value throws IllegalArgumentException before an instance is returned.
 */
package net.ralberen.pan.ui.user.profile;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class SetNewPwdFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SetNewPwdFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetNewPwdFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetNewPwdFragmentArgs __result = new SetNewPwdFragmentArgs();
    bundle.setClassLoader(SetNewPwdFragmentArgs.class.getClassLoader());
    // Absent key and null value fail with different messages, which tells a caller whether the
    // argument was forgotten or passed empty-handed.
    if (bundle.containsKey("mobile")) {
      String mobile;
      mobile = bundle.getString("mobile");
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    // Checked only after "mobile" has passed.
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobile() {
    // Never null: fromBundle refuses to return without storing both keys.
    return (String) arguments.get("mobile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }
}
