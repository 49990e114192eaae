package com.orange.omnis.feature.favnum.data.eden;

/**
 * Resource holder of the module; not instantiable.
 */
public final class EdenResources {
    /**
     * This is the only constructor and it is private, so no code outside the class can create an
     * instance.
     */
    private EdenResources() {
    }
}
