package com.orange.omnis.chucknorris.library.invoices.extensions

import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListRequest

/**
 * Builds up an [InvoicesListRequest] object based on the user account type
 *
 * @return [InvoicesListRequest] object suitable to retrieve data for selected or master user
 */
val PlanTypeProvider.invoicesListRequest: InvoicesListRequest
    get() = if (retrieveOnlyForSelf) {
        // Non-master user on a multiline account: the request is narrowed to the selected line.
        InvoicesListRequest(
            masterMSISDN = masterMSISDN,
            retrieveOnlyForMSISDN = selectedMSISDN
        )
    } else {
        // Master selected, or not a multiline account: the request carries only the master number,
        // with retrievalForMSISDN left at its default.
        InvoicesListRequest(
            masterMSISDN = masterMSISDN
        )
    }

/**
 * Only retrieve data only for user which is not a master of multiline account and is presently selected
 *
 * @return boolean indicating whether to load data only for selected user without any relation to master
 */
private val PlanTypeProvider.retrieveOnlyForSelf: Boolean
    get() = isMultilineAccount && !isMasterSelected


/**
 * Is a master signed in and selected [PlanTypeProvider.selectedMSISDN] on multiline account.
 *
 * @return boolean that represents master account choice/state for subsequent method calls
 */
val PlanTypeProvider.isMasterSelectedOnMultilineAccount: Boolean
    get() = isMultilineAccount && isMasterSelected
