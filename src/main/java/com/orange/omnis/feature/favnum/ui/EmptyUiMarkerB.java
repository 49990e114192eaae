package com.orange.omnis.feature.favnum.ui;

/**
 * Empty class.
 */
public final class EmptyUiMarkerB {}
