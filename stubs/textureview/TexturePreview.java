// Stand-in for CameraX's TextureViewImplementation: the texture kept after the view let go of it.
package textureview;

import android.graphics.SurfaceTexture;

public final class TexturePreview {
    public SurfaceTexture detachedTexture;
}
