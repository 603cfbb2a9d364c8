/*
 * Wraps an Android MediaCodec H.264 encoder and cuts its output into three parts for a stream: a
 * 128-byte little-endian header, a 4-byte big-endian NAL length and the payload. Frames enter in
 * one of two ways: as byte arrays through queueInputFrame after configure, or through the surface
 * that configureSurface creates. dequeueOutput pulls one result. On a format change it fills an
 * avcC configuration record built from csd-0 and csd-1; otherwise processOutput drops SPS units
 * and buffers with no start code, and can rewrite key-frame bytes with NalUtil.transform.
 * headerBuffer, sizeBuffer and outputBuffer are reused on every call, so the filled arrays hold
 * only until the next dequeue.
 */
package com.hpplay.sdk.source.mirror.encoder;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.hpplay.sdk.source.log.Logger2;
import com.hpplay.sdk.source.mirror.NalUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class H264Encoder {

    /**
     * Both are negative, as MediaCodec's INFO_ codes are, but distinct from them. processOutput
     * has already released the codec buffer when it returns either one, so the caller must not
     * call releaseOutput.
     */
    public static final int NO_START_CODE = -10000;
    public static final int SKIP_SPS = -10001;
    private final String tag = "H264Encoder";
    protected BufferedOutputStream outputStream;
    /**
     * Each configure call overwrites this with 10000000 / timeoutUs. The first call gives 10000000
     * / 33333 = 300 µs, and a second call gives 10000000 / 300 = 33333.
     */
    protected long timeoutUs = 33333L;
    protected MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    protected ByteBuffer[] inputBuffers;
    protected ByteBuffer[] outputBuffers;
    protected ByteBuffer outputBuffer;
    protected ByteBuffer tempBuffer;
    protected byte[] tempArray;
    protected MediaCodec codec = null;
    protected Surface inputSurface;
    /**
     * Allocated zero-filled. writeHeader fills bytes 0 to 71, and each frame or config header then
     * overwrites only bytes 0 to 23, so bytes 24 onward keep what writeHeader last wrote.
     */
    protected ByteBuffer headerBuffer;
    /**
     * Holds the NAL length without its start code. A 1000-byte output buffer stores 996 here.
     */
    protected ByteBuffer sizeBuffer;
    protected long timestamp;
    private int width;
    private int height;
    private boolean repairKeyFrames = true;

    /**
     * Returns false and leaves the buffer fields unset if creating, configuring or starting the
     * codec throws. Input buffers are fetched so queueInputFrame can fill them.
     */
    public boolean configure(int width, int height, int bitrate, int fps) {
        this.width = width;
        this.height = height;
        MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        timeoutUs = 10000000L / timeoutUs;
        try {
            codec = MediaCodec.createEncoderByType("video/avc");
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (Exception e) {
            Logger2.logException(tag, e);
            return false;
        }
        headerBuffer = ByteBuffer.allocateDirect(128).order(ByteOrder.LITTLE_ENDIAN);
        sizeBuffer = ByteBuffer.allocateDirect(4).order(ByteOrder.BIG_ENDIAN);
        inputBuffers = codec.getInputBuffers();
        outputBuffers = codec.getOutputBuffers();
        return true;
    }

    /**
     * createInputSurface has to sit between configure and start, as MediaCodec requires. The input
     * buffer array stays null here, so frames must be drawn on inputSurface and not passed to
     * queueInputFrame.
     */
    public boolean configureSurface(int width, int height, int bitrate, int fps, MediaCodec.Callback callback) {
        this.width = width;
        this.height = height;
        timeoutUs = 10000000L / timeoutUs;
        MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", width, height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
        try {
            codec = MediaCodec.createEncoderByType("video/avc");
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                inputSurface = codec.createInputSurface();
            }
            Logger2.log(tag, "created input surface: " + inputSurface);
            codec.start();
        } catch (Exception e) {
            Logger2.logException(tag, e);
            return false;
        }
        headerBuffer = ByteBuffer.allocateDirect(128).order(ByteOrder.LITTLE_ENDIAN);
        sizeBuffer = ByteBuffer.allocateDirect(4).order(ByteOrder.BIG_ENDIAN);
        outputBuffers = codec.getOutputBuffers();
        return true;
    }

    public void setRepairKeyFrames(boolean repairKeyFrames) {
        this.repairKeyFrames = repairKeyFrames;
    }

    /**
     * dequeueInputBuffer(-1) blocks until the codec frees a buffer. A frame larger than the buffer
     * is dropped, and a zero-length buffer is queued in its place so the index still returns to
     * the codec.
     */
    public void queueInputFrame(byte[] data, int length, long presentationTimeUs) {
        int inputBufIndex = codec.dequeueInputBuffer(-1L);
        if (inputBufIndex >= 0) {
            ByteBuffer inputBuf = inputBuffers[inputBufIndex];
            inputBuf.clear();
            if (inputBuf.capacity() < length) {
                codec.queueInputBuffer(inputBufIndex, 0, 0, presentationTimeUs, 0);
                return;
            }
            inputBuf.put(data, 0, length);
            codec.queueInputBuffer(inputBufIndex, 0, length, presentationTimeUs, 0);
        }
    }

    public void setOutputStream(BufferedOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Other negative codes, such as try-again-later, pass through processOutput unchanged and fill
     * nothing.
     */
    public int dequeueOutput(ByteBuffer[] outputBufferDatas, ByteBuffer[] outputConfigs) {
        int outputBufIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
        // 有配置包（sps+pps）
        if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            writeCodecConfig(outputConfigs, codec.getOutputFormat());
            return outputBufIndex;
        }
        ByteBuffer outputBuf = outputBufIndex >= 0 ? outputBuffers[outputBufIndex] : null;
        return processOutput(outputBufferDatas, outputBuf, outputBufIndex, bufferInfo);
    }

    /**
     * For an index of 0 or more, slot 0 gets the header, slot 1 the length and slot 2 the payload
     * positioned after the start code. The caller must send these and then call releaseOutput with
     * the same index, because slot 2 may be the codec's own buffer.
     */
    public int processOutput(ByteBuffer[] outputBufferDatas, ByteBuffer outputBuf, int outputBufIndex,
                             MediaCodec.BufferInfo bufferInfo) {
        if (outputBufIndex >= 0) {
            outputBuffer = outputBuf;
            // Reads the byte right after a 4-byte start code at absolute index 4. In H.264, 7 is
            // an SPS and 5 an IDR slice.
            byte type = (byte) (outputBuffer.get(4) & 0x0F);
            //不向外发送 sps 包
            if (type == 7) {
                outputBuffer.clear();
                codec.releaseOutputBuffer(outputBufIndex, false);
                return SKIP_SPS;
            }
            headerBuffer.position(0);
            headerBuffer.putInt(bufferInfo.size);
            headerBuffer.putShort((short) 0); // isConfig
            // Layout: size at bytes 0-3, isConfig at 4-5, this type word at 6-7, timestamp at
            // 8-15, and width and height as floats at 16-23.
            headerBuffer.putShort((short) 0x0106);
            timestamp = System.nanoTime() / 1000;
            writeTimestamp(timestamp);
            headerBuffer.putFloat(width);
            headerBuffer.putFloat(height);
            headerBuffer.position(0);
            // The limit is reset to the full 128 bytes, so the reader takes the whole header, tail
            // included.
            headerBuffer.limit(headerBuffer.capacity());
            ByteOrder order = outputBuffer.order();
            outputBuffer.order(ByteOrder.BIG_ENDIAN);
            // getInt advances position to 4. The payload left for slot 2 therefore already skips
            // the start code, which matches the size - 4 written to sizeBuffer.
            if (outputBuffer.getInt() != 0x00000001) {
                outputBuffer.clear();
                codec.releaseOutputBuffer(outputBufIndex, false);
                return NO_START_CODE;
            }
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
            outputBuffer.order(order);
            sizeBuffer.clear();
            sizeBuffer.putInt(bufferInfo.size - 4);
            sizeBuffer.clear();
            outputBufferDatas[0] = headerBuffer;
            outputBufferDatas[1] = sizeBuffer;
            // Key frames are copied out so the codec buffer is not changed. The 3 MiB arrays are
            // made once and reused, so payloads up to 3 MiB after the start code fit.
            if (type == 5 && repairKeyFrames) {//关键帧
                if (tempBuffer == null) {
                    tempBuffer = ByteBuffer.allocate(3 * 1024 * 1024);
                    tempArray = new byte[3 * 1024 * 1024];
                }
                int size = bufferInfo.size;
                // skip the 4-byte start code
                outputBuffer.position(4);
                outputBuffer.get(tempArray, 0, size - 4);
                // Rounds down to whole 32-byte blocks, counting 16 per block. For size 1000: (995
                // / 32) * 16 = 31 * 16 = 496.
                int count = (size - 5) / 32 * 16;
                // Works in place on tempArray starting at offset 1, past the NAL header byte.
                NalUtil.transform(tempArray, 1, count, tempArray, 1);
                tempBuffer.clear();
                tempBuffer.put(tempArray, 0, size - 4);
                tempBuffer.flip();
                outputBufferDatas[2] = tempBuffer;
            } else {
                outputBufferDatas[2] = outputBuffer;
            }
        }
        return outputBufIndex;
    }

    /**
     * Fills slot 0 with a config header (isConfig 1) and slot 1 with a fresh heap buffer holding
     * an avcC record. An IOException is only logged and leaves the slots as they were.
     */
    public void writeCodecConfig(ByteBuffer[] outputBufferDatas, MediaFormat outputFormat) {
        writeHeader();
        try {
            ByteArrayOutputStream newBuffer = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(newBuffer);
            ByteBuffer _sps = outputFormat.getByteBuffer("csd-0");
            byte[] sps = new byte[_sps.remaining()];
            _sps.duplicate().get(sps, 0, sps.length);
            ByteBuffer _pps = outputFormat.getByteBuffer("csd-1");
            byte[] pps = new byte[_pps.capacity()];
            _pps.duplicate().get(pps, 0, pps.length);
            dos.write(0x01); // configurationVersion
            // csd-0 starts with a 4-byte start code and the NAL header byte, so bytes 5 to 7 are
            // the SPS profile, constraint and level bytes.
            dos.write(sps[5]); // profile
            dos.write(sps[6]); // profile_compat
            dos.write(sps[7]); // level
            // 0xff keeps the reserved bits and sets 4-byte NAL lengths, matching sizeBuffer. 0xe1
            // means reserved bits plus one SPS.
            dos.write(0xff); // lengthSizeMinusOne
            dos.write(0xe1); // numOfSequenceParameterSets
            // Length and data skip the 4-byte start code. A 20-byte csd-0 is written as length 16
            // followed by 16 bytes.
            dos.writeShort(sps.length - 4);
            dos.write(sps, 4, sps.length - 4);
            dos.write(1); // numOfPictureParameterSets
            dos.writeShort(pps.length - 4);
            dos.write(pps, 4, pps.length - 4);
            dos.flush();
            byte[] data = newBuffer.toByteArray();
            headerBuffer.position(0);
            headerBuffer.putInt(data.length);
            headerBuffer.putShort((short) 1);
            headerBuffer.putShort((short) 0x0106);
            timestamp = System.nanoTime() / 1000;
            writeTimestamp(timestamp);
            headerBuffer.putFloat(width);
            headerBuffer.putFloat(height);
            headerBuffer.position(0);
            headerBuffer.limit(headerBuffer.capacity());
            outputBufferDatas[0] = headerBuffer;
            outputBufferDatas[1] = ByteBuffer.allocate(data.length);
            outputBufferDatas[1].put(data);
            outputBufferDatas[1].position(0);
        } catch (IOException e) {
            Logger2.logException(tag, e);
        }
    }

    /**
     * Does nothing until processOutput has taken at least one buffer. It ignores which buffer
     * outputBuffer now refers to, so it must be given the index that was just processed.
     */
    public void releaseOutput(MediaCodec codec, int outputBufIndex) {
        if (outputBuffer != null) {
            outputBuffer.clear();
            codec.releaseOutputBuffer(outputBufIndex, false);
        }
    }

    public void releaseOutput(int outputBufIndex) {
        if (outputBuffer != null) {
            outputBuffer.clear();
            codec.releaseOutputBuffer(outputBufIndex, false);
        }
    }

    /**
     * Leaves header tail values that frame headers never overwrite: width and height at 40-47,
     * then zeros, then height twice at 56-63.
     */
    private void writeHeader() {
        headerBuffer.position(0);
        headerBuffer.putInt(0); // size
        headerBuffer.putShort((short) 0); // isConfig
        headerBuffer.putShort((short) 0x0004);
        headerBuffer.putLong(0);
        headerBuffer.putLong(0);
        headerBuffer.putInt(0);
        headerBuffer.putInt(0);
        headerBuffer.putInt(0);
        headerBuffer.putInt(0);
        headerBuffer.putFloat(width);
        headerBuffer.putFloat(height);
        headerBuffer.putFloat(0);
        headerBuffer.putFloat(0);
        headerBuffer.putFloat(height);
        headerBuffer.putFloat(height);
        headerBuffer.putInt(0);
        headerBuffer.putInt(0);
    }

    // Writes the 32-bit fraction of the second, then the whole seconds
    private void writeTimestamp(long timestamp) {
        // Callers must already have written size, isConfig and type in the first 8 bytes.
        assert headerBuffer.position() == 8;
        long sec = timestamp / 1000 / 1000;
        long rest = timestamp % (1000 * 1000);
        // 4294.967296 is 2^32 / 10^6, which turns microseconds into a 32-bit fraction. For
        // 2,500,000 µs: sec = 2, rest = 500000, fraction = 0x80000000, and the low int written
        // first is that fraction.
        long value = (sec << 32) | (long) ((double) rest * 4294.967296);
        headerBuffer.putInt((int) value);
        headerBuffer.putInt((int) sec);
    }

    /**
     * Releasing the surface, stopping and releasing the codec happen in that order. codec becomes
     * null, so a second call is a no-op for the codec, while any later encode call fails.
     */
    public synchronized void release() {
        Logger2.log(tag, "releaseEncoder");
        if (inputSurface != null) {
            inputSurface.release();
        }
        if (codec != null) {
            try {
                codec.stop();
                codec.release();
            } catch (Exception e) {
                Logger2.logException(tag, e);
            }
            codec = null;
        }
    }

    /**
     * Drops every cached buffer and array before release, so configure must run again before
     * reuse.
     */
    public synchronized void reset() {
        try {
            tempArray = null;
            bufferInfo = new MediaCodec.BufferInfo();
            if (tempBuffer != null) {
                tempBuffer.clear();
                tempBuffer = null;
            }
            if (headerBuffer != null) {
                headerBuffer.clear();
                headerBuffer = null;
            }
            if (sizeBuffer != null) {
                sizeBuffer.clear();
                sizeBuffer = null;
            }
            inputBuffers = null;
            outputBuffers = null;
        } catch (Exception e) {
            Logger2.logException(tag, e);
        }
        release();
    }
}
