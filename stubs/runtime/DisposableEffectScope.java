// Stand-in for Compose's DisposableEffectScope: the receiver handed to a DisposableEffect.
package runtime;

public final class DisposableEffectScope {
}
