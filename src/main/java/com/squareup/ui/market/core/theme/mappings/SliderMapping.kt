/*
 * Builds the slider's style by turning the stylesheet's core color tokens into state colors for
 * the track, thumb and tooltip, and pairing them with fixed dimensions for size, track height,
 * thumb radii, borders, elevation and focus ring. The tooltip starts from the generic tooltip
 * mapping, has only its content padding changed, and is then wrapped in the slider's own tooltip
 * type. No state is kept: every value either comes from the stylesheet passed in or is a constant.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.focused
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTrackStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The 48 by 48 minimum size is set apart from the 4 track height and 12 thumb radius, so the
 * control keeps that footprint even though the drawn track is much thinner.
 */
internal fun mapSliderStyle(stylesheet: MarketStylesheet): MarketSliderStyle {
    return MarketSliderStyle(
        minWidth = 48.mdp,
        minHeight = 48.mdp,
        trackStyle = MarketSliderTrackStyle(
            inactiveColor = MarketStateColors {
                // Only normal and disabled colors are given for the inactive track; the active
                // track below follows the same pattern with the emphasis fill for normal and a
                // lighter fill token for disabled.
                normal(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreFill30Color),
                )
                disabled(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreFill50Color),
                )
            },
            height = 4.mdp,
            activeColor = MarketStateColors {
                normal(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
                )
                disabled(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreFill40Color),
                )
            },
            radius = 0.mdp,
            border = 4.mdp,
        ),
        thumbStyle = MarketSliderThumbStyle(
            color = MarketStateColors {
                // The thumb fill switches to the emphasis fill when pressed or focused and uses a
                // surface color when normal or disabled, so its fill changes on interaction while
                // its border, set below for normal and disabled only, carries the emphasis color
                // at rest.
                pressed(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
                )
                focused(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
                )
                normal(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreSurface10Color),
                )
                disabled(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreSurface10Color),
                )
            },
            borderColor = MarketStateColors {
                normal(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
                )
                disabled(
                    MarketColor(stylesheet.colorTokens.coreTokens.coreFill30Color),
                )
            },
            borderWidth = 2.mdp,
            radius = 12.mdp,
            pressedRadius = 14.mdp,
            focusRingColor = stylesheet.colors.surface5,
            enabledElevation = 2.mdp,
            disabledElevation = 0.mdp,
            focusRingWidth = 4.mdp,
        ),
        tooltipStyle = mapTooltipStyle(stylesheet).run {
            // copy keeps every other setting returned by mapTooltipStyle and replaces only the
            // popover content padding, built here from the two values 12 and 8.
            copy(
                popoverDetailsContentPadding = FourDimenModel.of(
                    12.mdp,
                    8.mdp,
                ),
            )
        }.run {
            // Inside this run block, this is the adjusted tooltip style from the previous step,
            // which is wrapped unchanged in the slider-specific type.
            MarketSliderTooltipStyle(
                tooltipStyle = this
            )
        },
    )
}
