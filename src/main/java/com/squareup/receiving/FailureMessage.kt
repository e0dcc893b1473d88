package com.squareup.receiving

import androidx.annotation.StringRes
import com.squareup.util.Res
import dev.zacsweers.metro.Inject

/** The message shown for a failed request. */
class FailureMessage(val title: String) {
  /** What a rejected response's body says; a part left null takes the default. */
  class Parts(val title: String? = null) {
    fun withTitle(title: String): Parts = Parts(title)
  }
}

/** Builds the [FailureMessage] of a failed request. */
@Inject
class FailureMessageFactory(private val res: Res) {
  /**
   * A rejected response's body is read with [getParts]; any other failure, or parts without a
   * title, takes the [defaultTitleId] string.
   */
  fun <T> get(
    failure: SuccessOrFailure.ShowFailure<T>,
    @StringRes defaultTitleId: Int,
    getParts: (T) -> FailureMessage.Parts,
  ): FailureMessage {
    val received = failure.received
    val parts =
      if (received is ReceivedResponse.Okay.Rejected<T>) getParts(received.response)
      else FailureMessage.Parts()
    return FailureMessage(parts.title ?: res.getString(defaultTitleId))
  }
}
