/*
 * Assembles the tab bar style from a MarketStylesheet's tabbar color tokens, text styles, spacings
 * and current horizontal size class. State color sets for selected and unselected content and
 * background feed the label styles and the two MarketTabStyle values. Those two styles differ in
 * colors and badge border. The size class picks the label type, the compact font size and the
 * vertical content padding, and a divider, elevation and an accessory style finish the bar.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.toMarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.hovered
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTabAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.core.theme.styles.TabBadgeStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal fun mapTabBarStyle(stylesheet: MarketStylesheet): MarketTabBarStyle {
  // Content colors set the normal, hovered, pressed and disabled states, while the two background
  // sets below set only normal and pressed.
  val selectedContentColor = MarketStateColors {
    normal(stylesheet.colorTokens.tabbarTokens.tabbarItemSelectedValueNormalStateContentColor.toMarketColor())
    hovered(stylesheet.colorTokens.tabbarTokens.tabbarItemSelectedValueHoverStateContentColor.toMarketColor())
    pressed(stylesheet.colorTokens.tabbarTokens.tabbarItemSelectedValuePressedStateContentColor.toMarketColor())
    disabled(stylesheet.colorTokens.tabbarTokens.tabbarItemSelectedValueDisabledStateContentColor.toMarketColor())
  }

  val selectedBackgroundColor = MarketStateColors {
    normal(stylesheet.colorTokens.tabbarTokens.tabbarItemSelectedValueNormalStateBackgroundColor.toMarketColor())
    pressed(stylesheet.colorTokens.tabbarTokens.tabbarItemSelectedValuePressedStateBackgroundColor.toMarketColor())
  }

  val unselectedContentColor = MarketStateColors {
    normal(stylesheet.colorTokens.tabbarTokens.tabbarItemUnselectedValueNormalStateContentColor.toMarketColor())
    hovered(stylesheet.colorTokens.tabbarTokens.tabbarItemUnselectedValueHoverStateContentColor.toMarketColor())
    pressed(stylesheet.colorTokens.tabbarTokens.tabbarItemUnselectedValuePressedStateContentColor.toMarketColor())
    disabled(stylesheet.colorTokens.tabbarTokens.tabbarItemUnselectedValueDisabledStateContentColor.toMarketColor())
  }

  val unselectedBackgroundColor = MarketStateColors {
    normal(stylesheet.colorTokens.tabbarTokens.tabbarItemUnselectedValueNormalStateBackgroundColor.toMarketColor())
    pressed(stylesheet.colorTokens.tabbarTokens.tabbarItemUnselectedValuePressedStateBackgroundColor.toMarketColor())
  }

  // The when lists all three size classes with no else branch, so adding a value to
  // MarketHorizontalSizeClass would stop this from compiling until it gets a branch here.
  val labelType = when (stylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.COMPACT -> MarketLabelType.MEDIUM_10
    MarketHorizontalSizeClass.REGULAR -> MarketLabelType.MEDIUM_20
    MarketHorizontalSizeClass.WIDE -> MarketLabelType.MEDIUM_30
  }
  val defaultSelectedTabLabelStyle: MarketLabelStyle = stylesheet.textStyles[labelType]

  // Only COMPACT overrides the font size. A compact bar gets MEDIUM_10 with its size forced to
  // 10.msp. For REGULAR the if yields null, so the elvis keeps MEDIUM_20's own size. The text
  // color becomes the selected content state colors.
  val selectedTabLabelStyle = defaultSelectedTabLabelStyle.copy(
      textStyle = defaultSelectedTabLabelStyle.textStyle
          .copy(
              fontSize = (
                  if (stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT)
                    MarketFontSize(10.msp)
                  else
                    null
              )
                  ?: defaultSelectedTabLabelStyle.textStyle.fontSize
          ),
      textColor = selectedContentColor
  )
  // The same lookup and font rule as the selected label, except that the text color comes from the
  // unselected content colors.
  val defaultUnselectedTabLabelStyle: MarketLabelStyle = stylesheet.textStyles[labelType]
  val unselectedTabLabelStyle = defaultUnselectedTabLabelStyle.copy(
      textStyle = defaultUnselectedTabLabelStyle.textStyle
          .copy(
              fontSize = (
                  if (stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT)
                    MarketFontSize(10.msp)
                  else
                    null
              )
                  ?: defaultUnselectedTabLabelStyle.textStyle.fontSize
          ),
      textColor = unselectedContentColor
  )

  // WIDE gets a fixed 18.mdp, while COMPACT and REGULAR both use spacing150; the value becomes the
  // bar's verticalContentPadding.
  val tabContentSpacing: DimenModel = when (stylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.WIDE -> 18.mdp
    else -> stylesheet.spacings.spacing150
  }

  val tabPadding = FourDimenModel.relative(
      start = 4.mdp,
      end = 4.mdp,
  )

  // The selected badge border reuses the selected background colors.
  val tabBadgeStyle = TabBadgeStyle(
      borderColor = selectedBackgroundColor,
  )
  // Arguments are positional, so their order must follow MarketTabStyle's constructor. The two tab
  // styles share spacing100, radius100 and 0.mdp and differ in label, background and badge.
  val selectedTabStyle = MarketTabStyle(
      selectedTabLabelStyle,
      stylesheet.spacings.spacing100,
      selectedBackgroundColor,
      stylesheet.borderRadii.radius100,
      0.mdp,
      tabBadgeStyle
  )
  // The unselected badge border sets only a normal state, taken from surface5.
  val unselectedTabStyle = MarketTabStyle(
      unselectedTabLabelStyle,
      stylesheet.spacings.spacing100,
      unselectedBackgroundColor,
      stylesheet.borderRadii.radius100,
      0.mdp,
      TabBadgeStyle(borderColor = MarketStateColors { normal(stylesheet.colors.surface5) })
  )

  // A thin, extra-small divider is looked up through the shared divider mapping.
  val dividerStyle = mapDividerStyle(
      stylesheet,
      DividerStyleInputs(Divider.Size.EXTRA_SMALL, Divider.Thickness.THIN)
  )

  // Elevation uses spacing25 with surface5 as its color, which is also the unselected badge border
  // color.
  return MarketTabBarStyle(
      padding = tabPadding,
      selectedTabStyle = selectedTabStyle,
      unselectedTabStyle = unselectedTabStyle,
      dividerStyle = dividerStyle,
      elevation = stylesheet.spacings.spacing25,
      elevationColor = stylesheet.colors.surface5,
      verticalContentPadding = tabContentSpacing,
      tabSpacing = stylesheet.spacings.spacing50,
      accessoryStyle = MarketTabAccessoryStyle(
          contentColor = MarketStateColors {
            // Selected and pressed accessory content share emphasisText, disabled uses text30 and
            // normal uses text10.
            disabled(stylesheet.colors.text30)
            pressed(stylesheet.colors.emphasisText)
            selected(stylesheet.colors.emphasisText)
            normal(stylesheet.colors.text10)
          },
          horizontalPadding = stylesheet.spacings.spacing100,
          minWidth = 110.mdp
      )
  )
}
