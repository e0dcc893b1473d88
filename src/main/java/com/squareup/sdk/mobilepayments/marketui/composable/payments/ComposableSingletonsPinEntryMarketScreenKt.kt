/*
 * Keeps two composable lambdas as fields of one object, so each is built once when the object is
 * first used. The first passes a PinEntryScreen to PinEntryMarketScreenContainer. The second
 * builds a fixed PinPadDialogScreen with sample card text, four PIN stars and no-op callbacks, and
 * renders it through PinEntryMarketScreenContent. It reads resources from LocalContext.current, so
 * it can only run inside a composition.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.padlock.Padlock
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinStarsState
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.util.Res

internal object `ComposableSingletons$PinEntryMarketScreenKt` {
  /**
   * Adds no state or logic of its own and passes the screen model to the container unchanged.
   */
  internal val `lambda$834588633`: @Composable (MobilePaymentsSdkScreen.PinEntryScreen) -> Unit = { screen ->
      PinEntryMarketScreenContainer(screen)
  }

  // Sample content for the PIN entry preview; every callback does nothing.
  internal val `lambda$-1863487323`: @Composable () -> Unit = {
      val pinPadDialog = PinPadDialogScreen(
        TextData.FixedText("Visa 1111"),
        TextData.FixedText("PIN Entry"),
        null,
        PinStarsState.ShowingStars(4),
        false,
        true,
        true,
        false,
        false,
        Padlock.PinPadLeftButtonState.CANCEL,
        Padlock.PinPadRightButtonState.CHECK_VALID,
        Res.RealRes(LocalContext.current.resources),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
      )
      PinEntryMarketScreenContent(pinPadDialog)
  }
}
