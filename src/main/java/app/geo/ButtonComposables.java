package app.geo;

import F0.c_2;

/**
 * These holders are built once at class load. Each wraps one of the shared label instances with
 * its own fixed int. Callers such as LocationEffectLambda read these fields rather than building
 * holders of their own.
 */
public abstract class ButtonComposables {
    public static final c_2 closeButtonContent = new c_2(1506997482, DebugButtonContent.closeButton, false);
    public static final c_2 settingsButtonContent = new c_2(-983992271, SettingsButtonContent.INSTANCE, false);
    public static final c_2 enableDebugLocationContent = new c_2(1765846787, DebugButtonContent.enableDebugLocationButton, false);
    public static final c_2 disableDebugLocationContent = new c_2(-2103395014, DebugButtonContent.disableDebugLocationButton, false);
    public static final c_2 insideTopContent = new c_2(1348135200, DebugButtonContent.insideTopButton, false);
    public static final c_2 insideBottomContent = new c_2(-1766388393, DebugButtonContent.insideBottomButton, false);
    public static final c_2 aboveMapContent = new c_2(-338924393, DebugButtonContent.aboveMapButton, false);
    public static final c_2 setMapboxKeyContent = new c_2(-112360451, DebugButtonContent.setMapboxKeyButton, false);
    public static final c_2 setGeoapifyKeyContent = new c_2(987947124, DebugButtonContent.setGeoapifyKeyButton, false);
}
