/*
 * Turns the field design tokens carried by a stylesheet into a MarketFieldStyle for text fields.
 * The one-argument overload picks the field token groups out of the stylesheet and passes them,
 * with the stylesheet itself, to the full overload. That overload first builds state color sets
 * for the fill, the border and the input text. It then combines them with typographies, layout
 * sizes and selection colors into one style, building fresh objects on each call.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.error
import com.squareup.ui.market.core.stateful.errorFocused
import com.squareup.ui.market.core.stateful.focused
import com.squareup.ui.market.core.stateful.hovered
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyleLayout
import com.squareup.ui.market.core.theme.styles.MarketSelectedTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

/**
 * Mapper for field component.
 */
public fun mapFieldStyle(stylesheet: MarketStylesheet): MarketFieldStyle {
  // Every token group comes from the same stylesheet; to supply other tokens, call the full
  // overload directly.
  return mapFieldStyle(
    stylesheet = stylesheet,
    dimensions = stylesheet.dimenTokens.fieldTokens,
    colors = stylesheet.colorTokens.fieldTokens,
    animations = stylesheet.animationTokens.fieldTokens,
    typographies = stylesheet.typographyTokens.fieldTokens
  )
}

/**
 * Mapper for [MarketFieldStyle] style.
 */
@Suppress("LongMethod")
public fun mapFieldStyle(
  stylesheet: MarketStylesheet,
  dimensions: FieldDesignTokens.Dimensions,
  colors: FieldDesignTokens.Colors,
  animations: FieldDesignTokens.Animations,
  typographies: FieldDesignTokens.Typographies
): MarketFieldStyle {
  // Only the disabled and focused states get a fill, so in the normal state the field stays
  // transparent and shows whatever lies behind it.
  val backgroundColor = MarketStateColors(
    normal = MarketColor.TRANSPARENT,
    disabled = MarketColor(colors.fieldDisabledStateBackgroundColor),
    focused = MarketColor(colors.fieldFocusStateBackgroundColor)
  )
  // The pairs selected plus error and hovered plus error are added before the single-state hovered
  // entry, and normal, the only entry that depends on contrast, is added last.
  val borderColor = MarketStateColors {
    disabled(MarketColor(colors.fieldDisabledStateBorderColor))
    focused(MarketColor(colors.fieldFocusStateNormalValidityBorderColor))
    // Selected while invalid uses the focused invalid border color.
    add(
      MarketColor(colors.fieldFocusStateInvalidValidityBorderColor),
      android.R.attr.state_selected,
      States.ERROR
    )
    // A focused invalid field uses the same border color as the selected-plus-error pair above.
    errorFocused(MarketColor(colors.fieldFocusStateInvalidValidityBorderColor))
    // Error alone maps to the resting invalid border token, which is separate from the focus and
    // hover variants.
    error(MarketColor(colors.fieldNormalStateInvalidValidityBorderColor))
    // Hovering an invalid field has its own border token, distinct from hovering a valid one in
    // the next entry.
    add(
      MarketColor(colors.fieldHoverStateInvalidValidityBorderColor),
      android.R.attr.state_hovered,
      States.ERROR
    )
    hovered(MarketColor(colors.fieldHoverStateNormalValidityBorderColor))
    // increaseContrast changes only the normal border. For example, when it is true, a resting
    // valid field uses the high-contrast token while the focus, hover, error and disabled colors
    // stay the same.
    if (stylesheet.increaseContrast) {
      normal(MarketColor(colors.fieldNormalStateNormalValidityBorderHighContrastColor))
    } else {
      normal(MarketColor(colors.fieldNormalStateNormalValidityBorderNormalContrastColor))
    }
  }
  // Text color has entries only for normal, disabled and focused, with none for error.
  val inputColors = MarketStateColors(
    normal = MarketColor(colors.fieldNormalStateInputColor),
    disabled = MarketColor(colors.fieldDisabledStateInputColor),
    focused = MarketColor(colors.fieldFocusStateInputColor)
  )
  // The normal and focused backgrounds share shape, fill and border colors and differ only in
  // border width: fieldBorderSize versus fieldFocusStateBorderSize, each in a single-value
  // StateValueSelector. Top and bottom padding both use fieldFloatPhaseVerticalPaddingSize, and
  // the empty label color has no focused entry.
  return MarketFieldStyle(
    textStyle = stylesheet.typographies.paragraph30,
    textStateColors = inputColors,
    cursorColor = MarketColor(stylesheet.colorTokens.fieldTokens.fieldSelectionCaretColor),
    background = MarketFieldStyle.BackgroundStyle(
      normal = RectangleStyle(
        shape = MarketRoundedCornerShape(dimensions.fieldBorderRadius.mdp),
        color = backgroundColor,
        borderColor = borderColor,
        borderWidth = StateValueSelector<DimenModel>(dimensions.fieldBorderSize.mdp)
      ),
      focused = RectangleStyle(
        shape = MarketRoundedCornerShape(dimensions.fieldBorderRadius.mdp),
        color = backgroundColor,
        borderColor = borderColor,
        borderWidth = StateValueSelector<DimenModel>(dimensions.fieldFocusStateBorderSize.mdp)
      )
    ),
    title = MarketFieldStyle.TitleStyle(
      floatLabelTextStyle = stylesheet.typographies.medium20,
      floatLabelTextColor = MarketStateColors(
        normal = MarketColor(colors.fieldNormalStateFloatPhaseLabelColor),
        disabled = MarketColor(colors.fieldDisabledStateFloatPhaseLabelColor),
        focused = MarketColor(colors.fieldFocusStateFloatPhaseLabelColor)
      ),
      emptyLabelTextStyle = stylesheet.typographies.paragraph30,
      emptyLabelTextColor = MarketStateColors(
        normal = MarketColor(colors.fieldNormalStateEmptyPhaseLabelColor),
        disabled = MarketColor(colors.fieldDisabledStateEmptyPhaseLabelColor)
      )
    ),
    hintStyle = stylesheet.typographies.paragraph30,
    hintColor = MarketColor(colors.fieldPlaceholderTextColor),
    layout = MarketFieldStyleLayout(
      emptyPhaseHorizontalPaddingSize = dimensions.fieldEmptyPhaseHorizontalPaddingSize.mdp,
      topContentPadding = dimensions.fieldFloatPhaseVerticalPaddingSize.mdp,
      bottomContentPadding = dimensions.fieldFloatPhaseVerticalPaddingSize.mdp,
      floatPhaseLabelMarginTopSize = dimensions.fieldFloatPhaseLabelMarginTopSize.mdp,
      floatPhaseLabelMarginBottomSize = dimensions.fieldFloatPhaseLabelMarginBottomSize.mdp
    ),
    selectedTextStyle = MarketSelectedTextStyle(
      backgroundColor = MarketColor(stylesheet.colorTokens.fieldTokens.fieldSelectionHighlightColor),
      cursorColor = stylesheet.colors.emphasisFill
    ),
    onAddonFieldColors = MarketStateColors(MarketColor(stylesheet.colorTokens.coreTokens.coreFill20Color))
  )
}
