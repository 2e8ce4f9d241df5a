// Stand-in for ConstraintLayout's ConstraintAttribute parsing: a CustomAttribute/CustomMethod tag into name -> typed value.
package constraints;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public final class CustomAttributeParser {
    // A CustomMethod names a method and carries no value, so it is stored with null.
    public static void parse(Context context, XmlPullParser parser, HashMap<String, Object> into) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        String name = null;
        Object value = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String v = attrs.getAttributeValue(i);
            // Other value attributes that ConstraintLayout reads, such as customPixelDimension or
            // customReference, fall through here and leave the value null.
            switch (attrs.getAttributeName(i)) {
                case "attributeName":
                case "methodName":
                    name = v;
                    break;
                case "customColorValue":
                    value = Color.parseColor(v);
                    break;
                case "customIntegerValue":
                    value = Integer.parseInt(v);
                    break;
                case "customFloatValue":
                    value = Float.parseFloat(v);
                    break;
                case "customBoolean":
                    value = Boolean.parseBoolean(v);
                    break;
                case "customDimension":
                    value = ConstraintEntry.dimension(context, v);
                    break;
                case "customStringValue":
                    value = v;
                    break;
            }
        }
        into.put(name, value);
    }
}
