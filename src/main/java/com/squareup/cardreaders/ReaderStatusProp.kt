/*
 * Props describing a reader: type, features, connection type, firmware, serial number and an
 * optional Int flow, rssi.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import kotlinx.coroutines.flow.Flow

data class ReaderStatusProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val connectionType: String,
  val firmwareVersion: String,
  val serialNumber: String,
  val rssi: Flow<Int>?
)
