// Stand-in for Material's ViewUtils.RelativePadding: a view's padding by start and end, not left and right.
package padding;

public final class RelativePadding {
    public final int start, top, end, bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
