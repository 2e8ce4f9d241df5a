// Stand-in for Compose's DisposableEffectResult: dispose() runs when the effect leaves.
package x0;

public interface B_2 {
    void dispose();
}
