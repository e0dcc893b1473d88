package com.squareup.pinpad.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * Shown instead of the PIN pad while TalkBack is on: the buyer can open the accessibility settings
 * to turn it off ([openSettings]) or cancel PIN entry ([cancel]).
 */
data class TalkBackPinEntryBlockedScreen(
  val openSettings: () -> Unit,
  val cancel: () -> Unit,
) : LayerRendering, PinPadScreen, ComposeScreen {
  @Composable override fun Content() {
    Column(
      modifier = Modifier.fillMaxSize().padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      MarketLabel(text = stringResource(R.string.pin_entry_talkback_blocked))
      MarketButton(text = stringResource(R.string.pin_entry_open_accessibility_settings), onClick = openSettings)
      MarketButton(text = stringResource(R.string.pin_entry_cancel), onClick = cancel)
    }
  }
}
