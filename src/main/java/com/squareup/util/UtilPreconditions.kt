package com.squareup.util

/*
 * The helpers of Preconditions.kt are top-level functions; their callers (Kotlin and Java alike) call
 * them as `Preconditions.x(…)`. This object hands each of those calls on to the top-level function.
 */
object Preconditions {
  @JvmStatic fun <T : Any> nonNull(t: T?): T = com.squareup.util.nonNull(t)

  @JvmStatic fun <T : Any> nonNull(t: T?, name: String): T = com.squareup.util.nonNull(t, name)

  @JvmStatic fun <T : CharSequence> nonBlank(value: T?, name: String): T =
    com.squareup.util.nonBlank(value, name)

  @JvmStatic fun checkState(condition: Boolean) = com.squareup.util.checkState(condition)

  @JvmStatic fun checkState(condition: Boolean, errorMessage: String) =
    com.squareup.util.checkState(condition, errorMessage)

  @JvmStatic fun checkState(condition: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) =
    com.squareup.util.checkState(condition, errorMessageTemplate, *errorMessageArgs)

  @JvmStatic fun <T : Throwable> withKey(throwable: T, stackTraceKey: Any): T =
    throwable.withKey(stackTraceKey)
}
