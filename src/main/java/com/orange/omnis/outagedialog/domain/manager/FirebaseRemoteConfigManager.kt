/*
 * Keeps the latest outage dialog data from the Realtime Database "outage_dialog" node in a state
 * flow. Constructing the class attaches a listener that updates the flow on every change, so
 * readers see null until the first snapshot arrives.
 */
package com.orange.omnis.outagedialog.domain.manager

import com.google.firebase.ktx.Firebase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import kotlinx.coroutines.flow.MutableStateFlow
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.outagedialog.data.OutageDialogData

class FirebaseRemoteConfigManager {

  private val databaseReference : DatabaseReference by lazy { Firebase.database.reference }
  /**
   * Starts at null, and StateFlow does not emit a value equal to the current one.
   */
  val outageDialogData = MutableStateFlow<OutageDialogData?>(null)

  init {
    databaseReference.child("outage_dialog").addValueEventListener(object : ValueEventListener {
      override fun onCancelled(error: DatabaseError) {
        FirebaseUtils.recordException(
            exceptionContext = ExceptionContext(
                exception = error.toException(),
                description = "Failed to parse Outage Dialog data from Remote Config, $error"
            )
        )
        // Cancellation is recorded and also clears any earlier dialog.
        outageDialogData.value = null
      }

      override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists().not()) {
          outageDialogData.value = null
        }
        // getValue maps the snapshot onto OutageDialogData; if that throws, the error is recorded
        // and the flow keeps its previous value.
        try {
          outageDialogData.value = snapshot.getValue(
              OutageDialogData::class.java
          )
        } catch (e: Exception) {
          FirebaseUtils.recordException(
              exceptionContext = ExceptionContext(
                  exception = e,
                  description = "Failed to parse Outage Dialog data from Remote Config, $e"
              )
          )
        }
      }
    })
  }
}
