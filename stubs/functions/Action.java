// Stand-in for Kotlin's Function0 returning Unit: an action without arguments.
package functions;

public interface Action extends intrinsics.FunctionBase {
    void invoke();
}
