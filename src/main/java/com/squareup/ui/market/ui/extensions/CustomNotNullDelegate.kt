package com.squareup.ui.market.ui.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that completely does the job of generic notNull delegate,
 * but without "throwIfNotInitialized" function
 * @param onChanged is called with old and new values if they differ
 */
class CustomNotNullDelegate<T, V>(
    val onChanged: (V?, V) -> Unit
) : ReadWriteProperty<T, V> {

  private var value: V? = null

  /**
   * Reading before the first assignment throws NullPointerException.
   */
  override fun getValue(thisRef: T, property: KProperty<*>): V = value!!

  override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
    // Setting an equal value is a no-op; on the first set, old is null.
    if (this.value != value) {
      val old = this.value
      this.value = value
      onChanged(old, value)
    }
  }
}
