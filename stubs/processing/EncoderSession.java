// Stand-in for CameraX's VideoEncoderSession: configures one video encoder and tells when it may be released.
package processing;

import android.media.MediaFormat;
import android.view.Surface;

import encoder.FormatFactory;

import java.util.concurrent.Executor;

public final class EncoderSession {
    public encoder.MediaEncoder encoder;
    public int surfaceState; // 4: the encoder's input surface is ready
    public Surface surface;
    public Executor callbackExecutor;
    public recording.RecorderTask callback;
    public final concurrent.PendingFuture releasedFuture = new concurrent.PendingFuture();

    /** Completes with the new encoder, or fails when no encoder can take the config. */
    public concurrent.PendingFuture configure(encoder.VideoEncoderConfig config, Executor executor) {
        concurrent.PendingFuture configured = new concurrent.PendingFuture();
        try {
            MediaFormat format = FormatFactory.resolve(config);
            encoder = new encoder.MediaEncoder(executor, format, codecinfo.EncoderInfoFactory.from(format, null));
            configured.set(encoder);
        } catch (encoder.InvalidConfigException e) {
            configured.setException(e);
        }
        return configured;
    }
}
