// Stand-in for Compose's Composer.Empty marker type: what a slot holds before anything was remembered in it.
package x0;

public final class O_2 {
}
