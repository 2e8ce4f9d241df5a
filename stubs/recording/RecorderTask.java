// Stand-in for CameraX Recorder's lambdas: the video encoding future's resolver, which hooks the
// recorder's encoder callbacks (CameraCallbackHandler's encoder role) to the completer.
package recording;

import app.camera.CameraCallbackHandler;

public final class RecorderTask implements completers.ResultCompleter.Resolver {
    public final VideoRecorder recorder;

    public RecorderTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public Object attach(completers.ResultCompleter completer) {
        recorder.videoEncoder.setEncoderCallback(new CameraCallbackHandler(2, completer, recorder), recorder.sequentialExecutor);
        return "videoEncodingFuture";
    }
}
