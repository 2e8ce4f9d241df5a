// Stand-in for Compose's LazyItemScope: the receiver of a lazy item's content.
package m0;

public final class b_2 {
}
