// Stand-in for Kotlin's callable-reference type: b() calls the referenced function (a Function0).
package b;

public interface r_2 extends n3.a_2 {
}
