/*
 * Maps design tokens to the checkbox, radio and toggle styles. Sizes come from the checkbox and
 * toggle dimension tokens. Colors come from the stylesheet colors, built with MarketStateColors
 * blocks that list state-specific entries before normal. The checkbox and toggle mappers each have
 * an overload that takes colors and tokens directly; this lets defaultCheckboxStyle be built
 * lazily from the Market light colors without a stylesheet. The indeterminate dash colors are read
 * straight from the checkbox color tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import android.R.attr.state_checked
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.error
import com.squareup.ui.market.core.stateful.errorPressed
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.marketLightCoreColors
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/*
 * Checkbox, radio and toggle styles. Their sizes come from the checkbox and toggle tokens; their
 * colors from the core colors (the component tokens carry only the indeterminate mark colors).
 */

/** The checkbox style of [stylesheet]. */
internal fun mapCheckboxStyle(stylesheet: MarketStylesheet): MarketCheckboxStyle =
  mapCheckboxStyle(stylesheet.colors, stylesheet.dimenTokens.checkboxTokens)

/**
 * Takes colors and tokens rather than a stylesheet, so the stylesheet-based style and the default
 * style share one mapping.
 */
internal fun mapCheckboxStyle(
  colors: MarketStylesheet.Colors,
  dimensions: CheckboxDesignTokens.Dimensions,
): MarketCheckboxStyle {
  val shape = MarketRoundedCornerShape(dimensions.checkboxBorderRadius.mdp)
  // A single border width applies to every state, and the checked style reuses it, so checking
  // never changes the border thickness.
  val borderWidth = StateValueSelector<DimenModel>(dimensions.checkboxBorderSize.mdp)
  // Entries run from the most specific state (errorPressed) down to normal. A pressed invalid box
  // has its own entry, critical40, listed ahead of error and pressed. Keep any new entries above
  // normal.
  val checkedFill = MarketStateColors {
    disabled(colors.fill30)
    errorPressed(colors.critical40)
    error(colors.criticalFill)
    pressed(colors.emphasis40)
    normal(colors.emphasisFill)
  }
  // Checked boxes use checkedFill for both the fill and the border, so the border blends into the
  // fill. Unchecked boxes have a surface5 fill with a fill20 border that darkens to fill10 when
  // pressed.
  return MarketCheckboxStyle(
    width = dimensions.checkboxWidth.mdp,
    height = dimensions.checkboxHeight.mdp,
    uncheckedBackground = RectangleStyle(
      shape = shape,
      color = MarketStateColors { normal(colors.surface5) },
      borderColor = MarketStateColors {
        disabled(colors.fill30)
        errorPressed(colors.critical40)
        error(colors.criticalFill)
        pressed(colors.fill10)
        normal(colors.fill20)
      },
      borderWidth = borderWidth,
    ),
    checkedBackground = RectangleStyle(
      shape = shape,
      color = checkedFill,
      borderColor = checkedFill,
      borderWidth = borderWidth,
    ),
    checkedIconColors = MarketStateColors {
      disabled(colors.text30)
      normal(colors.textInverse)
    },
  )
}

/** The indeterminate dash colors of the checkbox tokens, read from [tokens]. */
internal fun indeterminateMarkColors(tokens: CheckboxDesignTokens.Colors): MarketStateColors =
  MarketStateColors {
    // The token names read as state, then validity, then value: pressed plus invalid maps to
    // errorPressed, and normal validity maps to the plain states.
    disabled(MarketColor(tokens.checkboxDisabledStateNormalValidityIndeterminateValueIconColor))
    errorPressed(MarketColor(tokens.checkboxPressedStateInvalidValidityIndeterminateValueIconColor))
    error(MarketColor(tokens.checkboxNormalStateInvalidValidityIndeterminateValueIconColor))
    pressed(MarketColor(tokens.checkboxPressedStateNormalValidityIndeterminateValueIconColor))
    normal(MarketColor(tokens.checkboxNormalStateNormalValidityIndeterminateValueIconColor))
  }

/** The Market light checkbox at the default size step: the base of the size-only constructors. */
internal val defaultCheckboxStyle: MarketCheckboxStyle by lazy {
  // Built on first access and then reused. RAMP_4 with COMPACT width and REGULAR height is the
  // fixed size step used for the default.
  mapCheckboxStyle(
    mapColors(marketLightCoreColors),
    CheckboxMarketDesignTokensImpl.DimensionsImpl(
      SizeRamp.RAMP_4,
      MarketHorizontalSizeClass.COMPACT,
      MarketVerticalSizeClass.REGULAR,
    ),
  )
}

/** The Market light indeterminate dash colors. */
internal val defaultIndeterminateMarkColors: MarketStateColors by lazy {
  // Uses the token set's light colors, whatever the theme.
  indeterminateMarkColors(CheckboxMarketDesignTokensImpl().lightColors)
}

/**
 * The radio style of [stylesheet]: a circle of the checkbox size and border, emphasis-filled when
 * selected with a white dot of half its width.
 */
internal fun mapRadioStyle(stylesheet: MarketStylesheet): MarketRadioStyle {
  val colors = stylesheet.colors
  val dimensions = stylesheet.dimenTokens.checkboxTokens
  // selected matches the checkbox's checkedFill entry for entry and serves as both the border and
  // the background of a selected radio.
  val selected = MarketStateColors {
    disabled(colors.fill30)
    errorPressed(colors.critical40)
    error(colors.criticalFill)
    pressed(colors.emphasis40)
    normal(colors.emphasisFill)
  }
  // Reuses the checkbox width, height and border size, so radios and checkboxes line up. For
  // example, a checkbox 20 wide gives a selected dot 10 wide.
  return MarketRadioStyle(
    width = dimensions.checkboxWidth.mdp,
    height = dimensions.checkboxHeight.mdp,
    borderSize = dimensions.checkboxBorderSize.mdp,
    selectedIconSize = (dimensions.checkboxWidth / 2).mdp,
    unselectedBorderColors = MarketStateColors {
      disabled(colors.fill30)
      errorPressed(colors.critical40)
      error(colors.criticalFill)
      pressed(colors.fill10)
      normal(colors.fill20)
    },
    selectedBorderColors = selected,
    unselectedBackgroundColors = MarketStateColors { normal(colors.surface5) },
    selectedBackgroundColors = selected,
    selectedIconColors = MarketStateColors {
      disabled(colors.text30)
      normal(colors.textInverse)
    },
  )
}

/** The toggle style of [stylesheet]: sizes from the toggle tokens, colors from the core colors. */
internal fun mapToggle(stylesheet: MarketStylesheet): MarketToggleStyle =
  mapToggle(stylesheet.colors, stylesheet.dimenTokens.toggleTokens)

/**
 * Copies the toggle tokens one to one into the layout; the three color sets decide the look in
 * each state.
 */
internal fun mapToggle(
  colors: MarketStylesheet.Colors,
  dimensions: ToggleDesignTokens.Dimensions,
): MarketToggleStyle =
  MarketToggleStyle(
    layout = MarketToggleLayoutStyle(
      width = dimensions.toggleWidth.mdp,
      height = dimensions.toggleHeight.mdp,
      borderWidth = dimensions.toggleBorderSize.mdp,
      cornerRadius = dimensions.toggleBorderRadius.mdp,
      verticalPadding = dimensions.toggleVerticalPadding.mdp,
      horizontalPadding = dimensions.toggleHorizontalPadding.mdp,
    ),
    trackColors = MarketStateColors {
      // A negative attribute means the state is absent. This first entry is therefore a disabled,
      // checked toggle (fill30), listed ahead of the plain disabled fill40. Likewise, checked plus
      // pressed (emphasis40) comes before checked alone and before the unchecked pressed fill20.
      add(colors.fill30, -android.R.attr.state_enabled, state_checked)
      disabled(colors.fill40)
      add(colors.emphasis40, state_checked, android.R.attr.state_pressed)
      add(colors.emphasisFill, state_checked)
      pressed(colors.fill20)
      normal(colors.fill30)
    },
    borderColors = MarketStateColors {
      // Unlike the track, the border has no pressed entries.
      add(colors.fill30, -android.R.attr.state_enabled, state_checked)
      disabled(colors.fill40)
      add(colors.emphasisFill, state_checked)
      normal(colors.fill30)
    },
    thumbColors = MarketStateColors {
      // The thumb changes only when disabled.
      disabled(colors.surface10)
      normal(colors.fillWhite)
    },
  )
