/*
 * Empty holder class whose private constructor prevents any instance.
 */
package com.orange.omnis.library.common;

public final class AppResources {

    private AppResources() {
        super();
    }

}
