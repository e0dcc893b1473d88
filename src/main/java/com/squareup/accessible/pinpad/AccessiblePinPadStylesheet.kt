/*
 * Defines the styles that the accessible PIN pad's composables read, and the theme that supplies
 * them. The stylesheet looks up the Market stylesheet from its slicing context once, when it is
 * constructed. It derives most of its values from that stylesheet lazily, so each one is resolved
 * on its first read and then kept. The border width and the icon size are fixed dp values instead.
 * The theme is made by MarketTheme.create from the stylesheet's class, under the id
 * "AccessiblePinPad".
 */
package com.squareup.accessible.pinpad

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.iconButtonStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.screenContentStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * Styles of the accessible PIN pad's screens (always shown in dark mode): large type and buttons,
 * and a thick high-contrast border around the selected item. Every value comes from the Market
 * stylesheet of the slicing context.
 */
internal class AccessiblePinPadStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /**
   * Looked up once, at construction, so every lazy value below reads the same Market stylesheet;
   * the slicing context itself is not kept as a property.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  val backgroundColor: MarketColor by lazy { marketStylesheet.colors.surface5 }

  /** The selected item's border: the strongest text color, so it stands out on the background. */
  val selectedComponentBorderColor: MarketColor by lazy { marketStylesheet.colors.text10 }
  /**
   * A fixed width rather than a spacing token, so the border's thickness does not follow the
   * Market stylesheet.
   */
  val selectedItemBorderWidth: Dp = 4.dp
  /**
   * Radius and padding read the same spacing100 token, so they are always the same size.
   */
  val selectedItemBorderRadius: DimenModel by lazy { marketStylesheet.spacings.spacing100 }
  val selectedItemBorderPadding: DimenModel by lazy { marketStylesheet.spacings.spacing100 }

  /**
   * Uses the same spacing400 step as pinPadHeaderWidePadding.
   */
  val verticalContentPadding: DimenModel by lazy { marketStylesheet.spacings.spacing400 }
  val menuContentStyle: MarketScreenContentStyle by lazy { marketStylesheet.screenContentStyle() }
  /**
   * Menu and instruction labels both use HEADING_20, but they are separate values, each resolved
   * on its own first read.
   */
  val menuLabelStyle: MarketLabelStyle by lazy { marketStylesheet.labelStyle(MarketLabelType.HEADING_20) }
  val instructionLabelStyle: MarketLabelStyle by lazy {
    marketStylesheet.labelStyle(MarketLabelType.HEADING_20)
  }
  /**
   * The primary and secondary button styles differ only in rank; both are LARGE.
   */
  val primaryButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.PRIMARY)
  }
  val secondaryButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.SECONDARY)
  }

  // The keypad's header row: exit, the PIN stars, and the accessibility button.
  val pinPadHeaderNarrowPadding: DimenModel by lazy { marketStylesheet.spacings.spacing200 }
  val pinPadHeaderWidePadding: DimenModel by lazy { marketStylesheet.spacings.spacing400 }
  /**
   * The exit and accessibility buttons get the same LARGE, TERTIARY icon-button style from two
   * separate lazy values.
   */
  val exitButtonStyle: MarketIconButtonStyle by lazy {
    marketStylesheet.iconButtonStyle(IconButton.Size.LARGE, IconButton.Rank.TERTIARY)
  }
  val accessibilityButtonStyle: MarketIconButtonStyle by lazy {
    marketStylesheet.iconButtonStyle(IconButton.Size.LARGE, IconButton.Rank.TERTIARY)
  }
  /**
   * Fixed at 32 by 32 dp rather than taken from the Market stylesheet.
   */
  val pinPadIconSize: DpSize = DpSize(32.dp, 32.dp)
}

/** The theme that provides [AccessiblePinPadStylesheet] over the Market tokens. */
internal val accessiblePinPadMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  AccessiblePinPadStylesheet,
  > = MarketTheme.create(AccessiblePinPadStylesheet::class, id = "AccessiblePinPad")
