/*
 * Composable lambda that yields the previewCustomIcon painter, reading it each time it is invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCustomIcon

internal val ComposableSingletonsMarketButtonKt6_1_2: @Composable () -> Painter = {
      previewCustomIcon
}
