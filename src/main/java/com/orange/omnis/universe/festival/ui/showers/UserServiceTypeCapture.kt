/*
 * Captures the UserService type so Kodein can look it up.
 */
package com.orange.omnis.universe.festival.ui.showers

import org.kodein.di.TypeReference
import com.orange.omnis.domain.user.UserService

class UserServiceTypeCapture : TypeReference<UserService>()
