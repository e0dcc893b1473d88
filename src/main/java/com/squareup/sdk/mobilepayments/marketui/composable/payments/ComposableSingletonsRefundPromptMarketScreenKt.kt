/*
 * Keeps three composable lambdas in one object. The first passes a CardPresentRefundPromptScreen
 * to RefundPromptMarketScreenContainer. The other two render RefundPromptMarketScreen with fixed
 * sample text: one passes true, and one shows the reader-disconnected text and passes false.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen

internal object `ComposableSingletons$RefundPromptMarketScreenKt` {
  internal val `lambda$1189397263`: @Composable (MobilePaymentsSdkScreen.CardPresentRefundPromptScreen) -> Unit = { screen ->
      RefundPromptMarketScreenContainer(screen)
  }

  internal val `lambda$81453911`: @Composable () -> Unit = {
      RefundPromptMarketScreen("Tap or insert Interac 1234", "Contactless is enabled", "Refund $1.00", true, {
        // This sample callback always returns false.
        false
      })
  }

  internal val `lambda$149655010`: @Composable () -> Unit = {
      RefundPromptMarketScreen("Reader disconnected", "Reconnect reader to continue with Interac 1234 refund", "Refund $1.00", false, {
        false
      })
  }
}
