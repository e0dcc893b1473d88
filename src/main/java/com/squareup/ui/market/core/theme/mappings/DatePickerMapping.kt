/*
 * Turns the date picker design tokens and the stylesheet's shared colors, typographies and
 * component styles into one MarketDatePickerStyle. The one-argument overload pulls the date picker
 * token groups from the stylesheet and delegates to the full overload. The full overload works in
 * layers. It first builds per-state color sets, then label styles that pair a typography with
 * those colors. Next it builds grid item styles that pair a background rectangle with a label
 * style. Last, it assembles everything, together with header, divider and spacing values, into the
 * returned style.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Convenience entry point. The four token groups are passed positionally, so their order must
 * match the full overload's parameter list.
 */
internal fun mapDatePickerStyle(style: MarketStylesheet): MarketDatePickerStyle {
  val dimenTokens = style.dimenTokens.datePickerTokens
  val colorTokens = style.colorTokens.datePickerTokens
  val animationTokens = style.animationTokens.datePickerTokens
  val typographyTokens = style.typographyTokens.datePickerTokens
  return mapDatePickerStyle(style, dimenTokens, colorTokens, animationTokens, typographyTokens)
}

/**
 * Takes the token groups explicitly, so a caller can build the style from token groups other than
 * those stored in the stylesheet.
 */
internal fun mapDatePickerStyle(
  stylesheet: MarketStylesheet,
  dimensions: DatePickerDesignTokens.Dimensions,
  colors: DatePickerDesignTokens.Colors,
  animations: DatePickerDesignTokens.Animations,
  typographies: DatePickerDesignTokens.Typographies
): MarketDatePickerStyle {
  val transparent = MarketColor.TRANSPARENT

  // Only normal, disabled and pressed colors are given here, so these text colors define no
  // separate hovered color.
  val unselectedDateTextColors = MarketStateColors(
    normal = MarketColor(colors.datePickerDateTextUnselectedSelectionNormalStateColor),
    disabled = MarketColor(colors.datePickerDateTextUnselectedSelectionDisabledStateColor),
    pressed = MarketColor(colors.datePickerDateTextUnselectedSelectionPressedStateColor)
  )

  // Unselected dates have no background at rest and show a fill only while pressed.
  val unselectedDateBackgroundColors = MarketStateColors(
    normal = transparent,
    pressed = MarketColor(colors.datePickerDateBackgroundUnselectedSelectionPressedStateColor)
  )

  // Selected and today backgrounds use the stylesheet's shared semantic colors instead of date
  // picker tokens.
  val selectedDateBackgroundColors = MarketStateColors(
    normal = stylesheet.colors.surfaceInverse,
    disabled = stylesheet.colors.fill30,
    pressed = stylesheet.colors.emphasis30
  )

  val todayBackgroundColors = MarketStateColors(
    normal = stylesheet.colors.surface10,
    pressed = stylesheet.colors.emphasis30
  )

  // The disabled border reuses the today label's disabled color token, so a disabled today's
  // border matches its label.
  val todayBorderColors = MarketStateColors(
    normal = MarketColor(colors.datePickerTodayBorderColorColor),
    disabled = MarketColor(colors.datePickerTodayLabelDisabledStateColorColor)
  )

  val selectedDateTextColors = MarketStateColors(
    normal = MarketColor(colors.datePickerDateTextSingleSelectionNormalStateColor),
    disabled = MarketColor(colors.datePickerDateTextSingleSelectionDisabledStateColor),
    pressed = MarketColor(colors.datePickerDateTextSingleSelectionPressedStateColor)
  )

  val rangeDateBackgroundColors = MarketStateColors(
    normal = MarketColor(colors.datePickerDateBackgroundRangeMiddleSelectionNormalStateColor),
    disabled = MarketColor(colors.datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor),
    pressed = MarketColor(colors.datePickerDateBackgroundRangeMiddleSelectionPressedStateColor)
  )

  // This set is only ever used as a text color, for excluded dates (see
  // disabledDateGridItemStyle). Its normal state holds the unselected disabled text color.
  val disabledDateBackgroundColors = MarketStateColors(
    normal = MarketColor(colors.datePickerDateTextUnselectedSelectionDisabledStateColor)
  )

  // Four label styles come from two typographies times two color sets. The medium typography marks
  // the current date, and the paragraph typography marks other dates.
  val unselectedDateLabelStyle =
    stylesheet.typographies.tabularParagraph30.let { MarketLabelStyle(it, unselectedDateTextColors) }

  val currentDateLabelStyle =
    stylesheet.typographies.tabularMedium30.let { MarketLabelStyle(it, unselectedDateTextColors) }

  val selectedParagraphLabelStyle =
    stylesheet.typographies.tabularParagraph30.let { MarketLabelStyle(it, selectedDateTextColors) }

  val selectedMediumLabelStyle =
    stylesheet.typographies.tabularMedium30.let { MarketLabelStyle(it, selectedDateTextColors) }

  // Every grid item style except the two range styles shares a rounded corner shape built from the
  // date border radius token.
  val unselectedDateGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        shape = dimensions.datePickerDateBorderRadius
          .mdp
          .let(::MarketRoundedCornerShape),
        color = unselectedDateBackgroundColors
      ),
      labelStyle = unselectedDateLabelStyle
    )

  val selectedParagraphGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        shape = dimensions.datePickerDateBorderRadius
          .mdp
          .let(::MarketRoundedCornerShape),
        color = selectedDateBackgroundColors
      ),
      labelStyle = selectedParagraphLabelStyle
    )

  val selectedMediumGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        shape = dimensions.datePickerDateBorderRadius
          .mdp
          .let(::MarketRoundedCornerShape),
        color = selectedDateBackgroundColors
      ),
      labelStyle = selectedMediumLabelStyle
    )

  // Today is the only style with a border. Its width is one token value wrapped in a
  // StateValueSelector, alongside the per-state border colors.
  val todayGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        shape = dimensions.datePickerDateBorderRadius
          .mdp
          .let(::MarketRoundedCornerShape),
        color = todayBackgroundColors,
        borderColor = todayBorderColors,
        borderWidth = StateValueSelector<DimenModel>(dimensions.datePickerTodayBorderWidth.mdp)
      ),
      labelStyle = currentDateLabelStyle
    )

  // Range styles pass no shape, unlike the other grid item styles. A date inside a range keeps the
  // unselected label colors and gets only the range background.
  val rangeDateGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        color = rangeDateBackgroundColors
      ),
      labelStyle = unselectedDateLabelStyle
    )

  // Today inside a range keeps the medium current-date label, but drops today's border and today's
  // background in favor of the range background.
  val rangeTodayGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        color = rangeDateBackgroundColors
      ),
      labelStyle = currentDateLabelStyle
    )

  // Excluded dates reuse the unselected background and label. The copy swaps only the text color,
  // so the normal state already shows the disabled text color.
  val disabledDateGridItemStyle =
    DatePickerGridItemStyle(
      RectangleStyle(
        shape = dimensions.datePickerDateBorderRadius
          .mdp
          .let(::MarketRoundedCornerShape),
        color = unselectedDateBackgroundColors
      ),
      labelStyle =
        unselectedDateLabelStyle.copy(textColor = disabledDateBackgroundColors)
    )

  return MarketDatePickerStyle(
    headerTextStyle = stylesheet.textStyles[MarketLabelType.HEADING_30],
    headerVerticalPadding = stylesheet.dimenTokens.headerTokens.headerTopPaddingSize.mdp,
    headerNavigationButtons = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(
            size = IconButton.Size.SMALL,
            rank = IconButton.Rank.SECONDARY,
            variant = IconButton.Variant.NORMAL
        )
    ],
    buttonSpacing = stylesheet.spacings.spacing150,
    gridItemPadding = FourDimenModel.of(
      horizontal = dimensions.datePickerGridItemHorizontalPadding.mdp,
      vertical = dimensions.datePickerGridItemVerticalPadding.mdp
    ),
    gridItemHeight = dimensions.datePickerGridItemHeight.mdp,
    gridItemWidth = dimensions.datePickerGridItemWidth.mdp,
    minGridItemHeight = FixedDimen(40, FixedDimen.Unit.DP),
    alternateGridItemWidth = FixedDimen(40, FixedDimen.Unit.DP),
    minDatePickerWidth = dimensions.datePickerMinimumWidth.mdp,

    // Style for a regular date
    unselectedDateGridItemStyle = unselectedDateGridItemStyle,

    // Styles for a single-date selection
    selectedDateGridItemStyle = selectedParagraphGridItemStyle,
    currentDateSelectedGridItemStyle = selectedMediumGridItemStyle,
    currentDateGridItemStyle = todayGridItemStyle,

    // Styles for a date within a range
    rangeDateGridItemStyle = rangeDateGridItemStyle,
    rangeCurrentDatePickerGridItemStyle = rangeTodayGridItemStyle,

    // Style for a disabled date
    excludedDateGridItemStyle = disabledDateGridItemStyle,
    calendarBackgroundColor = stylesheet.colors.surface5,
    monthYearHeadingStyle = stylesheet.typographies.paragraph30.let {
      MarketLabelStyle(
        textStyle = it,
        textColor = MarketStateColors(normal = stylesheet.colors.text20),
        textAlignment = MarketTextAlignment.Center
      )
    },
    weekdayTextStyle = stylesheet.typographies.medium30.let {
      MarketLabelStyle(
        textStyle = it,
        textColor = MarketStateColors(normal = stylesheet.colors.text10)
      )
    },
    yearLabelPadding = stylesheet.spacings.spacing100.let(FourDimenModel.Companion::of),
    monthGridLabelPadding = stylesheet.spacings.spacing100.let(FourDimenModel.Companion::of),
    minMonthGridItemWidth = dimensions.datePickerMonthMinimumWidth.mdp,
    headerLabelMinHeight = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(
            size = IconButtonDefaults.size,
            rank = IconButtonDefaults.rank,
            variant = IconButtonDefaults.variant
        )
    ].minHeight,
    yearMonthDividerSpacing = stylesheet.spacings.spacing100,
    headerLabelDropDownIconTint = stylesheet.colors.fill10,
    yearNavIconButtonStyle = stylesheet.iconButtonStyles[
        IconButtonStyleInputs(
            size = IconButtonDefaults.size,
            rank = IconButton.Rank.TERTIARY,
            variant = IconButtonDefaults.variant
        )
    ],
    yearMonthDividerStyle = stylesheet.dividerStyles[
        DividerStyleInputs(
            size = Divider.Size.EXTRA_SMALL,
            thickness = Divider.Thickness.THIN
        )
    ],
    monthGridDividerSize = MarketSize(0.mdp, stylesheet.spacings.spacing200),
    headerLabelDropDownSpacing = stylesheet.spacings.spacing200,
  )
}
