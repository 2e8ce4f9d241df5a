/*
 * Sets timeText to the local time as HH:mm:ss, then waits one second, looping until the coroutine
 * is cancelled.
 */
package app.geo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.state.ValueState

import kotlinx.coroutines.delay

suspend fun clockCoroutine(timeText: ValueState<String>) {
    while (true) {
        val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        timeText.value = currentTime
        delay(1000L)
    }
}
