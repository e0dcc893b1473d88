package com.squareup.util

/** Holds a secret [value] whose [toString] never shows it, so it can't end up in logs. */
class Redacted<out T>(val value: T) {
  override fun equals(other: Any?): Boolean = other is Redacted<*> && other.value == value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "REDACTED"
}

/** Wraps [value] so that it prints as REDACTED. */
fun <T> redacted(value: T): Redacted<T> = Redacted(value)
