/*
 * Builds the phone number field style out of the stylesheet's spacings, colors, typographies, icon
 * button styles and field styles. The outer background takes only the normal and focused entries
 * from the shared field mapping. The country icon starts from the default icon button style, then
 * has its icon color, background and padding replaced. The inner text field starts from the text
 * field style, with tabular text, a transparent normal background and partly zeroed layout, so the
 * outer background and padding carry the visual frame.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconDropdownButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketPhoneNumberFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Every spacing here comes from spacing100 or spacing300, so changing those tokens resizes the
 * whole field; the dropdown padding uses spacing300 on start, end and top but only spacing100 at
 * the bottom.
 */
internal fun MarketStylesheet.phoneNumberFieldStyle(): MarketPhoneNumberFieldStyle {
  return MarketPhoneNumberFieldStyle(
    backgroundStyle = mapFieldStyle(this).background.run {
      MarketPhoneNumberFieldStyle.BackgroundStyle(
        normal = normal,
        focused = focused
      )
    },
    containerPadding = FourDimenModel.of(spacings.spacing100, spacings.spacing100),
    iconNumberSpacing = spacings.spacing100,
    dropdownPadding = FourDimenModel.relative(
      start = spacings.spacing300,
      end = spacings.spacing300,
      top = spacings.spacing300,
      bottom = spacings.spacing100
    ),
    iconStyle = MarketIconDropdownButtonStyle(
      iconButtonStyle = iconButtonStyles[
        IconButtonStyleInputs(
          size = IconButtonDefaults.size,
          rank = IconButtonDefaults.rank,
          variant = IconButtonDefaults.variant
        )
      ].copy(
        iconColor = MarketStateColors {
          // Normal and disabled both use text30, so the icon keeps the same color when disabled.
          normal(colors.text30)
          disabled(colors.text30)
        },
        background = RectangleStyle(
          shape = MarketRoundedCornerShape(6.mdp),
          color = MarketStateColors { pressed(colors.emphasis30) }
        ),
        padding = 0.mdp,
      ),
      contentSpacing = spacings.spacing100,
    ),
    fieldStyle = fieldStyles.textFieldStyle.fieldStyle.run {
      // Inside run, background and layout refer to the text field style's own values, so copy
      // changes only the listed properties and carries the rest over unchanged.
      copy(
        textStyle = typographies.tabularParagraph30,
        background = background.copy(
          normal = RectangleStyle(
            color = MarketStateColors {
              // Only the normal rectangle is replaced; the background's other entries are kept
              // from the text field style.
              normal(MarketColor.TRANSPARENT)
            }
          )
        ),
        // First three layout dimensions are zeroed
        layout = layout.copy(0.mdp, 0.mdp, 0.mdp)
      )
    },
    flagSize = 26.msp
  )
}
