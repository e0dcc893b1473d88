package com.squareup.http

import dev.zacsweers.metro.Qualifier

/**
 * Qualifier for the stack's SseClient variants.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class SseClient
