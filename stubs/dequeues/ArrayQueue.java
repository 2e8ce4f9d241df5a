// Stand-in for Kotlin's ArrayDeque: a double-ended queue (here Java's).
package dequeues;

public final class ArrayQueue extends java.util.ArrayDeque<Object> {
}
