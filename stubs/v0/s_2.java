// Stand-in for Material's ColorScheme: a is the primary colour.
package v0;

public final class s_2 {
    public final long a;

    public s_2(long primary) {
        this.a = primary;
    }
}
