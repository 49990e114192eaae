/*
 * Shows one Article as a collapsible item: the title and description are rendered from HTML, and
 * tapping the header shows or hides the description. Only the constructor that takes an Article
 * fills in content. The @JvmOverloads constructors just inflate the empty item layout.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible

import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.ui.R

class StoreLocatorArticleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Set by inflate with this as root, so it refers to this view and stays non-null after init.
     */
    private var storeLocatorArticleLayout: View? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        storeLocatorArticleLayout = inflater.inflate(R.layout.store_locator_layout_item_article, this)
    }

    /**
     * The delegated constructor and init run first, so the inflated child views already exist when
     * the article is bound.
     */
    constructor(context: Context, attrs: AttributeSet? = null, article: Article) : this(context, attrs) {
        prepareArticleView(article)
    }

    private fun prepareArticleView(article: Article) {
        storeLocatorArticleLayout?.let { view ->

            view.findViewById<TextView>(R.id.tv_store_locator_item_article_title).apply {
                // parseAsHtml turns the markup into styled text. trim then drops leading and
                // trailing whitespace, such as the line breaks that block tags leave at the end.
                text = article.title.parseAsHtml().trim()
            }

            view.findViewById<TextView>(R.id.tv_store_locator_item_article_description).apply {
                // A null description gives an empty text, but the view is still laid out and can
                // be toggled.
                text = article.descriptionR?.parseAsHtml()?.trim() ?: ""
            }

            // Tapping the header toggles the description and flips the arrow
            view.findViewById<RelativeLayout>(R.id.rl_store_locator_item_article_header).apply {
                setOnClickListener {
                    // The current state is read once, so the description and the arrow both flip
                    // from the same value: visible becomes GONE with a down arrow, and hidden
                    // becomes VISIBLE with an up arrow.
                    val articleDescriptionVisibility = view.findViewById<TextView>(R.id.tv_store_locator_item_article_description).isVisible
                    view.findViewById<TextView>(R.id.tv_store_locator_item_article_description).visibility = if (articleDescriptionVisibility) View.GONE else View.VISIBLE
                    view.findViewById<ImageView>(R.id.iv_store_locator_item_article_arrow).setImageResource(if (articleDescriptionVisibility) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
                }
            }
        }
    }
}
