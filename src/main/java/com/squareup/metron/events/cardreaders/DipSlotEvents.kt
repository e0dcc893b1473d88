package com.squareup.metron.events.cardreaders

import com.squareup.metron.events.LogEvent

/** A reader's dip slot: turned off when it seems faulty, turned back on, or a failed switch. */
object DipSlotEvents {
  /** No chip was read for [timeoutMinutes]: the dip slot may be faulty. */
  data class DipSlotPossiblyFaulty(val timeoutMinutes: Long) : LogEvent()

  data object DipSlotDisabled : LogEvent()

  /** Turning the dip slot off failed with the reader's [paymentResult]. */
  data class DipSlotDisabledFailed(val paymentResult: String) : LogEvent()

  data object DipSlotEnabled : LogEvent()

  /** Turning the dip slot back on failed with the reader's [paymentResult]. */
  data class DipSlotEnableFailed(val paymentResult: String) : LogEvent()
}
