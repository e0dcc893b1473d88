@file:JvmName("ScaleMaxSizeModifierKt")

package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier

/**
 * A modifier that applies a scale factor to the maximum width and/or height constraints of a component.
 *
 * @param widthFraction Fraction to apply to the max width. Defaults to `1.0` (full width).
 * @param heightFraction Fraction to apply to the max height. Defaults to `1.0` (full height).
 * @return A [Modifier] that applies the max size scaling logic.
 */
fun Modifier.scaleMaxSize(
  widthFraction: Float = 1f,
  heightFraction: Float = 1f
): Modifier = this then ScaleMaxSizeModifier(widthFraction, heightFraction)
