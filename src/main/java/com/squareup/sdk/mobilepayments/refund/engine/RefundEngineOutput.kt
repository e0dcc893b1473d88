package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/** What the refund engine tells its parent: how the refund ended, or a fatal error on the way. */
sealed interface RefundEngineOutput {
  sealed class Result : RefundEngineOutput {
    /** The refunds made, by payment id, and what the server sent along with them. */
    data class Finished(
      val refunds: Map<String, PaymentRefund>,
      val additionalDetails: Any?,
    ) : Result()

    data class Canceled(val reason: CanceledReason) : Result() {
      enum class CanceledReason {
        UserCanceled,
        PinEntryCanceled,
        AccountSelectionCanceled,
        ApplicationSelectionCanceled,
        FatalErrorNoInteractionTimeout,
        NonFatalErrorNoInteractionTimeout,
      }
    }
  }

  sealed class Event : RefundEngineOutput {
    data class FatalError(
      val reason: RefundFatalErrorReason,
      val errors: List<Error>,
    ) : Event()
  }
}
