package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;


import com.app.geotagvideocamera.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OverlaySettingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("geotag_prefs", 0);
    ActivityController<MainActivity> controller;

    MainActivity start() {
        prefs.edit().putString("mapbox_key", "k").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<View> all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    List<View> screen() {
        return all(controller.get().getWindow().getDecorView(), new ArrayList<>());
    }

    static List<View> views(Dialog d) {
        return all(d.getWindow().getDecorView(), new ArrayList<>());
    }

    static TextView text(List<View> vs, String regex) {
        TextView last = null;
        for (View v : vs) if (v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) last = (TextView) v;
        return last;
    }

    static <T extends View> T sibling(List<View> vs, String label, Class<T> type) {
        ViewGroup row = (ViewGroup) text(vs, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) if (type.isInstance(row.getChildAt(i))) return type.cast(row.getChildAt(i));
        return null;
    }

    void tap() {
        View content = controller.get().findViewById(android.R.id.content);
        long t = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 300, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 300, 0));
        idle();
    }

    Dialog settings() {
        tap();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    void fix(float accuracy) {
        Location l = new Location("gps");
        l.setLatitude(37.5);
        l.setLongitude(-122.25);
        l.setAccuracy(accuracy);
        l.setSpeed(10f);
        controller.get().locationListener.onLocationChanged(l);
        idle();
    }

    int dot() {
        for (View v : screen()) if (v instanceof R0.d_2.CanvasView) {
            Canvas c = new Canvas();
            v.draw(c);
            return shadowOf(c).getDrawnCircle(0).paint.getColor();
        }
        return 0;
    }

    @Test
    public void statusRowShowsFixSpeedAndDotColour() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        start();
        fix(5f);
        assertNotNull(text(screen(), "GPS Fixed"));
        assertNotNull(text(screen(), "36\\.0 km/h"));
        assertNotNull(text(screen(), "Lat: 37\\.500000, Lon: -122\\.250000"));
        assertEquals(0xFF00FF00, dot());
        fix(23.7f);
        assertNotNull(text(screen(), "GPS Active \\(23m\\)"));
        assertEquals(0xFFFFAA00, dot());
        controller.get().locationListener.onProviderDisabled("gps");
        idle();
        assertEquals(0xFFFF0000, dot());
    }

    @Test
    public void clockTicksEverySecond() throws Exception {
        start();
        TextView clock = text(screen(), "\\d\\d:\\d\\d:\\d\\d  ");
        String first = clock.getText().toString();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(first, text(screen(), "\\d\\d:\\d\\d:\\d\\d  ").getText().toString());
    }

    @Test
    public void tapOpensSettingsAndCloseOrDismissCloses() {
        start();
        Dialog d = settings();
        assertNotNull(text(views(d), "Settings"));
        text(views(d), "Close").performClick();
        idle();
        assertFalse(d.isShowing());
        d = settings();
        d.cancel();
        idle();
        assertFalse(d.isShowing());
        assertTrue(settings().isShowing());
    }

    @Test
    public void switchesHideOverlayPartsAndAreRestored() {
        start();
        Dialog d = settings();
        String[] labels = {"Show Top Status Bar", "Show Map", "Show Coordinates", "Show Address"};
        for (String label : labels) {
            Switch s = sibling(views(d), label, Switch.class);
            assertTrue(s.isChecked());
            s.performClick();
            idle();
        }
        assertNull(text(screen(), ".*km/h"));
        assertNull(text(screen(), "Lat: .*"));
        assertNull(text(screen(), "Fetching address..."));
        for (View v : screen()) assertFalse(v instanceof android.webkit.WebView);
        assertFalse(prefs.getBoolean("show_map", true));
        assertFalse(prefs.getBoolean("show_address", true));
        controller.pause().stop().destroy();
        start();
        d = settings();
        for (String label : labels) assertFalse(sibling(views(d), label, Switch.class).isChecked());
        sibling(views(d), "Show Coordinates", Switch.class).performClick();
        idle();
        assertNotNull(text(screen(), "Lat: --, Lon: --"));
        assertTrue(prefs.getBoolean("show_coordinates", false));
        assertFalse(prefs.getBoolean("show_top_status", true));
    }

    int indexOf(String regex) {
        return screen().indexOf(text(screen(), regex));
    }

    @Test
    public void positionButtonsMoveTheAddress() {
        start();
        Dialog d = settings();
        assertEquals(0xFF6650A4, text(views(d), "Inside Bottom").getCurrentTextColor());
        assertEquals(0xFF888888, text(views(d), "Inside Top").getCurrentTextColor());
        assertTrue(indexOf("Fetching address...") > indexOf("Lat: .*"));
        text(views(d), "Inside Top").performClick();
        idle();
        assertEquals("top", prefs.getString("address_position", null));
        assertTrue(indexOf("Fetching address...") < indexOf(".*km/h"));
        assertEquals(0xFF6650A4, text(views(d), "Inside Top").getCurrentTextColor());
        assertEquals(0xFF888888, text(views(d), "Inside Bottom").getCurrentTextColor());
        text(views(d), "Above Map").performClick();
        idle();
        List<View> vs = screen();
        assertTrue(vs.get(vs.indexOf(text(vs, "Fetching address...")) + 1) instanceof android.webkit.WebView);
    }

    @Test
    public void zoomLabelFollowsSliderAndIsSavedOnRelease() {
        prefs.edit().putInt("map_zoom", 12).commit();
        start();
        Dialog d = settings();
        SeekBar bar = null;
        for (View v : views(d)) if (v instanceof SeekBar) bar = (SeekBar) v;
        assertEquals(11, bar.getProgress());
        assertNotNull(text(views(d), "Map Zoom Level: 12"));
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onProgressChanged(bar, 4, true);
        idle();
        assertNotNull(text(views(d), "Map Zoom Level: 5"));
        assertEquals(12, prefs.getInt("map_zoom", 0));
        l.onStopTrackingTouch(bar);
        assertEquals(5, prefs.getInt("map_zoom", 0));
    }

    static EditText field(Dialog d) {
        for (View v : views(d)) if (v instanceof EditText) return (EditText) v;
        return null;
    }

    @Test
    public void keyButtonsOpenPrefilledKeyDialogs() {
        start();
        Dialog d = settings();
        text(views(d), "Set Mapbox API Key").performClick();
        idle();
        assertFalse(d.isShowing());
        android.app.AlertDialog key = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = field(key);
        assertEquals("k", field.getText().toString());
        field.setText("new");
        key.getButton(-1).performClick();
        idle();
        assertEquals("new", prefs.getString("mapbox_key", null));
        text(views(settings()), "Set Geoapify API Key").performClick();
        idle();
        key = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("", field(key).getText().toString());
        key.getButton(-2).performClick();
        idle();
        assertFalse(key.isShowing());
        assertNull(prefs.getString("geoapify_key", null));
    }
}
