/*
 * Handles declining the API-key prompt: it warns with a long Toast that maps will be limited and
 * lets MainActivity continue startup, saving no key.
 */
package app.geo;

import android.content.DialogInterface;
import android.widget.Toast;

import com.app.geotagvideocamera.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoApiKeyClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NoApiKeyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Toast.makeText(mainActivity, "No API key provided. Maps will be limited.", Toast.LENGTH_LONG).show();
        // Startup continues without the dialog being dismissed here, the same ending as
        // ApiKeyDialogListener's default branch on empty input.
        mainActivity.continueAfterApiKeyDialog();
    }
}
