package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment

import org.threeten.bp.LocalDateTime

/**
 * Describes changes to apply to a stored local payment, keyed by [clientIdPrimaryKey].
 */

public data class LocalPaymentUpdate(
  val clientIdPrimaryKey: String,
  val newServerPaymentId: PropertyUpdate<String> = PropertyUpdate.NoUpdate(),
  val newUploadedAt: PropertyUpdate<LocalDateTime?> = PropertyUpdate.NoUpdate(),
  val newStatus: PropertyUpdate<Payment.OfflineStatus> = PropertyUpdate.NoUpdate(),
  val removeEncryptedPayload: Boolean = false
)
