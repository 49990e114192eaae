/*
 * Registers the tutorial types in a Kodein container, each as a singleton built once on first
 * retrieval.
 */
package com.orange.omnis.tutorial

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val coreTutorialModule: Kodein.Builder.() -> Unit = {
  bind<NavigationDiscoveryTutorial>() with singleton {
    // The second dependency is optional: instanceOrNull passes null when no binding exists instead
    // of failing.
    NavigationDiscoveryTutorial(instance(), instanceOrNull())
  }
  bind<CoreTutorialLibrariesHandler>() with singleton { CoreTutorialLibrariesHandler() }
}
