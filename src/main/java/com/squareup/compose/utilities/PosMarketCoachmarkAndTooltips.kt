/*
 * Builds Market coachmarks and tooltips only while the workflow ViewEnvironment's CoveredByModal
 * flag is false, and returns null otherwise. Both public functions read that flag through the
 * private coveredByModal extension. The coachmark reads its environment from
 * LocalWorkflowEnvironment, while the tooltip takes it as a parameter. A null result means nothing
 * was created, so callers must handle a missing link.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketCoachmarkState
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.MarketTooltip
import com.squareup.ui.market.components.MarketTooltipState
import com.squareup.ui.market.components.coachmarkDialogStyle
import com.squareup.ui.market.components.rememberMarketCoachmark
import com.squareup.ui.market.components.rememberMarketTooltip
import com.squareup.ui.market.components.tooltipStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.navigation.CoveredByModal

/**
 * Reads the CoveredByModal entry of the environment, where true means a modal is already shown
 * over this screen.
 */
private val ViewEnvironment.coveredByModal: Boolean
  get() = get(CoveredByModal)

/**
 *  Displays a Coachmark `MarketDialogRunnerLink`. No-ops if the screen is already showing a modal.
 * */
@Composable
fun rememberPosMarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  onDismiss: () -> Unit,
  dialogStyle: MarketAnchoredDialogStyle = MarketContext.marketStylesheet().coachmarkDialogStyle(),
  content: @Composable () -> Unit
): MarketDialogRunnerLink? {
  // This comes from the composition local, so it is the nearest workflow environment provided
  // above this call.
  val viewEnvironment = LocalWorkflowEnvironment.current
  // The branch is picked on every recomposition, so the Market call only stays in the composition
  // while uncovered; when the flag flips, its remembered state leaves or re-enters the
  // composition.
  return if (!viewEnvironment.coveredByModal) {
    rememberMarketCoachmark(
      coachmarkState = coachmarkState,
      onDismiss = onDismiss,
      dialogStyle = dialogStyle,
      content = content
    )
  } else {
    // Null tells the caller that no coachmark link exists.
    null
  }
}

/**
 * Displays a Tooltip `MarketDialogRunnerLink`. No-ops if the screen is already showing a modal.
 * */
@Composable
fun rememberPosMarketTooltip(
  viewEnvironment: ViewEnvironment,
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  secondaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle()
): MarketDialogRunnerLink? {
  // The caller supplies this environment, so it decides which one is checked.
  return if (!viewEnvironment.coveredByModal) {
    rememberMarketTooltip(
      tooltipState = tooltipState,
      description = description,
      modifier = modifier,
      primaryTextLink = primaryTextLink,
      secondaryTextLink = secondaryTextLink,
      onDismiss = onDismiss,
      style = style
    )
  } else {
    null
  }
}
