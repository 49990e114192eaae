/*
 * Analytics event 'customer_support_page_redirect' whose single parameter is the redirect type's
 * lowercase value string, not its enum name.
 */
package com.orange.omnis.library.analytics.customersupport

import com.orange.omnis.library.analytics.AnalyticsTag

class CustomerSupportPageRedirect(redirectType: CustomerSupportRedirectType) :
    AnalyticsTag("customer_support_page_redirect", mapOf("redirect_type" to redirectType.value))
