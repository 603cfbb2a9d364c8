// Stand-in for mobile-ffmpeg's Config: return codes and the output of the last FFmpeg.execute.
package com.arthenica.mobileffmpeg;

public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    static final int RETURN_CODE_FAILURE = 1;

    private static volatile String sLastCommandOutput = "";

    private Config() {
    }

    public static String getLastCommandOutput() {
        return sLastCommandOutput;
    }

    static void setLastCommandOutput(String output) {
        sLastCommandOutput = output;
    }
}
