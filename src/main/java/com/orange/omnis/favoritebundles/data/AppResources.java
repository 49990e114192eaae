/*
 * Declares no members and, with a private constructor, allows no instances.
 */
package com.orange.omnis.favoritebundles.data;

public final class AppResources {

    private AppResources() {}
}
