/*
 * Empty final class with no members, holding no state and no behaviour.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf;

public final class PdfActivityMarker {
}
