// Stand-in for Kotlin's Function marker: the common type of function values.
package intrinsics;

public interface FunctionBase {
}
