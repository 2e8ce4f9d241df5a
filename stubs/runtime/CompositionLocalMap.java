// Stand-in for Compose's composition-local map; no locals are provided over the defaults here, so it holds none.
package runtime;

public final class CompositionLocalMap {
}
