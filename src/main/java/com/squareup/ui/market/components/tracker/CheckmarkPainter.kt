/*
 * Supplies a composable lambda that resolves the check icon from MarketIcons into a Painter each
 * time it is invoked.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

private val CheckmarkPainter: @Composable () -> Painter = { MarketIcons.check.painter() }
