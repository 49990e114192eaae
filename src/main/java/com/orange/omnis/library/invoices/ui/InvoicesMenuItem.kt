/*
 * Concrete invoices menu item that inherits everything from the contract base class.
 */
package com.orange.omnis.library.invoices.ui

class InvoicesMenuItem : com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem()
