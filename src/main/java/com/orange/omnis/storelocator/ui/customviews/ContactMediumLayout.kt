/*
 * Shows one website, fax or email contact medium as a row with an icon and a label, and makes the
 * row act on taps. The secondary constructor stores the medium and then fills the row through
 * updateView; the shorter constructors only inflate the layout. Website labels are cut down to a
 * domain name, an email tap starts an email, a website tap opens the URL, and a fax number has no
 * tap action but can be selected as text.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.utils.clustering.InteractionUtil

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

class ContactMediumLayout @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var expandableLayout: View? = null
    private lateinit var contactMedium: ContactMedium

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        expandableLayout = layoutInflater.inflate(R.layout.store_locator_layout_item_contact_medium, this)
    }

    constructor(context: Context, contactMedium: ContactMedium, attributeSet: AttributeSet? = null) : this(context, attributeSet) {
        this.contactMedium = contactMedium
        updateView()
    }

    private fun getDomainName(url: String?): String? {
        var domain: String? = url
        val uri: URI
        try {
            uri = URI(url ?: return null)
            domain = uri.host ?: url
            if (domain.startsWith("www."))
                domain = domain.substring(4)
        } catch (e: URISyntaxException) {
        }
        return domain
    }

    private fun updateView() {
        val contactMediumType = contactMedium.mediumType?.lowercase(Locale.ROOT)
        // Any type other than fax or email, including website and null, uses the internet icon.
        findViewById<ImageView>(R.id.iv_contact_medium_icon).setImageResource(
                when (contactMediumType) {
                    "fax" -> R.drawable.ic_store_fax
                    "email" -> R.drawable.ic_store_email
                    else -> R.drawable.ic_store_internet
                })
        findViewById<TextView>(R.id.tv_contact_medium_label).text =
                when (contactMediumType) {
                    // A null type and any unrecognised type both give an empty label.
                    null -> ""
                    "fax" -> contactMedium.characteristic?.phoneNumber
                    "email" -> contactMedium.characteristic?.emailAddress
                    "website" -> {
                        getDomainName(contactMedium.characteristic?.url)
                    }
                    else -> ""
                }
        setOnClickListener {
            if (contactMediumType == "email") {
                // A missing email address passes null rather than an empty array.
                InteractionUtil.sendEmail(context, contactMedium.characteristic?.emailAddress?.let { arrayOf(it) })
            } else if (contactMediumType == "website") {
                InteractionUtil.launchWebUrl(context, contactMedium.characteristic?.url)
            }
        }
        // Fax has no tap action, so a selectable label lets the user copy the number instead.
        if (contactMediumType == "fax") {
            findViewById<TextView>(R.id.tv_contact_medium_label).setTextIsSelectable(true)
        }
    }
}
