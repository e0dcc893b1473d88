@file:JvmName("ThreadEnforcers")
@file:OptIn(ExperimentalContracts::class)

package com.squareup.thread.enforcer

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Throws an [IllegalThreadStateException] carrying [message] when [value] is false. [message] is
 * evaluated lazily, only when the check fails.
 */
@JvmName("checkThreadState__DoNotCallThisFromJavaThisMethodMustBeInlined")
inline fun checkThreadState(
  /** Checked to see if `message` ought to be thrown as an [IllegalThreadStateException]. */
  value: Boolean,
  /** When `value=false`, the message passed to the thrown [IllegalThreadStateException] */
  message: () -> String
) {
  // Tells the compiler that message runs at most once, inside this call.
  contract {
    callsInPlace(message, InvocationKind.AT_MOST_ONCE)
  }

  // Number of leading stack frames removed so the trace starts at the caller of the check.
  val depth = 2
  if (value) {
    return
  }
  try {
    throw IllegalThreadStateException(message())
  } catch (t: Throwable) {
    // Strips this helper's own frames so the trace starts at the caller; with fewer frames than
    // depth, drop leaves an empty trace.
    t.stackTrace = t.stackTrace.drop(depth).toTypedArray()
    throw t
  }
}
