// Stand-in for CameraX Recorder's State; the order is the ordinals CameraCallbackHandler switches on.
package recording;

public enum RecorderState {
    CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR
}
