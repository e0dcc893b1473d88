package com.squareup.util

/** Holds a secret [value] whose [toString] never shows it, so it can't end up in logs. */
class Redacted<out T>(val value: T) {
  /** The secret itself, for the one place that must send it. */
  fun exposed(): T = value

  override fun equals(other: Any?): Boolean = other is Redacted<*> && other.value == value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "REDACTED"
}

/** Wraps [value] so that it prints as REDACTED. */
fun <T> redacted(value: T): Redacted<T> = Redacted(value)

/** Wraps this value so that it prints as REDACTED. */
@JvmName("redactedValue")
fun <T> T.redacted(): Redacted<T> = Redacted(this)
