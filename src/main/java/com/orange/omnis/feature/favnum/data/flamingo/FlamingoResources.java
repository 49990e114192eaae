package com.orange.omnis.feature.favnum.data.flamingo;

/**
 * Resource holder of the module; not instantiable.
 */
public final class FlamingoResources {
    /**
     * This is the only constructor and it is private, so no code outside the class can create an
     * instance.
     */
    private FlamingoResources() {
    }
}
