/*
 * Declares an empty Kodein module named "festivalDataModule" that binds nothing.
 */
package com.orange.omnis.universe.festival.data

import org.kodein.di.Kodein

val festivalDataModule = Kodein.Module("festivalDataModule") {
}
