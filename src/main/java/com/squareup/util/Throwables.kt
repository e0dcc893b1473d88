package com.squareup.util

import kotlin.reflect.KClass

/**
 * You should almost always throw the result of this method, so that the type checker knows the
 * code stops execution. [RuntimeException]s and [Error]s are rethrown as they are; any other
 * throwable is wrapped in a [RuntimeException] and returned:
 *
 * ```
 * try {
 *   someMethodThatThrowsCheckedException();
 * } catch (IOException e) {
 *   throw propagate(e);
 * }
 * ```
 */
public fun propagate(throwable: Throwable): RuntimeException = when (throwable) {
  is RuntimeException -> throw throwable
  is Error -> throw throwable
  else -> RuntimeException(throwable)
}

/**
 * Returns the last throwable in the cause chain ([Throwable.getCause]) of this throwable.
 * The walk stops at an [InformativeThrowableCause] or where the chain loops back on itself.
 * If there is no cause, this `Throwable` is returned; a null receiver gives null.
 */
public val Throwable?.rootCause: Throwable?
  get() {
    if (this == null) {
      return null
    }

    // Tracks every throwable visited so a cause chain that loops back ends the walk instead of
    // spinning forever.
    val encounteredThrowables = linkedSetOf<Throwable>()

    var result: Throwable = this
    encounteredThrowables.add(result)

    // Stops before stepping to a cause already seen, so for A -> B -> A the result is B.
    while (result.cause != null && result !is InformativeThrowableCause && !encounteredThrowables.contains(
        result.cause
      )
    ) {
      result = result.cause!!
      encounteredThrowables.add(result)
    }

    return result
  }

/**
 * Empty when the receiver is null or the root cause has no message.
 */
public val Throwable?.rootCauseMessage: String
  get() = rootCause?.message ?: ""

public val Throwable?.rootCauseAsExceptionString: String
  get() = rootCause?.toString() ?: ""

/**
 * Traverses Throwable's causality chain to check if target type is anywhere in it.
 */
public fun Throwable.matches(throwableClass: KClass<out Throwable>): Boolean =
  getThrowableOfType(throwableClass.java, this) != null

/**
 * Traverses Throwable's causality chain to check if target type is anywhere in it.
 */
public fun matches(throwableClass: Class<out Throwable>, throwable: Throwable): Boolean =
  getThrowableOfType(throwableClass, throwable) != null

/**
 * Traverses Throwable's causality chain looking for a Throwable of type [T].
 */
public inline fun <reified T : Throwable> Throwable.getMatchingThrowable(): T =
  getMatchingThrowable(T::class.java, this)

/**
 * Traverses Throwable's causality chain looking for a Throwable of target type.
 */
public fun <T : Throwable> getMatchingThrowable(throwableClass: Class<T>, throwable: Throwable): T =
  requireNotNull(getThrowableOfType(throwableClass, throwable)) {
    "$throwable cast to $throwableClass"
  }

@SuppressWarnings("BanJavaLangClass")
@Suppress("UNCHECKED_CAST")
private fun <T : Any> getThrowableOfType(
  throwableClass: Class<T>,
  throwable: Throwable?
): T? {
  var t = throwable
  while (t != null) {
    // isInstance also matches subclasses, and the starting throwable is checked before its causes.
    if (throwableClass.isInstance(t)) {
      return t as T
    }
    t = t.cause
  }
  return null
}

/**
 * Sets the cause of this throwable to a [StacktraceUniqueByMessage] built from its message.
 */
public fun <T : Throwable> T.addCauseWithStacktraceUniqueByMessage(): T {
  // initCause throws IllegalStateException when a cause was already set, including one passed to
  // the constructor.
  initCause(StacktraceUniqueByMessage(message ?: "null"))
  return this
}
