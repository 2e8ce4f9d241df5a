// Stand-in for CameraX's ReadableConfig: an object that hands out its options config.
package app.camera;

public interface ConfigHolder {
    OptionsConfig getConfig();
}
