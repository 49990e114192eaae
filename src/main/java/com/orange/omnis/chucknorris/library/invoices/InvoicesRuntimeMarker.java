/*
 * Declares no members; its private constructor and final modifier block both instances and
 * subclasses.
 */
package com.orange.omnis.chucknorris.library.invoices;

public final class InvoicesRuntimeMarker {

    private InvoicesRuntimeMarker() { }
}
