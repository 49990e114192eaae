package com.orange.omnis.favoritebundles.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line (subscriber number) of the user that can have a favourite bundle: its plan id and
 * name, its formatted phone number and its tariff name.
 */
@Parcelize
data class SnItem(
    val planId: String,
    val planName: String?,
    val phoneNumber: String?,
    val tariffName: String?
) : Parcelable
