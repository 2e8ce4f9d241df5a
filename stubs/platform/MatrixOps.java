// Stand-in for Compose's 4x4 matrix product (row-vector layout, index row * 4 + column).
package platform;

public final class MatrixOps {
    private MatrixOps() {
    }

    /** target = other x target: points go through other first, then through target. */
    public static void multiply(float[] target, float[] other) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * target[k * 4 + col];
                }
                product[row * 4 + col] = sum;
            }
        }
        System.arraycopy(product, 0, target, 0, 16);
    }
}
