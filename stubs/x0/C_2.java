// Stand-in for Compose's DisposableEffectScope: the receiver handed to a DisposableEffect.
package x0;

public final class C_2 {
}
