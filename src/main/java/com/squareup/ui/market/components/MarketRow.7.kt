package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

object MarketRow {
    /**
     * Components to be used in [SideText]
     */
    sealed class SideTextAccessory {
        /**
         * The painter is a composable lambda so it is resolved during composition. Data class
         * equality compares these lambdas by reference.
         */
        data class Icon(
            private val painter: @Composable () -> Painter,
            private val contentDescription: String?,
            private val iconTint: MarketStateColors? = null
        ) : SideTextAccessory() {
            @Composable
            override fun Accessory(
                enabled: Boolean,
                interactionSource: MutableInteractionSource,
                style: MarketRowStyle
            ) {
                MarketIcon(
                    iconTint,
                    contentDescription,
                    visualIndicationState = rememberVisualIndicationState(interactionSource, enabled)
                ) {
                    painter()
                }
            }
        }

        data class Custom(
            internal val customContent: @Composable () -> Unit
        ) : SideTextAccessory() {
            @Composable
            public override fun Accessory(
                enabled: Boolean,
                interactionSource: MutableInteractionSource,
                style: MarketRowStyle
            ) {
                // The enabled state, interaction source and style are not applied here, so custom
                // content must render its own disabled look.
                customContent()
            }
        }

        @Composable
        internal abstract fun Accessory(
            enabled: Boolean,
            interactionSource: MutableInteractionSource,
            style: MarketRowStyle
        )
    }

    /**
     * Accessory shown at the end of a row.
     */
    sealed class TrailingAccessory {
        data class ButtonGroup(
            val buttons: MarketButtonGroupScope.() -> Unit
        ) : TrailingAccessory() {
            @Composable
            override fun Accessory(
                onClick: () -> Unit,
                enabled: Boolean,
                interactionSource: MutableInteractionSource,
                style: MarketRowStyle
            ) {
                // Disabled rows dim the button group instead of disabling it.
                MarketButtonGroup(
                    Modifier.then(
                        if (!enabled) {
                            // The dimming level comes from the row style rather than a fixed
                            // constant.
                            Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
                        } else {
                            // The empty Modifier leaves the group unchanged when the row is
                            // enabled.
                            Modifier
                        }
                    ),
                    MarketButtonGroup.RowArrangement.AlignEnd,
                    style.elementsStyle.buttonGroupStyle,
                    buttons
                )
            }
        }

        @Composable
        internal abstract fun Accessory(
            onClick: () -> Unit,
            enabled: Boolean,
            interactionSource: MutableInteractionSource,
            style: MarketRowStyle
        )
    }
}
