package com.squareup.http

import dev.zacsweers.metro.Qualifier

/**
 * Qualifier for the stack's unauthenticated Connect client.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
/**
 * Unlike the other client qualifiers here, this one may also mark properties.
 */
annotation class UnauthenticatedConnectClient
