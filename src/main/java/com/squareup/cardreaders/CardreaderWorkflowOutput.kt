package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier

/** The props of [CardreaderWorkflow]: the reader it runs. */
data class CardreaderInput(val identifier: CardreaderIdentifier)

/** What [CardreaderWorkflow] asks of the level above it. */
sealed class CardreaderWorkflowOutput {
  /** Bonding with this BLE reader failed: it is to be forgotten. */
  data class ForgetBleCardreader(val identifier: BleCardreaderIdentifier) : CardreaderWorkflowOutput()
}
