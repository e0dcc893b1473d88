package com.squareup.tmn

/**
 * Records when the steps of one TMN (transit / e-money) transaction happen, from [start] to
 * [complete].
 */
interface TmnTimings {
  /** Starts the timings of a new transaction; earlier events are dropped. */
  fun start()

  /** Records that [what] happened now. */
  fun event(what: What)

  /** Records that the card was tapped now. */
  fun tapped()

  /** Ends the timings of the transaction [transactionId]. */
  fun complete(transactionId: String)
}

/** The steps of a TMN transaction that [TmnTimings] records. */
enum class What {
  WORKFLOW_STARTING_PAYMENT_ON_READER,
  WORKFLOW_SEND_TO_SERVER,
  WORKFLOW_ON_SERVER_SUCCESS,
  WORKFLOW_ON_SERVER_FAILED,
  PAYMENT_FEATURE_TMN_START,
  PAYMENT_FEATURE_TMN_START_MIRYO,
  PAYMENT_FEATURE_TMN_BYTES_TO_READER,
  PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY,
  PAYMENT_FEATURE_ON_TMN_AUTH_REQUEST,
  GATT_READ_CHARACTERISTIC,
  GATT_WRITE_CHARACTERISTIC,
}
