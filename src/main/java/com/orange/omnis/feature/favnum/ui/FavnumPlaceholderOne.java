/*
 * Declares an empty final class with no fields, methods or state of its own.
 */
package com.orange.omnis.feature.favnum.ui;

public final class FavnumPlaceholderOne {
}
