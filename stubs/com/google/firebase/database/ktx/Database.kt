// Stand-in for the Realtime Database KTX extension `Firebase.database`: the in-memory
// FirebaseDatabase of the process.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
