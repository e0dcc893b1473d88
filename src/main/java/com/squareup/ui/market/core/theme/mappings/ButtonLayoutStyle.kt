package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.model.resources.mdp

import com.squareup.ui.market.core.dimension.identical

import androidx.compose.ui.unit.Dp

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.model.resources.DimenModel

/**
 * The layout of a button: its least height, its least width as a multiple of that height, its
 * padding and the space between its icon and label.
 */
data class ButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidthToHeight: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,
  val contentSpacing: DimenModel,
  /** Whether content keeps its size when it and the paddings don't fit, the paddings giving way. */
  val preferContentToPadding: Boolean = false,
) {
  /**
   * A layout with only its paddings given in dp (previews): no minimum height, width ratio
   * [identical], no content spacing.
   */
  constructor(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
  ) : this(0.mdp, identical, verticalPadding.value.mdp, horizontalPadding.value.mdp, 0.mdp)

  /** The minimum width as a multiple of the height. */
  val scale: MarketScale get() = minWidthToHeight

  /** Copy that names the width ratio [scale]. */
  fun copy(
    scale: MarketScale,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
  ): ButtonLayoutStyle = copy(minWidthToHeight = scale)
}

/** A layout whose width ratio is named [minWidthToHeightRatio], as the button mapping names it. */
@JvmName("buttonLayoutStyleWithRatio")
fun ButtonLayoutStyle(
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
  minHeight: DimenModel,
  minWidthToHeightRatio: MarketScale,
  verticalPadding: DimenModel,
  horizontalPadding: DimenModel,
  contentSpacing: DimenModel,
): ButtonLayoutStyle =
  ButtonLayoutStyle(
    minHeight = minHeight,
    minWidthToHeight = minWidthToHeightRatio,
    verticalPadding = verticalPadding,
    horizontalPadding = horizontalPadding,
    contentSpacing = contentSpacing,
  )

/**
 * A layout named the way the toast's buttons name it: a least width ([minWidthDimen]) stands in
 * for the vertical padding, which such buttons don't have.
 */
@JvmName("buttonLayoutStyleOfDimens")
fun ButtonLayoutStyle(
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") alias: Unit = Unit,
  minHeightDimen: DimenModel,
  scale: MarketScale,
  iconSpacingDimen: DimenModel,
  minWidthDimen: DimenModel,
  horizontalPaddingDimen: DimenModel,
): ButtonLayoutStyle = ButtonLayoutStyle(
  minHeight = minHeightDimen,
  minWidthToHeight = scale,
  verticalPadding = minWidthDimen,
  horizontalPadding = horizontalPaddingDimen,
  contentSpacing = iconSpacingDimen
)
