// Stand-in for kotlinx-coroutines' Dispatchers holder: a is the default dispatcher.
package x3;

public final class C_2 {
    public static final E3.d_2 a = new E3.d_2();
}
