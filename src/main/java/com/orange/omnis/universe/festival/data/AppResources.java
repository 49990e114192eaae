/*
 * Holds nothing; its private constructor prevents creating any instance.
 */
package com.orange.omnis.universe.festival.data;

public final class AppResources {
    //--- Constructor
    private AppResources() {
    }
}
