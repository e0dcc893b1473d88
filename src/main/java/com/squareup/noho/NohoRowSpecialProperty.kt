/*
 * Property delegate that invalidates its row's constraints after each write.
 */
package com.squareup.noho

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Invalidate [row] constraints whenever this property updates.
 */
internal class NohoRowSpecialProperty<T>(
  initialValue: T,
  private val row: NohoRow
) : ObservableProperty<T>(initialValue) {

  /**
   * Runs after the new value is stored, with no equality check, so writing an unchanged value
   * still invalidates.
   */
  override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
    row.invalidateConstraints()
  }
}
