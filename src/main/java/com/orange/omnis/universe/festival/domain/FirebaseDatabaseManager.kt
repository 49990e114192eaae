/*
 * Mirrors the festival showers and chargers nodes of the Firebase Realtime Database into three
 * state flows. Construction does a one-time read of the showers node, then attaches a root child
 * listener for shower changes and a value listener on the chargers node. Both shower paths go
 * through a shared parser that replaces the shower list and the timestamp. Parse failures are
 * reported through FirebaseUtils rather than thrown to the caller.
 */
package com.orange.omnis.universe.festival.domain

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.universe.festival.data.FestivalChargersResponse
import com.orange.omnis.universe.festival.data.ShowerState
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FirebaseDatabaseManager {

    private val database: DatabaseReference = Firebase.database.reference

    /**
     * This is null before the first read, when the chargers node is absent, and after
     * cancellation; a failed parse keeps the previous value.
     */
    val chargersState = MutableStateFlow<FestivalChargersResponse?>(null)
    val showersStates = MutableStateFlow(emptyList<ShowerState>())
    val lastShowersStatesUpdateTimestamp = MutableStateFlow<Date?>(null)

    /**
     * Listeners start from the constructor, so creating an instance immediately begins reading the
     * database.
     */
    init {
        fetchInitialShowersData()
        initShowersUpdateListener()
        initChargersUpdateListener()
    }

    private fun fetchInitialShowersData() {
        // This one-shot read fills the shower flows before any change event arrives; both status
        // and updated must be present or nothing is written.
        database.child("festival/showers").get().addOnSuccessListener { firebaseShowersData ->
            if (firebaseShowersData.hasChild("status") && firebaseShowersData.hasChild("updated")) {
                processFestivalShowersStatusUpdate(firebaseShowersData.child("status"), firebaseShowersData.child("updated"))
            } else {
                FirebaseUtils.recordException(ExceptionContext(Exception(), "An error occurred on initial showers data fetching. Either `statuses` or `updated timestamp` are not available"))
            }
        }
    }

    private fun initChargersUpdateListener() {
        // Observe realtime database updates
        database.child("festival/chargers").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists().not()) {
                    chargersState.value = null
                }
                // A getValue mapping failure is recorded, and the previous chargersState is left
                // in place.
                try {
                    val response = snapshot.getValue(FestivalChargersResponse::class.java)
                    chargersState.value = response
                } catch (e: Exception) {
                    FirebaseUtils.recordException(ExceptionContext(e, "Failed to parse Festival Chargers data from Remote Config, $e"))
                }
            }

            override fun onCancelled(error: DatabaseError) {
                FirebaseUtils.recordException(ExceptionContext(error.toException(), "Failed to parse Festival Chargers data from Remote Config, $error"))
                chargersState.value = null
            }
        })
    }

    private fun initShowersUpdateListener() {
        // Observe realtime database updates
        database.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {}

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                if (snapshot.hasChild("showers/status") && snapshot.hasChild("showers/updated")) {
                    processFestivalShowersStatusUpdate(snapshot.child("showers/status"), snapshot.child("showers/updated"))
                } else {
                    FirebaseUtils.recordException(ExceptionContext(Exception(), "An error occurred on realtime database update. Either `statuses` or `updated timestamp` are not available"))
                }
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {}

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    private fun processFestivalShowersStatusUpdate(showersStatusesData: DataSnapshot, updatedTimestampData: DataSnapshot) {
        // XXX expects an ISO 8601 offset such as +02:00 or Z after the seconds, and a fresh
        // formatter is built on each call.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        try {
            // A null timestamp leaves the previous value, and a non-string value throws
            // DatabaseException; text not matching the pattern fails in parse. In every case the
            // statuses below are still processed.
            updatedTimestampData.getValue(String::class.java)?.let { timestamp ->
                lastShowersStatesUpdateTimestamp.value = dateFormat.parse(timestamp)
            }
        } catch (exception: Exception) {
            if (exception is DatabaseException) {
                FirebaseUtils.recordException(ExceptionContext(exception, "Failed to convert updatedTimestampData to String -> updatedTimestampData = $updatedTimestampData"))
            } else {
                FirebaseUtils.recordException(ExceptionContext(exception, "Failed to parse festival showers update timestamp -> $updatedTimestampData using yyyy-MM-dd'T'HH:mm:ss format"))
            }

        }
        // Each child is decoded on its own, so one malformed entry is recorded and skipped while
        // the rest are kept; null values are dropped.
        val statuses = mutableListOf<ShowerState>().apply {
            showersStatusesData.children.forEach {
                try {
                    it.getValue(ShowerState::class.java)?.also { showerState ->
                        add(showerState)
                    }
                } catch (e: Exception) {
                    FirebaseUtils.recordException(ExceptionContext(e, "Failed to parse ShowerState"))
                }
            }
        }

        // The whole list is replaced, never merged, so an empty statuses node yields an empty
        // list.
        showersStates.value = statuses
    }
}
