@file:JvmName("PreconditionsKt")

package com.squareup.util

/** Guava-free `Preconditions` helpers */

/** Asserts [value] is not null, empty (0 length) or blank. */
fun <T : CharSequence> nonBlank(
  value: T?,
  name: String
): T {
  return popStackForAssertion {
    // Null, empty and whitespace-only values all fail, and afterwards value is known to be
    // non-null.
    require(!value.isNullOrBlank()) { "$name must not be blank" }

    value
  }
}

/** A simple equivalent of Guava checkNotNull. */
fun <T : Any> nonNull(t: T?): T {
  return popStackForAssertion {
    t ?: throw NullPointerException("Required value must not be null.")
  }
}

/** A simple equivalent of Guava checkNotNull. */
fun <T : Any> nonNull(
  t: T?,
  name: String
): T {
  return popStackForAssertion {
    t ?: throw NullPointerException("$name must not be null")
  }
}

/** Guava-like requireNonEmpty. Throws if [t] is empty. */
fun <T : Collection<*>> nonEmpty(
  t: T,
  name: String
): T {
  return popStackForAssertion {
    require(t.isNotEmpty()) { "$name must not be empty" }
    t
  }
}

/** A simple equivalent of Guava checkState. */
fun checkState(
  condition: Boolean,
  errorMessage: String
) {
  popStackForAssertion {
    check(condition) { errorMessage }
  }
}

/** A simple equivalent of Guava checkState. */
fun checkState(
  condition: Boolean,
  errorMessageTemplate: String,
  vararg errorMessageArgs: Any?
) {
  popStackForAssertion {
    // The message is formatted only on failure, so a passing check does no formatting.
    check(condition) { String.format(errorMessageTemplate, *errorMessageArgs) }
  }
}

/** A simple equivalent of Guava checkState. */
fun checkState(condition: Boolean) {
  popStackForAssertion {
    check(condition)
  }
}

/**
 * A function that changes stack traces for throwables thrown within [block] to remove the
 * first [depth] entries, so that the exceptions don't show up as originating from this file
 * when in fact it's a caller that passed bad data or did something wrong.
 */
@JvmName("popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined")
inline fun <T> popStackForAssertion(
  depth: Int = 1,
  block: () -> T
): T {
  try {
    return block()
  } catch (throwable: Throwable) {
    // Because this function is inlined, the throw happens in the helper's own frame, so dropping
    // one frame leaves that helper's caller on top. The same throwable is rethrown after being
    // changed.
    throwable.stackTrace = throwable.stackTrace.drop(depth).toTypedArray()
    throw throwable
  }
}

/**
 * Throws an [IllegalStateException] like [check] except that, if it is thrown, a fake
 * stack frame derived from [stackTraceKey] is added on top of its stack trace.
 */
fun checkWithKey(
  value: Boolean,
  stackTraceKey: Any,
  lazyMessage: () -> Any = { "Precondition violated" },
) {
  if (!value) {
    // The message is built only when the check fails.
    val message = lazyMessage()
    throw IllegalStateException(message.toString()).withKey(stackTraceKey)
  }
}

/**
 * Throws an [IllegalStateException] like [checkNotNull] except that, if it is thrown, a fake
 * stack frame derived from [stackTraceKey] is added on top of its stack trace.
 */
fun <T : Any> checkNotNullWithKey(
  value: T?,
  stackTraceKey: Any,
  lazyMessage: () -> Any = { "Required value was null." }
): T {
  if (value == null) {
    val message = lazyMessage()
    throw IllegalStateException(message.toString()).withKey(stackTraceKey)
  }
  return value
}

fun <T : Throwable> T.withKey(stackTraceKey: Any): T {
  // Throws if the stack trace is empty. The fake frame keeps the real top's class name, takes its
  // file name from the key's string and its line number from the key's hash.
  val realTop = stackTrace[0]
  // Prepend a fake frame whose file name and line number come from the key.
  val fakeTop = StackTraceElement(
    realTop.className,
    "fakeMethodForCrashGrouping",
    stackTraceKey.toString(),
    stackTraceKey.hashCode()
  )
  stackTrace = stackTrace.toMutableList().apply { add(0, fakeTop) }.toTypedArray()
  return this
}
