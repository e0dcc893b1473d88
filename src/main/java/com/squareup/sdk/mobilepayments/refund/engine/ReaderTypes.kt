/*
 * Maps the reader model reported by the card reader library to the coarser reader family that a
 * payment source records, folding hardware revisions into one family.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.services.payment.ReaderType

/** The reader family that a card source names ("source"); the embedded reader is an MCR. */
internal fun CardreaderType.toReaderType(): ReaderType = when (this) {
  CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> ReaderType.R4
  CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> ReaderType.R12
  CardreaderType.X2, CardreaderType.X2B, CardreaderType.X2C -> ReaderType.X2
  CardreaderType.T2, CardreaderType.T2B, CardreaderType.T2C -> ReaderType.T2
  CardreaderType.T3A -> ReaderType.T3
  CardreaderType.K1A -> ReaderType.K1
  CardreaderType.E1A -> ReaderType.E1
  CardreaderType.ECR -> ReaderType.MCR
  // The when has no else branch, so a new reader model must be mapped here before this compiles;
  // an unknown reader throws instead.
  CardreaderType.UNKNOWN_OR_NOT_SUPPORTED ->
    throw IllegalArgumentException("A card source needs a supported reader, not $this")
}
