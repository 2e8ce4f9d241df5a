// Stand-in for Compose's MutableState as the Kotlin files name it: the same type as runtime.MutableState.
package app.state

typealias ValueState<T> = runtime.MutableState<T>
