/*
 * Builds the paging tabs style from the stylesheet's color and dimension tokens, reading only the
 * tab size from the inputs. The size chooses the label type, the row paddings and spacing, the
 * overflow gradient width and the tab content spacing. Colors, the indicator and the animation
 * stay the same for every size. One state color set serves as both the tab background and the
 * badge border. The divider style comes from mapDividerStyle with an extra-small, thick divider.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTabStyle
import com.squareup.ui.market.core.theme.styles.TabBadgeStyle
import com.squareup.ui.market.core.theme.styles.TabSize
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun mapPagingTabsStyle(
  stylesheet: MarketStylesheet,
  inputs: MarketPagingTabsStyleInputs
): MarketPagingTabsStyle {

  // Dimension tokens are bare numbers turned into dimensions with mdp, while color tokens are
  // wrapped in MarketColor below.
  val pagingTabsDimens = stylesheet.dimenTokens.pagingTabsTokens
  val pagingTabsColors = stylesheet.colorTokens.pagingTabsTokens

  // Only the normal state reads an unselected-value token; disabled, pressed and selected all read
  // selected-value tokens.
  val tabTextColors = MarketStateColors {
    disabled(MarketColor(pagingTabsColors.pagingTabsTabSelectedValueDisabledStateTextColor))
    pressed(MarketColor(pagingTabsColors.pagingTabsTabSelectedValuePressedStateTextColor))
    selected(MarketColor(pagingTabsColors.pagingTabsTabSelectedValueNormalStateTextColor))
    normal(MarketColor(pagingTabsColors.pagingTabsTabUnselectedValueNormalStateTextColor))
  }

  // No selected color is set for the indicator, unlike the text colors above.
  val tabIndicatorColors = MarketStateColors {
    disabled(MarketColor(pagingTabsColors.pagingTabsIndicatorDisabledStateColor))
    pressed(MarketColor(pagingTabsColors.pagingTabsIndicatorPressedStateColor))
    normal(MarketColor(pagingTabsColors.pagingTabsIndicatorNormalStateColor))
  }

  // For example, MEDIUM maps to HEADING_20. The stylesheet's text style for that type is then
  // copied with its color replaced by tabTextColors.
  val labelType: MarketLabelType =
    when (inputs.tabSize) {
      TabSize.SMALL -> MarketLabelType.MEDIUM_20
      TabSize.MEDIUM -> MarketLabelType.HEADING_20
      TabSize.LARGE -> MarketLabelType.HEADING_30
    }
  val labelStyle = stylesheet.textStyles[labelType]
  val textStyle = labelStyle.copy(textColor = tabTextColors)

  // This and the other when expressions over tabSize name every size with no else branch, so a new
  // TabSize value needs a branch in each of them.
  val rowAndCellSpacings =
    when (inputs.tabSize) {
      TabSize.SMALL ->
        MarketPagingTabsStyle.RowStyle(
          topPadding = pagingTabsDimens.pagingTabsSmallSizeTabPaddingTop.mdp,
          bottomPadding = pagingTabsDimens.pagingTabsSmallSizeTabPaddingBottom.mdp,
          horizontalSpacing = pagingTabsDimens.pagingTabsSmallSizeRowSpacing.mdp
        )
      TabSize.MEDIUM ->
        MarketPagingTabsStyle.RowStyle(
          topPadding = pagingTabsDimens.pagingTabsMediumSizeTabPaddingTop.mdp,
          bottomPadding = pagingTabsDimens.pagingTabsMediumSizeTabPaddingBottom.mdp,
          horizontalSpacing = pagingTabsDimens.pagingTabsMediumSizeRowSpacing.mdp
        )
      TabSize.LARGE ->
        MarketPagingTabsStyle.RowStyle(
          topPadding = pagingTabsDimens.pagingTabsLargeSizeTabPaddingTop.mdp,
          bottomPadding = pagingTabsDimens.pagingTabsLargeSizeTabPaddingBottom.mdp,
          horizontalSpacing = pagingTabsDimens.pagingTabsLargeSizeRowSpacing.mdp
        )
    }

  // Height comes from a token, but cornerRadius is a fixed 6 mdp for every tab size.
  val indicatorStyle =
    MarketPagingTabsStyle.IndicatorStyle(
      height = pagingTabsDimens.pagingTabsIndicatorHeight.mdp,
      color = tabIndicatorColors,
      cornerRadius = 6.mdp
    )

  // Shared by the tab background and the badge border, so changing it recolors both.
  val defaultMarketColor =
    MarketStateColors {
      // Pressed comes from the general emphasis30 color rather than a paging tabs token, while
      // normal uses the token background.
      pressed(stylesheet.colors.emphasis30)
      normal(MarketColor(pagingTabsColors.pagingTabsBackgroundColor))
    }

  // Per-size overflow gradient width, drawn in the surface10 color chosen below.
  val overflowGradientWidth =
    when (inputs.tabSize) {
      TabSize.SMALL -> pagingTabsDimens.pagingTabsSmallSizeOverflowGradientWidth.mdp
      TabSize.MEDIUM -> pagingTabsDimens.pagingTabsMediumSizeOverflowGradientWidth.mdp
      TabSize.LARGE -> pagingTabsDimens.pagingTabsLargeSizeOverflowGradientWidth.mdp
    }

  // Passed as the tab's horizontalPadding, while the spacing between icon and text inside a tab is
  // set to zero.
  val tabSpacing =
    when (inputs.tabSize) {
      TabSize.SMALL -> pagingTabsDimens.pagingTabsSmallSizeTabContentSpacing.mdp
      TabSize.MEDIUM -> pagingTabsDimens.pagingTabsMediumSizeTabContentSpacing.mdp
      TabSize.LARGE -> pagingTabsDimens.pagingTabsLargeSizeTabContentSpacing.mdp
    }

    // Despite its name, this surface10 color feeds gradientColor and not the divider, whose look
    // comes from mapDividerStyle.
    val dividerTintColor = stylesheet.colors.surface10
    // Fed to selectionOffset, so the selection offset equals the stylesheet's spacing500 whatever
    // the tab size.
    val accessoryViewContainerPadding = stylesheet.spacings.spacing500

  // The tab row padding and the tab's highlighted corner radius and icon-text spacing are all
  // zero. Only the row style and horizontal padding space the tabs.
  return MarketPagingTabsStyle(
    tabStyle =
      MarketTabStyle(
        labelStyle = textStyle,
        horizontalPadding = tabSpacing,
        backgroundStyle = defaultMarketColor,
        highlightedCornerRadius = 0.mdp,
        iconAndTextSpacing = 0.mdp,
        badgeStyle = TabBadgeStyle(
          borderColor = defaultMarketColor
        )
      ),
    rowStyle = rowAndCellSpacings,
    tabRowContainerPadding = FourDimenModel.of(0.mdp, 0.mdp),
    indicatorStyle = indicatorStyle,
    overflowGradientWidth = overflowGradientWidth,
    gradientColor = dividerTintColor,
    selectionOffset = accessoryViewContainerPadding,
    dividerStyle =
      mapDividerStyle(
        stylesheet,
        DividerStyleInputs(
          size = Divider.Size.EXTRA_SMALL,
          thickness = Divider.Thickness.THICK
        )
      ),
    animation = MarketAnimation(
      springSpec = MarketAnimation.SpringSpec(
        stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
      )
    )
  )
}
