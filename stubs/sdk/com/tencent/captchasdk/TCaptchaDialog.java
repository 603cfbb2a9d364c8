// Stand-in for the Tencent captcha SDK's TCaptchaDialog: a plain dialog with a verify and a cancel
// button, in place of the captcha service. Verify answers ret 0 with a fresh ticket and randstr;
// cancel, back or touching outside answers ret -1. The listener hears exactly one answer.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    private static final int RET_CANCEL = -1;

    private final TCaptchaVerifyListener mListener;
    private boolean mAnswered;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        mListener = listener;
        setTitle("安全验证");
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText("请点击验证");
        content.addView(message);
        Button verify = new Button(context);
        verify.setText("验证");
        verify.setOnClickListener(v -> answer(0));
        content.addView(verify);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> cancel());
        content.addView(cancel);
        setContentView(content);
        setOnCancelListener(d -> answer(RET_CANCEL));
    }

    private void answer(int ret) {
        if (mAnswered) return;
        mAnswered = true;
        JSONObject result = new JSONObject();
        try {
            result.put("ret", ret);
            if (ret == 0) {
                result.put("ticket", UUID.randomUUID().toString());
                result.put("randstr", UUID.randomUUID().toString().substring(0, 8));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dismiss();
        mListener.onVerifyCallback(result);
    }
}
