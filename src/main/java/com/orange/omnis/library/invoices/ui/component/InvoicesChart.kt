/*
 * Draws invoices as a horizontal bar chart on a ConstraintLayout, newest invoice first, with
 * invoices grouped into months that get alternating background bands, a year label where a year
 * starts and a month label under each month. Setting `invoices` computes the largest price and
 * calls refreshGraph, which rebuilds every child of the graph layout and constrains it invoice by
 * invoice through one shared ConstraintSet. refreshGraph then raises a flag and requests a layout,
 * so onLayout runs one extra pass using the real positions. That pass stacks price chips that
 * would overlap and widens the graph's start padding so the first chips fit. priceViews,
 * priceViewCoordinates, barItemViews and displayedInvoices are parallel lists indexed by an
 * invoice's position in the sorted order, and the inner view classes read this class's dimensions,
 * colours and maxPrice.
 */
package com.orange.omnis.library.invoices.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter
import com.orange.omnis.library.invoices.ui.databinding.InvoicesChartComponentBinding
import com.orange.omnis.library.invoices.ui.extension.isPositive
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.ui.extension.inflateViewBinding

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.max

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Chart view whose content is driven entirely by assigning `invoices`; the static background grid
 * is built once in init, while everything in the graph layout is recreated on each assignment.
 */
class InvoicesChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), KodeinAware {
    companion object {
        /**
         * Number of horizontal background rows chained between the top of the background layout
         * and its bottom divider.
         */
        private const val BACKGROUND_ROWS_COUNT = 5
    }

    /**
     * Resolved from the view's context; quantityFormatter and userService are looked up through
     * it.
     */
    override val kodein: Kodein by kodein()
    private val quantityFormatter: QuantityFormatter by kodein.instance()
    /**
     * Read during construction by the two date formatters below, so the Kodein container must
     * already be reachable from the context when the view is created.
     */
    private val userService by kodein.instance<UserService>()

    // Xml Dimensions
    private val graphStartPadding
            = resources.getDimension(R.dimen.invoice_graph_start_padding).toInt()
    /**
     * Space kept below the chart for month labels; together with negativeInvoiceBarHeight it
     * places the zero baseline at graphBottomMargin + negativeInvoiceBarHeight from the bottom.
     */
    private val graphBottomMargin
            = resources.getDimension(R.dimen.invoice_graph_bottom_margin).toInt()
    /**
     * Width of a month that holds a single invoice; its bar is centred inside it.
     */
    private val monthMinimumWidth
            = resources.getDimension(R.dimen.invoice_graph_month_min_width).toInt()
    private val monthTopMargin
            = resources.getDimension(R.dimen.spacing_xxs).toInt()
    private val yearMargin
            = resources.getDimension(R.dimen.spacing_xxs).toInt()
    private val invoiceBarDefaultMargin
            = resources.getDimension(R.dimen.invoice_graph_bar_default_margin).toInt()
    private val invoiceBarWidth
            = resources.getDimension(R.dimen.invoice_graph_bar_width).toInt()
    /**
     * Fixed height of every negative invoice's bar, drawn in the band just below the baseline;
     * positive bars start above that band.
     */
    private var negativeInvoiceBarHeight
            = resources.getDimension(R.dimen.invoice_graph_negative_bar_height).toInt()
    private val invoicePriceLinkDefaultHeight
            = resources.getDimension(R.dimen.invoice_graph_price_link_default_height).toInt()
    private val invoicePriceTopMargin
            = resources.getDimension(R.dimen.invoice_graph_price_top_margin).toInt()

    // Colors
    private var positiveInvoiceColor
            = ContextCompat.getColor(context, R.color.invoices_graph_bar)
    /**
     * Used for negative bars and for the price text of negative invoices.
     */
    private var negativeInvoiceColor
            = ContextCompat.getColor(context, R.color.functional_green)


    /**
     * Every assignment, even of the same list, rebuilds the whole graph.
     */
    var invoices: List<Invoice> = listOf()
        set(value) {
            field = value

            // Find out which invoice has the highest price in order to have a
            // fixed height for bars proportional to their price relative to
            // the most expensive one
            if (value.isNotEmpty()) {
                // Walks the list once keeping the largest price, e.g. prices 12.0, 40.5 and 7.0
                // give maxPrice 40.5. The maximum covers every invoice, including those later
                // dropped for having no start period. An empty list leaves the previous maxPrice
                // untouched, but the graph is still cleared.
                maxPrice = value.iterator().run {
                    var max = next().price.value
                    while (hasNext()) { max = maxOf(max, next().price.value) }
                    max
                }
            }

            // Must run after maxPrice is updated, because InvoiceBarView reads maxPrice to scale
            // the bars it creates.
            refreshGraph()
        }

    /**
     * Denominator for positive bar heights in InvoiceBarView.
     */
    private var maxPrice: Double = 0.0


    /**
     * Inflated and attached to this view on first access, which happens in init through
     * initializeHorizontalBackground.
     */
    private val binding by lazy {
        inflateViewBinding(
            InvoicesChartComponentBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this@InvoicesChart, true)
    }

    /**
     * Chip views in sorted-invoice order; index i matches barItemViews[i] and
     * displayedInvoices[i].
     */
    private val priceViews = ArrayList<View>()
    /**
     * Working rectangle for each chip. onLayout first fills it with the chip's laid-out bounds,
     * then moves it upward while it resolves collisions.
     */
    private val priceViewCoordinates = ArrayList<Rect>()

    /**
     * Stays true only if every month in the last refresh held exactly one invoice; onLayout uses
     * it to choose the spacing between chips.
     */
    private var areAllPeriodsContainingOneInvoiceOnly = true

    /**
     * Bar of each displayed invoice, used as the default anchor for its chip when chips are
     * stacked.
     */
    private val barItemViews = ArrayList<View>()

    /**
     * The sorted, filtered invoices; onLayout looks up an invoice's chip margin here by index.
     */
    private val displayedInvoices = ArrayList<Invoice>()

    /**
     * Widest natural chip width in the last refresh; dividing it by the spacing between chips
     * tells onLayout how many neighbours a chip can overlap.
     */
    private var maxPriceViewWidth = 0

    /**
     * Set by refreshGraph and cleared by onLayout, so the chip rearrangement runs once per refresh
     * even though onLayout requests another layout itself.
     */
    private var shouldLayoutOverlappingPrices = false

    /**
     * "LLLL" gives the standalone month name. The locale is read once, here, so a later change of
     * preferred language does not reach these formatters.
     */
    private val monthFormatter = SimpleDateFormat("LLLL", userService.preferredLanguage.value ?: Locale.getDefault())
    private val yearFormatter = SimpleDateFormat("yyyy", userService.preferredLanguage.value ?: Locale.getDefault())

    /**
     * Shared by the background setup, refreshGraph and onLayout. Each use clones the target layout
     * first, so the set reflects that layout's current children.
     */
    private val constraintSet = ConstraintSet()

    init {
        initializeHorizontalBackground()
    }

    /**
     * A positive invoice's chip floats invoicePriceLinkDefaultHeight above its bar, and the link
     * view fills that gap; a negative invoice's chip touches its bar.
     */
    private fun getPriceBottomMargin(invoice: Invoice) : Int {
        return if (invoice.isPositive()) invoicePriceLinkDefaultHeight
        else 0
    }

    /**
     * Builds the static grid behind the chart: a thin bottom divider plus BACKGROUND_ROWS_COUNT
     * rows spread vertically, all inside binding.lBackground.
     */
    private fun initializeHorizontalBackground() {
        val backgroundRows = mutableListOf<Int>()

        // Background lines (drawn from bottom to top)
        binding.lBackground.run {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Ends the grid at the zero baseline, the same bottom offset used for positive
                // bars and month backgrounds.
                bottomMargin = graphBottomMargin + negativeInvoiceBarHeight
            }

            val dividerHeight = resources.getDimension(R.dimen.invoice_graph_axis_line_size).toInt()
            val dividerColor = ContextCompat.getColor(context, R.color.invoices_graph_divider)
            val bottomDivider = View(context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    dividerHeight
                )
                setBackgroundColor(dividerColor)
                // Raises the divider above the rows so the rows cannot draw over it.
                translationZ = 1.0f
            }
            addView(bottomDivider)

            // Cloned after addView so the set knows about the divider and the existing children.
            constraintSet.clone(this)
            constraintSet.connect(
                bottomDivider.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                bottomDivider.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0)
            constraintSet.connect(
                bottomDivider.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            // The first row is tied to the parent's top, each later row is linked both ways to the
            // one before it, and the last row is also tied to the parent's bottom. With 5 rows:
            // row0 to the top, row1 to row4 linked in sequence, row4 to the bottom.
            for (i in 0 until BACKGROUND_ROWS_COUNT) {
                val line = View(context).apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundResource(R.drawable.layerlist_invoices_graph_background_row)
                }
                addView(line)

                constraintSet.connect(line.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(line.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

                // Null only on the first iteration, which takes the run branch below.
                backgroundRows.lastOrNull()
                    ?.let { lastRow ->
                        constraintSet.connect(
                            lastRow,
                            ConstraintSet.BOTTOM,
                            line.id,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.connect(
                            line.id,
                            ConstraintSet.TOP,
                            lastRow,
                            ConstraintSet.BOTTOM,
                            0
                        )

                        // Connect last row to the bottom of the master view
                        if (i == BACKGROUND_ROWS_COUNT - 1) {
                            constraintSet.connect(
                                line.id,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM,
                                0
                            )
                        }
                    }
                    ?: run {
                        // Connect first row to the top of the master view
                        constraintSet.connect(line.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    }

                // Recorded so the next row links to it and so the chain below receives every row
                // id in top-to-bottom order.
                backgroundRows.add(line.id)
            }

            // The weights are null, so the five rows are spread between the top and the bottom
            // divider.
            constraintSet.createVerticalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                backgroundRows.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )

            // Nothing is positioned until this call; the connections above exist only in the set.
            constraintSet.applyTo(this)
        }
    }

    /**
     * Rebuilds the graph from scratch. Invoices without a start period are dropped, and the rest
     * are sorted newest first, so the newest bar sits leftmost. Each invoice then adds its views
     * and connections in turn.
     */
    private fun refreshGraph() {
        val graph = binding.lGraph

        // Removes every old child, and the parallel lists are cleared with it so their indices
        // restart at zero together.
        graph.removeAllViews()

        barItemViews.clear()
        priceViews.clear()
        priceViewCoordinates.clear()

        // Reset before the loop, which can only turn these to false or make them larger.
        areAllPeriodsContainingOneInvoiceOnly = true
        maxPriceViewWidth = 0

        // Toggled at each new month, so starting from transparent gives the first month
        // invoices_graph_background, the second transparent, and so on.
        var previousMonthBackgroundColor
                = R.color.transparent
        var previousDateMonth: String? = null
        var previousDateYear: String? = null
        // Holds the background segment of the previous invoice, whatever its month; each bar and
        // segment is chained to its end.
        var previousMonthView: View? = null
        // Segment of the first invoice of the current month, used as the left edge of that month's
        // label.
        var currentMonthStartView: View? = null

        // Removing null start periods is what the `!!` calls on startPeriod in the loop rely on.
        // Sorting by date keeps invoices of the same month adjacent, which the month grouping
        // needs.
        val sortedInvoices = invoices.filter { it.startPeriod != null }
            .sortedByDescending { it.startPeriod }

        displayedInvoices.clear()
        displayedInvoices.addAll(sortedInvoices)

        // Months are detected by comparing each invoice's formatted month and year with its
        // neighbours. Example: two March invoices, then February of the same year. The first March
        // invoice is first but not last of its month, the second is last but not first, and
        // February is both.
        sortedInvoices.forEachIndexed { index, invoice ->
                val monthString = monthFormatter.format(invoice.startPeriod!!)
                val yearString = yearFormatter.format(invoice.startPeriod!!)

                // Is it the first invoice of a new month ?
                val firstInvoiceOfMonth = monthString != previousDateMonth
                        || yearString != previousDateYear

                // Add year view if we just entered a new year
                val yearView: View? =
                    if (firstInvoiceOfMonth) {
                        // Computed only when a month starts, so every invoice in a month shares
                        // one background colour.
                        val currentMonthBackgroundColor =
                            if (previousMonthBackgroundColor == R.color.transparent) R.color.invoices_graph_background
                            else R.color.transparent
                        previousMonthBackgroundColor = currentMonthBackgroundColor

                        // Add year text
                        if (yearString != previousDateYear) {
                            // Only created when the year string changes; previousDateYear starts
                            // null, so the first month always gets a year label.
                            TextView(graph.context).apply {
                                id = View.generateViewId()
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                TextViewCompat.setTextAppearance(
                                    this,
                                    R.style.OmnisCaptionBold
                                )
                                text = yearString
                                graph.addView(this)
                            }
                        } else null
                    } else null

                // Null for the last invoice, which makes nextMonth and nextYear null and so marks
                // it as the last of its month.
                val nextInvoice = sortedInvoices.getOrNull(index + 1)

                val nextMonth = nextInvoice
                    ?.let { monthFormatter.format(it.startPeriod!!) }

                val nextYear = sortedInvoices.getOrNull(index + 1)
                    ?.let { yearFormatter.format(it.startPeriod!!) }

                val lastOfMonth = monthString != nextMonth || yearString != nextYear

                // Whether the current invoice is the only one in its associated month
                val onlyInvoiceInMonth = firstInvoiceOfMonth && lastOfMonth

                val barWidth = invoiceBarWidth
                // A month with a single invoice centres its bar in monthMinimumWidth. For example,
                // a 40px minimum and an 8px bar give 16px on each side, and the segment below is
                // then 8 + 16 + 16 = 40px. Bars in months with several invoices use the default
                // margin.
                val barMargin = if (onlyInvoiceInMonth)
                    (monthMinimumWidth - barWidth) / 2
                else
                    invoiceBarDefaultMargin

                // Whether every month so far contains only one invoice
                areAllPeriodsContainingOneInvoiceOnly =
                    areAllPeriodsContainingOneInvoiceOnly && onlyInvoiceInMonth

                // Background color resource of the current month
                val backgroundColor = previousMonthBackgroundColor

                // Add invoice bar
                val barView = InvoiceBarView(graph.context, invoice)
                // Added to the graph and to barItemViews at the same index as its chip.
                graph.addView(barView)
                barItemViews.add(barView)

                // Thin connector between the chip and the top of the bar; its height comes from
                // the constraints below.
                val priceLinkView = InvoicePriceLinkView(graph.context)
                graph.addView(priceLinkView)

                // Add invoice price chip
                val priceView = InvoicePriceView(
                    graph.context,
                    invoice,
                    backgroundColor == R.color.invoices_graph_background
                )
                // The chip receives true when its month band is grey; it then uses the window
                // background tint so it stands out.
                graph.addView(priceView)

                priceViews.add(priceView)
                // Placeholder kept at the same index as the chip; onLayout fills it in.
                priceViewCoordinates.add(Rect())

                // Measures with unspecified size in both directions, giving the chip's natural
                // width before any layout has happened.
                priceView.measure(0, 0)

                maxPriceViewWidth = max(maxPriceViewWidth, priceView.measuredWidth)

                // Add month name text view
                val monthView = if (lastOfMonth) {
                    // Only the last invoice of a month adds the label. Its width of 0 lets the
                    // constraints below stretch it from the month's first segment to this
                    // segment's end.
                    TextView(graph.context).run {
                        id = View.generateViewId()
                        layoutParams = LayoutParams(
                            0,
                            LayoutParams.WRAP_CONTENT
                        ).apply { topMargin = monthTopMargin }
                        textAlignment = TEXT_ALIGNMENT_CENTER
                        TextViewCompat.setTextAppearance(this, R.style.OmnisCaptionGrey2)
                        text = monthString.capitalize(userService.preferredLanguage.value ?: Locale.getDefault())
                        graph.addView(this)
                        this
                    }
                } else null

                // Add Month background
                val backgroundView = MonthBackgroundView(graph.context, backgroundColor).run {
                    // Each invoice adds a segment made of its leading margin and its bar, and the
                    // last one in a month adds the trailing margin too. With a 4px margin and an
                    // 8px bar, a month of two invoices gets segments of 12px and 16px, drawn in
                    // the same colour so they read as one band.
                    val width = barWidth + barMargin + if (lastOfMonth) barMargin else 0

                    layoutParams = ConstraintLayout.LayoutParams(
                        width,
                        0
                    ).apply {
                        // Keeps the segment against its start edge when both edges are
                        // constrained, which happens for the last invoice.
                        horizontalBias = 0f
                    }
                    graph.addView(this)
                    // Only the first segment of a month is kept, so the month label spans from
                    // there.
                    if (firstInvoiceOfMonth) currentMonthStartView = this
                    this
                }

                // Add bottom margin to bar if invoice amount is positive
                val invoiceBarBottomMargin = if (invoice.isPositive())
                    // Positive bars rest on the baseline, and negative bars sit in the
                    // negativeInvoiceBarHeight band just below it.
                    graphBottomMargin + negativeInvoiceBarHeight
                else graphBottomMargin

                // ConstraintSet constraints
                constraintSet.clone(graph)

                // Bar constraints
                constraintSet.connect(
                    barView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    invoiceBarBottomMargin)
                // Bars chain to the previous segment's end, so barMargin is the gap between that
                // segment and this bar.
                if (previousMonthView != null) {
                    constraintSet.connect(
                        barView.id,
                        ConstraintSet.START,
                        previousMonthView!!.id,
                        ConstraintSet.END,
                        barMargin
                    )
                }
                else {
                    // Only the first bar is offset from the parent, by the start padding plus its
                    // margin.
                    constraintSet.connect(
                        barView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        barMargin + graphStartPadding
                    )
                }

                // Price chip constraints
                constraintSet.connect(
                    priceView.id,
                    ConstraintSet.START,
                    barView.id,
                    ConstraintSet.START,
                    0
                )
                // Constraining both sides to the bar centres the chip horizontally over it,
                // however wide the chip is.
                constraintSet.connect(
                    priceView.id,
                    ConstraintSet.END,
                    barView.id,
                    ConstraintSet.END,
                    0
                )
                constraintSet.connect(
                    priceView.id,
                    ConstraintSet.BOTTOM,
                    barView.id,
                    ConstraintSet.TOP,
                    getPriceBottomMargin(invoice)
                )
                // With the top tied to the parent and the bottom tied to the bar, the chip's
                // verticalBias of 1 in InvoicePriceView makes it sit just above its bar.
                constraintSet.connect(
                    priceView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    invoicePriceTopMargin
                )

                constraintSet.connect(
                    priceLinkView.id,
                    ConstraintSet.START,
                    barView.id,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    priceLinkView.id,
                    ConstraintSet.END,
                    barView.id,
                    ConstraintSet.END,
                    0
                )
                constraintSet.connect(
                    priceLinkView.id,
                    ConstraintSet.BOTTOM,
                    barView.id,
                    ConstraintSet.TOP,
                    0
                )
                // The link's height of 0 stretches it between the chip's bottom and the bar's top.
                constraintSet.connect(
                    priceLinkView.id,
                    ConstraintSet.TOP,
                    priceView.id,
                    ConstraintSet.BOTTOM,
                    0
                )

                // Month background constraints
                val monthViewBottomMargin = graphBottomMargin + negativeInvoiceBarHeight
                // Segments are laid edge to edge with no gap, so the bands are continuous.
                if (previousMonthView != null) {
                    constraintSet.connect(
                        backgroundView.id,
                        ConstraintSet.START,
                        previousMonthView!!.id,
                        ConstraintSet.END,
                        0
                    )
                } else {
                    constraintSet.connect(
                        backgroundView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        graphStartPadding
                    )
                }
                constraintSet.connect(
                    backgroundView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
                )
                // Uses the same bottom offset as the background grid and the positive bars, so
                // bands end at the baseline.
                constraintSet.connect(
                    backgroundView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    monthViewBottomMargin
                )

                // Only the last segment is tied to the parent's end, leaving graphStartPadding of
                // room after it.
                if (index == sortedInvoices.lastIndex)
                    constraintSet.connect(
                        backgroundView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        graphStartPadding
                    )

                // Year text constraints
                if (yearView != null) {
                    // Placed at the top start corner of the month's first segment, inset by
                    // yearMargin.
                    constraintSet.connect(
                        yearView.id,
                        ConstraintSet.START,
                        backgroundView.id,
                        ConstraintSet.START,
                        yearMargin
                    )
                    constraintSet.connect(
                        yearView.id,
                        ConstraintSet.TOP,
                        backgroundView.id,
                        ConstraintSet.TOP,
                        yearMargin
                    )
                }

                // Month text constraints
                if (monthView != null) {
                    // Month labels sit on the parent's bottom edge, under the bars.
                    constraintSet.connect(
                        monthView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.connect(
                        monthView.id,
                        ConstraintSet.END,
                        backgroundView.id,
                        ConstraintSet.END,
                        0
                    )
                    // Always set by this point, because the first invoice of a month sets it
                    // before its month's last invoice arrives.
                    if (currentMonthStartView != null) {
                        constraintSet.connect(
                            monthView.id,
                            ConstraintSet.START,
                            currentMonthStartView!!.id,
                            ConstraintSet.START,
                            0
                        )
                    }
                }

                // Applied every iteration so the next clone keeps these connections; views added
                // in the next iteration are only known to the set after that clone.
                constraintSet.applyTo(graph)

                // Updated after the constraints are applied, so this iteration used the previous
                // invoice's values.
                previousMonthView = backgroundView

                previousDateMonth = monthString
                previousDateYear = yearString
            }

        // Tells onLayout to do its one chip pass once the views have real positions.
        shouldLayoutOverlappingPrices = true
        graph.requestLayout()
    }

    /**
     * After the normal layout, and only once per refresh, moves overlapping chips upward and sets
     * the graph's start padding. It then requests another layout to apply these changes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Prevent multiple layouts
        if (shouldLayoutOverlappingPrices) {
            // Cleared first, so the requestLayout at the end does not repeat this work.
            shouldLayoutOverlappingPrices = false

            // Layout overlapping chips
            run {
                // Approximate horizontal distance between neighbouring chips: monthMinimumWidth
                // when every month has one bar, otherwise (2 × default margin + bar width) / 2.
                val spaceBetweenPrices =
                    if (areAllPeriodsContainingOneInvoiceOnly) monthMinimumWidth
                    else (invoiceBarDefaultMargin * 2 + invoiceBarWidth) / 2

                // Compute how many rows the prices will need
                val priceOverlapRowCount = maxPriceViewWidth / spaceBetweenPrices

                if (priceOverlapRowCount > 0) {
                    // Starts each working rectangle from the chip's real bounds as laid out by
                    // super.onLayout.
                    priceViews.forEachIndexed { i, price ->
                        priceViewCoordinates[i].set(price.left, price.top, price.right, price.bottom)
                    }

                    // Gap kept between stacked chips; earlier chips' rectangles are enlarged by it
                    // on every side when collisions are tested.
                    val newHeightInflation = resources
                        .getDimension(R.dimen.spacing_xxs)
                        .toInt()

                    val graph = binding.lGraph

                    constraintSet.clone(graph)

                    // Chips are processed from left to right. A collision moves the working
                    // rectangle above the colliding chip, and the checks then restart against all
                    // earlier neighbours using the moved rectangle. When there are no more
                    // collisions, the final anchor is chosen.
                    priceViews.forEachIndexed { i, view ->
                        var alignToView: View? = null
                        var alignToRect: Rect? = null

                        // Move the price up until it no longer collides with any of the previous ones
                        collisionCheck@ while (true) {
                            for (j in 1..priceOverlapRowCount) {
                                val lastViewIndex = i - j

                                val lastView = priceViews.getOrNull(lastViewIndex)
                                var hasCollision = false

                                if (lastView != null) {
                                    val originalPriceCoordinates = priceViewCoordinates[i]
                                    val lastPriceCoordinates = priceViewCoordinates[lastViewIndex]

                                    if (originalPriceCoordinates
                                            .intersects(
                                                lastPriceCoordinates.left - newHeightInflation,
                                                lastPriceCoordinates.top - newHeightInflation,
                                                lastPriceCoordinates.right + newHeightInflation,
                                                lastPriceCoordinates.bottom + newHeightInflation
                                            )
                                    ) {
                                        hasCollision = true

                                        // Keeps the highest colliding chip, meaning the one with
                                        // the smallest top, as the one to stack above.
                                        if (alignToRect == null
                                            || lastPriceCoordinates.top < alignToRect.top)
                                        {
                                            alignToRect = lastPriceCoordinates
                                            alignToView = lastView
                                        }

                                        // Places the working rectangle directly above the chosen
                                        // chip, separated by the gap, keeping its height and
                                        // horizontal position.
                                        priceViewCoordinates[i].set(
                                            originalPriceCoordinates.left,
                                            alignToRect.top - newHeightInflation - view.height,
                                            originalPriceCoordinates.right,
                                            alignToRect.top - newHeightInflation
                                        )
                                    }
                                }

                                // Check all previous rows again with the moved coordinates
                                if (hasCollision) continue@collisionCheck
                            }

                            // Anchors to whichever is higher on screen, the chip it was stacked on
                            // or its own bar; with no collision it stays on its own bar.
                            val anchorView = barItemViews[i]
                                .let {
                                    if (alignToView != null) {
                                        minOf(alignToView!!, it, compareBy<View> { anchor -> anchor.top })
                                    } else {
                                        it
                                    }
                                }

                            // Apply the new coordinates to the real view
                            constraintSet.connect(
                                view.id,
                                ConstraintSet.BOTTOM,
                                anchorView.id,
                                ConstraintSet.TOP,

                                if (anchorView == barItemViews[i]) getPriceBottomMargin(displayedInvoices[i])
                                else newHeightInflation
                            )

                            // Match the proposed layout with the final layout
                            break
                        }
                    }

                    // One apply for all chips after the loop; until then the views keep the
                    // positions read above.
                    constraintSet.applyTo(graph)
                }
            }

            // Layout padding
            run {
                // Half the month width when every month holds one bar, otherwise the same spacing
                // as above.
                val desiredSpacing =
                    if (areAllPeriodsContainingOneInvoiceOnly) monthMinimumWidth / 2
                    else (invoiceBarDefaultMargin * 2 + invoiceBarWidth) / 2

                // Number of leading chips whose half-width could extend past the start padding.
                val priceColumnCount = maxPriceViewWidth / desiredSpacing

                if (priceColumnCount > 0) {
                    // The new padding can be computed by taking the of maximum between
                    // the current value and new value obtained by interpreting the
                    // current price view's size and position
                    val newPadding = priceViews
                        .take(priceColumnCount)
                        .foldIndexed(0) { i, acc, priceView ->
                            // Desired x distance from the end of the desired start padding boundary
                            val requiredSpace = desiredSpacing * (i + 1)

                            // Given the center of the current price view with
                            // the desired spacing and start padding, compute what
                            // the excess value would be has been aligned to the
                            // new required space
                            val excessSpace = priceView.measuredWidth / 2 - (graphStartPadding + requiredSpace)

                            max(excessSpace, acc)
                        }

                    val view = binding.lGraph

                    // Only the left padding changes; the other sides keep their current values.
                    view.setPadding(
                        newPadding,
                        view.paddingTop,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
            }

            // Applies the new constraints and padding; the flag is already false, so the next
            // onLayout only performs the normal layout.
            requestLayout()
        }
    }

    /**
     * Bar for one invoice. A positive bar's height is price / maxPrice × the max bar height, so 20
     * out of a maxPrice of 80 with a 120px maximum gives 30px. A negative bar uses the fixed
     * negative height. A height that truncates to 0, such as 0.5 / 80 × 120 = 0.75, becomes 1px so
     * the bar stays visible.
     */
    inner class InvoiceBarView(context: Context, invoice: Invoice) : View(context) {
        init {
            val barHeight: Int = let {
                if (invoice.isPositive()) {
                    val maxBarHeight = resources.getDimension(R.dimen.invoice_graph_bar_max_height)
                    ((invoice.price.value / maxPrice) * maxBarHeight).toInt()

                } else negativeInvoiceBarHeight
            }
                .takeIf { it != 0 } ?: 1

            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                invoiceBarWidth,
                barHeight
            )
            setBackgroundColor(
                if (invoice.isPositive()) positiveInvoiceColor
                else negativeInvoiceColor

            )
        }
    }

    /**
     * Connector between a chip and its bar. It has a fixed width, and its height of 0 is filled by
     * the constraints refreshGraph adds.
     */
    inner class InvoicePriceLinkView(context: Context) : View(context) {
        private val invoicePriceLinkWidth = resources.getDimension(R.dimen.invoice_graph_price_link_width).toInt()

        init {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                invoicePriceLinkWidth,
                0
            )
            setBackgroundColor(positiveInvoiceColor)
        }
    }

    /**
     * Price chip of one invoice: a wrap-content row holding the formatted amount and, for unpaid
     * or partially paid invoices, a status icon. The chip has a fixed height and is raised above
     * the bars. Its tint depends on whether its month band is grey, and negative amounts use the
     * negative bar colour for their text.
     */
    inner class InvoicePriceView(context: Context, invoice: Invoice, hasGreyMainBackground: Boolean) : LinearLayout(context) {
        private val invoicePriceChipHeight = resources.getDimension(R.dimen.invoice_graph_price_chip_height).toInt()
        private val invoicePriceChipHorizontalPadding = resources.getDimension(R.dimen.spacing_xxs).toInt()
        init {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                invoicePriceChipHeight
            ).apply {
                // Pushes the chip to the bottom of the space between its top and bottom
                // constraints, so it hugs its bar or the chip it is stacked on.
                verticalBias = 1.0f
            }

            gravity = Gravity.CENTER_VERTICAL
            // Draws the chip above the bars, links and month backgrounds it may overlap after
            // stacking.
            translationZ = 1.0f

            setPadding(invoicePriceChipHorizontalPadding, 0, invoicePriceChipHorizontalPadding, 0)
            setBackgroundResource(R.drawable.invoice_price_chip)
            setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if (hasGreyMainBackground) R.color.window_background
                        else R.color.invoice_price_colored_chip
                    )
                )
            )

            // Invoice price amount
            addView(
                TextView(context).apply {
                    id = View.generateViewId()
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    with(TextViewBindingAdapter) { setQuantity(invoice.price, quantityFormatter) }
                    TextViewCompat.setTextAppearance(
                        this,
                        R.style.OmnisCaption
                    )

                    if (!invoice.isPositive())
                        setTextColor(negativeInvoiceColor)
                }
            )

            // Status icon (if applicable)
            if (invoice.status in listOf(
                    Invoice.Status.UNPAID,
                    Invoice.Status.PARTIALLY_PAID
                )
            ) {
                // Gap between the amount and the status icon.
                val newStartMargin = resources.getDimension(R.dimen.spacing_xxs).toInt()
                val iconSize = resources.getDimension(R.dimen.invoice_graph_status_size).toInt()

                addView(
                    ImageView(context).apply {
                        id = View.generateViewId()
                        layoutParams = LayoutParams(
                            iconSize,
                            iconSize
                        ).apply {
                            marginStart = newStartMargin
                        }
                        with(InvoiceBindingAdapter) { setInvoiceListStatus(invoice) }
                    }
                )
            }
        }
    }

    /**
     * Utility class that displays a background used to differentiate
     * different months
     */
    inner class MonthBackgroundView(context: Context, @ColorRes backgroundColorRes: Int) : View(context) {
        /**
         * The zero size is a placeholder; refreshGraph replaces these layout params with the real
         * width and stretches the height between its constraints.
         */
        init {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(0, 0)
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
            setPadding(paddingLeft, paddingTop, paddingRight, negativeInvoiceBarHeight)
        }
    }
}
