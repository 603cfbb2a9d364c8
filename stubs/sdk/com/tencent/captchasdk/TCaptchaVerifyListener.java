// Stand-in for the Tencent captcha SDK's TCaptchaVerifyListener: the answer of a TCaptchaDialog.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    /** ret 0 with ticket and randstr when verified; any other ret when not. */
    void onVerifyCallback(JSONObject result);
}
