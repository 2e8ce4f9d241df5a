// Stand-in for Compose's view-to-window matrix calculator.
package platform;

public interface MatrixCalculator {
    void computeMatrix(android.view.View view, float[] matrix);
}
