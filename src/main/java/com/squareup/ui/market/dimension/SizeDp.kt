package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Returns [SizeDp] based on [Size]
 */
@Composable
public fun Size.toSizeDp(): SizeDp {
  // Pixel values are turned into dp with the screen density of the current composition.
  val density = LocalDensity.current
  return with(density) { SizeDp(width.toDp(), height.toDp()) }
}

/** A width and a height in dp. */
public data class SizeDp(val width: Dp, val height: Dp)
