// Stand-in for AndroidX's FontRequestWorker.TypefaceResult: a loaded typeface or the reason it failed.
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    // 0 on success, otherwise the failure reason.
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
