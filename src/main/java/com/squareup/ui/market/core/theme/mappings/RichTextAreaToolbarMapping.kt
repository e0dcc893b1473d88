package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The toolbar of a rich text area: small format buttons on the field's surface, with the field's
 * corner radius, thin dividers between the button groups and the core spacing between and around
 * them. The overflow gradient fades into the same surface color.
 */
internal fun mapRichTextAreaToolbarStyle(stylesheet: MarketStylesheet): MarketRichTextAreaToolbarStyle {
  val surface = MarketColor(stylesheet.colorTokens.coreTokens.coreSurface10Color)
  val radius = stylesheet.dimenTokens.fieldTokens.fieldBorderRadius.mdp
  return MarketRichTextAreaToolbarStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(radius),
      color = MarketStateColors(surface),
    ),
    buttonStyle = stylesheet.iconChoiceButtonStyles[IconChoiceButton.Size.SMALL],
    dividerStyle = stylesheet.dividerStyles[DividerStyleInputs(Divider.Size.SMALL, Divider.Thickness.THIN)],
    toolbarHorizontalSpacing = stylesheet.spacings.spacing100,
    toolbarPaddings = FourDimenModel.of(stylesheet.spacings.spacing100),
    overflowGradientColor = surface,
    overflowGradientWidth = stylesheet.spacings.spacing400,
  )
}
