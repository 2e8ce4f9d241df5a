// Stand-in for Material's AlertDialog: an Android dialog showing title, text and confirm button; back or outside taps run onDismissRequest.
package material3;

import android.app.Dialog;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

public final class AlertDialogKt {
    // The dialog of one composition spot: dismissed when the spot leaves the composition.
    static final class Node implements runtime.DisposableEffectResult {
        final Dialog dialog;
        final LinearLayout body;
        Function0 onDismissRequest;

        Node(runtime.Composer composer) {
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

    public static void AlertDialog(Function0 onDismissRequest, runtime.ComposableLambdaImpl confirmButton, runtime.ComposableLambdaImpl title, runtime.ComposableLambdaImpl text, runtime.Composer composer) {
        composer.startReplaceableGroup(-2020614955);
        Node node = (Node) runtime.ComposablesKt.remember(composer, () -> new Node(composer));
        node.onDismissRequest = onDismissRequest;
        composer.push(node.body);
        title.invoke(composer, 0);
        text.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.pop();
        if (!node.dialog.isShowing()) {
            node.dialog.show();
        }
        composer.end(false);
    }
}
