/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package com.orange.omnis.library.search.api;

public final class AppResources {
    private AppResources(){
        /* Nothing */
    }
}
