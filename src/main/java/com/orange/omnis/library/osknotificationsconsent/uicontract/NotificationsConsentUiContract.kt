/*
 * Declares one top-level string constant, ACE_CONSENT_STORE_REDIRECT_KEY, holding a fixed redirect
 * key.
 */
package com.orange.omnis.library.osknotificationsconsent.uicontract

const val ACE_CONSENT_STORE_REDIRECT_KEY = "CONSENT_STORE"
