package com.squareup.http

import dev.zacsweers.metro.Qualifier

/**
 * Qualifier for the stack's unauthenticated client.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class UnauthenticatedClient
