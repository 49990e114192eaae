/*
 * Registers the Kodein module "firebase", which answers AnalyticsLogger requests with one shared
 * FirebaseAnalyticsLogger.
 */
package com.orange.omnis.library.analytics.firebase

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val firebaseAnalyticsModule = Kodein.Module(name = "firebase") {
    bind<AnalyticsLogger>() with singleton { FirebaseAnalyticsLogger() }
}
