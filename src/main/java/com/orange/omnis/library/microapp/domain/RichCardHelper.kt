/*
 * Builds a demo top-up RichCard and the Media it shows from drawable resources.
 * createTopUpRichCard assembles a horizontal Card with the image on the left, HTML-formatted text
 * and one URL action. It gets its image from mediaRes, which turns a drawable id into a Media
 * through resourceUri.
 */
package com.orange.omnis.library.microapp.domain

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import com.orange.omnis.library.microapp.R

/**
 * RichCard helper
 */
object RichCardHelper {
    fun createTopUpRichCard(
        context: Context,
        @DrawableRes imageResource: Int = R.drawable.ic_transfers_just_for_demo,
        amount: String = "500",
        currency: String = "FCFA",
        reference: String = "#12345678"
    ): RichCard {
        // The reference appears both in the grey text lines and at the end of the action URL.
        return RichCard.Card(
            layout = CardLayout(
                imageAlignment = ImageAlignment.LEFT,
                cardOrientation = CardOrientation.HORIZONTAL
            ),
            content = Content(
                mediaRes(context, imageResource),
                null,
                "<b><big><big><big><big>$amount </big></big></big></big>$currency</b>" +
                        "<br><font color=\"#777777\">Credit transfer<br>$reference</font>",
                listOf(
                    Suggestion.Action.UrlAction(
                        "More Info",
                        null,
                        "app://credit-transfer.example/$reference"
                    )
                )
            )
        )
    }

    fun mediaRes(
        context: Context,
        @DrawableRes res: Int,
        height: Media.MediaHeight = Media.MediaHeight.SHORT_HEIGHT
    ): Media {
        // The same resource URI string and "image/png" are passed twice, each followed by 0, so
        // both URI slots point at one drawable.
        return Media(
            context.resourceUri(res).toString(),
            "image/png",
            0,
            context.resourceUri(res).toString(),
            "image/png",
            0,
            height
        )
    }

    fun Context.resourceUri(resourceId: Int): Uri {
        val resources = this.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resourceId))
            .appendPath(resources.getResourceTypeName(resourceId))
            .appendPath(resources.getResourceEntryName(resourceId))
            .build()
    }
}
