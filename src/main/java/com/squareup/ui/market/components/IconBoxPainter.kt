package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon

/**
 * Provides the icon painter of an [Accessory.IconBox].
 */
internal fun iconBoxPainter(icon: MarketIcon): @Composable () -> Painter = { painter(icon) }
