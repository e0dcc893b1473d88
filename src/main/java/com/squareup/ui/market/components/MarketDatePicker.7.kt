package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp

/**
 * Calendar header with previous and next arrows around a tappable date label. onNavigate receives
 * -1 or 1, and onChangedShowYear receives the toggled value. Disabling it turns off both arrows
 * and the toggle.
 */
@Composable
private fun CalendarHeader(
    displayedDate: String,
    showMonthYear: Boolean,
    enabled: Boolean,
    onNavigate: (Int) -> Unit,
    onChangedShowYear: (Boolean) -> Unit,
    style: MarketDatePickerStyle
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = style.headerVerticalPadding.toComposeDp())
            .semantics {
            },
        horizontalArrangement = Arrangement.spacedBy(
            space = style.buttonSpacing.toComposeDp()
        ),
        verticalAlignment = Alignment.Top
    ) {

        // Both arrows fade out while the month/year view is shown, so stepping by a month is only
        // possible from the day view.
        AnimatedVisibility(
            modifier = Modifier.align(
                Alignment.CenterVertically
            ),
            visible = !showMonthYear,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            MarketIconButton(
                onClick = { onNavigate(-1) },
                contentDescription = stringResource(
                    R.string.market_date_picker_previous_month
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = enabled
            ) {
                painterResource(R.drawable.market_icon_left_chevron_medium)
            }
        }

        // With weight and fill = false, the label gets the leftover width but is not stretched, so
        // wrapContentWidth keeps the tap target the size of its content.
        Row(
            modifier = Modifier.weight(1f, fill = false)
                .defaultMinSize(
                    minHeight = style.headerLabelMinHeight.toComposeDp()
                )
                .align(
                    Alignment.CenterVertically
                )
                .wrapContentWidth()
                .toggleable(
                    value = showMonthYear,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onValueChange = onChangedShowYear
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MarketLabel(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = displayedDate,
                textStyle = style.headerTextStyle
            )

            Spacer(modifier = Modifier.width(style.headerLabelDropDownSpacing.toComposeDp()))

            // The left-chevron drawable is reused here. Turning it 180 degrees while the
            // month/year view is hidden makes it point the other way, and the change is animated.
            val rotation by animateFloatAsState(
                label = "animate-show-year-chevron",
                targetValue = if (showMonthYear) {
                    0f
                } else {
                    180f
                }
            )

            MarketIcon(
                modifier = Modifier.align(Alignment.CenterVertically).graphicsLayer(
                    rotationZ = rotation
                ),
                colorStateList = MarketStateColors(
                    style.headerLabelDropDownIconTint
                ),
                contentDescription = stringResource(
                    if (showMonthYear) {
                        R.string.market_date_picker_hide_month_year
                    } else {
                        R.string.market_date_picker_show_month_year
                    }
                )
            ) {
                painterResource(R.drawable.market_icon_left_chevron_medium)
            }
        }

        AnimatedVisibility(
            modifier = Modifier.align(
                Alignment.CenterVertically
            ),
            visible = !showMonthYear,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            MarketIconButton(
                onClick = { onNavigate(1) },
                contentDescription = stringResource(
                    R.string.market_date_picker_next_month
                ),
                enabled = enabled
            ) {
                painterResource(R.drawable.market_icon_right_chevron_medium)
            }
        }
    }
}
