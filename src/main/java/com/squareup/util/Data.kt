/*
 * Declares a dependency-injection qualifier annotation, kept at runtime, that can mark functions,
 * parameters and fields.
 */
package com.squareup.util

import dev.zacsweers.metro.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Qualifier
@Target(FUNCTION, VALUE_PARAMETER, FIELD)
@Retention(RUNTIME)
annotation class Data
