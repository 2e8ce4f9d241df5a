// Stand-in for ComposeUiNode's companion: node constructor b, setters e (measure policy), d (locals), f (key hash); c is LocalContext.
package c1;

import android.widget.LinearLayout;

public final class f {
    public static final k_2 b = new k_2();
    public static final e_2 e = (node, policy) -> {
        ((LinearLayout) node).setOrientation(((a1.C_2) policy).orientation);
        ((LinearLayout) node).setGravity(((a1.C_2) policy).gravity);
    };
    // nodes here keep no composition locals or key hashes
    public static final e_2 d = (node, locals) -> {
    };
    public static final e_2 f = (node, hash) -> {
    };
    public static final x0.w0_2 c = new x0.w0_2(composer -> ((x0.o_2) composer).context);
}
