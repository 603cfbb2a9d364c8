// Stand-in for mobile-ffmpeg's FFmpeg, which has no served build: runs only the stream-copy join
// "[-y] -i concat:a.ts|b.ts [-i other] -c copy output". It writes the listed segments one after the
// other into the output file, as copying MPEG-TS segments joins them; it muxes nothing, so a further
// input (such as a subtitle file) is checked for and named in the output but not written. Any other
// command fails. The log goes to Config.getLastCommandOutput().
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpeg {

    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        StringBuilder log = new StringBuilder();
        int code;
        try {
            code = run(arguments, log);
        } catch (IOException e) {
            log.append(e).append('\n');
            code = Config.RETURN_CODE_FAILURE;
        }
        Config.setLastCommandOutput(log.toString());
        return code;
    }

    private static int run(String[] arguments, StringBuilder log) throws IOException {
        boolean overwrite = false;
        boolean copy = false;
        List<String> inputs = new ArrayList<>();
        String output = null;
        for (int i = 0; i < arguments.length; i++) {
            String argument = arguments[i];
            if (argument.equals("-y")) {
                overwrite = true;
            } else if ((argument.equals("-i") || argument.equals("-c")) && i + 1 < arguments.length) {
                String value = arguments[++i];
                if (argument.equals("-i")) inputs.add(value);
                else copy = value.equals("copy");
            } else if (argument.startsWith("-") || output != null) {
                return fail(log, "Unsupported arguments: " + Arrays.toString(arguments));
            } else {
                output = argument;
            }
        }
        if (!copy || inputs.isEmpty() || output == null) {
            return fail(log, "Only \"-i <input> -c copy <output>\" is supported: " + Arrays.toString(arguments));
        }
        String first = inputs.get(0);
        List<String> segments = Arrays.asList(
                (first.startsWith("concat:") ? first.substring("concat:".length()) : first).split("\\|"));
        List<String> files = new ArrayList<>(segments);
        files.addAll(inputs.subList(1, inputs.size()));
        for (String path : files) {
            if (!new File(path).isFile()) return fail(log, path + ": No such file or directory");
        }
        File target = new File(output);
        if (target.exists() && !overwrite) return fail(log, "File '" + output + "' already exists");
        long size = 0;
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (String path : segments) {
                try (InputStream in = new FileInputStream(path)) {
                    for (int n; (n = in.read(buffer)) > 0; size += n) out.write(buffer, 0, n);
                }
                log.append("Input: ").append(path).append('\n');
            }
        }
        for (String input : inputs.subList(1, inputs.size())) {
            log.append("Input not written (no muxing in this build): ").append(input).append('\n');
        }
        log.append("Output: ").append(output).append(", ").append(size).append(" bytes\n");
        return Config.RETURN_CODE_SUCCESS;
    }

    private static int fail(StringBuilder log, String message) {
        log.append(message).append('\n');
        return Config.RETURN_CODE_FAILURE;
    }
}
