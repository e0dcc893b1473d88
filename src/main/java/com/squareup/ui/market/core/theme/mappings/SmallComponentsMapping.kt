package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.QrCode
import com.squareup.ui.market.core.components.properties.RadialProgressMeter
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketQrCodeStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/*
 * Styles of small components that have no tokens of their own: they take the core colors, the
 * core spacings and border radii, and the styles of the components they are built from.
 */

/**
 * The pull-to-refresh indicator: a round surface badge with a divider border, an emphasis arrow
 * and the small radial progress meter.
 */
internal fun mapPullRefreshIndicatorStyle(stylesheet: MarketStylesheet): MarketPullRefreshIndicatorStyle =
  MarketPullRefreshIndicatorStyle(
    backgroundColor = stylesheet.colors.surface5,
    arrowColor = stylesheet.colors.emphasisFill,
    borderColor = stylesheet.colors.divider20,
    // The largest core border radius, which rounds the badge into a circle.
    borderRadius = stylesheet.borderRadii.radius533,
    radialStyle = stylesheet.radialProgressMeterStyles[
      RadialProgressMeterInputs(RadialProgressMeter.Size.SMALL)
    ],
  )

/** The drag handle: the grip in text20, text10 when pressed, text30 when disabled. */
internal fun mapDragHandleStyle(stylesheet: MarketStylesheet): MarketDragHandleStyle =
  MarketDragHandleStyle(
    colors = MarketStateColors {
      disabled(stylesheet.colors.text30)
      pressed(stylesheet.colors.text10)
      normal(stylesheet.colors.text20)
    },
  )

/**
 * The QR code for [type]: black bits and logo; a Bordered code sits in a divider-bordered,
 * spacing200-padded box with the radius100 corners, a Borderless one has neither.
 */
internal fun mapQrCodeStyle(stylesheet: MarketStylesheet, type: QrCode.Type): MarketQrCodeStyle {
  val colors = stylesheet.colors
  return when (type) {
    QrCode.Type.Bordered -> MarketQrCodeStyle(
      dataBitColor = colors.fillBlack,
      centerLogoColor = colors.fillBlack,
      borderStyle = RectangleStyle(
        shape = MarketRoundedCornerShape(stylesheet.borderRadii.radius100),
        color = MarketStateColors(colors.fillWhite),
        borderColor = MarketStateColors(colors.divider20),
        borderWidth = StateValueSelector<DimenModel>(stylesheet.spacings.spacing25),
      ),
      padding = FourDimenModel.of(stylesheet.spacings.spacing200),
    )
    QrCode.Type.Borderless -> MarketQrCodeStyle(
      dataBitColor = colors.fillBlack,
      centerLogoColor = colors.fillBlack,
      borderStyle = RectangleStyle(color = MarketStateColors(colors.fillWhite)),
      padding = FourDimenModel.of(0.mdp),
    )
  }
}

