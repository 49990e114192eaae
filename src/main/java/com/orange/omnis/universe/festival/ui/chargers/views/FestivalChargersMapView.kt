/*
 * Shows a zoomable map image with charger markers laid over it as child views that follow pan and
 * zoom. An image loaded by URL is handed to the scale view. When it is ready, onReady computes a
 * fit scale that becomes the unit for the relative min/max zoom setters, and applies any zoom
 * limits set before loading. Every centre or scale change, and every marker rebuild, moves each
 * marker view from source-image coordinates to screen coordinates. Marker taps and map moves are
 * reported to a single listener.
 */
package com.orange.omnis.universe.festival.ui.chargers.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import logging.AppLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.orange.omnis.universe.festival.ui.chargers.data.FestivalChargerMarker
import java.io.File

class FestivalChargersMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * onMapChanged fires on every centre and scale change, after the markers have been moved.
     */
    interface OnMarkerClickListener {
        fun onMarkerClick(marker : FestivalChargerMarker)
        fun onMapChanged()
    }

    private val imageView = SubsamplingScaleImageView(context, attrs)
    /**
     * The keys are data-class markers, so two markers with equal fields map to the same entry.
     */
    private val markerViews = mutableMapOf<FestivalChargerMarker, FestivalChargerDetailView>()

    private val baseMarkerWidthDp = 124f
    private val baseMarkerHeightDp = 68f
    private val baseOffsetXDp = 34f
    /**
     * This offset is added after centring each marker on its point: 34dp to the right and, because
     * Y is negative, 28dp upward.
     */
    private val baseOffsetYDp = -28f

    private val baseMarkerWidthPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        baseMarkerWidthDp,
        resources.displayMetrics
    )
    private val baseMarkerHeightPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        baseMarkerHeightDp,
        resources.displayMetrics
    )
    private val baseOffsetXPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        baseOffsetXDp,
        resources.displayMetrics
    )
    private val baseOffsetYPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        baseOffsetYDp,
        resources.displayMetrics
    )

    private var bitmapTarget: CustomTarget<Bitmap>? = null
    private var fileTarget: CustomTarget<File>? = null
    private var markerClickListener: OnMarkerClickListener? = null

    /**
     * These hold limits set before the image is ready. onReady applies them and then clears them.
     */
    private var pendingMinRelative: Float? = null
    private var pendingMaxRelative: Float? = null
    private var fitScale = 1f
    /**
     * This does nothing until the image is ready, because both the source size and the coordinate
     * mapping come from the loaded image.
     */
    private fun updateMarkerPositions() {
        if (!imageView.isReady)
            return
        for ((marker, view) in markerViews) {
            // Coordinates up to 1 are relative to the source image size
            val sourceX = if (marker.x <= 1f) marker.x * imageView.sWidth else marker.x
            val sourceY = if (marker.y <= 1f) marker.y * imageView.sHeight else marker.y
            val sourcePt = PointF(sourceX, sourceY)
            // Markers with no view coordinate for their point are left where they are.
            val viewPt = imageView.sourceToViewCoord(sourcePt) ?: continue

            val measuredW = view.measuredWidth // measured view size
            val measuredH = view.measuredHeight

            // Before the first layout pass the measured size is 0, so the size given in addView's
            // layout params is used instead.
            val markerWidth = if (measuredW > 0) measuredW else view.layoutParams.width
            val markerHeight = if (measuredH > 0) measuredH else view.layoutParams.height

            view.x = viewPt.x - markerWidth / 2f + baseOffsetXPx
            view.y = viewPt.y - markerHeight / 2f + baseOffsetYPx
        }
    }

    /**
     * This replaces every existing marker view with new views built from the list, then positions
     * them at once if the image is ready.
     */
    fun addMarkers(markers: List<FestivalChargerMarker>) {
        markerViews.values.forEach { removeView(it) }
        markerViews.clear()

        val widthPx = baseMarkerWidthPx.toInt()
        val heightPx = baseMarkerHeightPx.toInt()

        for (marker in markers) {
            val view = FestivalChargerDetailView(context).apply {
                setLabels(marker.textLine1, marker.textLine2)
                setImageDrawable(ContextCompat.getDrawable(context, marker.drawableRes))
                setHasIssues(marker.payload.error != null)
                setOnClickListener {
                    markerClickListener?.onMarkerClick(marker)
                }
            }
            addView(view, LayoutParams(widthPx, heightPx))
            // put returns the view already stored for an equal marker. That view is removed, so
            // only the last duplicate stays on screen.
            markerViews.put(marker, view)?.let { removeView(it) }
        }
        updateMarkerPositions()
    }


    init {
        // Listen for when the image is ready
        imageView.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {

                // The whole image fits in the view at this scale. For a 1080×1920 view and a
                // 2000×1500 image, min(0.54, 1.28) gives 0.54.
                fitScale = minOf(
                    imageView.width.toFloat() / imageView.sWidth,
                    imageView.height.toFloat() / imageView.sHeight
                )

                // These are the default limits, 1× to 3× the fit scale. The pending relative
                // values below override them.
                imageView.setMinScale(fitScale)
                imageView.setMaxScale(fitScale * 3f)

                pendingMinRelative?.let { relative ->
                    val absolute = fitScale * relative
                    AppLog.debug("Applying pending minRelative=$relative → minScale=$absolute")
                    imageView.setMinScale(absolute)
                }
                pendingMaxRelative?.let { relative ->
                    val absolute = fitScale * relative
                    AppLog.debug("Applying pending maxRelative=$relative → maxScale=$absolute")
                    imageView.setMaxScale(absolute)
                }
                pendingMinRelative = null
                pendingMaxRelative = null

                // The view starts fully fitted and centred on the middle of the image.
                imageView.setScaleAndCenter(fitScale, PointF(imageView.sWidth / 2f, imageView.sHeight / 2f))
                // This is posted so that markers are placed once the new scale and centre are in
                // effect.
                imageView.post {
                    updateMarkerPositions()
                }

            }

            override fun onImageLoadError(e: Exception) {
            }
        })

        imageView.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onCenterChanged(newCenter: PointF?, origin: Int) {
                updateMarkerPositions()
                markerClickListener?.onMapChanged()
            }

            override fun onScaleChanged(newScale: Float, origin: Int) {
                updateMarkerPositions()
                markerClickListener?.onMapChanged()
            }
        })

        // The custom type together with setMinScale in onReady lets the fit scale act as the
        // minimum zoom.
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Relative to fitScale from onReady: a fit of 0.54 turns 2 into 1.08.
     * Before the image is ready, the value is kept and scaled by fitScale in onReady.
     */
    fun setCustomMaxScale(relative: Float) {
        if (!imageView.isReady) {
            AppLog.warn("setCustomMaxScale($relative) called but image not ready yet")
            pendingMaxRelative = relative   // save it for later
            return
        }

        val viewH = height
        val imgH = imageView.sHeight
        val baseFit = fitScale

        val absolute = relative * baseFit
        AppLog.debug("setCustomMaxScale(): relative=$relative, viewH=$viewH, imgH=$imgH, baseFit=$baseFit → maxScale=$absolute")

        imageView.setMaxScale(absolute)
    }

    /**
     * Mirrors setCustomMaxScale: the value is relative to fitScale, so 0.5 with a fit of 0.54
     * gives 0.27. It is held until onReady if the image is not ready yet.
     */
    fun setCustomMinScale(relative: Float) {
        if (!imageView.isReady) {
            AppLog.warn("setCustomMinScale($relative) called but image not ready yet")
            pendingMinRelative = relative   // save it for later
            return
        }


        val viewH = height
        val imgH = imageView.sHeight
        val baseFit = fitScale

        val absolute = relative * baseFit
        AppLog.debug("setCustomMinScale(): relative=$relative, viewH=$viewH, imgH=$imgH, baseFit=$baseFit → minScale=$absolute")

        imageView.setMinScale(absolute)
    }

    /**
     * Loads the whole image into memory as one bitmap. Calling it again clears the earlier request
     * first, so a late result from the old URL cannot replace the new one.
     */
    fun setImageUrl(url: String) {
        // Cancel previous load
        bitmapTarget?.let { Glide.with(context).clear(it) }

        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImage(ImageSource.cachedBitmap(resource))
                updateMarkerPositions()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears this target, the scale view releases the image it is showing.
                imageView.recycle()
            }
        }
        bitmapTarget = target

        val request = Glide.with(context)
            .asBitmap()
            .load(url)

        request.into(target)
    }

    /**
     * Downloads the image to a file and lets the scale view decode it from the file path, instead
     * of holding one full bitmap in memory. Only the previous file request is cleared, not one
     * started by setImageUrl.
     */
    fun setLargeImageUrl(url: String) {
        // Cancel previous File load
        fileTarget?.let { Glide.with(context).clear(it) }

        val target = object : CustomTarget<File>() {
            override fun onResourceReady(file: File, transition: Transition<in File>?) {
                imageView.setImage(ImageSource.uri(file.absolutePath))
                updateMarkerPositions()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        fileTarget = target

        val request = Glide.with(context)
            .downloadOnly()
            .load(url)

        // This starts the download with the target set
        request.into(target)
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        markerClickListener = listener
    }

    fun setTileBackgroundColor(color: Int) {
        imageView.setTileBackgroundColor(color)
    }
}
