// Stand-in for Compose's MutableState as the Kotlin files name it: the same type as x0.U_2.
package app.state

typealias ValueState<T> = x0.U_2<T>
