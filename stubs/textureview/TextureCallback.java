// Stand-in for CameraX's TextureView surface-texture listener: belongs to one preview implementation.
package textureview;

public final class TextureCallback {
    public final TexturePreview preview;

    public TextureCallback(TexturePreview preview) {
        this.preview = preview;
    }
}
