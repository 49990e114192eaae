/*
 * Declares a source that publishes the customer support options as a Flow of whole lists.
 */
package com.orange.omnis.customersupport.data.repository

import kotlinx.coroutines.flow.Flow

import com.orange.omnis.customersupport.data.model.CustomerSupportOptionModel

interface CustomerSupportRepository {

    val customerSupportOptions: Flow<List<CustomerSupportOptionModel>>
}
