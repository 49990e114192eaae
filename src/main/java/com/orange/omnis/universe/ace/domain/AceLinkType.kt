package com.orange.omnis.universe.ace.domain

import android.os.Parcelable

/**
 * What an [AceLink] opens: a web page ([WebLinkType]), a deep link ([DeepLinkType]), an SMS
 * ([SmsLinkType]) or a call ([CallLinkType]).
 */
abstract class AceLinkType : Parcelable
