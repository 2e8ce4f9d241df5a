// Stand-in for CameraX's DualSurfaceProcessorNode: holds the processor its outputs go to.
package app.camera;

public final class ProcessorHolder {
    public final Object processor;

    public ProcessorHolder(Object processor) {
        this.processor = processor;
    }
}
