package com.orange.omnis.feature.favnum;

/**
 * Resource holder of the module; not instantiable.
 */
public final class FavnumResources {
    /**
     * This is the only constructor and it is private, so no code outside the class can create an
     * instance.
     */
    private FavnumResources() {
    }
}
