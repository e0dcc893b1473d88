package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.Screen

/** The sheets shown over the settings screens. */
sealed class MobileSettingsSdkSheet : Screen {
  /**
   * Pairing a reader: [pairingState] is a [PairingState] ordinal, and [pairingFailedDescription]
   * tells why a pairing failed.
   */
  data class PairingReaderSheet(
    val onCancel: () -> Unit,
    val pairingState: Int,
    val pairingFailedDescription: String = "",
  ) : MobileSettingsSdkSheet() {
    enum class PairingState {
      START_PAIRING_DEFAULT,
      PAIRING_SUCCESS,
      PAIRING_FAILED,
    }
  }
}
