package com.squareup.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * Generates a [SpanStyle] that can be used to style text content representing a link, typically
 * based on a [MarketLabelStyle] defined in one of your stylesheets. The resulting style is single-
 * colored, medium-weight, and underlined, and formats relative to the provided label style.
 */
@Composable fun MarketLabelStyle.toLinkSpanStyle(): SpanStyle = copy(
  textColor = MarketStateColors(MarketContext.marketStylesheet().colors.emphasisText)
)
    .toComposeTextStyle()
    .toSpanStyle()
    .copy(fontWeight = FontWeight.Medium, textDecoration = TextDecoration.Underline)

/**
 * Generates a [SpanStyle] that can be used to style text content representing a link, typically
 * based on a [MarketTextStyle] defined in one of your stylesheets. The resulting style is single-
 * colored, medium-weight, and underlined, and formats relative to the provided text style.
 */
@Composable fun MarketTextStyle.toLinkSpanStyle(): SpanStyle = toComposeTextStyle(
  color = MarketContext.marketStylesheet().colors.emphasisText.toComposeColor()
)
    .toSpanStyle()
    .copy(fontWeight = FontWeight.Medium, textDecoration = TextDecoration.Underline)
