package com.orange.omnis.feature.favnum.ui

import com.orange.omnis.domain.OmnisError

/**
 * Stored by the main screen when the network is lost: a technical error shown as "no network".
 */
class FavNumWarningNoConnexion : OmnisError.Custom("FavNumWarningNoConnexion")
