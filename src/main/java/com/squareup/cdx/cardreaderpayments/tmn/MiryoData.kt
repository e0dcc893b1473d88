package com.squareup.cdx.cardreaderpayments.tmn

/**
 * What a TMN payment kept after the reader began writing the card, so that a failure from then on
 * can be retried as miryo (the card may hold the new balance already). [isSynthetic] marks data
 * the POS made up to recover a reader that disconnected before it sent any.
 */
data class MiryoData(
  val afterWriteNotifyData: AfterWriteNotifyData,
  val miryoTransactionId: String,
  val isSynthetic: Boolean = false,
)

/** The balance before and the amount of the write, and the reader's miryo bytes. */
class AfterWriteNotifyData(
  val balanceBefore: Int?,
  val amount: Int?,
  val miryoBytes: ByteArray,
)
