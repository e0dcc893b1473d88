/*
 * Renders one MarketTag with a hand-built MarketTagStyle instead of the stylesheet default. The
 * style starts from the stylesheet's default tag text style and overrides its font. It then
 * supplies the shared preview color sets and fixed dimensions by position.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp
import com.squareup.ui.preview.data.preview.previewBackgroundColors
import com.squareup.ui.preview.data.preview.previewBorderColors
import com.squareup.ui.preview.data.preview.previewIconColors
import com.squareup.ui.preview.data.preview.previewTextColors

/**
 * MarketTagStyle takes its arguments by position, so their order must match its constructor.
 * Several of them share a type, so swapping two FixedDimen values would compile and quietly change
 * which dimension each one sets. The text style keeps every default field except the four it
 * overrides; its 48 msp line height is 1.5 times the 32 msp font size.
 */
internal val MarketTagCustomStyleLambda: @Composable () -> Unit =  {

    val defaultTagStyle: MarketTagStyle = MarketContext.marketStylesheet().tagStyle()
    val style: MarketTagStyle = MarketTagStyle(



        defaultTagStyle.textStyle.copy(
            fontSize = MarketFontSize(32.msp),
            fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold,
            fontStyle = MarketFontStyle.ITALIC,
            lineHeight = MarketLineHeight(48.msp),
        ),
        previewTextColors,
        previewIconColors,
        previewBorderColors,
        previewBackgroundColors,

        FixedDimen(6, FixedDimen.Unit.DP),
        FixedDimen(18, FixedDimen.Unit.DP),

        FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
        FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
        FixedDimen(16, FixedDimen.Unit.DP),
        FixedDimen(16, FixedDimen.Unit.DP),
    )


    MarketTag(
        text = "Tag",
        onClick = {},
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon,
        style = style
    )
}
