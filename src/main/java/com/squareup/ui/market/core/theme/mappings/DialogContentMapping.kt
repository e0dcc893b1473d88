package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.RadialProgressMeter
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.mdp

/**
 * The dialog content style: the heading text token of the dialog tokens, the paragraph body text,
 * the button group and the small radial meter while loading; the spacing from the dialog tokens.
 * Headings take up to two lines, bodies up to ten.
 */
internal fun mapDialogContentStyle(stylesheet: MarketStylesheet): MarketDialogContentStyle {
  val d = stylesheet.dimenTokens.modalDialogTokens
  val t = stylesheet.typographyTokens.modalDialogTokens
  return MarketDialogContentStyle(
    headerLabelStyle = MarketLabelStyle(
      marketTextStyleOf(
        t.modalDialogContentHeadingTextFontFamily,
        t.modalDialogContentHeadingTextSize,
        t.modalDialogContentHeadingTextLeading,
        t.modalDialogContentHeadingTextTracking,
        t.modalDialogContentHeadingTextWeight,
      ),
      MarketStateColors(stylesheet.colors.text10),
    ),
    headerMaxLines = 2,
    loadingIndicatorStyle = stylesheet.radialProgressMeterStyles[
      RadialProgressMeterInputs(RadialProgressMeter.Size.SMALL)
    ].copy(
      diameter = d.modalDialogContentSpinnerDiameterSize.mdp,
      strokeWidth = d.modalDialogContentSpinnerStrokeSize.mdp,
    ),
    bodyLabelStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30],
    bodyMaxLines = 10,
    buttonGroupStyle = stylesheet.buttonGroupStyle,
    scaffoldStyle = mapDialogContentScaffoldStyle(stylesheet),
  )
}

/** The spacing of a dialog's content, from the dialog tokens. */
internal fun mapDialogContentScaffoldStyle(stylesheet: MarketStylesheet): MarketDialogContentScaffoldStyle {
  val d = stylesheet.dimenTokens.modalDialogTokens
  return MarketDialogContentScaffoldStyle(
    contentPadding = d.modalDialogHorizontalInnerPadding.mdp,
    headerBodySpacing = d.modalDialogContentVerticalHeaderGap.mdp,
    bodyFooterSpacing = d.modalDialogActionsTopGap.mdp,
  )
}
