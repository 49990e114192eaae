/*
 * Loads campaign data once from the Firebase Realtime Database root and publishes it through a
 * state flow that starts at null. Construction starts the one-shot read. On success, the snapshot
 * is converted into CampaignInfo. Read or conversion errors go to Crashlytics, and the flow keeps
 * its current value.
 */
package com.orange.omnis.universe.campaign.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.orange.omnis.universe.campaign.data.extensions.asMutable
import com.orange.omnis.universe.campaign.domain.CampaignService
import com.orange.omnis.universe.campaign.domain.model.CampaignInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class CampaignServiceImpl : CampaignService {

    /**
     * Persistence has to be enabled before the database is first used, which is why it is set
     * while the reference is built.
     */
    private val database = Firebase.database
        .apply { setPersistenceEnabled(true) }
        .reference

    /**
     * This is read-only to callers, but it is backed by a MutableStateFlow so that handleSnapshot
     * can write to it through asMutable.
     */
    override val campaignInfo: StateFlow<CampaignInfo?> = MutableStateFlow(null)

    init {
        fetchFirebaseDatabase()
    }

    private fun fetchFirebaseDatabase() {
        database.get()
            .addOnSuccessListener ( ::handleSnapshot )
            .addOnFailureListener ( ::handleFailure )
    }

    private fun handleSnapshot(snapshot: DataSnapshot) {
        try {
            campaignInfo.asMutable().value = snapshot.getValue(CampaignInfo::class.java)
        } catch (e: Exception) {
            recordException(e)
        }
    }

    private fun handleFailure(it: Exception) {
        recordException(it)
        Timber.e("Error getting data: $it")
    }

    private fun recordException(e: Throwable) {
        Firebase.crashlytics.apply {
            log("Campaign Universe error data loading")
            recordException(e)
        }
    }
}
