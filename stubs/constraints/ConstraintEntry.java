// Stand-in for ConstraintLayout's ConstraintSet.Constraint: one view's layout, properties, transform, motion and custom attributes.
package constraints;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;

/**
 * Keeps one view's constraint data in plain public fields and fills each part by scanning the
 * tag's attributes for local names and parsing the strings, not through styleable attribute arrays
 * as ConstraintSet does.
 */
public final class ConstraintEntry {
    public int viewId = -1;
    // Read from a ConstraintOverride tag: a change to an existing constraint, not a whole one.
    public boolean override;
    public final Layout layout = new Layout();
    public final PropertySet propertySet = new PropertySet();
    public final Transform transform = new Transform();
    public final Motion motion = new Motion();
    public final HashMap<String, Object> customAttributes = new HashMap<>();

    // Attributes are matched by local name, whatever their namespace (android: or app:).
    static String attr(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    static float floatAttr(AttributeSet attrs, String name, float fallback) {
        String v = attr(attrs, name);
        return v == null ? fallback : Float.parseFloat(v);
    }

    // match_parent, wrap_content, "12dp", "12px" or a plain pixel count.
    static int dimension(Context context, String v) {
        switch (v) {
            case "match_parent":
                return -1;
            case "wrap_content":
                return -2;
        }
        if (v.endsWith("dp") || v.endsWith("dip")) {
            float dp = Float.parseFloat(v.substring(0, v.lastIndexOf('d')));
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
        }
        // A value such as "12sp" or "@dimen/gap" makes parseFloat throw in this stub, whereas
        // ConstraintSet resolves such units and references through the platform's TypedArray.
        return Math.round(Float.parseFloat(v.endsWith("px") ? v.substring(0, v.length() - 2) : v));
    }

    public static final class Layout {
        public int width = -2, height = -2;
        public boolean isGuideline;
        public int helperType = -1;
        public int guideBegin = -1;
        public float guidePercent = -1f;

        public void load(Context context, AttributeSet attrs) {
            String v = attr(attrs, "layout_width");
            if (v != null) width = dimension(context, v);
            v = attr(attrs, "layout_height");
            if (v != null) height = dimension(context, v);
            v = attr(attrs, "layout_constraintGuide_begin");
            if (v != null) guideBegin = dimension(context, v);
            guidePercent = floatAttr(attrs, "layout_constraintGuide_percent", guidePercent);
            // A barrier direction makes the view a barrier helper (type 1).
            if (attr(attrs, "barrierDirection") != null) helperType = 1;
        }
    }

    public static final class PropertySet {
        public int visibility = View.VISIBLE;
        public float alpha = 1f;

        public void load(Context context, AttributeSet attrs) {
            String v = attr(attrs, "visibility");
            if (v != null) {
                visibility = v.equals("gone") ? View.GONE : v.equals("invisible") ? View.INVISIBLE : View.VISIBLE;
            }
            alpha = floatAttr(attrs, "alpha", alpha);
        }
    }

    public static final class Transform {
        public float rotation, translationX, translationY;
        public float scaleX = 1f, scaleY = 1f;

        public void load(Context context, AttributeSet attrs) {
            rotation = floatAttr(attrs, "rotation", rotation);
            scaleX = floatAttr(attrs, "scaleX", scaleX);
            scaleY = floatAttr(attrs, "scaleY", scaleY);
            String v = attr(attrs, "translationX");
            if (v != null) translationX = dimension(context, v);
            v = attr(attrs, "translationY");
            if (v != null) translationY = dimension(context, v);
        }
    }

    public static final class Motion {
        public String transitionEasing;
        public float motionStagger;

        public void load(Context context, AttributeSet attrs) {
            String v = attr(attrs, "transitionEasing");
            if (v != null) transitionEasing = v;
            motionStagger = floatAttr(attrs, "motionStagger", motionStagger);
        }
    }
}
