package com.orange.omnis.universe.care.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

/**
 * The care universe's preferences of the domain layer.
 */
class CarePreferences(preferences: SharedPreferences) : BasePreferences(preferences)
