/*
 * Defines the closed set of application errors as a sealed hierarchy of throwables, each carrying
 * an optional message and a mutable tag. Equality, hashing and printing are based on the concrete
 * class, tag and message rather than identity, so two separately created errors of the same kind
 * compare equal. Custom adds a name and numeric code to that identity. The companion builds a
 * Moshi polymorphic adapter factory so these errors can be read from and written to JSON.
 */
package com.orange.omnis.domain

import java.io.Serializable

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@Suppress("unused")
sealed class OmnisError(message: String? = null) : Throwable(message), Serializable {
    /**
     * Set after construction and not a constructor argument, yet it takes part in equals and
     * hashCode.
     */
    var tag: String? = null

    override fun equals(other: Any?): Boolean =
            other is OmnisError && javaClass == other.javaClass && tag == other.tag && message == other.message

    /**
     * With tag and message both null this reduces to 31 * 31 * javaClass.hashCode().
     */
    override fun hashCode(): Int =
            31 * (31 * javaClass.hashCode() + (tag?.hashCode() ?: 0)) + (message?.hashCode() ?: 0)

    override fun toString(): String =
            "${javaClass.name}(tag=$tag, message=$message)"

    class Unknown(message: String? = null) : OmnisError(message)
    class UnauthorizedUser(message: String? = null) : OmnisError(message)
    class NetworkUnavailable(message: String? = null) : OmnisError(message)
    class InvalidParameter(message: String? = null) : OmnisError(message)
    class UserWithoutMsisdn(message: String? = null) : OmnisError(message)
    class UserNotEligible(message: String? = null) : OmnisError(message)
    class ServiceNotImplemented(message: String? = null) : OmnisError(message)
    class UserWithTooManyLinesB2C(message: String? = null) : OmnisError(message)
    class UserWithTooManyLinesB2B(message: String? = null) : OmnisError(message)
    class ResourceNotFound(message: String? = null) : OmnisError(message)
    class StatusFraud(message: String? = null) : OmnisError(message)
    class InvalidConfiguration(message: String? = null) : OmnisError(message)
    class ResponseNotParseable(message: String? = null) : OmnisError(message)

    open class Custom(val name: String, val code: Int? = null, message: String? = null) : OmnisError(message) {
        override fun equals(other: Any?): Boolean =
                other is Custom && javaClass == other.javaClass && name == other.name && code == other.code && tag == other.tag && message == other.message

        /**
         * Builds on the parent hash, which already covers class, tag and message, and then mixes
         * in name and code, with a null code counting as 0.
         */
        override fun hashCode(): Int =
                31 * (31 * super.hashCode() + name.hashCode()) + (code ?: 0)

        override fun toString(): String =
                "${Custom::class.java.name}(name=$name, code=$code, tag=$tag, message=$message)"
    }

    companion object {
        /**
         * Built once when the companion initializes.
         */
        val adapterFactory: PolymorphicJsonAdapterFactory<OmnisError> = buildAdapterFactory()

        // registers every subclass under its class name as a subtype label
        private fun buildAdapterFactory(): PolymorphicJsonAdapterFactory<OmnisError> =
                OmnisError::class
                        .sealedSubclasses
                        .fold(PolymorphicJsonAdapterFactory.of(OmnisError::class.java, "omnisError")) { factory, subClass ->
                            factory.withSubtype(subClass.java, subClass.simpleName)
                        }
    }
}
