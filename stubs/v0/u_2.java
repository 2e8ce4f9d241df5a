// Stand-in for Material's LocalColorScheme (a): the light scheme, primary 0xFF6650A4.
package v0;

public final class u_2 {
    public static final x0.w0_2 a = new x0.w0_2(composer -> new s_2(0xFF6650A4L));
}
