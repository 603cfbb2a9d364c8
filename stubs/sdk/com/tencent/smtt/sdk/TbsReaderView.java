// Stand-in for X5's document reader view, TbsReaderView: the served tbssdk has the class but its
// constructor refuses to run ("Current SDK not support TbsReaderView"), and the reader's engine is
// Tencent's. This one reads plain text files and shows them; preOpen refuses other formats, which
// the app then hands to the system viewer.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object arg1, Object arg2);
    }

    private final TextView mText;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scroll = new ScrollView(context);
        mText = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mText.setPadding(padding, padding, padding, padding);
        scroll.addView(mText);
        addView(scroll);
    }

    /** Whether the reader can show files with the extension [ext]: plain text only. */
    public boolean preOpen(String ext, boolean downloadPlugin) {
        return "txt".equalsIgnoreCase(ext);
    }

    /** Shows the text of the file at the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        try (InputStream in = new FileInputStream(bundle.getString("filePath"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            mText.setText(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onStop() {
    }
}
