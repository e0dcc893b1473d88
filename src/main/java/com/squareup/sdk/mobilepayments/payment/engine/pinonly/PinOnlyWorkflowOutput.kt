/*
 * Result of a PIN-only collection: encrypted PIN bytes, or a failure that is either an error with
 * reason text or a cancellation.
 */
package com.squareup.sdk.mobilepayments.payment.engine.pinonly

internal sealed class PinOnlyWorkflowOutput {
  data class Success(val encryptedPinData: ByteArray) : PinOnlyWorkflowOutput() {
    /**
     * Compares array contents, because a data class would otherwise compare ByteArray by
     * reference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Success) return false
      return encryptedPinData.contentEquals(other.encryptedPinData)
    }

    override fun hashCode(): Int = encryptedPinData.contentHashCode()
  }

  sealed class Failure : PinOnlyWorkflowOutput() {
    data class Error(val reason: String) : Failure()
    data object Cancelled : Failure()
  }
}
