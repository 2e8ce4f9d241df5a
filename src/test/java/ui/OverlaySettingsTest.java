/*
 * Drives MainActivity under Robolectric and checks its camera overlay: the GPS status row and dot
 * colour, the ticking clock, the settings dialog opened by tapping the screen, its switches,
 * address-position buttons, zoom slider and key buttons, the first-start key prompt, the debug
 * location feed, the fallback between location sources, address lookup and the map URL. Helpers
 * flatten a decor view into a list in tree order, find TextViews by regex and reach the control
 * next to a label in the same row. start() stores a Mapbox key first so that no key prompt
 * appears. Each action is followed by idle() so posted work has run before the screen and the
 * "geotag_prefs" preferences are checked.
 */
package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.location.Location;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;
import android.webkit.WebView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.app.AlertDialog;
import android.widget.*;

import app.core.LensSelector;
import app.provider.CameraProviderHandle;

import com.app.geotagvideocamera.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OverlaySettingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preference file the activity reads; commit() writes synchronously, so values set here
     * are seen by the next start.
     */
    final SharedPreferences prefs = app.getSharedPreferences("geotag_prefs", 0);
    /**
     * The latest built activity; screen(), tap(), fix() and the other helpers act on it, so
     * start(), prompt() or loadedMap() must run first.
     */
    ActivityController<MainActivity> controller;

    MainActivity start() {
        // With a key already stored, start skips the key prompt and shows the camera screen at
        // once.
        prefs.edit().putString("mapbox_key", "k").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order traversal, parent before its children, so list positions follow tree order;
     * positionButtonsMoveTheAddress relies on this through indexOf.
     */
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

    /**
     * Returns the last match in tree order, or null; String.matches needs the regex to cover the
     * whole text, so dots and parentheses in labels are escaped.
     */
    static TextView text(List<View> vs, String regex) {
        TextView last = null;
        for (View v : vs) if (v instanceof TextView && ((TextView) v).getText().toString().matches(regex)) last = (TextView) v;
        return last;
    }

    static <T extends View> T sibling(List<View> vs, String label, Class<T> type) {
        // Throws NullPointerException if the label is missing; otherwise returns the first child
        // of the label's parent that has the given type, or null.
        ViewGroup row = (ViewGroup) text(vs, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) if (type.isInstance(row.getChildAt(i))) return type.cast(row.getChildAt(i));
        return null;
    }

    void tap() {
        View content = controller.get().findViewById(android.R.id.content);
        long t = SystemClock.uptimeMillis();
        // A down and an up at (5, 300), 50 ms apart, on the content view; the tests expect this
        // tap to open the settings dialog.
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

    /**
     * Feeds a fix straight to the activity's listener without the LocationManager; a speed of 10
     * m/s is shown as 36.0 km/h (10 × 3.6).
     */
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
        // Draws the first CanvasView into a shadow canvas and returns the colour of the first
        // circle drawn; gives 0 when there is no such view.
        for (View v : screen()) if (v instanceof drawing.CanvasKt.CanvasView) {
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
        // Accuracy 5 m gives a green dot; 23.7 m gives amber and is shown as 23m, dropping the
        // fraction; a disabled provider gives red.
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
        // The clock text ends with two spaces, which the whole-text regex must include.
        TextView clock = text(screen(), "\\d\\d:\\d\\d:\\d\\d  ");
        String first = clock.getText().toString();
        // The real clock must move past a second for the text to change, while idleFor runs the
        // one-second tick on the looper.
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
        // Cancelling, as Back or an outside touch would, closes the dialog just as Close does, and
        // a later tap still opens a new one.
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
        // Each switch starts on; clicking turns it off and should hide its part of the overlay at
        // once and save the choice.
        for (String label : labels) {
            Switch s = sibling(views(d), label, Switch.class);
            assertTrue(s.isChecked());
            s.performClick();
            idle();
        }
        assertNull(text(screen(), ".*km/h"));
        assertNull(text(screen(), "Lat: .*"));
        assertNull(text(screen(), "Fetching address..."));
        // With the map switched off no WebView remains anywhere in the screen's tree.
        for (View v : screen()) assertFalse(v instanceof android.webkit.WebView);
        assertFalse(prefs.getBoolean("show_map", true));
        assertFalse(prefs.getBoolean("show_address", true));
        controller.pause().stop().destroy();
        // A new activity after destroy reads the switches back from preferences, so all four start
        // off.
        start();
        d = settings();
        for (String label : labels) assertFalse(sibling(views(d), label, Switch.class).isChecked());
        sibling(views(d), "Show Coordinates", Switch.class).performClick();
        idle();
        // With no fix received the coordinates show dashes.
        assertNotNull(text(screen(), "Lat: --, Lon: --"));
        assertTrue(prefs.getBoolean("show_coordinates", false));
        assertFalse(prefs.getBoolean("show_top_status", true));
    }

    int indexOf(String regex) {
        // Tree position of the last TextView matching regex, or -1 when none matches.
        return screen().indexOf(text(screen(), regex));
    }

    @Test
    public void positionButtonsMoveTheAddress() {
        start();
        Dialog d = settings();
        // The selected position button uses the accent colour and the others grey; by default the
        // address sits below the coordinates.
        assertEquals(0xFF6650A4, text(views(d), "Inside Bottom").getCurrentTextColor());
        assertEquals(0xFF888888, text(views(d), "Inside Top").getCurrentTextColor());
        assertTrue(indexOf("Fetching address...") > indexOf("Lat: .*"));
        text(views(d), "Inside Top").performClick();
        idle();
        assertEquals("top", prefs.getString("address_position", null));
        // "top" moves the address above the speed row, and the button colours swap.
        assertTrue(indexOf("Fetching address...") < indexOf(".*km/h"));
        assertEquals(0xFF6650A4, text(views(d), "Inside Top").getCurrentTextColor());
        assertEquals(0xFF888888, text(views(d), "Inside Bottom").getCurrentTextColor());
        text(views(d), "Above Map").performClick();
        idle();
        List<View> vs = screen();
        // "Above Map" puts the address immediately before the WebView in tree order.
        assertTrue(vs.get(vs.indexOf(text(vs, "Fetching address...")) + 1) instanceof android.webkit.WebView);
    }

    @Test
    public void zoomLabelFollowsSliderAndIsSavedOnRelease() {
        prefs.edit().putInt("map_zoom", 12).commit();
        start();
        Dialog d = settings();
        SeekBar bar = null;
        for (View v : views(d)) if (v instanceof SeekBar) bar = (SeekBar) v;
        // The slider's progress is the zoom minus one: zoom 12 gives progress 11, and progress 4
        // gives a label of 5.
        assertEquals(11, bar.getProgress());
        assertNotNull(text(views(d), "Map Zoom Level: 12"));
        // The listener is called directly with fromUser true instead of simulating a drag.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onProgressChanged(bar, 4, true);
        idle();
        assertNotNull(text(views(d), "Map Zoom Level: 5"));
        // Moving the slider only changes the label; the zoom is saved when tracking stops.
        assertEquals(12, prefs.getInt("map_zoom", 0));
        l.onStopTrackingTouch(bar);
        assertEquals(5, prefs.getInt("map_zoom", 0));
    }

    static EditText field(Dialog d) {
        // First EditText in the dialog's tree, or null when there is none.
        for (View v : views(d)) if (v instanceof EditText) return (EditText) v;
        return null;
    }

    @Test
    public void keyButtonsOpenPrefilledKeyDialogs() {
        start();
        Dialog d = settings();
        text(views(d), "Set Mapbox API Key").performClick();
        idle();
        // Opening a key dialog closes the settings dialog, so settings() must tap again
        // afterwards.
        assertFalse(d.isShowing());
        android.app.AlertDialog key = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = field(key);
        assertEquals("k", field.getText().toString());
        field.setText("new");
        // -1 is BUTTON_POSITIVE and -2 BUTTON_NEGATIVE; saving stores the edited text under
        // mapbox_key.
        key.getButton(-1).performClick();
        idle();
        assertEquals("new", prefs.getString("mapbox_key", null));
        text(views(settings()), "Set Geoapify API Key").performClick();
        idle();
        key = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // No Geoapify key is stored, so the field starts empty, and the negative button leaves the
        // key unset.
        assertEquals("", field(key).getText().toString());
        key.getButton(-2).performClick();
        idle();
        assertFalse(key.isShowing());
        assertNull(prefs.getString("geoapify_key", null));
    }

    // Runs the main looper until a view's text matches, while IO-dispatched work finishes.
    TextView await(String regex) throws InterruptedException {
        // Polls at most 1000 times with 10 ms sleeps, roughly ten seconds, and returns null if the
        // text never appears.
        for (int i = 0; i < 1000 && text(screen(), regex) == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return text(screen(), regex);
    }

    AlertDialog prompt() {
        // Builds the activity without storing a key first, checks the camera screen is not shown
        // yet and returns the prompt.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(text(screen(), ".*km/h"));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksForTheKeyThenShowsTheCamera() {
        AlertDialog prompt = prompt();
        // The swipe-to-show system bar behaviour is already set while the prompt is open.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.get().getWindow().getInsetsController().getSystemBarsBehavior());
        field(prompt).setText("abc");
        prompt.getButton(-1).performClick();
        idle();
        assertEquals("abc", prefs.getString("mapbox_key", null));
        assertEquals("API key saved. Thank you!", ShadowToast.getTextOfLatestToast());
        assertNotNull(text(screen(), ".*km/h"));
        // Save with nothing typed, then Skip: a warning, no key, the camera screen all the same.
        for (int button : new int[]{-1, -2}) {
            // Clearing the preferences before each round makes the next start show the prompt
            // again.
            prefs.edit().clear().commit();
            prompt().getButton(button).performClick();
            idle();
            assertEquals("No API key provided. Maps will be limited.", ShadowToast.getTextOfLatestToast());
            assertNull(prefs.getString("mapbox_key", null));
            assertNotNull(text(screen(), ".*km/h"));
        }
        // Resetting the dialog record lets the next assertion show that a start with a stored key
        // opens no dialog.
        ShadowDialog.reset();
        MainActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        // The camera screen's preview and capture are bound to the back lens for the activity.
        assertSame(LensSelector.DEFAULT_BACK, CameraProviderHandle.SHARED.lifecycleProvider.bindings.get(activity).lens);
    }

    @Test
    public void debugLocationFeedsTheGoldenGateBridgeUntilDisabled() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        start();
        // Enabling the debug feed shows fixed coordinates; a real fix replaces them until the
        // feed's next tick within a second writes them back.
        text(views(settings()), "Enable Debug Location.*").performClick();
        idle();
        String bridge = "Lat: 37\\.819900, Lon: -122\\.478300";
        assertNotNull(text(screen(), bridge));
        fix(5f);
        assertNull(text(screen(), bridge));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(text(screen(), bridge));
        text(views(settings()), "Disable Debug Location").performClick();
        // After disabling, the real fix stays on screen through three seconds of ticks.
        fix(5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(text(screen(), "Lat: 37\\.500000, Lon: -122\\.250000"));
        // The feed stops when the activity is destroyed.
        text(views(settings()), "Enable Debug Location.*").performClick();
        controller.pause().stop().destroy();
        fix(5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After destroy the feed no longer overwrites the last real fix, so the stored location
        // still has latitude 37.5.
        assertEquals(37.5, ((Location) controller.get().locationListener.locationState.getValue()).getLatitude(), 0);
    }

    Location fixAt(double latitude, String provider) {
        // Unlike fix(), this sets the fix time and elapsed realtime to now, and it is passed
        // through the shadow LocationManager.
        Location l = new Location(provider);
        l.setLatitude(latitude);
        l.setLongitude(-122.25);
        l.setAccuracy(5f);
        l.setSpeed(10f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    List<LocationRequest> requests(String provider) {
        // The requests the shadow LocationManager holds for a provider; empty once updates are
        // removed.
        return shadowOf((LocationManager) app.getSystemService("location")).getLocationRequests(provider);
    }

    @Test
    public void locationComesFromGpsElseNetworkElsePlayServices() {
        start();
        // Without the fine location permission the screen says so and no gps updates are
        // requested.
        assertNotNull(text(screen(), "Location Permission Denied"));
        assertTrue(requests("gps").isEmpty());
        controller.destroy();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager manager = start().locationManager;
        assertEquals(1, requests("gps").size());
        shadowOf(manager).simulateLocation(fixAt(37.5, "gps"));
        idle();
        assertNotNull(text(screen(), "GPS Fixed"));
        assertNotNull(text(screen(), "36\\.0 km/h"));
        assertNotNull(text(screen(), "Lat: 37\\.500000, Lon: -122\\.250000"));
        // A fix within 10 s keeps gps; leaving the screen removes the updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotNull(text(screen(), "GPS Fixed"));
        controller.destroy();
        assertTrue(requests("gps").isEmpty());
        shadowOf(manager).setProviderEnabled("gps", false);
        shadowOf(manager).setProviderEnabled("network", true);
        start();
        assertNotNull(text(screen(), "Using Network Location"));
        assertEquals(1, requests("network").size());
        // With gps off and network on, ten seconds with no fix switch the status to Play Services
        // and remove the network request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(text(screen(), "Using Google Play Services Location"));
        assertTrue(requests("network").isEmpty());
        // A fix simulated on the network provider still reaches the coordinates after that switch.
        shadowOf(manager).simulateLocation(fixAt(37.25, "network"));
        idle();
        assertNotNull(text(screen(), "Lat: 37\\.250000, Lon: -122\\.250000"));
        controller.destroy();
        shadowOf(manager).setProviderEnabled("network", false);
        start();
        assertNotNull(text(screen(), "Using Google Play Services Location"));
        // With both providers off, Play Services is used from the start and a passive request is
        // registered.
        assertEquals(1, requests("passive").size());
    }

    /** The platform geocoder, answering every lookup with the addresses a test gives. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static and shared by every geocoder, so a test sets it before the fix that triggers the
         * lookup; an empty list shows "Unknown location".
         */
        static List<Address> addresses;

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(addresses);
        }
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void addressOfEachFixShows() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Address address = new Address(Locale.US);
        address.setFeatureName("1");
        address.setThoroughfare("Main St");
        address.setLocality("Springfield");
        address.setAdminArea("CA");
        FixedGeocoder.addresses = Collections.singletonList(address);
        // The address parts are shown joined by ", " in the order feature, street, locality, admin
        // area.
        start().locationListener.onLocationChanged(fixAt(37.5, "gps"));
        assertNotNull(await("1, Main St, Springfield, CA"));
        FixedGeocoder.addresses = Collections.emptyList();
        controller.get().locationListener.onLocationChanged(fixAt(37.25, "gps"));
        assertNotNull(await("Unknown location"));
    }

    @Test
    public void addressLookupErrorIsShown() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Latitude 100 lies outside the valid -90 to 90 range, so the lookup fails and the error
        // text is shown.
        start().locationListener.onLocationChanged(fixAt(100, "gps"));
        assertNotNull(await("Address lookup failed"));
    }

    String loadedMap(double latitude) throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Starts a new activity without destroying the previous one, sends a fix and takes the
        // last WebView on its screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().locationListener.onLocationChanged(fixAt(latitude, "gps"));
        WebView web = null;
        for (View v : screen()) if (v instanceof WebView) web = (WebView) v;
        // Until a map loads or the loader logs that it has no key.
        for (int i = 0; i < 1000 && shadowOf(web).getLastLoadedUrl() == null && !noKeysLogged(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Gives null when no map URL was loaded before the no-key log appeared or the roughly
        // ten-second wait ran out.
        return shadowOf(web).getLastLoadedUrl();
    }

    static boolean noKeysLogged() {
        // Reads Robolectric's captured log for the MapDebug tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MapDebug")) if (item.msg.equals("No API keys provided for map services")) return true;
        return false;
    }

    @Test
    public void mapLoadsMapboxElseGeoapifyElseNothing() throws Exception {
        prefs.edit().putString("mapbox_key", "mk").putInt("map_zoom", 12).commit();
        String url = loadedMap(37.5);
        // The Mapbox URL puts longitude before latitude, then zoom; an empty Mapbox key falls back
        // to Geoapify with the same zoom, and with neither key nothing loads.
        assertTrue(url, url.startsWith("https://api.mapbox.com/") && url.contains("-122.25,37.5,12/") && url.endsWith("access_token=mk"));
        prefs.edit().putString("mapbox_key", "").putString("geoapify_key", "gk").commit();
        url = loadedMap(37.25);
        assertTrue(url, url.startsWith("https://maps.geoapify.com/") && url.contains("center=lonlat:-122.25,37.25&zoom=12") && url.endsWith("apiKey=gk"));
        prefs.edit().remove("geoapify_key").commit();
        assertNull(loadedMap(37.0));
        assertTrue(noKeysLogged());
    }
}
