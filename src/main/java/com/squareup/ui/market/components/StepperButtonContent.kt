/*
 * Describes the two stepper buttons as a sealed pair, each holding an enabled flag and a
 * composable icon lambda; by default decrement shows a minus icon and increment a plus icon, and
 * both start enabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.IconData

/**
 * Icons are composable lambdas so stringResource resolves the localized content description during
 * composition, not when the content object is built.
 */
@Stable
sealed class StepperButtonContent(
  open val enabled: Boolean,
  open val iconData: @Composable () -> IconData,
) {

  @Stable
  data class DecrementButtonContent(
    override val iconData: @Composable () -> IconData = {
      IconData(
        contentDescription = stringResource(R.string.market_stepper_decrement_content_description),
        painter = { MarketIcons.minus() },
      )
    },
    override val enabled: Boolean = true
  ) : StepperButtonContent(enabled, iconData)

  @Stable
  data class IncrementButtonContent(
    override val iconData: @Composable () -> IconData = {
      IconData(
        contentDescription = stringResource(R.string.market_stepper_increment_content_description),
        painter = { MarketIcons.plus() },
      )
    },
    override val enabled: Boolean = true
  ) : StepperButtonContent(enabled, iconData)
}
