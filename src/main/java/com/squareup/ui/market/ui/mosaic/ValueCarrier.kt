package com.squareup.ui.market.ui.mosaic

/**
 * A mutable value holder: every time [value] is set, [onChanged] is invoked with the new value.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
public class ValueCarrier<T>(
  newValue: T,
  public var onChanged: (T) -> Unit = {}
) {
  // The constructor value does not trigger onChanged. Every later set does, even with an equal
  // value.
  public var value: T = newValue
    set(value) {
      // The field is assigned first so onChanged reading value sees the new one.
      field = value
      onChanged(value)
    }
}
