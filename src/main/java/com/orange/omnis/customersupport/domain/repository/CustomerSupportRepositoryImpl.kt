/*
 * Exposes the customer support options to callers of the repository interface by delegating to the
 * injected remote config manager.
 */
package com.orange.omnis.customersupport.domain.repository

import kotlinx.coroutines.flow.Flow
import com.orange.omnis.customersupport.data.model.CustomerSupportOptionModel
import com.orange.omnis.customersupport.data.repository.CustomerSupportRepository
import com.orange.omnis.customersupport.domain.manager.FirebaseRemoteConfigManager

class CustomerSupportRepositoryImpl(
    private val remoteConfigManager: FirebaseRemoteConfigManager
) : CustomerSupportRepository {

    /**
     * This is a getter rather than a stored value, so each read returns the manager's current
     * flow.
     */
    override val customerSupportOptions: Flow<List<CustomerSupportOptionModel>>
        get() = remoteConfigManager.customerSupportOptions
}
