/*
 * Implementers read Secret values through exposed; exposedAndZeroize returns an Int secret and
 * then sets it to zero.
 */
package com.squareup.util

interface SecretReader {
  fun <T> Secret<T>.exposed(): T = value
  fun Secret<Int>.exposedAndZeroize(): Int {
    val secretValue = value
    this.value = 0
    return secretValue
  }
}
