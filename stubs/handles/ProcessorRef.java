// Stand-in for CameraX's SurfaceProcessorNode: holds the processor its outputs go to.
package handles;

public final class ProcessorRef {
    public final Object processor;

    public ProcessorRef(Object processor) {
        this.processor = processor;
    }
}
