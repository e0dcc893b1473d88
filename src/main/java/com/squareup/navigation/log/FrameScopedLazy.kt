package com.squareup.navigation.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import papa.Choreographers

/**
 * Holds one value per rendered frame. The first read after a reset builds it and schedules the
 * reset.
 */
class FrameScopedLazy<T>(
  val provider: () -> T,
  val onFrameComplete: () -> Unit
) : ReadOnlyProperty<Any?, T> {
  private var valueOrNull: T? = null

  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): T {
    // A null result is never cached, so each read calls provider again and posts another frame
    // callback.
    if (valueOrNull != null) return (@Suppress("UNCHECKED_CAST") (valueOrNull as T))
    return provider().also { newValue ->
      // cache the value until the current frame has been rendered
      valueOrNull = newValue
      Choreographers.postOnFrameRendered {
        // reset all underlying events that have occurred over the course of this frame
        onFrameComplete()
        // reset valueOrNull to the initial state, ready for more invocations.
        valueOrNull = null
      }
    }
  }
}
