/*
 * Builds the stepper's style for one size by reading stepper dimension and color tokens from the
 * stylesheet. The requested size picks a group of size-dependent values: heights, paddings,
 * spacing and icon sizes. These are combined with colors, border radii and border widths that stay
 * the same for every size. A single icon-button style is built once and reused for the decrement
 * and increment buttons, so the two differ only in icon size. No state is kept, and each call
 * constructs a new style from the stylesheet it is given.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Stepper
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperContentStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperIconStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyleInputs
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Only inputs.size is read from inputs, and it decides which group of size tokens is used; calling
 * without inputs uses whatever size MarketStepperStyleInputs defaults to.
 */
internal fun mapStepperStyle(
    stylesheet: MarketStylesheet,
    inputs: MarketStepperStyleInputs = MarketStepperStyleInputs(),
): MarketStepperStyle {
    // Both dictionaries expose a stepperTokens group; the dimension group is also the receiver of
    // the apply block below, while the color group is always reached through colorDictionary.
    val dimenDictionary = stylesheet.dimenTokens
    val colorDictionary = stylesheet.colorTokens
    // apply makes the stepper dimension tokens usable without qualification, as with
    // stepperBorderRadius further down. Because apply is inline, the return inside it exits
    // mapStepperStyle directly, and the block's own result is never used.
    dimenDictionary.stepperTokens.apply {
        // Destructuring binds by position, not by name, so these eight names must stay in the same
        // order as StepperSizeTokens' components; reordering either side would silently swap
        // values such as horizontalPadding and verticalPadding. The when is used as an expression
        // with no else, so it covers every Stepper.Size, and adding a size will not compile until
        // it gets its own branch here.
        val (
            minHeight,
            horizontalPadding,
            verticalPadding,
            horizontalSpacing,
            buttonPadding,
            buttonMinimumHeight,
            decrementIconSize,
            incrementIconSize
        ) = when (inputs.size) {
            // Every small-size value is converted with mdp, and each icon size is built from
            // separate width and height tokens, so decrement and increment icons need not be
            // square or equal.
            Stepper.Size.Small -> StepperSizeTokens(
                minHeight = stepperSmallSizeMinimumHeight.mdp,
                horizontalPadding = stepperSmallSizeHorizontalPadding.mdp,
                verticalPadding = stepperSmallSizeVerticalPadding.mdp,
                horizontalSpacing = stepperSmallSizeHorizontalSpacing.mdp,
                buttonPadding = stepperSmallSizeButtonPadding.mdp,
                buttonMinimumHeight = stepperSmallSizeButtonMinimumHeight.mdp,
                decrementIconSize = MarketSize(
                    stepperSmallSizeButtonDecrementIconWidth.mdp,
                    stepperSmallSizeButtonDecrementIconHeight.mdp,
                ),
                incrementIconSize = MarketSize(
                    stepperSmallSizeButtonIncrementIconWidth.mdp,
                    stepperSmallSizeButtonIncrementIconHeight.mdp,
                )
            )

            // Mirrors the small branch one for one, reading the medium tokens instead; any token
            // added to one branch must be added to the other in the same position.
            Stepper.Size.Medium -> StepperSizeTokens(
                minHeight = stepperMediumSizeMinimumHeight.mdp,
                horizontalPadding = stepperMediumSizeHorizontalPadding.mdp,
                verticalPadding = stepperMediumSizeVerticalPadding.mdp,
                horizontalSpacing = stepperMediumSizeHorizontalSpacing.mdp,
                buttonPadding = stepperMediumSizeButtonPadding.mdp,
                buttonMinimumHeight = stepperMediumSizeButtonMinimumHeight.mdp,
                decrementIconSize = MarketSize(
                    stepperMediumSizeButtonDecrementIconWidth.mdp,
                    stepperMediumSizeButtonDecrementIconHeight.mdp,
                ),
                incrementIconSize = MarketSize(
                    stepperMediumSizeButtonIncrementIconWidth.mdp,
                    stepperMediumSizeButtonIncrementIconHeight.mdp,
                )
            )
        }

        // Shared by the decrement and increment buttons.
        val iconButtonStyle = MarketIconButtonStyle(
            iconColor = MarketStateColors(
                normal = MarketColor(colorDictionary.stepperTokens.stepperButtonNormalStateIconColor),
                pressed = MarketColor(colorDictionary.stepperTokens.stepperButtonPressedStateIconColor),
                disabled = MarketColor(colorDictionary.stepperTokens.stepperButtonDisabledStateIconColor),
            ),
            background = RectangleStyle(
                shape = MarketRoundedCornerShape(radius = dimenDictionary.stepperTokens.stepperButtonBorderRadius.mdp),
                MarketStateColors(
                    normal = MarketColor(colorDictionary.stepperTokens.stepperButtonNormalStateBackgroundColor),
                    pressed = MarketColor(colorDictionary.stepperTokens.stepperButtonPressedStateBackgroundColor),
                    disabled = MarketColor(colorDictionary.stepperTokens.stepperButtonDisabledStateBackgroundColor),
                )
            ),
            minHeight = buttonMinimumHeight,
            scale = MarketScale.fromScalingFactor(dimenDictionary.stepperTokens.stepperButtonWidthMultiplier),
            padding = buttonPadding
        )

        // The normal, disabled and focused backgrounds share the same corner radius. Normal and
        // disabled both take their border width from stepperNormalStateBorderSize, while focused
        // uses stepperFocusStateBorderSize. Only the focused border also defines disabled and
        // error colors, so a validity error shows through that style alone. The horizontal and
        // vertical paddings alternate in the four-value content padding, and the input text gets
        // horizontalSpacing on start and end only. The minimum width is fixed at 140 for every
        // size, while the minimum height comes from the size tokens. Both button icon styles use
        // square bounds whose side is buttonMinimumHeight; for example, a minimum height of 32
        // gives 32 by 32 bounds for each button.
        return MarketStepperStyle(
            stepperContentStyle = MarketStepperContentStyle(
                normalBackgroundStyle = RectangleStyle(
                    shape = MarketRoundedCornerShape(
                        radius = stepperBorderRadius.mdp
                    ),
                    color = MarketStateColors(normal = MarketColor(colorDictionary.stepperTokens.stepperNormalStateBackgroundColor)),
                    borderColor = MarketStateColors(normal = MarketColor(colorDictionary.stepperTokens.stepperNormalStateNormalValidityColor)),
                    borderWidth = StateValueSelector(normalValue = stepperNormalStateBorderSize.mdp)
                ),
                disabledBackgroundStyle = RectangleStyle(
                    shape = MarketRoundedCornerShape(
                        radius = stepperBorderRadius.mdp
                    ),
                    color = MarketStateColors(normal = MarketColor(colorDictionary.stepperTokens.stepperDisabledStateBackgroundColor)),
                    borderColor = MarketStateColors(normal = MarketColor(colorDictionary.stepperTokens.stepperDisabledStateBorderColor)),
                    borderWidth = StateValueSelector(normalValue = stepperNormalStateBorderSize.mdp)
                ),
                focusedBackgroundStyle = RectangleStyle(
                    shape = MarketRoundedCornerShape(
                        radius = stepperBorderRadius.mdp
                    ),
                    color = MarketStateColors(normal = MarketColor(colorDictionary.stepperTokens.stepperFocusStateBackgroundColor)),
                    borderColor = MarketStateColors(
                        normal = MarketColor(colorDictionary.stepperTokens.stepperFocusStateNormalValidityColor),
                        disabled = MarketColor(colorDictionary.stepperTokens.stepperDisabledStateBorderColor),
                        error = MarketColor(colorDictionary.stepperTokens.stepperFocusStateInvalidValidityColor)
                    ),
                    borderWidth = StateValueSelector(normalValue = stepperFocusStateBorderSize.mdp)
                ),
                padding = FourDimenModel.relative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            ),
            spacing = horizontalSpacing,
            inputStyle = MarketLabelStyle(
                stylesheet.typographies.tabularParagraph30,
                MarketStateColors(
                    normal = MarketColor(colorDictionary.stepperTokens.stepperQuantityInputFieldValueTextNormalStateColor),
                    disabled = MarketColor(colorDictionary.stepperTokens.stepperQuantityInputFieldValueTextDisabledStateColor),
                ),
                MarketTextAlignment.Center
            ),
            inputTextPadding = FourDimenModel.relative(start = horizontalSpacing, end = horizontalSpacing),
            minWidth = 140.mdp,
            minHeight = minHeight,
            leadingButtonIconStyle = MarketStepperIconStyle(
                iconSize = decrementIconSize,
                iconButtonStyle = iconButtonStyle,
                bounds = MarketSize(buttonMinimumHeight, buttonMinimumHeight)
            ),
            trailingButtonIconStyle = MarketStepperIconStyle(
                iconSize = incrementIconSize,
                iconButtonStyle = iconButtonStyle,
                bounds = MarketSize(buttonMinimumHeight, buttonMinimumHeight)
            )
        )
    }
}
