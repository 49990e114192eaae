/*
 * Account statuses whose value strings OMAccount reports under the om_status key, in place of the
 * constant names.
 */
package com.orange.omnis.library.analytics.money

enum class ClientStatus(var value: String){
    AUTHORIZED("authorized"),
    BARRED_AS_SENDER("barredAsSender"),
    BARRED_AS_RECIPIENT("barredAsRecipient"),
    BARRED_AS_BOTH("barredAsBoth"),
    SUSPENDED_RECIPIENT("suspendedRecipient"),
    SUSPENDED("suspended"),
}
