/*
 * Mutable property reference bound to one receiver for NohoRow's action; get and set both cast
 * that receiver to NohoRow.
 */
package com.squareup.noho

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class NohoRowActionProperty6(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    NohoRow::class.java,
    "action",
    "getAction()Lcom/squareup/noho/NohoRow\$Action;",
    0
) {
  override fun get(): Any? {
    return (receiver as NohoRow).action
  }

  /**
   * Null clears action; a non-null value that is not a NohoRow.Action throws.
   */
  override fun set(value: Any?) {
    (receiver as NohoRow).action = value as NohoRow.Action?
  }
}
