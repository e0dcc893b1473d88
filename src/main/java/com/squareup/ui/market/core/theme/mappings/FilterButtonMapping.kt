/*
 * Builds the visual styles for three kinds of filter button, the plain one, the additional-filters
 * one and the icon-only one, from the filter button design tokens of a MarketStylesheet. Each kind
 * has two entry points: a short one that reads the dimension, color, animation and typography
 * token groups from the stylesheet, and a full one that takes those groups directly. The full
 * overloads turn tokens into state-dependent colors, a rounded rectangle with state-dependent
 * border width, and a size-dependent layout from one of the private layout mappers. The mappers
 * share no state, so they can be called in any order and as often as needed.
 */
package com.squareup.ui.market.core.theme.mappings

import android.R
import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.hovered
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.FilterButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonFeedbackStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Reads every filter button token group from the stylesheet and hands them to the full overload,
 * so callers only need the stylesheet and a size.
 */
fun mapFilterButtonStyle(stylesheet: MarketStylesheet, size: FilterButton.Size): MarketFilterButtonStyle {
    return mapFilterButtonStyle(
        stylesheet,
        stylesheet.dimenTokens.filterButtonTokens,
        stylesheet.colorTokens.filterButtonTokens,
        stylesheet.animationTokens.filterButtonTokens,
        stylesheet.typographyTokens.filterButtonTokens,
        size
    )
}

/**
 * Assembles the plain filter button style from text styles picked by size, four state color sets
 * for label, feedback, background and border, a rounded rectangle, and the label-padding layout;
 * the stylesheet is still needed here for its shared typographies and its increaseContrast flag.
 */
fun mapFilterButtonStyle(
    stylesheet: MarketStylesheet,
    dimensions: FilterButtonDesignTokens.Dimensions,
    colors: FilterButtonDesignTokens.Colors,
    animations: FilterButtonDesignTokens.Animations,
    typographies: FilterButtonDesignTokens.Typographies,
    size: FilterButton.Size,
): MarketFilterButtonStyle {
    // Size picks the label typography: SMALL gives paragraph20 and MEDIUM gives paragraph30. The
    // when covers both enum values, so adding a size stops this from compiling until a branch is
    // added.
    val labelTextStyle: MarketTextStyle = when (size) {
        FilterButton.Size.SMALL -> stylesheet.typographies.paragraph20
        FilterButton.Size.MEDIUM -> stylesheet.typographies.paragraph30
    }
    // The feedback text uses the medium weight at the same step as the label, so SMALL pairs
    // paragraph20 with medium20 and MEDIUM pairs paragraph30 with medium30.
    val selectionTextStyle: MarketTextStyle = when (size) {
        FilterButton.Size.SMALL -> stylesheet.typographies.medium20
        FilterButton.Size.MEDIUM -> stylesheet.typographies.medium30
    }
    // The positional arguments are label text style, label colors, feedback style, container
    // rectangle and layout, and they must stay in the order of MarketFilterButtonStyle's
    // constructor.
    return MarketFilterButtonStyle(
        labelTextStyle,
        MarketStateColors {
            // The negated attribute follows the Android state-set convention for "not enabled", so
            // this entry covers a disabled button.
            add(MarketColor(colors.filterButtonDisabledStateLabelColor), -R.attr.state_enabled)
            add(MarketColor(colors.filterButtonPressedStateLabelColor), R.attr.state_pressed)
            // Selected reuses the pressed color token, so a selected button looks like one being
            // pressed.
            add(MarketColor(colors.filterButtonPressedStateLabelColor), R.attr.state_selected)
            add(MarketColor(colors.filterButtonHoverStateLabelColor), R.attr.state_hovered)
            // Listed last with no state attribute, this is the default color used for the normal
            // state.
            add(MarketColor(colors.filterButtonNormalStateLabelColor))
        },
        MarketFilterButtonFeedbackStyle(
            selectionTextStyle,
            MarketStateColors {
                add(MarketColor(colors.filterButtonDisabledStateFeedbackColor), -R.attr.state_enabled)
                add(MarketColor(colors.filterButtonPressedStateFeedbackColor), R.attr.state_pressed)
                add(MarketColor(colors.filterButtonPressedStateFeedbackColor), R.attr.state_selected)
                add(MarketColor(colors.filterButtonHoverStateFeedbackColor), R.attr.state_hovered)
                add(MarketColor(colors.filterButtonNormalStateFeedbackColor))
            },
            null,
            FourDimenModel.of(0.mdp)
        ),
        RectangleStyle(
            MarketRoundedCornerShape(dimensions.filterButtonBorderRadius.mdp),
            MarketStateColors {
                // The background colors follow the same state order as the label: disabled,
                // pressed, selected, hovered, then the stateless default.
                add(MarketColor(colors.filterButtonDisabledStateBackgroundColor), -R.attr.state_enabled)
                add(MarketColor(colors.filterButtonPressedStateBackgroundColor), R.attr.state_pressed)
                add(MarketColor(colors.filterButtonPressedStateBackgroundColor), R.attr.state_selected)
                add(MarketColor(colors.filterButtonHoverStateBackgroundColor), R.attr.state_hovered)
                add(MarketColor(colors.filterButtonNormalStateBackgroundColor))
            },
            MarketStateColors {
                // Border colors use the same state order, but only the default entry depends on
                // the stylesheet's contrast setting.
                add(MarketColor(colors.filterButtonDisabledStateBorderColor), -R.attr.state_enabled)
                add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_pressed)
                add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_selected)
                add(MarketColor(colors.filterButtonHoverStateBorderColor), R.attr.state_hovered)
                // With increaseContrast true, only the normal-state border switches to the
                // high-contrast token. Disabled, pressed, selected and hovered borders keep the
                // same tokens either way.
                if (stylesheet.increaseContrast) {
                    add(MarketColor(colors.filterButtonNormalStateBorderHighContrastColor))
                } else {
                    add(MarketColor(colors.filterButtonNormalStateBorderNormalContrastColor))
                }
            },
            StateValueSelector<DimenModel>(dimensions.filterButtonNormalStateBorderSize.mdp) {
                disabled(dimensions.filterButtonDisabledStateBorderSize.mdp)
                selected(dimensions.filterButtonPressedStateBorderSize.mdp)
                pressed(dimensions.filterButtonPressedStateBorderSize.mdp)
                hovered(dimensions.filterButtonHoverStateBorderSize.mdp)
                normal(dimensions.filterButtonNormalStateBorderSize.mdp)
            }),
        mapFilterButtonLayoutStyle(dimensions, size)
    )
}

/**
 * A shortcut that pulls all filter button token groups from the stylesheet and delegates to the
 * full additional-filters overload.
 */
fun mapAdditionalFiltersButtonStyle(
    stylesheet: MarketStylesheet,
    size: FilterButton.Size,
): MarketAdditionalFiltersButtonStyle = mapAdditionalFiltersButtonStyle(
    stylesheet,
    stylesheet.dimenTokens.filterButtonTokens,
    stylesheet.colorTokens.filterButtonTokens,
    stylesheet.animationTokens.filterButtonTokens,
    stylesheet.typographyTokens.filterButtonTokens,
    size
)

/**
 * Builds the additional-filters button style. Its text style is always medium30, whatever the
 * size, so size only changes the layout, which comes from the icon-padding mapper.
 */
fun mapAdditionalFiltersButtonStyle(
    stylesheet: MarketStylesheet,
    dimensions: FilterButtonDesignTokens.Dimensions,
    colors: FilterButtonDesignTokens.Colors,
    animations: FilterButtonDesignTokens.Animations,
    typographies: FilterButtonDesignTokens.Typographies,
    size: FilterButton.Size,
): MarketAdditionalFiltersButtonStyle = MarketAdditionalFiltersButtonStyle(
    stylesheet.typographies.medium30,
    MarketStateColors {
        // This color set and the next are built from the same tokens in the same state order, so
        // both resolve to the same color in every state.
        add(MarketColor(colors.filterButtonDisabledStateFeedbackColor), -R.attr.state_enabled)
        add(MarketColor(colors.filterButtonPressedStateFeedbackColor), R.attr.state_pressed)
        add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_selected)
        add(MarketColor(colors.filterButtonHoverStateFeedbackColor), R.attr.state_hovered)
        add(MarketColor(colors.filterButtonNormalStateFeedbackColor))
    },
    MarketStateColors {
        add(MarketColor(colors.filterButtonDisabledStateFeedbackColor), -R.attr.state_enabled)
        add(MarketColor(colors.filterButtonPressedStateFeedbackColor), R.attr.state_pressed)
        add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_selected)
        add(MarketColor(colors.filterButtonHoverStateFeedbackColor), R.attr.state_hovered)
        add(MarketColor(colors.filterButtonNormalStateFeedbackColor))
    },
    RectangleStyle(
        MarketRoundedCornerShape(dimensions.filterButtonBorderRadius.mdp),
        MarketStateColors {
            // The background uses the same tokens and state order as the plain filter button.
            add(MarketColor(colors.filterButtonDisabledStateBackgroundColor), -R.attr.state_enabled)
            add(MarketColor(colors.filterButtonPressedStateBackgroundColor), R.attr.state_pressed)
            add(MarketColor(colors.filterButtonPressedStateBackgroundColor), R.attr.state_selected)
            add(MarketColor(colors.filterButtonHoverStateBackgroundColor), R.attr.state_hovered)
            add(MarketColor(colors.filterButtonNormalStateBackgroundColor))
        },
        MarketStateColors {
            // The normal-state border here is the single filterButtonNormalStateBorderColor token
            // and does not consult stylesheet.increaseContrast.
            add(MarketColor(colors.filterButtonDisabledStateBorderColor), -R.attr.state_enabled)
            add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_pressed)
            add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_selected)
            add(MarketColor(colors.filterButtonHoverStateBorderColor), R.attr.state_hovered)
            add(MarketColor(colors.filterButtonNormalStateBorderColor))
        },
        StateValueSelector<DimenModel>(dimensions.filterButtonNormalStateBorderSize.mdp) {
            // Border widths match the plain filter button: disabled and hovered have their own
            // tokens, while selected and pressed share the pressed size.
            disabled(dimensions.filterButtonDisabledStateBorderSize.mdp)
            selected(dimensions.filterButtonPressedStateBorderSize.mdp)
            pressed(dimensions.filterButtonPressedStateBorderSize.mdp)
            hovered(dimensions.filterButtonHoverStateBorderSize.mdp)
            normal(dimensions.filterButtonNormalStateBorderSize.mdp)
        }),
    mapAdditionalFiltersButtonLayoutStyle(dimensions, size)
)

/**
 * A shortcut that reads the filter button token groups from the stylesheet and delegates to the
 * full icon-only overload.
 */
fun mapIconOnlyFilterButtonStyle(
    stylesheet: MarketStylesheet,
    size: FilterButton.Size,
): MarketIconOnlyFilterButtonStyle = mapIconOnlyFilterButtonStyle(
    stylesheet,
    stylesheet.dimenTokens.filterButtonTokens,
    stylesheet.colorTokens.filterButtonTokens,
    stylesheet.animationTokens.filterButtonTokens,
    stylesheet.typographyTokens.filterButtonTokens,
    size
)

/**
 * Builds the icon-only style from one feedback color set, the same rounded rectangle as the other
 * kinds, and the layout from mapFilterButtonLayoutStyle, which is also used by the plain filter
 * button. It has no text style argument.
 */
fun mapIconOnlyFilterButtonStyle(
    stylesheet: MarketStylesheet,
    dimensions: FilterButtonDesignTokens.Dimensions,
    colors: FilterButtonDesignTokens.Colors,
    animations: FilterButtonDesignTokens.Animations,
    typographies: FilterButtonDesignTokens.Typographies,
    size: FilterButton.Size,
): MarketIconOnlyFilterButtonStyle = MarketIconOnlyFilterButtonStyle(
    MarketStateColors {
        // Disabled, pressed, selected, hovered, then the stateless default, with selected sharing
        // the pressed feedback token.
        add(MarketColor(colors.filterButtonDisabledStateFeedbackColor), -R.attr.state_enabled)
        add(MarketColor(colors.filterButtonPressedStateFeedbackColor), R.attr.state_pressed)
        add(MarketColor(colors.filterButtonPressedStateFeedbackColor), R.attr.state_selected)
        add(MarketColor(colors.filterButtonHoverStateFeedbackColor), R.attr.state_hovered)
        add(MarketColor(colors.filterButtonNormalStateFeedbackColor))
    },
    RectangleStyle(
        MarketRoundedCornerShape(dimensions.filterButtonBorderRadius.mdp),
        MarketStateColors {
            add(MarketColor(colors.filterButtonDisabledStateBackgroundColor), -R.attr.state_enabled)
            add(MarketColor(colors.filterButtonPressedStateBackgroundColor), R.attr.state_pressed)
            add(MarketColor(colors.filterButtonPressedStateBackgroundColor), R.attr.state_selected)
            add(MarketColor(colors.filterButtonHoverStateBackgroundColor), R.attr.state_hovered)
            add(MarketColor(colors.filterButtonNormalStateBackgroundColor))
        },
        MarketStateColors {
            add(MarketColor(colors.filterButtonDisabledStateBorderColor), -R.attr.state_enabled)
            add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_pressed)
            add(MarketColor(colors.filterButtonPressedStateBorderColor), R.attr.state_selected)
            add(MarketColor(colors.filterButtonHoverStateBorderColor), R.attr.state_hovered)
            add(MarketColor(colors.filterButtonNormalStateBorderColor))
        },
        StateValueSelector<DimenModel>(dimensions.filterButtonNormalStateBorderSize.mdp) {
            disabled(dimensions.filterButtonDisabledStateBorderSize.mdp)
            selected(dimensions.filterButtonPressedStateBorderSize.mdp)
            pressed(dimensions.filterButtonPressedStateBorderSize.mdp)
            hovered(dimensions.filterButtonHoverStateBorderSize.mdp)
            normal(dimensions.filterButtonNormalStateBorderSize.mdp)
        }),
    mapFilterButtonLayoutStyle(dimensions, size)
)

/**
 * Turns the size into the layout used by the plain and icon-only buttons: minimum height, minimum
 * width scale, label padding, content spacing and centered text. Every size-dependent value is
 * chosen by its own exhaustive when.
 */
private fun mapFilterButtonLayoutStyle(
    dimensions: FilterButtonDesignTokens.Dimensions,
    size: FilterButton.Size,
): FilterButtonLayoutStyle {
    // The arguments are positional: height, width scale, padding, spacing and alignment, and they
    // must match FilterButtonLayoutStyle's constructor order.
    return FilterButtonLayoutStyle(
        when (size) {
            FilterButton.Size.SMALL -> dimensions.filterButtonSmallSizeMinimumHeight.mdp
            FilterButton.Size.MEDIUM -> dimensions.filterButtonMediumSizeMinimumHeight.mdp
        },
        when (size) {
            // The minimum width is given as a scaling factor from the multiplier token, not as a
            // fixed dimension. SMALL and MEDIUM each read their own multiplier.
            FilterButton.Size.SMALL -> MarketScale.fromScalingFactor(dimensions.filterButtonSmallSizeMinimumWidthMultiplier)
            FilterButton.Size.MEDIUM -> MarketScale.fromScalingFactor(dimensions.filterButtonMediumSizeMinimumWidthMultiplier)
        },
        when (size) {
            // The horizontal label padding token is passed first and the vertical one second. For
            // MEDIUM the same pattern reads the medium tokens.
            FilterButton.Size.SMALL -> FourDimenModel.of(
                dimensions.filterButtonSmallSizeLabelHorizontalPadding.mdp,
                dimensions.filterButtonSmallSizeLabelVerticalPadding.mdp
            )
            FilterButton.Size.MEDIUM -> FourDimenModel.of(
                dimensions.filterButtonMediumSizeLabelHorizontalPadding.mdp,
                dimensions.filterButtonMediumSizeLabelVerticalPadding.mdp
            )
        },
        dimensions.filterButtonLabelContentSpacing.mdp,
        MarketTextAlignment.Center
    )
}

/**
 * Mirrors mapFilterButtonLayoutStyle for height and width scale, but takes padding and content
 * spacing from the icon tokens instead of the label tokens. Only the additional-filters button
 * uses this layout.
 */
private fun mapAdditionalFiltersButtonLayoutStyle(
    dimensions: FilterButtonDesignTokens.Dimensions,
    size: FilterButton.Size,
): FilterButtonLayoutStyle {
    return FilterButtonLayoutStyle(
        when (size) {
            FilterButton.Size.SMALL -> dimensions.filterButtonSmallSizeMinimumHeight.mdp
            FilterButton.Size.MEDIUM -> dimensions.filterButtonMediumSizeMinimumHeight.mdp
        },
        when (size) {
            FilterButton.Size.SMALL -> MarketScale.fromScalingFactor(dimensions.filterButtonSmallSizeMinimumWidthMultiplier)
            FilterButton.Size.MEDIUM -> MarketScale.fromScalingFactor(dimensions.filterButtonMediumSizeMinimumWidthMultiplier)
        },
        when (size) {
            // Icon padding is also passed horizontal first, then vertical, using the SMALL or
            // MEDIUM icon tokens to match the size.
            FilterButton.Size.SMALL -> FourDimenModel.of(
                dimensions.filterButtonSmallSizeIconHorizontalPadding.mdp,
                dimensions.filterButtonSmallSizeIconVerticalPadding.mdp
            )
            FilterButton.Size.MEDIUM -> FourDimenModel.of(
                dimensions.filterButtonMediumSizeIconHorizontalPadding.mdp,
                dimensions.filterButtonMediumSizeIconVerticalPadding.mdp
            )
        },
        dimensions.filterButtonIconContentSpacing.mdp,
        MarketTextAlignment.Center
    )
}
