// Stand-in for VideoProcessor (library not served by the registry). A video codec is not
// rebuilt: processing writes the input video to the output path unchanged (no re-encoding, so
// size, bitrate and frame options have no effect) and then reports progress 1.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Video re-encoding entry point.
 */
public final class VideoProcessor {

    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /**
     * One processing run, configured by chained calls and started by {@link #process()}.
     */
    public static final class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String path) {
            this.output = path;
            return this;
        }

        // Size, bitrate and key-frame options only matter to a re-encode, which this stand-in
        // does not do; they are accepted and ignored.
        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor iFrameInterval(int interval) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Runs on the calling thread: copies the input to the output, then reports progress 1.
         *
         * @throws IOException when the input can't be read or the output can't be written
         */
        public void process() throws IOException {
            if (input == null || output == null) {
                throw new IllegalStateException("input and output must be set");
            }
            InputStream in = context.getContentResolver().openInputStream(input);
            if (in == null) {
                throw new FileNotFoundException("cannot open " + input);
            }
            try (InputStream source = in; OutputStream target = new FileOutputStream(output)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = source.read(buffer)) != -1) {
                    target.write(buffer, 0, read);
                }
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
