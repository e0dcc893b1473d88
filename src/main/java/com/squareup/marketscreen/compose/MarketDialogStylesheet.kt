package com.squareup.marketscreen.compose

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Styles of the Market dialogs drawn by [MarketDialog] and [MarketDialogRendering]: the card (corner,
 * surface, padding), its texts, its field, its buttons and the gaps between them. Every value
 * comes from the Market stylesheet of the slicing context and its modal dialog tokens.
 */
internal class MarketDialogStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  private val dialogTokens get() = dimenTokens.modalDialogTokens

  val cornerRadius: DimenModel by lazy { dialogTokens.modalDialogBorderRadius.mdp }
  val backgroundColor: MarketColor by lazy { marketStylesheet.colors.surface5 }
  val dialogPadding: DimenModel by lazy { dialogTokens.modalDialogHorizontalInnerPadding.mdp }

  /** The gap between the dialog's parts. */
  val spacer: DimenModel by lazy { dialogTokens.modalDialogContentVerticalSpace.mdp }

  /** The gap above the buttons, twice [spacer]. */
  val doubleSpacer: DimenModel by lazy { dialogTokens.modalDialogActionsTopGap.mdp }

  val titleLabelStyle: MarketLabelStyle by lazy { marketStylesheet.dialogContentStyle.headerLabelStyle }
  val bodyLabelStyle: MarketLabelStyle by lazy { marketStylesheet.dialogContentStyle.bodyLabelStyle }

  /** The body's text in the link color, for the clickable parts of a body. */
  val bodyLabelLinkTextStyle: MarketLabelStyle by lazy {
    val link = marketStylesheet.textLinkStyles[
      TextLinkStyleInputs(TextLinkDefaults.size, TextLinkDefaults.variant)
    ]
    bodyLabelStyle.copy(textStyle = link.textStyle, textColor = link.textColor)
  }

  val textFieldStyle: MarketTextFieldStyle by lazy { marketStylesheet.fieldStyles.textFieldStyle }

  /** The tints of the header icons of [HeaderState.Icon]. */
  val iconTints: IconTints by lazy {
    IconTints(
      success = marketStylesheet.colors.successFill,
      warning = marketStylesheet.colors.warningFill,
      info = marketStylesheet.colors.emphasisFill,
    )
  }

  /** Width and height of a header icon. */
  val iconSize: DimenModel by lazy { dimenTokens.coreTokens.coreIconLargeSizeWidth.mdp }

  /** A dialog button of [rank] and [variant] at the default button size. */
  fun buttonStyle(rank: Button.Rank, variant: Button.Variant): MarketButtonStyle =
    marketStylesheet.buttonStyles[ButtonStyleInputs(ButtonDefaults.size, rank, variant)]

  /**
   * The dialog's spinner. It is the same for every [MarketDialogType.Progress]: the indicator
   * itself turns the style's success or warning color when the progress completes.
   */
  @Suppress("UNUSED_PARAMETER")
  fun radialActivityIndicatorStyle(dialogType: MarketDialogType.Progress): MarketRadialProgressMeterStyle =
    marketStylesheet.dialogContentStyle.loadingIndicatorStyle

  data class IconTints(
    val success: MarketColor,
    val warning: MarketColor,
    val info: MarketColor,
  )
}

/** The theme that provides [MarketDialogStylesheet], over the Market tokens. */
internal val marketDialogMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  MarketDialogStylesheet,
  > = MarketTheme.create(MarketDialogStylesheet::class)
