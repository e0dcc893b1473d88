package com.squareup.ui.market.components

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.math.MathUtils
import kotlin.ranges.ClosedFloatingPointRange

/**
 * A wrapper class for managing slider state, tracking the target value during interactions and the committed
 * values after operations.
 *
 * @property target The current target value.
 * @property committed The last committed value.
 * @property customValueRange Range of values for the slider.
 */
class MarketSliderState(
  initialValue: Float,
  private val customValueRange: ClosedFloatingPointRange<Float>,
) {
  /**
   * Supports setting and retrieving the current target value.
   */
  val target: SliderValue = SliderValue(initialValue, customValueRange)

  /**
   * Returns the most recent committed value, representing the result of the last completed operation.
   */
  val committed: SliderValue = SliderValue(initialValue, customValueRange)

  /**
   * With a 0..1 range, value and fraction are the same number.
   */
  constructor(initialValue: UnitFraction) : this(initialValue = initialValue(), customValueRange = 0f..1f)

  /**
   * A wrapper to maintain a Float state for a slider value and its fraction representation.
   *
   * @property range Range of values for the slider.
   */
  class SliderValue(
    initialValue: Float,
    val range: ClosedFloatingPointRange<Float>,
  ) {
    /**
     * Fraction value of the state.
     */
    var fraction: Float by mutableFloatStateOf(
      MathUtils.scaleToFraction(
        initialValue,
        range.start,
        range.endInclusive
      )
    )
      // The fraction is the single stored state: value is always derived from it, and it changes
      // only through setValue or setFraction.
      private set

    /**
     * Derived value of the state.
     */
    val value: Float by derivedStateOf {
      // For example, range 10..20 with fraction 0.25 gives (20 - 10) * 0.25 + 10 = 12.5.
      fractionToValue(fraction, range)
    }

    /**
     * Sets the fraction computed from the given value.
     */
    fun setValue(value: Float) {
      fraction = valueToFraction(value, range)
    }

    fun setFraction(unitFraction: UnitFraction) {
      // The fraction is stored as given, so any range limits come only from UnitFraction.
      fraction = unitFraction.value
    }
  }

  companion object {
    /**
     * Maps the pointer's x position between the two bounds onto a 0..1 fraction.
     */
    private fun offsetToFractionValue(
      offset: Float,
      minOffsetBound: Float,
      maxOffsetBound: Float,
    ) = MathUtils.scaleBetweenRange(
      source = offset,
      sMin = minOffsetBound,
      sMax = maxOffsetBound,
      tMin = 0f,
      tMax = 1f
    )

    internal fun fractionToValue(
      fractionValue: Float,
      customValueRange: ClosedFloatingPointRange<Float>,
    ): Float = (customValueRange.endInclusive - customValueRange.start) * fractionValue + customValueRange.start

    fun valueToFraction(
      value: Float,
      customValueRange: ClosedFloatingPointRange<Float>,
    ): Float = MathUtils.scaleBetweenRange(
      source = value,
      sMin = customValueRange.start,
      sMax = customValueRange.endInclusive,
      tMin = 0f,
      tMax = 1f
    )
  }

  /**
   * Sets the target value based on a given value, and attempts to commit this change.
   *
   * @param newValue The new value to set for the target.
   * @return `true` if the new value was committed, `false` otherwise.
   */
  fun commitTo(newValue: Float): Boolean {
    // The target always takes the new value, even when the commit is skipped because nothing
    // changed.
    target.setValue(newValue)
    return commit()
  }

  /**
   * Sets the target value based on a given fraction, and attempts to commit this change.
   *
   * @param newFraction The new fraction value to set for the target.
   * @return `true` if the new value was committed, `false` otherwise.
   */
  fun commitToFraction(newFraction: UnitFraction): Boolean {
    target.setFraction(newFraction)
    return commit()
  }

  /**
   * Commits the target value if the value is different from the last committed.
   *
   * @return `true` if the value was committed, `false` if the value was the same as the last committed.
   */
  fun commit(): Boolean {
    // This compares the derived Float values exactly, so any difference at all, however small,
    // counts as a change.
    if (committed.value == target.value) {
      return false
    }

    // Sets the fraction, from which the committed value is derived.
    committed.setValue(target.value)

    return true
  }

  /**
   * Sets the target value based on a given offset.
   *
   * @param offset The x value for the offset used in calculating the fraction.
   * @param minOffset The minimum offset boundary for range calculation.
   * @param maxOffset The maximum offset boundary for range calculation.
   */
  fun setTargetFromOffset(
    offset: Offset,
    minOffset: Float,
    maxOffset: Float
  ) {
    // Only the x coordinate matters here; the y coordinate of the offset is ignored.
    target.setFraction(
      unitFraction = UnitFraction(
        offsetToFractionValue(
          offset = offset.x,
          minOffsetBound = minOffset,
          maxOffsetBound = maxOffset
        )
      )
    )
  }
}
