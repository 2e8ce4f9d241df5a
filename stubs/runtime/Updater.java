// Stand-in for Compose's Updater: applies a value to the node being built.
package runtime;

public final class Updater {
    public static void set(Object value, node.NodeSetter setter, Composer composer) {
        setter.invoke(composer.node(), value);
    }
}
