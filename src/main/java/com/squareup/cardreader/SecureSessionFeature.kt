package com.squareup.cardreader

/**
 * Callbacks from the native secure session feature.
 */
interface SecureSessionFeature {

  /**
   * Reports an established session, with the reader's transaction count and its UTC epoch clock.
   */
  fun onSecureSessionValid(
    sessionId: Long,
    readerTransactionCount: Long,
    readerUtcEpochTime: Long
  )

  fun onSecureSessionInvalid()

  /**
   * Asks for a packet to be relayed to the server, tagged by msgType.
   */
  fun onSecureSessionSendToServer(msgType: Int, packet: ByteArray)

  fun onPinRequested(
    canSkip: Boolean,
    cardInfo: CardInfo,
    finalPinAttempt: Boolean,
    isRetry: Boolean
  )

  /**
   * Store and Forward Secure Sessions onWriteCache
   *
   * Sends a request to the client to store a session.
   */
  fun onWriteCache(readerId: String, sessionData: ByteArray)

  /**
   * Store and Forward Secure Sessions onReadCache
   *
   * Sends a request to the client to read a session
   */
  fun onReadCache(readerId: String)

  /**
   * Store and Forward Secure Sessions onClearCache
   *
   * Sends a request to the client to clear a cached session
   */
  fun onClearCache(readerId: String)

  /**
   * Store and Forward Secure Sessions onExpirationTime
   *
   * Sends the remaining session time to the client.
   */
  fun onExpirationTime(remainingTimeSeconds: Long)
}
