/*
 * Holds no members, and its private constructor blocks any instance.
 */
package com.orange.omnis.feature.favnum.ui.contract;

public final class AppResources {
    private AppResources() {
    }
}
