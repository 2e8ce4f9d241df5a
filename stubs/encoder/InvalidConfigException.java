// Stand-in for CameraX's InvalidConfigException: no encoder can take the configuration.
package encoder;

public final class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}
