/*
 * Holds a value whose toString always prints [REDACTED]; the value can only be read from inside
 * the module.
 */
package com.squareup.util

data class Secret<T> (internal var value: T) {
  override fun toString(): String {
    return "[REDACTED]"
  }
}
