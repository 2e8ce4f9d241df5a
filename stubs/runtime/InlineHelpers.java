// Stand-in for Compose's inlined helpers: string concat, set key hash, materialize then open the content group.
package runtime;

public final class InlineHelpers {
    public static String concat(String text, int value) {
        return text + value;
    }

    // Stores hash in the slot the caller compared (or a new one while inserting) and applies it to the node.
    public static void setCompositeKeyHash(int hash, Composer composer, int value, node.NodeSetter block) {
        if (composer.inserting) {
            composer.rememberedValue();
        }
        composer.updateRememberedValue(hash);
        block.invoke(composer.node(), value);
    }

    public static void materializeContent(int changed, ComposableLambdaImpl materializer, SkippableUpdater updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReusableGroup(key);
    }
}
