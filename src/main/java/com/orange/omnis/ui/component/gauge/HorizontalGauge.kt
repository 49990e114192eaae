package com.orange.omnis.ui.component.gauge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RemoteViews

import com.orange.omnis.ui.R
import com.orange.omnis.ui.RemoteViewsProxy
import com.orange.omnis.ui.extension.flipOnRtl

import kotlin.math.min

class HorizontalGauge : Gauge, RemoteViewsProxy {

    //region ATTRIBUTES

    private var cachedRemoteViews: RemoteViews? = null

    private var unlimited = false
        set(value: Boolean) {
            field = value
            // Setting unlimited to true forces the gauge full. Setting it back to false leaves the
            // current progress unchanged.
            if (field) {
                gaugeProgressPercent = 100
            }
        }

    //endregion

    //region CONSTRUCTORS

    /**
     * Constructeur
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructeur
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Constructeur
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * Constructeur
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HorizontalGauge, 0, 0)
            unlimited = styledAttributes.getBoolean(R.styleable.HorizontalGauge_gaugeUnlimited, false)
            styledAttributes.recycle()
        }

        flipOnRtl()
    }

    //endregion

    //region PRIVATE METHODS

    /**
     * Permet de dessiner la gauge horizontale
     * @param canvas Canvas dans lequel doit être dessinée la gauge
     */
    private fun drawHorizontalGauge(canvas: Canvas?) {
        val startX = 0f

        val viewWidth = width.toFloat()
        val usableWidth = viewWidth - startX

        // The line is centered vertically. With a BUTT cap, half the stroke thickness extends
        // above and below this y.
        val startY = (height / 2).toFloat()

        paint.strokeWidth = strokeThickness

        // Dessine la section d'ouverture de la jauge
        paint.color = strokeColor
        canvas?.drawLine(startX, startY, viewWidth, startY, paint)

        // At 0% only the empty track is drawn.
        if (gaugeProgressPercent > 0) {
            // Dessine le stroke de progression
            paint.color = progressColor
            // Width 200 at 30% gives an end at 60. Division by 100.0 keeps the fraction until the
            // final toFloat().
            var progressStrokeEndX = startX + (usableWidth * gaugeProgressPercent / 100.0).toFloat()

            // Dans le cas où la progression est plus courte que la moitié de l'épaisseur du trait on effectue un affichage minimal de la barre de progression
            if (progressStrokeEndX - startX < strokeThickness / 2) {
                progressStrokeEndX = startX + strokeThickness / 2 // On dessine une barre minimale de la moitié de l'épaisseur du trait
            } else if (gaugeProgressPercent in 1..99) {
                // On dessine un peu plus large que nécessaire afin que notre trait de dessin empiète légèrement sur le trait non rempli
                progressStrokeEndX += (strokeThickness / 4)
            }

            canvas?.drawLine(startX, startY, progressStrokeEndX, startY, paint)
        }
    }

    //endregion

    //region REMOTE VIEWS PROXY

    override fun getRemoteViews(): RemoteViews {
        // The RemoteViews is built and drawn once. Later calls return the same instance, and the
        // bitmap is not redrawn when progress changes.
        return cachedRemoteViews ?: createRemoteViews()
    }

    private fun createRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.horizontal_gauge_remote_views)
        cachedRemoteViews = remoteViews

        // dessine la gauge sur un bitmap
        val bitmap = Bitmap.createBitmap(
            measuredWidth,
            measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawHorizontalGauge(canvas)

        remoteViews.setImageViewBitmap(R.id.iv_horizontal_gauge, bitmap)

        return remoteViews
    }

    //endregion

    //region VIEW

    /**
     * Dessine la jauge sur le Canvas de la vue
     * @param canvas Canvas sur lequel dessiner la jauge horizontale
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn unless the view is VISIBLE. setVisibility in Gauge invalidates so that
        // this check is re-run.
        if (visibility == VISIBLE) {
            // Dessine la jauge horizontale
            drawHorizontalGauge(canvas)
        }
    }

    /**
     * Surcharge de la méthode onMeasure afin d'appliquer une taille par défaut
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Taille par défaut
        var defaultHeight = resources.getDimension(R.dimen.horizontal_gauge_default_height).toInt()
        var defaultWidth = resources.getDimension(R.dimen.horizontal_gauge_default_width).toInt()

        val finalWidth: Int
        val finalHeight: Int

        // Déterminer la largeur de la view
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                // AT_MOST uses the default size but never exceeds the space offered by the parent.
                finalWidth = min(defaultWidth, MeasureSpec.getSize(widthMeasureSpec))
            }
            MeasureSpec.EXACTLY -> {
                // EXACTLY always takes the parent's size, even when it is smaller than the
                // default.
                finalWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
            MeasureSpec.UNSPECIFIED -> finalWidth = defaultWidth
            else -> finalWidth = defaultWidth
        }

        // Déterminer la hauteur de la view
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                finalHeight = min(defaultHeight, MeasureSpec.getSize(heightMeasureSpec))
            }
            MeasureSpec.EXACTLY -> {
                finalHeight = MeasureSpec.getSize(heightMeasureSpec)
            }
            MeasureSpec.UNSPECIFIED -> finalHeight = defaultHeight
            else -> finalHeight = defaultHeight
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    //endregion

    //region PUBLIC

    fun setGaugeUnlimited(unlimited: Boolean) {
        this.unlimited = unlimited
    }

    //endregion
}
