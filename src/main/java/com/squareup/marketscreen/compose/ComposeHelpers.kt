/*
 * Overloads of Compose layout modifiers and Arrangement.spacedBy that accept the design system's
 * DimenModel, FourDimenModel, MarketSize and MarketColor values. Each converts its value to a
 * Compose Dp, PaddingValues or Color and then hands it to the standard Compose function of the
 * same name. Every overload is marked @Composable, so it can only be called during composition.
 */
package com.squareup.marketscreen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

@Composable
fun Arrangement.spacedBy(dp: DimenModel): Arrangement.HorizontalOrVertical =
  this.spacedBy(dp.toComposeDp())

/**
 * Both sides default to zero, so passing only horizontal pads just the left and right edges.
 * Passing DimenModel arguments selects this overload over the Dp one.
 */
@Composable
fun Modifier.padding(
  horizontal: DimenModel = 0.mdp,
  vertical: DimenModel = 0.mdp
): Modifier =
  padding(
    horizontal = horizontal.toComposeDp(),
    vertical = vertical.toComposeDp()
  )

@Composable
fun Modifier.padding(all: DimenModel): Modifier =
  this.padding(all.toComposeDp())

/**
 * FourDimenModel holds a separate value for each edge, so it becomes PaddingValues rather than a
 * single Dp.
 */
@Composable
fun Modifier.padding(
  all: FourDimenModel
): Modifier = this.padding(all.asComposePaddingValues())

@Composable
fun Modifier.height(height: DimenModel): Modifier =
  this.height(height.toComposeDp())

@Composable
fun Modifier.width(width: DimenModel): Modifier =
  this.width(width.toComposeDp())

/**
 * Width and height are converted separately, so a MarketSize that is not square keeps its own
 * proportions.
 */
@Composable
fun Modifier.size(size: MarketSize): Modifier =
  this.size(width = size.width.toComposeDp(), height = size.height.toComposeDp())

/**
 * The shape defaults to RectangleShape, the same default the plain Compose background uses.
 */
@Composable
fun Modifier.background(
  color: MarketColor,
  shape: Shape = RectangleShape
): Modifier = this.background(color.toComposeColor(), shape)
