/*
 * Declares an empty class that is final and can never be instantiated, because its only
 * constructor is private.
 */
package com.orange.omnis.library.consumptionhistory.domain;

public final class AppResources {

    private AppResources() {}
}
