/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.orange.omnis.library.antispam.ui.onboarding;

public final class OnboardingPlaceholderH {}
