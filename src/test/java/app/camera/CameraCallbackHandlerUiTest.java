/*
 * Robolectric tests of CameraCallbackHandler in its UI roles: parsing a ConstraintSet, turning
 * window insets into a bottom sheet's padding and margins, applying emoji spans, and delivering
 * font results on a callback executor. XML comes from strings through a proxy parser instead of
 * resources, and main-looper work is checked before and after idling the looper.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.provider.FontsContract.FontRequestCallback;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import constraints.ConstraintEntry;
import constraints.ConstraintSetState;
import emoji.EmojiMatch;
import emoji.EmojiTextSpan;
import emoji.SpannableText;
import insets.WindowInsetsHolder;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbackHandlerUiTest {
    /**
     * The Robolectric application context, used for views and for the RTL flag.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    // Parses a ConstraintSet with id 7 from a string, through an XmlResourceParser view of a pull parser.
    private SparseArray<ConstraintSetState> parse(String body) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader("<ConstraintSet xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " xmlns:app=\"http://schemas.android.com/apk/res-auto\" android:id=\"@7\">\n" + body));
        p.next();
        AttributeSet a = Xml.asAttributeSet(p);
        // Methods declared on AttributeSet go to the attribute view a and all others to the pull
        // parser p; InvocationTargetException is unwrapped so the parser's own exceptions reach
        // the caller unchanged.
        XmlResourceParser r = (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {XmlResourceParser.class}, (o, m, args) -> {
                    try {
                        return m.invoke(m.getDeclaringClass() == AttributeSet.class ? a : p, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        SparseArray<ConstraintSetState> sets = new SparseArray<>();
        // The handler stores the parsed set into sets under its id, 7.
        new CameraCallbackHandler(0, null, sets).parseConstraintSet(ctx, r);
        return sets;
    }

    @Test
    public void constraintSetParsedIntoEntriesByViewId() throws Exception {
        Map<Integer, ConstraintEntry> e = parse("<Constraint android:id=\"@1\" android:layout_width=\"10dp\" android:rotation=\"45\">\n"
                + "<PropertySet android:visibility=\"gone\" android:alpha=\"0.5\"/>\n"
                + "<CustomAttribute app:attributeName=\"textColor\" app:customColorValue=\"#FF0000\"/>\n</Constraint>\n"
                + "<Guideline android:id=\"@2\" app:layout_constraintGuide_percent=\"0.3\"/>\n"
                + "<Constraint android:id=\"@3\" app:barrierDirection=\"end\"/>\n"
                + "<ConstraintOverride android:id=\"@4\" android:alpha=\"0.2\"/>\n</ConstraintSet>").get(7).entries;
        assertEquals(Set.of(1, 2, 3, 4), e.keySet());
        ConstraintEntry c = e.get(1);
        // Expects visibility gone, alpha 0.5, a width of 10 for 10dp at the test density, rotation
        // 45 and the colour #FF0000 read with full alpha as 0xFFFF0000.
        assertEquals(List.of(View.GONE, 0.5f, 10, 45f, 0xFFFF0000), List.of(c.propertySet.visibility, c.propertySet.alpha,
                c.layout.width, c.transform.rotation, c.customAttributes.get("textColor")));
        // A Guideline becomes an entry flagged as guideline with its percent, barrierDirection
        // gives helperType 1, and only ConstraintOverride sets override.
        assertTrue(e.get(2).layout.isGuideline);
        assertEquals(0.3f, e.get(2).layout.guidePercent, 0);
        assertEquals(1, e.get(3).layout.helperType);
        assertTrue(e.get(4).override && !c.override);
        assertEquals(0.2f, e.get(4).propertySet.alpha, 0);
    }

    // A part outside a constraint is refused with its line; a malformed document is logged and what was read kept.
    @Test
    public void strayPartRefusedAndMalformedSetKept() throws Exception {
        try {
            parse("\n<PropertySet android:alpha=\"1\"/>\n</ConstraintSet>");
            fail();
        } catch (RuntimeException ex) {
            assertEquals("XML parser error must be within a Constraint 3", ex.getMessage());
        }
        // The second Constraint is never closed, so parsing fails at the closing ConstraintSet;
        // the error is logged and entry 1, read before it, is kept.
        SparseArray<ConstraintSetState> s = parse("<Constraint android:id=\"@1\"/>\n<Constraint android:id=\"@2\">\n</ConstraintSet>");
        assertEquals(Set.of(1), s.get(7).entries.keySet());
        assertEquals("Error parsing XML resource", ShadowLog.getLogsForTag("ConstraintSet").get(0).msg);
    }

    @Test
    public void insetsBecomePaddingAndMarginsForLtrAndRtl() {
        BottomSheetBehavior b = new BottomSheetBehavior();
        // Padding from the bottom, left and right insets and margins from the left, right and top
        // insets are enabled.
        b.paddingBottomSystemWindowInsets = b.paddingLeftSystemWindowInsets = b.paddingRightSystemWindowInsets = true;
        b.marginLeftSystemWindowInsets = b.marginRightSystemWindowInsets = b.marginTopSystemWindowInsets = true;
        b.peekHeight = 100;
        // Counts setLayoutParams calls, starting with the test's own call below.
        int[] sets = {0};
        View v = new View(ctx) {
            @Override
            public void setLayoutParams(ViewGroup.LayoutParams lp) {
                sets[0]++;
                super.setLayoutParams(lp);
            }
        };
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        WindowInsetsHolder in = new WindowInsetsHolder(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 30, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(24, 0, 8, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 160)).build());
        // The relative padding is start 16, top 0, end 4, bottom 10, added to the navigation bar
        // insets.
        CameraCallbackHandler h = new CameraCallbackHandler(0, new sheets.InsetsCallbackState(b, true),
                new padding.RelativePadding(16, 0, 4, 10));
        assertSame(in, h.onApplyWindowInsets(v, in));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Left 16+24=40, right 4+8=12, bottom 10+48=58; margins take left 24, status top 30 and
        // right 8; one more setLayoutParams makes two.
        assertEquals(List.of(40, 12, 58, 24, 30, 8, 2), List.of(v.getPaddingLeft(), v.getPaddingRight(), v.getPaddingBottom(),
                lp.leftMargin, lp.topMargin, lp.rightMargin, sets[0]));
        // The sheet takes top 30, bottom 48 and gesture bottom 160, and with peekHeight 100 the
        // collapsed height is expected to be 160.
        assertEquals(List.of(30, 48, 160, 160), List.of(b.insetTop, b.insetBottom, b.gestureInsetBottom, b.collapsedHeight));
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        h.onApplyWindowInsets(v, in);
        // In RTL the start padding moves right: left 4+24=28, right 16+8=24; the margins are
        // unchanged, and the count stays at two.
        assertEquals(List.of(28, 24, 2), List.of(v.getPaddingLeft(), v.getPaddingRight(), sets[0]));
    }

    @Test
    public void emojiSpansOnPlainAndSpannableTextFlag4Skipped() {
        CameraCallbackHandler h = new CameraCallbackHandler(0, null, new timing.TimeSource());
        // A match built with 6 still returns true, but no spannable is made.
        assertTrue(h.applySpan("a:)b", 1, 3, new EmojiMatch(6)));
        assertNull(h.getSpannable());
        assertTrue(h.applySpan("a:)b", 1, 3, new EmojiMatch(1)));
        Spannable s = ((SpannableText) h.getSpannable()).text;
        EmojiTextSpan[] spans = s.getSpans(0, 4, EmojiTextSpan.class);
        // One span over the ":)" at 1 to 3, with flags 33, which is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        assertEquals(List.of(1, 1, 3, 33), List.of(spans.length, s.getSpanStart(spans[0]), s.getSpanEnd(spans[0]),
                s.getSpanFlags(spans[0])));
        SpannableStringBuilder sb = new SpannableStringBuilder("x:)");
        h = new CameraCallbackHandler(0, null, new timing.TimeSource());
        // Text that is already a SpannableStringBuilder is wrapped as is, so the span lands on sb
        // itself.
        h.applySpan(sb, 1, 3, new EmojiMatch(0));
        assertSame(sb, ((SpannableText) h.getSpannable()).text);
        assertEquals(1, sb.getSpans(0, 3, EmojiTextSpan.class).length);
    }

    @Test
    public void typefaceAndFailureDeliveredOnCallbackExecutor() {
        List<Object> got = new ArrayList<>();
        FontRequestCallback cb = new FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface t) {
                got.add(t);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                got.add(reason);
            }
        };
        CameraCallbackHandler h = new CameraCallbackHandler(0, new flows.CallbackLambda(4, cb),
                new handlers.CallbackExecutor(new Handler(Looper.getMainLooper())));
        // Both results are posted through the main-looper handler, so nothing reaches the callback
        // until the looper idles.
        h.deliverResult(new fonts.TypefaceResult(Typeface.MONOSPACE, 0));
        h.deliverResult(new fonts.TypefaceResult(null, FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND));
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Delivery keeps posting order: the typeface first, then FAIL_REASON_FONT_NOT_FOUND, which
        // is 1.
        assertEquals(List.of(Typeface.MONOSPACE, 1), got);
    }
}
