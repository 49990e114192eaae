// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase), receiver of the
// older `Firebase.crashlytics`/`Firebase.analytics`/`Firebase.database` extensions.
package com.google.firebase.ktx

object Firebase
