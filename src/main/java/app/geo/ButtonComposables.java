/*
 * Holds nine ComposableLambdaImpl wrappers, created once when the class loads, around the shared
 * button-label functions. Eight wrap DebugButtonContent instances and one wraps
 * SettingsButtonContent.INSTANCE. Callers pass these fields as button content, as
 * LocationEffectLambda does with closeButtonContent.
 */
package app.geo;

import runtime.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final ComposableLambdaImpl closeButtonContent = new ComposableLambdaImpl(1506997482, DebugButtonContent.closeButton, false);
    /**
     * This is the only wrapper around a Function2; the others wrap the Function3
     * DebugButtonContent, whose first argument is a RowScope.
     */
    public static final ComposableLambdaImpl settingsButtonContent = new ComposableLambdaImpl(-983992271, SettingsButtonContent.INSTANCE, false);
    public static final ComposableLambdaImpl enableDebugLocationContent = new ComposableLambdaImpl(1765846787, DebugButtonContent.enableDebugLocationButton, false);
    public static final ComposableLambdaImpl disableDebugLocationContent = new ComposableLambdaImpl(-2103395014, DebugButtonContent.disableDebugLocationButton, false);
    public static final ComposableLambdaImpl insideTopContent = new ComposableLambdaImpl(1348135200, DebugButtonContent.insideTopButton, false);
    public static final ComposableLambdaImpl insideBottomContent = new ComposableLambdaImpl(-1766388393, DebugButtonContent.insideBottomButton, false);
    public static final ComposableLambdaImpl aboveMapContent = new ComposableLambdaImpl(-338924393, DebugButtonContent.aboveMapButton, false);
    public static final ComposableLambdaImpl setMapboxKeyContent = new ComposableLambdaImpl(-112360451, DebugButtonContent.setMapboxKeyButton, false);
    public static final ComposableLambdaImpl setGeoapifyKeyContent = new ComposableLambdaImpl(987947124, DebugButtonContent.setGeoapifyKeyButton, false);
}
