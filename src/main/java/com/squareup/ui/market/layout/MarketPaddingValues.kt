/*
 * Computes Compose padding from Market spacing tokens. Each side returns its own override when
 * specified. Otherwise it falls back to the FourDimenModel's value converted with density and
 * resources, or 0.dp if the model has none. The start and end overrides map to left and right by
 * layout direction.
 */
package com.squareup.ui.market.layout

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.LayoutDirection.Ltr
import androidx.compose.ui.unit.LayoutDirection.Rtl
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A padding calculator using Market Spacing tokens, with optional overrides for each
 * direction.
 */
internal data class MarketPaddingValues(
  private val fourDimenModel: FourDimenModel,
  private val density: Density,
  private val resources: Resources,
  private val startOverride: Dp,
  private val topOverride: Dp,
  private val endOverride: Dp,
  private val bottomOverride: Dp
) : PaddingValues {
  /**
   * Runs once at construction, so the override checks happen before any padding is calculated.
   */
  init {
    validateOverrides(startOverride, topOverride, endOverride, bottomOverride)
  }

  override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
    when (layoutDirection) {
      // Left is the start side in Ltr and the end side in Rtl; so in Rtl with endOverride = 8.dp,
      // the left padding is 8.dp.
      Ltr -> startOverride
      Rtl -> endOverride
    }.let { value ->
      if (value.isSpecified) value else {
        // An unspecified override (Dp.Unspecified) falls back to the model's left for this
        // direction; a null model value yields 0.dp.
        fourDimenModel.left(isRightToLeft = layoutDirection == Rtl)
          ?.toComposeDp(density, resources) ?: 0.dp
      }
    }

  override fun calculateTopPadding() =
    if (topOverride.isSpecified) {
      topOverride
    } else {
      // Top and bottom do not depend on layout direction, so no start/end mapping is needed.
      fourDimenModel.top?.toComposeDp(density, resources) ?: 0.dp
    }

  override fun calculateRightPadding(layoutDirection: LayoutDirection) =
    when (layoutDirection) {
      Ltr -> endOverride
      // Mirrors calculateLeftPadding: the right side is start in Rtl and end in Ltr.
      Rtl -> startOverride
    }.let { value ->
      if (value.isSpecified) value else {
        fourDimenModel.right(isRightToLeft = layoutDirection == Rtl)
          ?.toComposeDp(density, resources) ?: 0.dp
      }
    }

  override fun calculateBottomPadding() =
    if (bottomOverride.isSpecified) {
      bottomOverride
    } else {
      fourDimenModel.bottom?.toComposeDp(density, resources) ?: 0.dp
    }

  /**
   * Leaves out density and resources, so only the model and the overrides appear.
   */
  override fun toString(): String =
    "MarketPaddingValues(" +
      "fourDimenModel=$fourDimenModel, " +
      "startOverride=$startOverride, " +
      "topOverride=$topOverride, " +
      "endOverride=$endOverride, " +
      "bottomOverride=$bottomOverride" +
      ")"
}
