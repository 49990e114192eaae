/*
 * Empty final class; its only constructor is private, which keeps other classes from creating one.
 */
package com.orange.omnis.library.languagesuggestion;

public final class AppResources {

    private AppResources() {

    }

}
