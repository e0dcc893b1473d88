package com.squareup.sdk.mobilepayments.cardreader

/**
 * Possible results of retrying a card reader connection.
 */
public enum class RetryConnectionResult {
  /** Reconnecting to this card reader with Square servers has started. */
  STARTING_RECONNECTION,

  /** The connection to the card reader cannot be retried. */
  UNABLE_TO_RETRY,

  /** The card reader is already trying to connect to Square servers. */
  READER_ALREADY_CONNECTING_TO_SQUARE,

  /** The specified card reader could not be found. */
  READER_NOT_FOUND
}
