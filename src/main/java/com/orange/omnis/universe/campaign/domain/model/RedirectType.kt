/*
 * Two redirect kinds; declaration order gives WEBVIEW ordinal 0, DEEPLINK 1.
 */
package com.orange.omnis.universe.campaign.domain.model

enum class RedirectType { WEBVIEW, DEEPLINK }
