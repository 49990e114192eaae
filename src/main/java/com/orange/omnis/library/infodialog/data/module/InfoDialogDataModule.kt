/*
 * Declares an empty Kodein module named infoDialogDataModule, with no bindings inside it.
 */
package com.orange.omnis.library.infodialog.data.module

import org.kodein.di.Kodein

val infoDialogDataModule = Kodein.Module(name = "infoDialogDataModule"){

}
