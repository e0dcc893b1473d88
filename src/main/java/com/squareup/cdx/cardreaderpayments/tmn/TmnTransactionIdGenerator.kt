package com.squareup.cdx.cardreaderpayments.tmn

import dev.zacsweers.metro.Inject
import java.util.UUID

/** Makes the ids that name a TMN transaction and its miryo retry to the reader and the server. */
@Inject
class TmnTransactionIdGenerator {
  fun generateTransactionId(): String = UUID.randomUUID().toString()

  fun generateMiryoTransactionId(): String = UUID.randomUUID().toString()
}
