package com.squareup.ui.market.components

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Computing a [Paragraph] to measure line height is expensive, so this class caches the value of
 * the line height measurement between calls whenever the style inputs are unchanged. Whenever the
 * style inputs do change, a fresh calculation of line height is done.
 */
internal class MemoizedLineHeightCalculator {
  /**
   * The most recent line height calculation result. The value is valid if the associated set of
   * input styling parameters is the same as [lastInputs].
   */
  private var lastCalculatedValue: Int? = null

  /**
   * The styling parameters used for the most recent [lastCalculatedValue] computation. These are
   * initialized to a constant empty value as a placeholder, but the actual value is overwritten the
   * first [getLineHeight] call.
   */
  private var lastInputs = persistentListOf<Any>()

  /**
   * Computes the line height in pixels that a [Paragraph] defined by the style parameters should
   * have.
   *
   * This wraps a call to [computeSizeForDefaultText] and caches the result if the input
   * style parameters match a previous.
   *
   * @param textStyle Style of the measured text.
   * @param layoutDirection Layout direction used to resolve the style defaults.
   * @param density Density used for the measurement.
   * @param resolver Font family resolver used for the measurement.
   * @param text Text to measure.
   * @param maxLines Maximum number of lines of the measured text.
   */
  fun getLineHeight(
    textStyle: TextStyle,
    layoutDirection: LayoutDirection,
    density: Density,
    resolver: FontFamily.Resolver,
    text: String,
    maxLines: Int
  ): Int {
    // Parameters are compared element by element with equals, so any input that is not equal to
    // the previous one, such as a new Density, forces a fresh measurement.
    val currentInputs = persistentListOf(
      textStyle,
      layoutDirection,
      density,
      resolver,
      text,
      maxLines
    )

    // On the first call lastInputs is empty and never equals the six-element list, so a value is
    // always computed before it is read.
    if (currentInputs != lastInputs) {
      // Parameters have updated since the last call, so we can't trust that our last calculated
      // value is still accurate.

      lastInputs = currentInputs

      lastCalculatedValue = computeSizeForDefaultText(
          style = resolveDefaults(textStyle, layoutDirection),
          maxLines = maxLines,
          density = density,
          fontFamilyResolver = resolver,
          text = text
      ).height
    }

    // Safe to assert because the branch above always runs on the first call.
    return lastCalculatedValue!!
  }

  /** Measures the text laid out with unbounded constraints, no ellipsis and the given max lines. */
  private fun computeSizeForDefaultText(
    style: TextStyle,
    maxLines: Int,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    text: String,
  ): IntSize {
    // Constraints() gives unbounded width, so lines break only at explicit newlines, and maxLines
    // caps how many count toward the height.
    val paragraph = Paragraph(
      text = text,
      style = style,
      constraints = Constraints(),
      density = density,
      fontFamilyResolver = fontFamilyResolver,
      spanStyles = emptyList(),
      placeholders = emptyList(),
      maxLines = maxLines,
      ellipsis = false,
    )

    return IntSize(
        width = paragraph.minIntrinsicWidth.toIntPx(),
        height = paragraph.height.toIntPx()
    )
  }

  /**
   * Rounds fractional pixels up so the text is never clipped; for example, 18.2f becomes 19.
   */
  private fun Float.toIntPx(): Int = ceil(x = this).roundToInt()
}
