/*
 * Converts a MarketRoundedCornerShape into a Compose RoundedCornerShape by turning each corner's
 * DimenModel into Dp with toComposeDp. The composable overload reads density and resources from
 * the current composition and passes them to the plain overload. Shapes marked by isCircleShape
 * become CircleShape instead. The extension properties map physical left and right corners onto
 * start and end corners for the current layout direction.
 */
package com.squareup.ui.market.dimension

import android.content.res.Resources
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.isCircleShape
import com.squareup.ui.model.resources.DimenModel

/**
 * immediately resolve a [MarketRoundedCornerShape] to a [RoundedCornerShape].
 */
@Composable
fun MarketRoundedCornerShape.toComposeShape(): RoundedCornerShape {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  // Both overloads share this one conversion, so they give the same result for the same density
  // and resources.
  return toComposeShape(density, resources)
}

fun MarketRoundedCornerShape.toComposeShape(
  density: Density,
  resources: Resources
): RoundedCornerShape {
  // A circle shape returns CircleShape and skips the four corner sizes.
  return if (isCircleShape) {
    CircleShape
  } else {
    // Each corner is resolved on its own, so one shape may mix pixel, dp, sp and resource
    // dimensions.
    RoundedCornerShape(
        topStart = topStart.toComposeDp(density, resources),
        topEnd = topEnd.toComposeDp(density, resources),
        bottomEnd = bottomEnd.toComposeDp(density, resources),
        bottomStart = bottomStart.toComposeDp(density, resources),
    )
  }
}

/**
 * Should obtain top left or top right value from MarketRoundedCornerSHape, since we only have properties for
 * topStart and topEnd. For Layout Direction LTR topStart is same as topLeft
 */
val MarketRoundedCornerShape.topLeft: DimenModel
  /**
   * In Rtl the start edge is on the right, so the top-left corner is topEnd; in Ltr it is
   * topStart.
   */
  @Composable get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) topEnd else topStart

val MarketRoundedCornerShape.topRight: DimenModel
  @Composable get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) topStart else topEnd

val MarketRoundedCornerShape.bottomLeft: DimenModel
  @Composable get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) bottomEnd else bottomStart

/**
 * The bottom corners follow the same swap: in Rtl, bottom-right is bottomStart.
 */
val MarketRoundedCornerShape.bottomRight: DimenModel
  @Composable get() = if (LocalLayoutDirection.current == LayoutDirection.Rtl) bottomStart else bottomEnd
