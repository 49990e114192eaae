package com.orange.omnis.universe.care

import org.kodein.di.Kodein

/**
 * The care universe's libraries module, which careModule imports once. Each layer's module binds
 * its own libraries handler, so this one adds no binding of its own.
 */
internal val careLibrariesModule = Kodein.Module("careLibrariesModule") {}
