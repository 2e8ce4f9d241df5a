// Stand-in for CameraX's Logger and CallbackToFutureAdapter.getFuture.
package util;

import android.util.Log;

public final class CameraUtils {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** The use-case names of a target mask (1 preview, 2 video capture, 4 image capture), joined by "|". */
    public static String targetName(int targets) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if ((targets & 1) != 0) names.add("PREVIEW");
        if ((targets & 2) != 0) names.add("VIDEO_CAPTURE");
        if ((targets & 4) != 0) names.add("IMAGE_CAPTURE");
        return String.join("|", names);
    }

    /** A future completed through the completer handed to the resolver; a throwing resolver fails it. */
    public static concurrent.PendingFuture futureFrom(completers.ResultCompleter.Resolver resolver) {
        completers.ResultCompleter completer = new completers.ResultCompleter();
        try {
            resolver.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
