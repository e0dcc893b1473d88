package com.squareup.cdx.payment

import com.squareup.cardreader.HceCardType
import com.squareup.cardreader.HceResult
import com.squareup.util.ComparableByteArray
import io.reactivex.Observable

/** A running host card emulation session: the reader acts as a card of [HceInteractionRequest.cardType]. */
interface HceInteraction {
  val events: Observable<HceInteractionResult>

  fun sendAction(action: InteractionAction)
}

data class HceInteractionRequest(
  val cardType: HceCardType,
  val payload: ComparableByteArray,
  val timeoutSeconds: Int,
)

enum class HceSessionFailureReason {
  PARTIAL_READ,
  TIMEOUT,
  UNSUCCESSFUL,
  UNKNOWN_ERROR,
}

/** How an HCE session ended; [Success] and [Failure.HceSessionFailed] carry what was read. */
sealed interface HceInteractionResult : InteractionEventApi {
  data class Success(val data: ComparableByteArray) : HceInteractionResult

  sealed interface Failure : HceInteractionResult {
    data class HceSessionFailed(
      val reason: HceSessionFailureReason,
      val data: ComparableByteArray,
    ) : Failure

    /** The reader refused to start the session. */
    data class StartingHceInteractionFailed(val result: HceResult) : Failure
  }

  data object Cancelled : HceInteractionResult
}
