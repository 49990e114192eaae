/*
 * Provides an expandable FAQ entry. It inflates the item layout into itself, shows the article's
 * title and description parsed from HTML, and on a header tap shows or hides the description and
 * swaps the arrow icon. The article is set only by the secondary constructor, which runs after
 * init has already called updateView without an article.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.orange.omnis.codepuk.model.Article

class PukArticleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private var pukArticleLayout: View? = null
    private var article: Article? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the views and returns this, so pukArticleLayout
        // refers to this view itself.
        pukArticleLayout = inflater.inflate(R.layout.code_puk_item_article, this)

        // No article is set yet at this point, so both texts are set to null; the real content
        // comes from the secondary constructor.
        updateView()

        pukArticleLayout?.let { theView ->

            val relativeLayoutHeader = theView.findViewById<RelativeLayout>(R.id.puk_article_header)
            relativeLayoutHeader?.setOnClickListener {

                // The expanded state is read from the description's own visibility rather than
                // from a separate flag. Visible collapses it and shows the down arrow; anything
                // else expands it and shows the up arrow.
                val expanded = pukArticleLayout?.findViewById<TextView>(R.id.puk_article_description)?.visibility == View.VISIBLE

                pukArticleLayout?.findViewById<TextView>(R.id.puk_article_description)?.visibility = if (expanded) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                pukArticleLayout?.findViewById<ImageView>(R.id.puk_article_arrow)?.setImageResource(if (expanded) {
                    R.drawable.ic_arrow_down
                } else {
                    R.drawable.ic_arrow_up
                })
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, article: Article) : this(context, attrs) {
        this.article = article
        updateView()
    }

    /**
     * trim removes surrounding whitespace, such as line breaks produced by HTML block tags. A null
     * title or description leaves that text null.
     */
    private fun updateView() {
        pukArticleLayout?.findViewById<TextView>(R.id.puk_article_title)?.text = article?.title?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)?.trim()
        }
        pukArticleLayout?.findViewById<TextView>(R.id.puk_article_description)?.text = article?.descriptionR?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)?.trim()
        }
    }

}
