// Stand-in for Compose's 4x4 float matrix helpers (row-vector layout, translation in 12 and 13): identity and copy from an Android matrix.
package graphics;

public final class Matrices {
    private Matrices() {
    }

    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** The 3x3 Android matrix (column vectors) as a 4x4 row-vector matrix leaving z alone. */
    public static void setFrom(float[] m, android.graphics.Matrix source) {
        float[] v = new float[9];
        source.getValues(v);
        reset(m);
        m[0] = v[android.graphics.Matrix.MSCALE_X];
        m[4] = v[android.graphics.Matrix.MSKEW_X];
        m[12] = v[android.graphics.Matrix.MTRANS_X];
        m[1] = v[android.graphics.Matrix.MSKEW_Y];
        m[5] = v[android.graphics.Matrix.MSCALE_Y];
        m[13] = v[android.graphics.Matrix.MTRANS_Y];
        m[3] = v[android.graphics.Matrix.MPERSP_0];
        m[7] = v[android.graphics.Matrix.MPERSP_1];
        m[15] = v[android.graphics.Matrix.MPERSP_2];
    }
}
