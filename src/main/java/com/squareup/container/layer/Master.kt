package com.squareup.container.layer

import kotlin.reflect.KClass

/** The annotated screen shows on the master layer, beside its detail. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Master(
  /** The applet whose runner the master's screens belong to. */
  val applet: KClass<*>,
  /** True if the master may show with no detail screen. */
  val existsWithoutDetail: Boolean = false
)
