package com.squareup.ui.market.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Painter for the scan icon.
 */
internal val ScanIconPainter: @Composable () -> Painter = { MarketIcons.scan() }
