// Stand-in for Material's ColorScheme: its primary colour.
package material3;

public final class ColorScheme {
    public final long primary;

    public ColorScheme(long primary) {
        this.primary = primary;
    }
}
