package com.squareup.ui.mosaic.core

/** A container for a value that calls [onChanged] whenever it is set. */
public class ValueCarrier<T>(newValue: T, onChanged: (T) -> Unit = {}) {
  private var valueInternal = newValue

  public var onChanged: (T) -> Unit = onChanged

  public var value: T
    get() = valueInternal
    set(value) {
      // The value is stored before onChanged runs, and the callback fires on every set, even if
      // unchanged.
      valueInternal = value
      onChanged.invoke(value)
    }
}

/** A [ValueCarrier] holding [value], with no change listener yet. */
public fun <T> valueCarrierOf(value: T): ValueCarrier<T> = ValueCarrier(value)
