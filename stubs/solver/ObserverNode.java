// Stand-in for ConstraintLayout's SolverVariable: its name and the strength vector of its goal.
package solver;

public final class ObserverNode {
    public final String name;
    public final float[] strengths = new float[9];

    public ObserverNode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
