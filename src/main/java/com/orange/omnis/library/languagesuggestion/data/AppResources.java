/*
 * Memberless final class with a private constructor, so it is neither subclassed nor constructed
 * elsewhere.
 */
package com.orange.omnis.library.languagesuggestion.data;

public final class AppResources {

    private AppResources() {

    }

}
