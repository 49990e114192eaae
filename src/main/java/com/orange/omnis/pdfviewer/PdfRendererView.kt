/*
 * Opens a PDF file with the platform PdfRenderer and shows its pages in the binding's
 * RecyclerView, drawing each page to a bitmap when its row is bound. initWithFile owns the file
 * descriptor and renderer, closing any earlier pair first, and closeRenderer releases both when
 * the view is detached. onAttachedToWindow reopens the remembered file only if the last load
 * succeeded. A scroll listener drives updatePageNumber, which shows the 1-based page label and
 * tells statusListener whenever the first visible page changes.
 */
package com.orange.omnis.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.pdfviewer.databinding.PdfRendererviewBinding
import java.io.File

/**
 * Shows a PDF file, one page under the other in a zoomable list, with the number of the page in
 * view. The pages are drawn by the platform's PdfRenderer, at the width of the view.
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told when the file starts loading, when it is loaded or fails, and when the page in view
     * changes.
     */
    interface StatusCallBack {
        fun onPdfLoadStart() {}
        fun onPdfLoadSuccess(absolutePath: String) {}
        fun onError(error: Throwable) {}
        fun onPageChanged(currentPage: Int, totalPage: Int) {}
    }

    var statusListener: StatusCallBack? = null

    /**
     * Passing true attaches the inflated layout to this frame directly.
     */
    private val binding = PdfRendererviewBinding.inflate(LayoutInflater.from(context), this, true)
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    /**
     * -1 means no page reported yet, so the first update always differs even at position 0.
     */
    private var currentPage = -1
    private var pdfFile: File? = null

    /**
     * Zero while no renderer is open, for example after a detach or a failed load.
     */
    val totalPageCount: Int
        get() = renderer?.pageCount ?: 0

    fun initWithFile(file: File) {
        statusListener?.onPdfLoadStart()
        // Releases the previous file's renderer and descriptor before the new file is opened.
        closeRenderer()
        pdfFile = file
        try {
            // A failure here or in the PdfRenderer constructor, such as a file that is not a PDF,
            // lands in the catch.
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor = descriptor
            val pdfRenderer = PdfRenderer(descriptor)
            renderer = pdfRenderer
            binding.webView.visibility = View.GONE
            with(binding.recyclerView) {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context)
                adapter = PageAdapter(pdfRenderer)
                // Without this, every call would add one more scroll listener.
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updatePageNumber()
                })
            }
            // Reset so that a new file's label is shown even when its first visible position
            // equals the old one.
            currentPage = -1
            updatePageNumber()
            statusListener?.onPdfLoadSuccess(file.absolutePath)
        } catch (e: Exception) {
            closeRenderer()
            // With the adapter cleared, onAttachedToWindow will not retry a file that failed.
            binding.recyclerView.adapter = null
            statusListener?.onError(e)
        }
    }

    private fun updatePageNumber() {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With nothing laid out the position is negative (NO_POSITION) and counts as page 0.
        // Example: position 2 of 10 pages reports page 3 of 10.
        val position = layoutManager.findFirstVisibleItemPosition().takeIf { it >= 0 } ?: 0
        if (position != currentPage && totalPageCount > 0) {
            currentPage = position
            binding.pageNumber.pageNo.text = context.getString(AppResources.string.pdfView_page_no, position + 1, totalPageCount)
            binding.pageNumber.pageNo.visibility = View.VISIBLE
            statusListener?.onPageChanged(position + 1, totalPageCount)
        }
    }

    private fun closeRenderer() {
        // The renderer is closed before the descriptor it reads from.
        renderer?.close()
        renderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }

    override fun onDetachedFromWindow() {
        closeRenderer()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach closes the renderer but keeps the adapter, so this condition holds only after a
        // successful load.
        if (renderer == null && binding.recyclerView.adapter != null) pdfFile?.let { initWithFile(it) }
    }

    private inner class PageAdapter(private val pdfRenderer: PdfRenderer) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

        inner class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val pageView: ImageView = view.requireViewById(AppResources.id.pageView)
            val loading: View? = view.findViewById<View>(AppResources.id.pageLoadingLayout)
        }

        override fun getItemCount(): Int = pdfRenderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
            PageViewHolder(LayoutInflater.from(parent.context).inflate(AppResources.layout.list_item_pdf_page, parent, false))

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            // Rendering runs synchronously during the bind, so the loading view is shown and
            // hidden within the same pass.
            holder.loading?.visibility = View.VISIBLE
            holder.pageView.setImageBitmap(renderPage(position))
            holder.loading?.visibility = View.GONE
        }

        /**
         * The page drawn on white at the width of the list, keeping its proportions.
         */
        private fun renderPage(position: Int): Bitmap {
            // use closes the page after rendering, because PdfRenderer allows only one open page
            // at a time.
            pdfRenderer.openPage(position).use { page ->
                val width = binding.recyclerView.width.takeIf { it > 0 } ?: page.width
                // Integer division keeps the aspect ratio: width 1080 and a 612×792 page give 1080
                // × 792 / 612 = 1397.
                val height = width * page.height / page.width
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The bitmap is filled with white first, so any area the page leaves undrawn shows
                // white rather than transparent.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            }
        }
    }
}
