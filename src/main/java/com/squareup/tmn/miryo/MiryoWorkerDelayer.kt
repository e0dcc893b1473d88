package com.squareup.tmn.miryo

/**
 * Holds the TMN payment back around the card write, so that a miryo (a write whose result is
 * unknown, e.g. the card taken away mid-write) can be brought about; each call waits only when a
 * delay is set for that point. [reset] starts a new payment.
 */
interface MiryoWorkerDelayer {
  fun reset()

  fun maybeDelayBeforeWriteNotify()

  fun maybeDelayAfterWriteNotify()
}
