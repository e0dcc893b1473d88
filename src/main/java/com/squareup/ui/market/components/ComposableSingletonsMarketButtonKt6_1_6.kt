/*
 * Composable lambda returning previewCustomIcon as a Painter; the property is read on every call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCustomIcon

internal val ComposableSingletonsMarketButtonKt6_1_6: @Composable () -> Painter = {
      previewCustomIcon
}
