package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier

/** The Bluetooth readers this device has paired with. */
data class SavedCardreaders(
  val cardreaders: Set<SavedCardreader> = emptySet()
)

data class SavedCardreader(
  val identifier: BleCardreaderIdentifier,
  val metadata: SavedCardreaderMetadata
)

/** What is kept about a paired reader: the host id it last gave this device, if any. */
data class SavedCardreaderMetadata(
  val hostId: Byte? = null
)
