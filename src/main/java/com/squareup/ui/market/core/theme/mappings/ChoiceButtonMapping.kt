/*
 * Builds a choice button style for one of three sizes from a stylesheet's design tokens. The short
 * entry point pulls the choice button token groups out of the stylesheet and passes them to the
 * full mapper. The full mapper picks size-based text styles and builds state-based label and
 * background colors. It hands geometry to the layout mapper, which calls four private per-size
 * helpers, each turning one dimension token into a DimenModel through mdp. Animation and
 * typography token groups are accepted but never read.
 */
package com.squareup.ui.market.core.theme.mappings

import android.R
import com.squareup.ui.market.core.components.properties.ChoiceButton.Size
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonPlacementStrategy
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Takes the dimension, color, animation and typography token groups from the stylesheet's own
 * token sets, so a call here equals calling the overload below with those four groups.
 */
fun mapChoiceButtonStyle(
  stylesheet: MarketStylesheet,
  size: Size
): MarketChoiceButtonStyle = mapChoiceButtonStyle(
  stylesheet,
  stylesheet.dimenTokens.choiceButtonTokens,
  stylesheet.colorTokens.choiceButtonTokens,
  stylesheet.animationTokens.choiceButtonTokens,
  stylesheet.typographyTokens.choiceButtonTokens,
  size
)

/**
 * Runs its body with the stylesheet as receiver, so stylesheet members such as typographies
 * resolve without a prefix.
 */
@Suppress("LongMethod")
fun mapChoiceButtonStyle(
  stylesheet: MarketStylesheet,
  dimensions: ChoiceButtonDesignTokens.Dimensions,
  colors: ChoiceButtonDesignTokens.Colors,
  @Suppress("UNUSED_PARAMETER") animations: ChoiceButtonDesignTokens.Animations,
  @Suppress("UNUSED_PARAMETER") typographies: ChoiceButtonDesignTokens.Typographies,
  size: Size
): MarketChoiceButtonStyle = stylesheet.run {

  // Uses the explicit this because a bare typographies would resolve to the unused parameter of
  // that name, not to the stylesheet's typographies. MEDIUM and LARGE share medium30, and only
  // SMALL drops to medium20.
  val sizeTextStyle: MarketTextStyle = when (size) {
    Size.SMALL -> this.typographies.medium20
    Size.MEDIUM -> this.typographies.medium30
    Size.LARGE -> this.typographies.medium30
  }

  // Follows the same size split as the label style: SMALL gets paragraph20, and both MEDIUM and
  // LARGE get paragraph30.
  val sizeSideTextStyle: MarketTextStyle = when (size) {
    Size.SMALL -> this.typographies.paragraph20
    Size.MEDIUM -> this.typographies.paragraph30
    Size.LARGE -> this.typographies.paragraph30
  }

  // The main text style is copied with Start alignment, which overrides whatever alignment the
  // typography token carries. The side text style is used unchanged.
  MarketChoiceButtonStyle(
    textStyle = sizeTextStyle.copy(
      textAlign = MarketTextAlignment.Start
    ),
    sideTextStyle = sizeSideTextStyle,
    textStateColors = MarketStateColors {
      // The negated attribute matches when the button is not enabled, following the Android
      // state-set convention. The entries run from most to least specific: the selected
      // combinations first, then the unselected ones, and within each group disabled comes before
      // pressed, which comes before hovered.
      add(
        MarketColor(colors.choiceButtonSelectedValueDisabledStateLabelColor),
        -R.attr.state_enabled,
        R.attr.state_selected
      )

      add(
        MarketColor(colors.choiceButtonSelectedValuePressedStateLabelColor),
        R.attr.state_pressed,
        R.attr.state_selected
      )

      add(
        MarketColor(colors.choiceButtonSelectedValueHoverStateLabelColor),
        R.attr.state_hovered,
        R.attr.state_selected
      )

      add(
        MarketColor(colors.choiceButtonSelectedValueNormalStateLabelColor),
        R.attr.state_selected
      )

      // The unselected entries list no selected condition, so they would match selected buttons
      // too. They must stay after every selected entry, or selected buttons could pick up
      // unselected colors.
      add(
        MarketColor(colors.choiceButtonUnselectedValueDisabledStateLabelColor),
        -R.attr.state_enabled
      )

      add(
        MarketColor(colors.choiceButtonUnselectedValuePressedStateLabelColor),
        R.attr.state_pressed
      )

      add(
        MarketColor(colors.choiceButtonUnselectedValueHoverStateLabelColor),
        R.attr.state_hovered
      )

      // With no state attributes, this entry matches every state. It acts as the fallback for an
      // enabled, unselected button that is neither pressed nor hovered, so it has to stay last.
      add(
        MarketColor(colors.choiceButtonUnselectedValueNormalStateLabelColor)
      )
    },
    textTransform = MarketTextTransform.NONE,
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(dimensions.choiceButtonBorderRadius.mdp),
      color = MarketStateColors {
        // Uses the same eight-entry order and the same state conditions as the label colors, so
        // the label and background always resolve for the same state pair.
        add(
          MarketColor(colors.choiceButtonSelectedValueDisabledStateBackgroundColor),
          -R.attr.state_enabled,
          R.attr.state_selected
        )

        add(
          MarketColor(colors.choiceButtonSelectedValuePressedStateBackgroundColor),
          R.attr.state_pressed,
          R.attr.state_selected
        )

        add(
          MarketColor(colors.choiceButtonSelectedValueHoverStateBackgroundColor),
          R.attr.state_hovered,
          R.attr.state_selected
        )

        add(
          MarketColor(colors.choiceButtonSelectedValueNormalStateBackgroundColor),
          R.attr.state_selected
        )

        add(
          MarketColor(colors.choiceButtonUnselectedValueDisabledStateBackgroundColor),
          -R.attr.state_enabled
        )

        add(
          MarketColor(colors.choiceButtonUnselectedValuePressedStateBackgroundColor),
          R.attr.state_pressed
        )

        add(
          MarketColor(colors.choiceButtonUnselectedValueHoverStateBackgroundColor),
          R.attr.state_hovered
        )

        // Serves as the catch-all background, and like the label fallback it must remain the final
        // entry.
        add(
          MarketColor(colors.choiceButtonUnselectedValueNormalStateBackgroundColor)
        )
      },
      borderColor = MarketStateColors(MarketColor.TRANSPARENT),
      borderWidth = StateValueSelector<DimenModel>(0.mdp)
    ),
    layoutStyle = mapChoiceButtonLayoutStyle(stylesheet, dimensions, size),
    1,
  )
}

/**
 * Scales the minimum width multiplier token with MarketScale.fromScalingFactor and always uses the
 * FIT placement strategy. The stylesheet is passed on to the helpers, but none of them reads it.
 */
fun mapChoiceButtonLayoutStyle(
  stylesheet: MarketStylesheet,
  dimensions: ChoiceButtonDesignTokens.Dimensions,
  size: Size
): MarketChoiceButtonLayoutStyle = MarketChoiceButtonLayoutStyle(
  minimumHeight = buttonMinHeight(stylesheet, size, dimensions),
  minimumWidthMultiplier = MarketScale.fromScalingFactor(dimensions.choiceButtonMinimumWidthMultiplier),
  horizontalPadding = buttonHorizontalPadding(stylesheet, size, dimensions),
  verticalPadding = buttonVerticalPadding(stylesheet, size, dimensions),
  contentSpacing = buttonContentSpacing(stylesheet, size, dimensions),
  placementStrategy = MarketChoiceButtonPlacementStrategy.FIT
)

/**
 * Each helper below switches on size and converts the matching token with mdp, so adding a Size
 * value requires a new branch in all four helpers.
 */
@Suppress("UNUSED_PARAMETER")
private fun buttonMinHeight(
  stylesheet: MarketStylesheet,
  size: Size,
  dimensions: ChoiceButtonDesignTokens.Dimensions
): DimenModel = when (size) {
  Size.SMALL -> dimensions.choiceButtonSmallSizeMinimumHeight.mdp
  Size.MEDIUM -> dimensions.choiceButtonMediumSizeMinimumHeight.mdp
  Size.LARGE -> dimensions.choiceButtonLargeSizeMinimumHeight.mdp
}

@Suppress("UNUSED_PARAMETER")
private fun buttonHorizontalPadding(
  stylesheet: MarketStylesheet,
  size: Size,
  dimensions: ChoiceButtonDesignTokens.Dimensions
): DimenModel = when (size) {
  Size.SMALL -> dimensions.choiceButtonSmallSizeHorizontalPadding.mdp
  Size.MEDIUM -> dimensions.choiceButtonMediumSizeHorizontalPadding.mdp
  Size.LARGE -> dimensions.choiceButtonLargeSizeHorizontalPadding.mdp
}

@Suppress("UNUSED_PARAMETER")
private fun buttonVerticalPadding(
  stylesheet: MarketStylesheet,
  size: Size,
  dimensions: ChoiceButtonDesignTokens.Dimensions
): DimenModel = when (size) {
  Size.SMALL -> dimensions.choiceButtonSmallSizeVerticalPadding.mdp
  Size.MEDIUM -> dimensions.choiceButtonMediumSizeVerticalPadding.mdp
  Size.LARGE -> dimensions.choiceButtonLargeSizeVerticalPadding.mdp
}

@Suppress("UNUSED_PARAMETER")
private fun buttonContentSpacing(
  stylesheet: MarketStylesheet,
  size: Size,
  dimensions: ChoiceButtonDesignTokens.Dimensions
): DimenModel = when (size) {
  Size.SMALL -> dimensions.choiceButtonSmallSizeContentSpacing.mdp
  Size.MEDIUM -> dimensions.choiceButtonMediumSizeContentSpacing.mdp
  Size.LARGE -> dimensions.choiceButtonLargeSizeContentSpacing.mdp
}
