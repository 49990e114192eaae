package com.orange.omnis.thirdpartylibraries;

import java.util.List;

/**
 * Each module lists the third-party libraries it uses; the about screen shows the union of all
 * handlers. Kotlin handlers override {@code getThirdPartyLibraries()}, readers use
 * {@code thirdPartyLibraries}.
 */
public interface ThirdPartyLibrariesHandler {

    List<ThirdPartyLibrary> getThirdPartyLibraries();
}
