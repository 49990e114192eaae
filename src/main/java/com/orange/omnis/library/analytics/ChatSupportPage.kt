package com.orange.omnis.library.analytics

/**
 * The customer support chat page was opened. An event with no parameters.
 */
class ChatSupportPage : AnalyticsTag("chat_support_page")
