package com.squareup

import dev.zacsweers.metro.Qualifier

/** Qualifier for whether we are running inside the Reader SDK app */
@Qualifier
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD
)
/**
 * Runtime retention keeps the qualifier readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class IsReaderSdkApp
