/*
 * Metro qualifier that separates one binding from others of the same type, usable on parameters,
 * functions, properties and fields.
 */
package com.squareup.http

import dev.zacsweers.metro.Qualifier

@Qualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedConnectionPoolSharedPreferences
