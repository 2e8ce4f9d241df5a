// Stand-in for Compose's Arrangement: Start, and the gravity a horizontal arrangement gives a row.
package layout;

import android.view.Gravity;

public final class Arrangement {
    public static final Horizontal Start = new Horizontal(Gravity.START);

    public static final class Horizontal {
        public final int gravity;

        public Horizontal(int gravity) {
            this.gravity = gravity;
        }
    }
}
