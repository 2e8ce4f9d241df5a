/*
 * Starts MainActivity under Robolectric and writes its view tree to standard output as indented
 * lines. If the API-key prompt is showing, the dialog's tree is printed first, its negative button
 * is pressed, and the looper is run again before the screen is printed.
 */
package com.app.geotagvideocamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part: starts MainActivity under Robolectric and prints what its first screen shows,
 * then, past the API-key prompt (Skip), the camera screen. Run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainActivity {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work so a prompt shown from a posted task exists before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives null when no dialog has been shown, in which case only the screen
        // is printed.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        if (prompt != null && prompt.isShowing()) {
            System.out.println("== Dialog");
            print(prompt.getWindow().getDecorView(), "");
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== Screen");
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Depth-first walk: an invisible view and its whole subtree are skipped; a TextView with text
     * prints its class, text and [on] or [off] for a CompoundButton; any other leaf or empty group
     * prints its class name; groups with children print nothing of their own, only their children
     * two spaces deeper.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText() + state);
        } else if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
