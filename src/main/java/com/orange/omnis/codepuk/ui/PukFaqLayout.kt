/*
 * Holds the FAQ list. It inflates its container layout into itself and appends one
 * PukArticleLayout per article into the puk_faq_root_layout child.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.orange.omnis.codepuk.model.Article

class PukFaqLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private var pukFaqLayout: View? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        pukFaqLayout = inflater.inflate(R.layout.code_puk_list_faq, this)
    }

    /**
     * Entries are appended without clearing, so each call adds to what is already shown; the
     * activity calls this once, from onCreate.
     */
    fun setArticles(listOfArticles: List<Article>) {
        listOfArticles.filterNotNull().forEach { article ->
            addArticleView(article)
        }
    }

    private fun addArticleView(article: Article) {
        // The named article argument selects the secondary constructor, with attrs left null.
        val articleLayout = PukArticleLayout(context, article = article)
        pukFaqLayout?.findViewById<LinearLayout>(R.id.puk_faq_root_layout)?.addView(articleLayout)
    }

}
