/*
 * Converts Remote Config campaign models into display models localized for the current locale and
 * theme. CampaignData.getLocalized resolves the locale once, then maps the card and every item.
 * Each item localizes its optional tag, which chooses dark or light text color from the context's
 * dark mode setting. Missing strings and image URLs become empty strings, while a missing card,
 * tag or item list stays null.
 */
package com.orange.omnis.universe.campaign.domain.extensions

import android.content.Context
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.library.common.utils.extensions.isDarkModeOn
import com.orange.omnis.universe.campaign.data.model.LocalizedCampaignInfo
import com.orange.omnis.universe.campaign.data.model.LocalizedCard
import com.orange.omnis.universe.campaign.data.model.LocalizedItem
import com.orange.omnis.universe.campaign.data.model.LocalizedTag
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignCard
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignData
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignItem
import com.orange.omnis.universe.campaign.data.model.remoteconfig.CampaignTag
import java.util.Locale

fun CampaignTag.getLocalized(context: Context): LocalizedTag {
    return LocalizedTag(
        color,
        if (context.isDarkModeOn()) textColorDark else textColorLight,
        text?.getLocalized(context.getCurrentLocale()).orEmpty()
    )
}

/**
 * Takes a Locale rather than a Context because it only localizes text and needs no theme. The
 * caller passes the locale it has already resolved.
 */
fun CampaignCard.getLocalized(currentLocale: Locale): LocalizedCard {
    return LocalizedCard(
        imageUrl.orEmpty(),
        subtitle?.getLocalized(currentLocale).orEmpty(),
        title?.getLocalized(currentLocale).orEmpty()
    )
}

fun CampaignItem.getLocalized(context: Context): LocalizedItem {
    val currentLocale = context.getCurrentLocale()
    return LocalizedItem(
        imageUrl.orEmpty(),
        action,
        subtitle?.getLocalized(currentLocale).orEmpty(),
        tag?.getLocalized(context),
        title?.getLocalized(currentLocale).orEmpty()
    )
}

fun CampaignData.getLocalized(context: Context): LocalizedCampaignInfo {
    val currentLocale = context.getCurrentLocale()
    return LocalizedCampaignInfo(
        backgroundUrl.orEmpty(),
        card?.getLocalized(currentLocale),
        items?.map { it.getLocalized(context) }
    )
}
