// Stand-in for the Firebase SDK's entry object (com.google.firebase.Firebase): the receiver of the
// `Firebase.crashlytics`, `Firebase.analytics`, `Firebase.database`... extensions. No Firebase
// project is contacted.
package com.google.firebase

object Firebase
