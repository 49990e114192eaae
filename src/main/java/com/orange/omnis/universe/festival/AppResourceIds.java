/*
 * Holds no members and cannot be instantiated, since its only constructor is private.
 */
package com.orange.omnis.universe.festival;

public final class AppResourceIds {
    private AppResourceIds() {
    }
}
