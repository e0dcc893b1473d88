package com.squareup.mri.signal

import com.squareup.protos.cash.security.mri.api.v1.Signals

/**
 * A single class providing focused implementation of providing or updating a single field on the
 * [Signals] proto.
 */
interface SecuritySignal {
  /** Returns a uniquely identifying name for the signal. */
  fun name(): String

  /**
   * Writes only this signal's field into builder and keeps fields already set by other signals.
   */
  fun fetch(builder: Signals.Builder)
}
