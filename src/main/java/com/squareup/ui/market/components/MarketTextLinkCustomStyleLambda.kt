/*
 * Shows a text link built from the stylesheet's default link style, with larger italic semi-bold
 * text, preview colors, left alignment and padding; clicking it does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp
import com.squareup.ui.preview.data.preview.previewTextColors

/**
 * Both copy calls start from the default style, so only the named fields change; a line height of
 * 36 over a font size of 24 gives lines one and a half times the text size.
 */
internal val MarketTextLinkCustomStyleLambda: @Composable () -> Unit = {
  val defaultLink = MarketContext.marketStylesheet().textLinkStyle()
  val textStyle = defaultLink.textStyle.copy(
    fontSize = MarketFontSize(24.msp),
    fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold,
    fontStyle = MarketFontStyle.ITALIC,
    lineHeight = MarketLineHeight(36.msp),
  )
  val texLinkStyle = defaultLink.copy(
    textColor = previewTextColors,
    textStyle = textStyle,
    alignment = MarketTextAlignment.Left,
    padding = FourDimenModel.of(12.mdp),
  )
  MarketTextLink(
    onClick = {},
    text = "Text link",
    style = texLinkStyle
  )
}
