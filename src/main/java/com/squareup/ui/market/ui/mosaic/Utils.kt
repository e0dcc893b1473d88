/*
 * Infix or yields the receiver, else defaultValue, which must then be non-null.
 */
@file:JvmName("UtilsKt")

package com.squareup.ui.market.ui.mosaic

internal infix fun <T> T?.or(defaultValue: T): T {
  return this ?: defaultValue!!
}
