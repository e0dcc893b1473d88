/*
 * Builds preview content for MarketSwipeActions. Each of the four public composables puts one
 * sample action group, either text or icons, on the trailing or the leading side of a shared row
 * and leaves the other side null. Every group pairs a primary Delete action with a secondary Edit
 * action, all with no-op clicks.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.icons.R

@Composable
internal fun MarketSwipeActionsTrailingTextActionsPreviewContent() {
  SwipeActionsPreviewRow(trailingActionGroup = previewTextActionGroup())
}

@Composable
internal fun MarketSwipeActionsTrailingIconActionsPreviewContent() {
  SwipeActionsPreviewRow(trailingActionGroup = previewIconActionGroup())
}

@Composable
internal fun MarketSwipeActionsLeadingTextActionsPreviewContent() {
  SwipeActionsPreviewRow(leadingActionGroup = previewTextActionGroup())
}

@Composable
internal fun MarketSwipeActionsLeadingIconActionsPreviewContent() {
  SwipeActionsPreviewRow(leadingActionGroup = previewIconActionGroup())
}

private fun previewTextActionGroup() = MarketSwipeActions.ActionGroup(
  primaryAction = MarketSwipeActions.Action.Text(label = "Delete", onClick = {}),
  secondaryAction = MarketSwipeActions.Action.Text(label = "Edit", onClick = {}),
)

/**
 * The icon painters are composable lambdas, so painterResource runs when each button draws, not
 * when this group is built.
 */
private fun previewIconActionGroup() = MarketSwipeActions.ActionGroup(
  primaryAction = MarketSwipeActions.Action.Icon(
    label = "Delete",
    painter = { painterResource(R.drawable.market_icon_trashcan) },
    onClick = {},
  ),
  secondaryAction = MarketSwipeActions.Action.Icon(
    label = "Edit",
    painter = { painterResource(R.drawable.market_icon_pencil_writing) },
    onClick = {},
  ),
)

@Composable
private fun SwipeActionsPreviewRow(
  trailingActionGroup: MarketSwipeActions.ActionGroup? = null,
  leadingActionGroup: MarketSwipeActions.ActionGroup? = null,
) {
  // The swipe state is remembered here, so each preview row keeps its own position across
  // recompositions.
  MarketSwipeActions(
    state = rememberMarketSwipeActionsState(),
    trailingActionGroup = trailingActionGroup,
    leadingActionGroup = leadingActionGroup,
  ) { modifier ->
    Box(modifier.fillMaxWidth().padding(16.dp)) {
      BasicText("Swipe this row")
    }
  }
}
