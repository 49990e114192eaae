package com.orange.omnis.annotation

/**
 * Marks classes and members meant for the omnis modules themselves, not for the applications built
 * on them.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class InternalApi
