package com.squareup.util

import kotlin.reflect.KClass

/*
 * The helpers of Throwables.kt are top-level functions; their callers (Kotlin and Java alike) call
 * them as `Throwables.x(…)`. This object hands each of those calls on to the top-level function.
 */
object Throwables {
  @JvmStatic fun matches(throwable: Throwable, throwableClass: KClass<out Throwable>): Boolean =
    throwable.matches(throwableClass)

  @JvmStatic fun <T : Throwable> addCauseWithStacktraceUniqueByMessage(throwable: T): T =
    throwable.addCauseWithStacktraceUniqueByMessage()
}
