/*
 * Turns a click on an API-key dialog button into a stored preference. It reads the captured
 * EditText's text at click time, saves non-empty text through ApiKeyPrefs.saveApiKey, and confirms
 * with a Toast.
 */
package app.geo;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.app.geotagvideocamera.MainActivity;

/**
 * Kind 0 saves to "mapbox_key" and 1 saves to "geoapify_key", and both then dismiss the dialog.
 * Any other value requires a MainActivity context and continues startup instead of dismissing.
 */
public final class ApiKeyDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final EditText input;

    /**
     * The argument order is editText, context, kind, which differs from the field order; callers
     * pass kind last.
     */
    public ApiKeyDialogListener(EditText editText, Context context, int kind) {
        this.kind = kind;
        this.input = editText;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind == 0) {
            String key = input.getText().toString();
            // Empty input skips both the save and the toast, so any key stored earlier under
            // "mapbox_key" stays as it was. The dialog still closes.
            if (key.length() > 0) {
                ApiKeyPrefs.saveApiKey(context, "mapbox_key", key);
                Toast.makeText(context, "Mapbox API key saved", Toast.LENGTH_SHORT).show();
            }
            dialogInterface.dismiss();
        } else if (this.kind == 1) {
            String key = input.getText().toString();
            if (key.length() > 0) {
                ApiKeyPrefs.saveApiKey(context, "geoapify_key", key);
                Toast.makeText(context, "Geoapify API key saved", Toast.LENGTH_SHORT).show();
            }
            dialogInterface.dismiss();
        } else {
            MainActivity mainActivity = (MainActivity) this.context;
            String key = input.getText().toString();
            if (key.length() > 0) {
                // This is the same preference key as kind 0, so both paths overwrite one stored
                // value.
                ApiKeyPrefs.saveApiKey(mainActivity, "mapbox_key", key);
                Toast.makeText(mainActivity, "API key saved. Thank you!", Toast.LENGTH_SHORT).show();
            } else {
                // An empty entry still reaches continueAfterApiKeyDialog below; only the toast
                // text and its longer duration differ.
                Toast.makeText(mainActivity, "No API key provided. Maps will be limited.", Toast.LENGTH_LONG).show();
            }
            mainActivity.continueAfterApiKeyDialog();
        }
    }
}
