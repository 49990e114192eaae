package com.orange.omnis.universe.festival.ui.showers

import org.kodein.di.TypeReference as G_2
import com.orange.omnis.domain.user.UserService

/**
 * The concrete type argument is recorded in this class's generic superclass signature.
 */
class UserServiceTypeCapture : G_2<UserService>()
