package com.orange.omnis.chucknorris.library.invoices.data.module

import org.kodein.di.Kodein

// Module currently declares no bindings.
val oskInvoiceDataModule = Kodein.Module("oskInvoiceDataModule") {
}
