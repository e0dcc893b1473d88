package com.squareup.text

import dev.zacsweers.metro.Qualifier

/**
 * A qualifier for a binding which produces numbers formatted in a compact manner.
 *
 * For example, "100k" instead of "100,000".
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.VALUE_PARAMETER,
  AnnotationTarget.FIELD
)
/**
 * Runtime retention keeps the qualifier visible through reflection.
 */
annotation class CompactNumber
