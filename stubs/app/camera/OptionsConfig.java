// Stand-in for CameraX's Config: a set of options, here only handed around by its holders.
package app.camera;

public interface OptionsConfig {
}
