// Stand-in for ConstraintLayout's ConstraintSet: the constraints read from a ConstraintSet XML, keyed by view id.
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public final class ConstraintSetState {
    public final HashMap<Integer, ConstraintEntry> entries = new HashMap<>();

    // A Constraint-like tag holds its attributes inline: each part picks the ones it knows.
    public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.override = override;
        String id = ConstraintEntry.attr(attrs, "id");
        if (id != null) {
            entry.viewId = id.contains("/")
                    ? context.getResources().getIdentifier(id.substring(id.indexOf('/') + 1), "id", context.getPackageName())
                    : Integer.parseInt(id.substring(1));
        }
        entry.layout.load(context, attrs);
        entry.propertySet.load(context, attrs);
        entry.transform.load(context, attrs);
        entry.motion.load(context, attrs);
        return entry;
    }
}
