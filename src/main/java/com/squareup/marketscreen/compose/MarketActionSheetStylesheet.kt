/*
 * Builds a stylesheet for action sheets that takes its spacing, label and button styles from the
 * Market stylesheet found through the slicing context. It also builds a theme that registers this
 * stylesheet over the Market tokens. The Market stylesheet is looked up once, when the object is
 * constructed. The spacing, label and two single-button properties are lazy, so each is computed
 * on first read and then reused. The two button methods build a new style on every call.
 */
package com.squareup.marketscreen.compose

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

internal class MarketActionSheetStylesheet(
    override val colorTokens: MarketStyleDictionary.Colors,
    override val dimenTokens: MarketStyleDictionary.Dimensions,
    override val animationTokens: MarketStyleDictionary.Animations,
    override val typographyTokens: MarketStyleDictionary.Typographies,
    slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {
    /**
     * Fetched eagerly in the constructor, so every lazy property and method below reads from the
     * same instance.
     */
    private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

    val contentPadding: DimenModel by lazy { marketStylesheet.spacings.spacing300 }
    val verticalSpacing: DimenModel by lazy { marketStylesheet.spacings.spacing200 }
    val titleStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.HEADING_30) }
    val paragraphStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.PARAGRAPH_20) }

    /**
     * Copies the Market button group style and replaces only the primary and secondary button
     * styles with ones built at the requested size. All other fields keep their Market values.
     */
    fun buttonGroupStyle(size: Button.Size): MarketButtonGroupStyle = marketStylesheet.buttonGroupStyle.copy(
        primaryButton = marketStylesheet.buttonStyle(size, Button.Rank.PRIMARY),
        secondaryButton = marketStylesheet.buttonStyle(size, Button.Rank.SECONDARY),
    )

    /**
     * Holds a single button style, built with the destructive variant and every other buttonStyle
     * parameter at its default.
     */
    val destructiveButtonGroupStyle: MarketButtonStyle by lazy { marketStylesheet.buttonStyle(variant = Button.Variant.DESTRUCTIVE) }

    val tertiaryButtonStyle: MarketButtonStyle by lazy { marketStylesheet.buttonStyle(rank = Button.Rank.TERTIARY) }

    /**
     * Passes size, rank and variant straight to the Market stylesheet. Unlike the lazy properties,
     * nothing here is cached.
     */
    fun buttonStyle(
        size: Button.Size,
        rank: Button.Rank,
        variant: Button.Variant
    ): MarketButtonStyle = marketStylesheet.buttonStyle(size, rank, variant)
}

/** The theme that provides [MarketActionSheetStylesheet], over the Market tokens. */
internal val marketActionSheetTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  MarketActionSheetStylesheet,
  > = MarketTheme.create(MarketActionSheetStylesheet::class)
