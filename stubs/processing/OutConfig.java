// Stand-in for CameraX's SurfaceProcessorNode.OutConfig: which target (use-case bits) an output is for.
package processing;

public final class OutConfig {
    public final int targets;

    public OutConfig(int targets) {
        this.targets = targets;
    }
}
