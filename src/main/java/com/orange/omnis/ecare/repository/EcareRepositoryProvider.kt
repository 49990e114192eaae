package com.orange.omnis.ecare.repository

import com.orange.omnis.domain.user.User

/**
 * Gives the eCare repository that serves a logged user.
 */
class EcareRepositoryProvider(private val repository: EcareRepository) {

    fun getInstance(user: User): EcareRepository = repository
}
