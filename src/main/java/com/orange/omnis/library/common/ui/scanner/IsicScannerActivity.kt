/*
 * Runs a camera scanner that reads a card number, and if possible a surname, from the back camera
 * and returns them to the calling screen. CameraX hands frames to processImageProxy on a
 * single-thread executor. Each accepted frame becomes a bitmap, is optionally binarized with
 * OpenCV, is read by ML Kit text recognition and is parsed by OcrParser. A number is accepted once
 * it fills at least three of the last five parsed slots. The result is then held for up to three
 * seconds while later frames may add a surname, and it is returned with setResult. A Compose
 * overlay dims the preview around a rounded frame whose border flashes through feedbackState.
 */
package com.orange.omnis.library.common.ui.scanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.orange.omnis.library.common.ui.R
import com.orange.omnis.library.common.ui.compose.theme.OrangeTheme
import com.orange.omnis.library.common.utils.ocr.OcrParser
import com.orange.omnis.library.common.utils.ocr.OcrResult
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.ui.BaseActivity
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Callers start it with buildIntent and get RESULT_OK with an OcrResult under EXTRA_OCR_RESULT, or
 * RESULT_CANCELED from the close button or a denied permission.
 */
class IsicScannerActivity : BaseActivity() {

    /**
     * Temporary border colors for the overlay frame: opaque green when a number is accepted,
     * semi-transparent red for frames with no number or a failed OCR.
     */
    enum class FeedbackColor(val borderColor: Color) {
        SUCCESS(Color(0xFF00FF00)),
        ERROR(Color(0x55FF0000))
    }

    /**
     * Latin-script recognizer shared by every frame and closed in onDestroy.
     */
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * Null means the default white border; showFeedback sets a color and clears it again, and the
     * Canvas redraws from it.
     */
    private val feedbackState = MutableStateFlow<FeedbackColor?>(null)

    /**
     * Sliding window of the most recent parsed card numbers, capped at BUFFER_SIZE by
     * pushAndCheck; frames without a number neither add to nor clear it.
     */
    private val recentNumbers = ArrayDeque<String>()
    private val BUFFER_SIZE = 5
    private val REQUIRED_MATCHES = 3


    /**
     * Set on the analyzer thread when a frame is accepted and cleared only in the OCR completion
     * listener, so at most one recognition runs at a time.
     */
    @Volatile
    private var isProcessing = false

    private lateinit var previewView: PreviewView
    private lateinit var cameraController: LifecycleCameraController
    private lateinit var analysisExecutor: ExecutorService

    /**
     * Timestamp of the last frame that passed the throttle check, whether or not it was then
     * processed.
     */
    @Volatile
    private var lastAnalysisAt = 0L
    private val FRAME_THROTTLE_MS = 250L

    /**
     * Frame position as fractions of the overlay size; it is used only to draw the overlay, and
     * recognition runs on the whole camera frame.
     */
    private val frameRectNorm = RectF(0.10f, 0.20f, 0.90f, 0.80f)

    // Temp state for waiting on the surname after the card number is accepted
    @Volatile
    private var hasScanned = false
    /**
     * Holds the accepted result until the surname timer fires or a later frame supplies a surname;
     * either path passes it to returnResult.
     */
    private var pendingResult: OcrResult? = null
    /**
     * Timer started on acceptance; cancelled once a surname arrives or when the activity is
     * destroyed.
     */
    private var surnameJob: kotlinx.coroutines.Job? = null

    /**
     * Every path must close imageProxy: early skips close it at once, and an accepted frame is
     * closed only after recognition completes.
     */
    private fun processImageProxy(imageProxy: ImageProxy) {
        // Frame rate throttle
        val now = SystemClock.elapsedRealtime()
        // Example: a frame processed at 1000 ms skips one at 1200 ms (200 < 250), and the next
        // frame at or after 1250 ms passes.
        if (now - lastAnalysisAt < FRAME_THROTTLE_MS) {
            Timber.d("Skip: throttled (%d ms)", now - lastAnalysisAt)
            imageProxy.close()
            return
        }
        // Updated before the busy check, so a frame skipped for being busy still restarts the 250
        // ms window.
        lastAnalysisAt = now

        // Silent check: if we're already processing, skip to keep analysis throughput
        if (isProcessing) {
            Timber.d("Skip: previous frame still processing")
            imageProxy.close()
            return
        }

        // Accept this frame
        isProcessing = true

        // Convert to a scanner-friendly bitmap
        val rotation = imageProxy.imageInfo.rotationDegrees
        Timber.d("Processing full frame, rotation=%d", rotation)
        // Only enlarges small frames: 640x480 gives scale 1400/640 = 2.1875 and becomes 1400x1050,
        // while larger frames are left unchanged here.
        val fullBitmap = imageProxy.toScannedBitmap().scaleToAtLeastLongSide(1400)

        val t0 = SystemClock.elapsedRealtime()
        // The first call tries to load OpenCV; later calls return the cached outcome, so a failed
        // load sends every frame down the unprocessed path.
        val srcBitmap = if (OpenCvRuntime.isReady()) {
            Timber.d("Using OpenCV preprocessing")
            preprocessWithOpenCv(fullBitmap)
        } else {
            Timber.d("OpenCV not ready, using fallback preprocessing")
            fullBitmap
        }
        Timber.d("Preprocessing done in ${SystemClock.elapsedRealtime() - t0}ms")

        // Rotation is passed as metadata instead of rotating the pixels, because neither
        // conversion nor preprocessing turns the bitmap upright.
        val image = InputImage.fromBitmap(srcBitmap, rotation)

        val t1 = SystemClock.elapsedRealtime()
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                Timber.d("ML Kit OCR succeeded in ${SystemClock.elapsedRealtime() - t1}ms. Text=${visionText.text}...")
                val result = OcrParser.parse(visionText.text)

                // ✅ Handle card number stability (buffer + majority)
                val number = result.cardNumber
                if (number != null) {
                    Timber.d("Parsed card number: $number")

                    // Numbers keep entering the window even after acceptance, though only the
                    // first stable number sets pendingResult.
                    val stable = pushAndCheck(number)
                    // On the first stable number, the result is stored, the border flashes green,
                    // and the three-second wait for a surname starts.
                    if (stable && !hasScanned) {
                        hasScanned = true
                        pendingResult = result

                        showFeedback(FeedbackColor.SUCCESS)

                        Timber.d("Card number accepted, waiting for surname...")

                        // start timer to return if surname not found quickly
                        surnameJob = lifecycleScope.launch {
                            delay(3000)
                            // Returns whatever is pending after three seconds, with or without a
                            // surname; if a surname came in first, this job was cancelled.
                            pendingResult?.let {
                                Timber.d("Returning result after surname wait: $it")
                                returnResult(it)
                            }
                        }
                    } else if (hasScanned && pendingResult?.surname == null && result.surname != null) {
                        // get surname if we didn't get it before
                        Timber.d("Surname captured: ${result.surname}")

                        // Only the surname is taken from this later frame; the card number stays
                        // the accepted one, even if this frame parsed a different number.
                        pendingResult = pendingResult?.copy(surname = result.surname)

                        surnameJob?.cancel()
                        pendingResult?.let { returnResult(it) }
                    }
                } else {
                    // A frame that yields no number flashes red but leaves the stability window
                    // untouched.
                    Timber.d("No card number found.")
                    showFeedback(FeedbackColor.ERROR)
                }

            }
            .addOnFailureListener { e ->
                Timber.e(e, "OCR failed")
                // A recognition failure only flashes red; the frame still gets released in the
                // completion listener.
                showFeedback(FeedbackColor.ERROR)
            }
            .addOnCompleteListener {
                // Runs after either success or failure; the proxy stays open during recognition,
                // so CameraX with KEEP_ONLY_LATEST will not deliver a new frame to the analyzer
                // until this close.
                Timber.d("Frame complete, releasing imageProxy.")
                imageProxy.close()
                isProcessing = false // Release lock only after recognition completes
            }
    }

    /**
     * Example: window A,B,A,C plus A gives A three times, so it passes; a sixth push of B drops
     * the oldest A, leaving B,A,C,A,B with no count of three, so it fails. With five slots and
     * three needed, no more than one value can pass at once.
     */
    private fun pushAndCheck(number: String): Boolean {
        recentNumbers.addLast(number)
        if (recentNumbers.size > BUFFER_SIZE) recentNumbers.removeFirst()

        val counts = recentNumbers.groupingBy { it }.eachCount()
        val mostCommon = counts.maxByOrNull { it.value }

        val pass = (mostCommon?.value ?: 0) >= REQUIRED_MATCHES

        Timber.d(
            "pushAndCheck → pushed=%s | buffer=%s | counts=%s | mostCommon=%s | pass=%s",
            number,
            recentNumbers.joinToString(","),
            counts,
            mostCommon,
            pass
        )

        return pass
    }


    /**
     * On grant the camera starts; on denial a toast shows and the activity finishes without
     * setResult, so the caller gets RESULT_CANCELED.
     */
    private fun requestCameraPermission() {
        Permissions.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.camera_permission_title),
                    getString(R.string.camera_permission_rationale),
                    getString(R.string.ok)
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.camera_permission_settings_title),
                    getString(R.string.camera_permission_settings),
                    getString(R.string.go_to_settings)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startCamera()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.camera_permission_denied),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    finish()
                }
            }
    }

    /**
     * Finishes the activity; the caller reads the OcrResult from the extra keyed by
     * EXTRA_OCR_RESULT.
     */
    private fun returnResult(result: OcrResult) {
        val data = Intent().apply {
            putExtra(EXTRA_OCR_RESULT, result)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Upscales only: a bitmap whose long side already meets targetLong is returned as is, and each
     * side is kept at least one pixel.
     */
    private fun Bitmap.scaleToAtLeastLongSide(targetLong: Int): Bitmap {
        val long = maxOf(width, height)
        if (long >= targetLong) return this

        val scale = targetLong / long.toFloat()
        val newW = (width * scale).toInt().coerceAtLeast(1)
        val newH = (height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(this, newW, newH, true)
    }

    companion object {
        const val EXTRA_OCR_RESULT = "ocr_result"
        fun buildIntent(context: Context): Intent =
            Intent(context, IsicScannerActivity::class.java)
    }

    /**
     * The executor and controller are created before setContent because the preview factory and
     * startCamera both use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Triggers the one-time OpenCV load before any frame arrives, so the first analyzed frame
        // does not pay for it.
        if (!OpenCvRuntime.warmUpOpenCv()) {
            Timber.w("OpenCV not ready; using fallback preprocessing.")
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        analysisExecutor = Executors.newSingleThreadExecutor()

        cameraController = LifecycleCameraController(this).apply {
            setEnabledUseCases(CameraController.IMAGE_CAPTURE or CameraController.IMAGE_ANALYSIS)
            // While the analyzer is busy, older frames are dropped and only the newest one is
            // delivered next.
            setImageAnalysisBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }

        setContent {
            val feedback = feedbackState.collectAsState()
            OrangeTheme {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Camera Preview
                    AndroidView(
                        factory = { context ->
                            PreviewView(context).apply {
                                previewView = this
                                scaleType = PreviewView.ScaleType.FILL_CENTER
                                controller = cameraController
                                // Deferred with post so previewView is already assigned when
                                // startCamera checks it.
                                post {
                                    if (Permissions.isGranted(
                                            this@IsicScannerActivity,
                                            Manifest.permission.CAMERA
                                        )
                                    ) {
                                        startCamera()
                                    } else {
                                        requestCameraPermission()
                                    }
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )

                    // Overlay (darkened background + rounded card frame)
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // Example: on a 1080x2400 overlay the frame is 864x1440 with its top-left
                        // corner at (108, 480).
                        val rectWidth = size.width * (frameRectNorm.right - frameRectNorm.left)
                        val rectHeight = size.height * (frameRectNorm.bottom - frameRectNorm.top)
                        val left = size.width * frameRectNorm.left
                        val top = size.height * frameRectNorm.top
                        val radius = 32.dp.toPx()

                        drawRect(
                            color = Color(0x88000000)
                        )

                        // Clears the dimming inside the frame so the preview shows through the
                        // cut-out.
                        drawRoundRect(
                            color = Color.Transparent,
                            topLeft = Offset(left, top),
                            size = Size(rectWidth, rectHeight),
                            cornerRadius = CornerRadius(radius, radius),
                            blendMode = BlendMode.Clear
                        )

                        // Border drawn over the cut-out; it falls back to white whenever no
                        // feedback flash is active.
                        drawRoundRect(
                            color = feedback.value?.borderColor ?: Color.White,
                            topLeft = Offset(left, top),
                            size = Size(rectWidth, rectHeight),
                            cornerRadius = CornerRadius(radius, radius),
                            style = Stroke(width = 6f)
                        )
                    }

                    // Top-left X button
                    Surface(
                        color = Color(0x66000000), // semi-transparent overlay
                        contentColor = Color.White,
                        shape = CircleShape,
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(12.dp)
                            .size(44.dp)
                            .clip(CircleShape)
                    ) {
                        // Closing reports RESULT_CANCELED and finishes without waiting for any
                        // pending surname timer.
                        IconButton(
                            onClick = {
                                setResult(RESULT_CANCELED)
                                finish()
                            },
                            modifier = Modifier
                                .fillMaxSize()
                                .semantics { contentDescription = "Close scanner" },
                            content = closeIcon,
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer stops it from calling returnResult on a destroyed activity; each
     * release is wrapped so one failure does not skip the others.
     */
    override fun onDestroy() {
        super.onDestroy()
        surnameJob?.cancel()
        runCatching { cameraController.unbind() }
        runCatching { analysisExecutor.shutdown() }
        runCatching { recognizer.close() }
    }

    /**
     * Process-wide, double-checked lazy loader: tried is set only after the attempt, so the load
     * is attempted once and a failure is not retried.
     */
    object OpenCvRuntime {
        @Volatile private var tried = false
        @Volatile private var ready = false

        fun isReady(): Boolean {
            if (!tried) {
                synchronized(this) {
                    if (!tried) {
                        // Tries OpenCV's bundled initializer first and falls back to loading the
                        // native library directly; either success marks it ready.
                        ready = OpenCVLoader.initLocal()
                        if (!ready) {
                            try {
                                System.loadLibrary(org.opencv.core.Core.NATIVE_LIBRARY_NAME)
                                ready = true
                            } catch (t: Throwable) {
                                Timber.w("OpenCV init failed: ${t.message}")
                            }
                        }
                        tried = true
                    }
                }
            }
            return ready
        }

        /**
         * Same as isReady; called from onCreate only to trigger the load early.
         */
        fun warmUpOpenCv(): Boolean = isReady()
    }

    // Clamps the rect into a w x h area, keeping it at least one pixel wide and high
    private fun Rect.intersectedWith(w: Int, h: Int): Rect {
        var left = this.left
        var top = this.top
        var right = this.right
        var bottom = this.bottom
        left = left.coerceIn(0, w - 1)
        top = top.coerceIn(0, h - 1)
        // Example: Rect(-10, 5, 2000, 5) in 1920x1080 becomes Rect(0, 5, 1920, 6): left is clamped
        // to 0, right to 1920, and bottom is pushed one past top.
        right = right.coerceIn(left + 1, w)
        bottom = bottom.coerceIn(top + 1, h)
        return Rect(left, top, right, bottom)
    }

    /**
     * Copies the Y, then V, then U plane buffers one after another into a single array treated as
     * NV21, then round-trips it through a JPEG to get a decodable bitmap in the sensor's
     * orientation.
     */
    fun ImageProxy.toScannedBitmap(): Bitmap {
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        val nv21 = ByteArray(ySize + uSize + vSize)
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)
        val yuvImage = android.graphics.YuvImage(nv21, android.graphics.ImageFormat.NV21, width, height, null)
        val out = java.io.ByteArrayOutputStream()
        // Quality 100 keeps compression loss low before OCR; the whole frame is encoded, not just
        // the overlay region.
        yuvImage.compressToJpeg(android.graphics.Rect(0, 0, width, height), 100, out)
        val imageBytes = out.toByteArray()
        val bmp: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        return bmp
    }

    /**
     * Downscales only, the counterpart of scaleToAtLeastLongSide: 1920x1080 uses f of about 0.729
     * and becomes 1400x787, so the OpenCV path always feeds a long side of about 1400 px.
     */
    private fun Bitmap.scaleToLongSide(targetLongSide: Int): Bitmap {
        val currentLong = maxOf(width, height)
        if (currentLong <= targetLongSide) return this
        val f = targetLongSide / currentLong.toFloat()
        val newW = (width * f).toInt().coerceAtLeast(1)
        val newH = (height * f).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(this, newW, newH, true)
    }

    /**
     * Converts to grayscale, applies a 3x3 blur, then thresholds each pixel to 255 if it exceeds
     * the Gaussian-weighted mean of its 31x31 neighborhood minus 10, and to 0 otherwise. The
     * result is returned as a new black-and-white ARGB bitmap, with all native Mats released.
     */
    private fun preprocessWithOpenCv(src: Bitmap): Bitmap {
        val scaled = src.scaleToLongSide(1400)
        val srcMat = Mat()
        Utils.bitmapToMat(scaled, srcMat)
        val gray = Mat()
        Imgproc.cvtColor(srcMat, gray, Imgproc.COLOR_RGBA2GRAY)
        Imgproc.GaussianBlur(gray, gray, org.opencv.core.Size(3.0, 3.0), 0.0)
        val bin = Mat(gray.size(), CvType.CV_8UC1)
        Imgproc.adaptiveThreshold(
            gray, bin, 255.0,
            Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C,
            Imgproc.THRESH_BINARY,
            31, 10.0
        )
        val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, org.opencv.core.Size(2.0, 2.0))
        // Closing (dilate, then erode) removes dark specks and gaps narrower than the 2x2 kernel
        // from the white background.
        Imgproc.morphologyEx(bin, bin, Imgproc.MORPH_CLOSE, kernel)
        val out = Bitmap.createBitmap(bin.cols(), bin.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(bin, out)
        srcMat.release()
        gray.release()
        bin.release()
        kernel.release()
        return out
    }

    /**
     * Each call launches its own coroutine, so the color shows for about 400 ms; with overlapping
     * calls, an earlier call's reset to null can end a newer flash early.
     */
    private fun showFeedback(color: FeedbackColor) {
        lifecycleScope.launch {
            feedbackState.emit(color)
            delay(400)
            feedbackState.emit(null)
        }
    }

    /**
     * Reached from the post in the preview factory and from the permission grant; it returns early
     * if the preview view has not been created yet.
     */
    private fun startCamera() {
        if (!::previewView.isInitialized) {
            return
        }
        // Frames are analyzed on the single background thread, which keeps processImageProxy's
        // checks from running concurrently.
        cameraController.setImageAnalysisAnalyzer(analysisExecutor) { imageProxy ->
            processImageProxy(imageProxy)
        }

        previewView.controller = cameraController
        cameraController.bindToLifecycle(this)
    }
}
