/*
 * Composable that returns previewCustomIcon as a Painter and supplies the icon for
 * MarketIconDropdownButtonIconObjectLambda's painter lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCustomIcon

internal object MarketIconDropdownButtonIconObjectLambdaIcon {
  @JvmStatic
  @Composable
  operator fun invoke(): Painter = previewCustomIcon
}
