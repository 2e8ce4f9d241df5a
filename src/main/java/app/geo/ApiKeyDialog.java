/*
 * Opens a dialog for editing one stored API key: kind 0 edits the value stored under "mapbox_key",
 * and any other kind edits the value under "geoapify_key". Each call first sets showSettingsDialog
 * to false. It then builds an AlertDialog whose only view is a vertical LinearLayout holding an
 * EditText filled with the stored key. Save passes that EditText, the context and a branch number
 * to ApiKeyDialogListener, and Cancel goes to DismissDialogListener.
 */
package app.geo;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class ApiKeyDialog implements Function0 {
    /**
     * Only 0 is matched exactly, so every other value, not just 1, takes the Geoapify branch.
     */
    public final int kind;
    public final Context context;
    public final MutableState showSettingsDialog;

    public ApiKeyDialog(Context context, MutableState showSettingsDialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.showSettingsDialog = showSettingsDialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // This runs before the new dialog is built, so the settings dialog state is
                // already false when the key dialog appears.
                this.showSettingsDialog.setValue(Boolean.FALSE);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                EditText editText = new EditText(context);
                String key = ApiKeyPrefs.getApiKey(context, "mapbox_key");
                // A missing key becomes the empty string, so the field shows only its hint.
                if (key == null) {
                    key = "";
                }
                editText.setText(key);
                editText.setHint("Enter Mapbox API key");
                // Plain single-line text.
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                LinearLayout linearLayout = new LinearLayout(context);
                // The padding of left 50, top 30, right 50, bottom 10 is in pixels.
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setPadding(50, 30, 50, 10);
                linearLayout.addView(editText);
                builder.setView(linearLayout);
                builder.setTitle("Mapbox API Key");
                builder.setMessage("Enter your Mapbox API key (get one from mapbox.com)");
                // The listener gets the EditText itself, not a copy of its text, and the trailing
                // number follows the branch: 0 here, 1 in the Geoapify branch.
                builder.setPositiveButton("Save", new ApiKeyDialogListener(editText, context, 0));
                builder.setNegativeButton("Cancel", new DismissDialogListener(0));
                // show() does not wait for a button, so invoke() returns Unit while the dialog is
                // still open.
                builder.show();
                return unit;
            // This repeats the Mapbox steps with the Geoapify key name, hint, title, message and
            // listener number 1.
            default:
                this.showSettingsDialog.setValue(Boolean.FALSE);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                EditText editText2 = new EditText(context);
                String key2 = ApiKeyPrefs.getApiKey(context, "geoapify_key");
                if (key2 == null) {
                    key2 = "";
                }
                editText2.setText(key2);
                editText2.setHint("Enter Geoapify API key");
                editText2.setInputType(InputType.TYPE_CLASS_TEXT);
                LinearLayout linearLayout2 = new LinearLayout(context);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setPadding(50, 30, 50, 10);
                linearLayout2.addView(editText2);
                builder2.setView(linearLayout2);
                builder2.setTitle("Geoapify API Key");
                builder2.setMessage("Enter your Geoapify API key (get one from geoapify.com)");
                builder2.setPositiveButton("Save", new ApiKeyDialogListener(editText2, context, 1));
                builder2.setNegativeButton("Cancel", new DismissDialogListener(1));
                builder2.show();
                return unit;
        }
    }
}
