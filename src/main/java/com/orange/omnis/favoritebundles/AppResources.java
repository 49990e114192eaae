/*
 * Declares no members and allows no instances, as its only constructor is private.
 */
package com.orange.omnis.favoritebundles;

public final class AppResources {

    private AppResources() {}
}
