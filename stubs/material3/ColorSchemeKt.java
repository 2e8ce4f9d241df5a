// Stand-in for Material's LocalColorScheme: the light scheme, primary 0xFF6650A4.
package material3;

public final class ColorSchemeKt {
    public static final runtime.CompositionLocal LocalColorScheme = new runtime.CompositionLocal(composer -> new ColorScheme(0xFF6650A4L));
}
