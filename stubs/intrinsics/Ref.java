// Stand-in for Kotlin's Ref.ObjectRef: a variable shared with a lambda.
package intrinsics;

public final class Ref {
    public Object element;
}
