package com.squareup.ui.market.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeShape

/**
 * Clips the content to the shape of [style], so that a ripple or a child drawn past the rounded
 * corners stays inside the background. Without a style this modifier is returned as it is.
 */
@Composable
fun Modifier.maybeClipToRectangleStyle(style: RectangleStyle?): Modifier =
  if (style == null) this else clip(style.shape.toComposeShape())
