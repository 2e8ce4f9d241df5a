// Stand-in for Compose's LocalContext: the composer's context.
package platform;

public final class AndroidCompositionLocals_androidKt {
    public static final runtime.CompositionLocal LocalContext = new runtime.CompositionLocal(composer -> ((runtime.Composer) composer).context);
}
