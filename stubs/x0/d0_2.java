// Stand-in for Compose's composition-local map; no locals are provided over the defaults here, so it holds none.
package x0;

public final class d0_2 {
}
