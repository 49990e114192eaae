package com.orange.omnis.ui.component.error

import com.orange.omnis.domain.OmnisError

/**
 * Interface to describe an OmnisError
 */
interface ErrorDescriptor {

    /**
     * ErrorLayout maps every level to an icon, so a new level also needs a branch there.
     */
    enum class ErrorLevel {
        GENERIC,
        FUNCTIONAL,
        TECHNICAL,
        INFO
    }

    /**
     * Returns if this descriptor can describe the given error.
     */
    fun canDescribeError(error: OmnisError): Boolean

    /**
     * Returns error level.
     */
    fun getErrorLevel(error: OmnisError): ErrorLevel

    /**
     * Returns message resource for the given error.
     * Must return 0 if unknown error
     */
    fun getMessageResource(error: OmnisError): Int

    /**
     * Returns info resource for the given error.
     */
    fun getInfoResource(error: OmnisError): Int?

    /**
     * Builder to mount multiple [ErrorDescriptor]
     */
    class Builder {

        // Order of addition matters: lookups use the first descriptor that can describe the error.
        // DefaultErrorDescriptor accepts every error, so descriptors added after it are never
        // reached.
        private val descriptors: MutableList<ErrorDescriptor> = mutableListOf()

        fun addDescriptor(descriptor: ErrorDescriptor) {
            descriptors.add(descriptor)
        }

        // The returned object reads this live list, so descriptors added after build are also
        // consulted.
        fun build(): ErrorDescriptor {
            return object : ErrorDescriptor {
                override fun canDescribeError(error: OmnisError) = descriptors.any { it.canDescribeError(error) }

                /**
                 * GENERIC when no descriptor matches.
                 */
                override fun getErrorLevel(error: OmnisError) = descriptors.firstOrNull { it.canDescribeError(error) }?.getErrorLevel(error) ?: ErrorLevel.GENERIC

                /**
                 * 0 when no descriptor matches, as the contract requires for unknown errors.
                 */
                override fun getMessageResource(error: OmnisError) = descriptors.firstOrNull { it.canDescribeError(error) }?.getMessageResource(error) ?: 0

                override fun getInfoResource(error: OmnisError) = descriptors.firstOrNull { it.canDescribeError(error) }?.getInfoResource(error)
            }
        }
    }
}
