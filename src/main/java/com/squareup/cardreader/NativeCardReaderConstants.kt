/*
 * Answers the app, EP and transport protocol version queries by returning the matching native card
 * reader constants, serving as the injectable default implementation.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CardreaderNativeConstants
import dev.zacsweers.metro.Inject

/**
 * The default implementation of [CardReaderConstants], backed by [CardreaderNativeConstants].
 */
@Inject
class NativeCardReaderConstants : CardReaderConstants {
  override fun appProtocolVersion() = CardreaderNativeConstants.CRS_APP_PROTOCOL_VERSION
  override fun epProtocolVersion() = CardreaderNativeConstants.CRS_EP_PROTOCOL_VERSION
  override fun transportProtocolVersion() =
    CardreaderNativeConstants.CRS_TRANSPORT_PROTOCOL_VERSION
}
