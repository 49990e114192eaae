// Stand-in for the Realtime Database extension `Firebase.database`: the in-memory
// FirebaseDatabase of the process.
package com.google.firebase.database

import com.google.firebase.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
