/*
 * A vertical container for FAQ articles. Each article passed to setArticles becomes its own
 * StoreLocatorArticleLayout, appended to an inner LinearLayout of the inflated layout.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.ui.R

class StoreLocatorFaqListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var storeLocatorFaqLayout: View? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        storeLocatorFaqLayout = inflater.inflate(R.layout.store_locator_layout_faq_list, this)
    }

    private fun addArticleView(article: Article) {
        storeLocatorFaqLayout?.let {
            it.findViewById<LinearLayout>(R.id.ll_store_locator_faq_list_root_layout)?.apply {
                // Passes the outer view's context and null attributes; the three-argument
                // constructor binds the article.
                this.addView(StoreLocatorArticleLayout(this@StoreLocatorFaqListLayout.context, null, article))
            }
        }
    }

    /**
     * Appends without clearing, so a second call adds the new articles after any earlier ones.
     */
    fun setArticles(listOfArticles: List<Article>) {
        listOfArticles.forEach {
            addArticleView(it)
        }
    }
}
