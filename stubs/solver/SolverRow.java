// Stand-in for ConstraintLayout's priority goal row, which the variable accessor (kind 4) belongs to.
package solver;

public final class SolverRow {
}
