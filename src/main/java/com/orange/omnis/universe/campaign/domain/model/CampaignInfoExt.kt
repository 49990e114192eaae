/*
 * Turns raw campaign models into display-ready ones. It picks the sk or en text from the Context's
 * locale and the tag text colour from night mode. The locale is read once per CampaignInfo and
 * once per Item, then passed down to Card, Title and Subtitle. Missing strings become empty
 * strings, while a missing card, tag or item list stays null.
 */
package com.orange.omnis.universe.campaign.domain.model

import android.content.Context
import com.orange.omnis.universe.campaign.domain.extensions.currentLocale
import com.orange.omnis.universe.campaign.domain.extensions.isDarkModeOn
import com.orange.omnis.universe.campaign.domain.extensions.isSlovak
import java.util.Locale

/**
 * Any language other than sk, including an unset one, falls back to en, and a null text gives an
 * empty string.
 */
fun Title.getLocalized(currentLocale: Locale): String = if (currentLocale.isSlovak()) {
    this.sk ?: ""
} else {
    this.en ?: ""
}

fun Subtitle.getLocalized(currentLocale: Locale): String = if (currentLocale.isSlovak()) {
    this.sk ?: ""
} else {
    this.en ?: ""
}

fun Tag.getLocalized(context: Context): LocalizedTag {
    return LocalizedTag(
        this.color,
        if (context.isDarkModeOn()) this.textColorDark else this.textColorLight,
        context.currentLocale.let { locale ->
            if (locale.isSlovak()) this.sk ?: ""
            else this.en ?: ""
        }
    )
}

fun Card.getLocalized(currentLocale: Locale): LocalizedCard =
    LocalizedCard(
        imageUrl = this.imageUrl ?: "",
        subtitle = this.subtitle?.getLocalized(currentLocale) ?: "",
        title = this.title?.getLocalized(currentLocale) ?: ""
    )

fun Item.getLocalized(context: Context): LocalizedItem {
    val currentLocale = context.currentLocale
    return LocalizedItem(
        this.imageUrl ?: "",
        this.redirectUrl ?: "",
        this.subtitle?.getLocalized(currentLocale) ?: "",
        this.tag?.getLocalized(context),
        this.title?.getLocalized(currentLocale) ?: "",
        this.type ?: ""
    )
}

/**
 * Items keep their order: an empty list maps to an empty list and a null list stays null.
 */
fun CampaignInfo.getLocalized(context: Context): LocalizedCampaignInfo {
    val currentLocale = context.currentLocale
    return LocalizedCampaignInfo(
        backgroundUrl = this.backgroundUrl ?: "",
        card = this.card?.getLocalized(currentLocale),
        items = this.items?.map { it.getLocalized(context) }
    )
}
