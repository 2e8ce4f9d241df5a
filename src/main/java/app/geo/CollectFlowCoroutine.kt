package app.geo

import app.gesture.GestureDetectors
import app.input.InputScope
import app.state.ValueState

suspend fun collectFlowCoroutine(
    inputScope: InputScope,
    showSettingsDialog: ValueState<Boolean>
) {
    // Suspends for as long as gesture detection runs; a tap makes GpsStatusLambda set showSettingsDialog.
    GestureDetectors.detectGestures(
        inputScope,
        GpsStatusLambda(showSettingsDialog, 1),
        null,
        null,
        14
    )
}
