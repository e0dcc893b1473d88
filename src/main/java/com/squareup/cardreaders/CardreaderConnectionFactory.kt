package com.squareup.cardreaders

/** Makes the connector for a reader's transport (BLE, USB, audio, embedded, remote, virtual). */
interface CardreaderConnectionFactory {
  fun create(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnector
}
