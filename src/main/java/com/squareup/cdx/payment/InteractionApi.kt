package com.squareup.cdx.payment

/** An event that a reader interaction (payment, record, TMN, NFC, HCE, VAS) reports. */
sealed interface InteractionEventApi {
  /** What the event is, for logs: its kind only, so card data and PIN blocks stay out of logs. */
  fun asLogString(): String = javaClass.simpleName
}

/** An action that the POS asks a running reader interaction to take. */
sealed interface InteractionActionApi
