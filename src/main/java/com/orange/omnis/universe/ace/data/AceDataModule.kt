package com.orange.omnis.universe.ace.data

import org.kodein.di.Kodein

/**
 * The ACE data layer: its HTTP client, API and repository (see [AceDataModuleBuilder]).
 */
val aceDataModule = Kodein.Module("aceData", init = AceDataModuleBuilder)
