package com.squareup.container.layer

/** The annotated screen shows on the master layer, beside its detail. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Master(
  /** True if the master may show with no detail screen. */
  val existsWithoutDetail: Boolean = false
)
