/*
 * Suspends until the shared camera provider is ready, then builds a preview use case drawn into
 * previewView and a video capture use case with a single preferred quality. Both are bound to the
 * back camera for lifecycleOwner, and the capture is then passed to captureListener. Readiness
 * comes from one initialization future shared through the provider store. The coroutine resumes on
 * the main executor once that future has been mapped to a provider handle.
 */
package app.geo

import app.camera.FunctionAdapter
import app.camera.OptionsSnapshot
import app.camera.OutputConfigChecks
import app.camera.PreviewOptions
import app.camera.CameraCallbackHandler as QualityChoice

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import app.builder.VideoSettingsBuilder
import app.core.CameraRuntime
import app.core.LensSelector
import app.core.PreviewUseCase
import app.functions.MappingFunction
import app.futures.CallbackRunnable
import app.futures.ChainedFuture
import app.futures.FutureOps
import app.impl.ConfigBuilder
import app.init.InitCallback
import app.listenable.ListenableResult
import app.preview.CameraPreviewView
import app.provider.CameraProviderHandle
import app.provider.ResultMapper
import executors.CameraXExecutors
import checks.Checks
import app.util.InitStep
import app.video.AudioSettings
import recording.FallbackStrategy as FallbackRule
import recording.VideoRecorder as MediaOutputSpec
import recording.MediaSpecification as MediaSettings
import app.video.VideoCaptureUseCase
import recording.Quality as VideoQuality
import app.video.VideoSettings
import app.videoconfig.VideoCaptureOptions

import java.util.Collections

import kotlin.coroutines.suspendCoroutine

/**
 * Binds a preview and a video capture to the back camera for lifecycleOwner, then hands the
 * capture to captureListener.
 */
suspend fun bindPreviewCoroutine(
    context: Context,
    previewView: CameraPreviewView,
    lifecycleOwner: LifecycleOwner,
    captureListener: VideoCaptureListener
) {
    // Wait for the shared camera provider, initializing the camera runtime once
    val provider = suspendCoroutine<CameraProviderHandle> { continuation ->
        val store = CameraProviderHandle.SHARED.lifecycleProvider
        var initFuture: ListenableResult?
        synchronized(store.lock) {
            initFuture = store.initFuture as ChainedFuture?
            if (initFuture == null) {
                val runtime = CameraRuntime(context, null)
                val shutdownChain = ChainedFuture.from(store.shutdownFuture as ListenableResult)
                val initStep = InitStep(8, runtime)
                val adapter = FunctionAdapter(7, initStep)
                val directExecutor = CameraXExecutors.directExecutor()
                val initChain = FutureOps.transform(shutdownChain, adapter, directExecutor)
                // The chain is stored while the lock is still held, so a concurrent caller reuses
                // it instead of creating a second runtime.
                store.initFuture = initChain
                val initCallback = InitCallback(store, runtime, context)
                val callbackExecutor = CameraXExecutors.directExecutor()
                initChain.addListener(CallbackRunnable(0, initChain, initCallback), callbackExecutor)
                initFuture = FutureOps.nonCancellable(initChain)
            }
        }
        val mapper = ResultMapper(0)
        val transformExecutor = CameraXExecutors.directExecutor()
        // First and later callers alike map the shared init future to a provider handle. The
        // continuation is resumed through a runnable that runs on the main executor once
        // providerFuture completes.
        val providerFuture = FutureOps.transform(initFuture, MappingFunction(2, mapper), transformExecutor)
        providerFuture.addListener(CallbackRunnable(7, continuation, providerFuture), CameraXExecutors.mainExecutor(context))
    }

    val previewBuilder = ConfigBuilder(6)
    // The preview options are a snapshot of the builder's options and are validated before the use
    // case is created.
    val previewOptions = PreviewOptions(OptionsSnapshot.from(previewBuilder.options))
    OutputConfigChecks.validate(previewOptions)
    val preview = PreviewUseCase(previewOptions)
    preview.executor = PreviewUseCase.DEFAULT_EXECUTOR

    // Get the back camera
    val lensSelector = LensSelector.DEFAULT_BACK
    // Preview frames are routed to the view's surface provider.
    preview.setSurfaceProvider(previewView.getSurfaceProvider())

    val defaultRange = MediaOutputSpec.DEFAULT_RANGE
    val secondaryRange = MediaOutputSpec.SECONDARY_RANGE
    val audioSettings = AudioSettings.builder().build()
    val videoSettings = VideoSettings.builder().build()

    val quality = VideoQuality.PREFERRED
    val fallback = FallbackRule.DEFAULT
    // These checks and the SUPPORTED membership test sit outside the try below, so a failure here
    // is not caught by it.
    Checks.checkNotNull(quality, "quality cannot be null")
    Checks.checkNotNull(fallback, "fallbackStrategy cannot be null")
    val contains: Boolean = VideoQuality.SUPPORTED.contains(quality)

    Checks.checkArgument("Invalid quality: $quality", contains)
    val qualityChoice = QualityChoice(Collections.singletonList(quality), fallback)

    // Create the builder for the VideoSpec.
    val builder = VideoSettingsBuilder()
    // The builder starts from the defaults of an unconfigured VideoSettings. Only the quality
    // choice is then replaced, by the single-quality selector with its fallback rule.
    builder.qualityChoice = videoSettings.qualityChoice
    builder.frameRate = videoSettings.frameRate
    builder.bitrate = videoSettings.bitrate
    builder.aspectRatio = videoSettings.aspectRatio

    // Set the quality selector for the VideoSpec.
    builder.qualityChoice = qualityChoice

    val spec = builder.build()

    val outputSpec = MediaOutputSpec(
            MediaSettings(
                spec,
                audioSettings,
                -1
            ),
            defaultRange,
            defaultRange,
            secondaryRange
        )

    val captureBuilder = ConfigBuilder(outputSpec)
    val videoCapture = VideoCaptureUseCase(VideoCaptureOptions(OptionsSnapshot.from(captureBuilder.options)))
    try {
        // Previous use cases are released first so the new pair binds alone. A failure is only
        // printed, and captureListener is then never called.
        provider.lifecycleProvider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, lensSelector, preview, videoCapture)

        // Reached only when unbinding and binding both returned without an exception.
        captureListener.onVideoCapture(videoCapture)


    } catch (e: Exception) {
        e.printStackTrace()
    }

}
