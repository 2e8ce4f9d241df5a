package app.geo

import app.gesture.GestureDetectors
import app.input.InputScope
import app.state.ValueState

suspend fun collectFlowCoroutine(
    gpsEnabledFlow: InputScope,
    statusMessage: ValueState<String>
) {
    // Suspends for as long as gesture detection runs, and GpsStatusLambda writes to statusMessage.
    GestureDetectors.detectGestures(
        gpsEnabledFlow,
        GpsStatusLambda(statusMessage, 1),
        null,
        null,
        14
    )
}
