// Stand-in for Material's AlertDialog: an Android dialog showing title, text and confirm button; back or outside taps run onDismissRequest.
package v0;

import android.app.Dialog;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class h_2 {
    // The dialog of one composition spot: dismissed when the spot leaves the composition.
    static final class Node implements x0.B_2 {
        final Dialog dialog;
        final LinearLayout body;
        Function0 onDismissRequest;

        Node(x0.o_2 composer) {
            dialog = new Dialog(composer.context);
            body = new LinearLayout(composer.context);
            body.setOrientation(LinearLayout.VERTICAL);
            dialog.setContentView(body);
            dialog.setOnCancelListener(d -> onDismissRequest.invoke());
        }

        @Override
        public void dispose() {
            dialog.dismiss();
        }
    }

    public static void a(Function0 onDismissRequest, F0.c_2 confirmButton, F0.c_2 title, F0.c_2 text, x0.o_2 composer) {
        composer.X(-2020614955);
        Node node = (Node) x0.d_2.K(composer, () -> new Node(composer));
        node.onDismissRequest = onDismissRequest;
        composer.push(node.body);
        title.invoke(composer, 0);
        text.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.pop();
        if (!node.dialog.isShowing()) {
            node.dialog.show();
        }
        composer.q(false);
    }
}
