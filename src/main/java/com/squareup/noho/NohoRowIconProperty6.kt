/*
 * Mutable property reference bound to one receiver for NohoRow's icon; get and set both cast that
 * receiver to NohoRow.
 */
package com.squareup.noho

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class NohoRowIconProperty6(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    NohoRow::class.java,
    "icon",
    "getIcon()Lcom/squareup/noho/NohoRow\$Icon;",
    0
) {
  override fun get(): Any? {
    return (receiver as NohoRow).icon
  }

  /**
   * Null clears icon; a non-null value that is not a NohoRow.Icon throws.
   */
  override fun set(value: Any?) {
    (receiver as NohoRow).icon = value as NohoRow.Icon?
  }
}
