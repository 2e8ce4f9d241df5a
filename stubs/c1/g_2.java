// Stand-in for ComposeUiNode's companion object reference.
package c1;

public final class g_2 {
    public static final g_2 J = new g_2();
}
