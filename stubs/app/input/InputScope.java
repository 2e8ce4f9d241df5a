// Stand-in for Compose's PointerInputScope: the view whose touches a pointer-input block listens to; pointerInput() is Modifier.pointerInput.
package app.input;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class InputScope {
    public final View view;

    public InputScope(View view) {
        this.view = view;
    }

    // block is invoked as (InputScope, continuation), launched once per view and key in the composition's scope.
    public static composeui.Modifier pointerInput(composeui.Modifier modifier, Object key, Function2 block) {
        return (view, composer) -> {
            modifier.applyTo(view, composer);
            if (view.getTag() != key) {
                view.setTag(key);
                InputScope scope = new InputScope(view);
                kotlinx.coroutines.BuildersKt.launch(composer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (coroutines, continuation) -> block.invoke(scope, continuation));
            }
        };
    }
}
