/*
 * Returns previewCheckedIcon as the painter for the trailing-icon preview button's icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCheckedIcon

internal val MarketButtonTrailingIconLambdaPainter: @Composable () -> Painter = {
      previewCheckedIcon
}
