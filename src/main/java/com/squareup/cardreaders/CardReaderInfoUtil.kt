/*
 * Maps the reader info's type, and for R12 its connection type, to a CardreaderIdentifier with a
 * fixed display name. It then uses that identifier to look up the Cardreader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderInfo
import com.squareup.protos.client.bills.CardData

/**
 * R12 BLE readers that have no name fall back to this same display name.
 */
const val INTERNAL_READER_NAME = "Square Reader"
const val X2_NAME = "Square Register"
const val R12_NAME = INTERNAL_READER_NAME
const val R6_NAME = "Chip Reader"
const val R4_NAME = "Headset Reader"
const val ECR_NAME = "Tap to Pay"

/**
 * Maps this reader info to a [CardreaderIdentifier], or null when it can't be determined.
 */
fun CardReaderInfo.getCardReaderIdentifier(): CardreaderIdentifier? {
  // Types not listed here give null.
  return when (this.readerType) {
    CardData.ReaderType.X2 -> CardreaderIdentifier.RemoteCardreaderIdentifier(X2_NAME)
    CardData.ReaderType.R6 -> CardreaderIdentifier.AudioCardreaderIdentifier(R6_NAME)
    // An UNKNOWN type is treated as the audio R4 reader.
    CardData.ReaderType.UNKNOWN -> CardreaderIdentifier.AudioCardreaderIdentifier(R4_NAME)
    CardData.ReaderType.MCR -> CardreaderIdentifier.EmbeddedCardreaderIdentifier(ECR_NAME)
    CardData.ReaderType.R12 -> {
      // A USB R12 needs a reader name. Without one the result is null, and no default name is
      // used.
      if (this.connectionType == CardReaderInfo.ConnectionType.USB) {
        this.readerName?.let { CardreaderIdentifier.UsbCardreaderIdentifier.Default(it) }
          ?: return null
      } else {
        // A BLE R12 needs an address and returns null without one. A missing name falls back to
        // R12_NAME.
        CardreaderIdentifier.BleCardreaderIdentifier(
          this.address ?: return null,
          this.readerName ?: R12_NAME
        )
      }
    }
    // These four internal reader types share one identifier and name.
    CardData.ReaderType.T2,
    CardData.ReaderType.T3,
    CardData.ReaderType.K1,
    CardData.ReaderType.E1 -> CardreaderIdentifier.InternalCardreaderIdentifier.Default(
      INTERNAL_READER_NAME
    )
    else -> null
  }
}

/**
 * Returns null when no identifier can be made. Otherwise it returns whatever the lookup in
 * cardreaders gives for that identifier.
 */
fun CardReaderInfo.getCardreader(cardreaders: Cardreaders): Cardreader? {
  return this.getCardReaderIdentifier()?.let { cardreaders.getCardreader(it) }
}
