/*
 * Metro qualifier, kept at runtime, that marks parameters, functions, properties or fields to
 * select a separate binding.
 */
package com.squareup.http

import dev.zacsweers.metro.Qualifier

@Qualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedConnectionPoolEnabled
