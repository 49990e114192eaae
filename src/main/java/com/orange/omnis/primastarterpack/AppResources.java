/*
 * Declares no members, and its private constructor blocks creating any instance.
 */
package com.orange.omnis.primastarterpack;

public final class AppResources {
    private AppResources() {}
}
