/*
 * Converts a FourDimenModel into Compose PaddingValues, with optional per-side Dp overrides where
 * Dp.Unspecified means "no override". The composable overloads read density and resources from the
 * current composition and pass them to the plain overload, which builds a MarketPaddingValues.
 * Separately, override wraps any PaddingValues so that each specified side replaces the matching
 * side of the source, and validateOverrides rejects negative overrides when the wrapper is built.
 */
package com.squareup.ui.market.layout

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Every side is left unspecified here, so none of the model's sides is overridden.
 */
@Composable
fun FourDimenModel.asComposePaddingValues(): PaddingValues =
  asComposePaddingValues(start = Dp.Unspecified)

@Deprecated(
  "Use asComposePaddingValues.",
  ReplaceWith("asComposePaddingValues()", "com.squareup.ui.market.layout.asComposePaddingValues")
)
@Composable
fun FourDimenModel.toComposePaddingValues(): PaddingValues = asComposePaddingValues()

@Composable
fun FourDimenModel.asComposePaddingValues(
  start: Dp = Dp.Unspecified,
  top: Dp = Dp.Unspecified,
  end: Dp = Dp.Unspecified,
  bottom: Dp = Dp.Unspecified
): PaddingValues {
  // Reading density and resources here ties the result to the current composition; callers outside
  // composition can use the overload below, which takes both explicitly.
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  return asComposePaddingValues(
    density = density,
    resources = resources,
    start = start,
    top = top,
    end = end,
    bottom = bottom
  )
}

/**
 * The overrides are handed to MarketPaddingValues as they are.
 */
fun FourDimenModel.asComposePaddingValues(
  density: Density,
  resources: Resources,
  start: Dp = Dp.Unspecified,
  top: Dp = Dp.Unspecified,
  end: Dp = Dp.Unspecified,
  bottom: Dp = Dp.Unspecified
): PaddingValues =
  MarketPaddingValues(this, density, resources, start, top, end, bottom)

/**
 * Each override must be unspecified or non-negative; otherwise validateOverrides throws
 * IllegalArgumentException when the wrapper is created.
 */
fun PaddingValues.override(
  start: Dp = Dp.Unspecified,
  top: Dp = Dp.Unspecified,
  end: Dp = Dp.Unspecified,
  bottom: Dp = Dp.Unspecified,
) : PaddingValues = OverridePaddingValues(
  source = this,
  start = start,
  top = top,
  end = end,
  bottom = bottom
)

/**
 * Uses each specified side in place of the matching side of [source]; unspecified sides fall back
 * to [source].
 */
private data class OverridePaddingValues(
  private val source: PaddingValues,
  private val start: Dp,
  private val top: Dp,
  private val end: Dp,
  private val bottom: Dp
) : PaddingValues {
  init {
    validateOverrides(start, top, end, bottom)
  }

  // Logical sides are mapped to physical ones by direction: in Rtl the left padding comes from
  // end, so end = 8.dp gives a left padding of 8.dp in Rtl, while in Ltr it gives the right
  // padding.
  override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
    when (layoutDirection) {
      LayoutDirection.Ltr -> start
      LayoutDirection.Rtl -> end
    }.ifSpecifiedOr { source.calculateLeftPadding(layoutDirection) }

  override fun calculateTopPadding(): Dp = top.ifSpecifiedOr { source.calculateTopPadding() }

  override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
    when (layoutDirection) {
      LayoutDirection.Ltr -> end
      LayoutDirection.Rtl -> start
    }.ifSpecifiedOr { source.calculateRightPadding(layoutDirection) }

  override fun calculateBottomPadding(): Dp = bottom.ifSpecifiedOr { source.calculateBottomPadding() }

}

/**
 * Each side passes if it is unspecified or at least zero, so 0.dp is allowed; a side of -1.dp
 * fails its require and throws IllegalArgumentException with that side's message.
 */
internal fun validateOverrides(start: Dp, top: Dp, end: Dp, bottom: Dp) {
  require(start.isUnspecified || start.value >= 0f) {
    "Start padding must be non-negative"
  }

  require(top.isUnspecified || top.value >= 0f) {
    "Top padding must be non-negative"
  }

  require(end.isUnspecified || end.value >= 0f) {
    "End padding must be non-negative"
  }

  require(bottom.isUnspecified || bottom.value >= 0f) {
    "Bottom padding must be non-negative"
  }
}

/**
 * The fallback lambda runs only for an unspecified Dp, so the source is queried just for sides
 * that have no override.
 */
private inline fun Dp.ifSpecifiedOr(value: () -> Dp): Dp =
  if (isSpecified) this else value()
