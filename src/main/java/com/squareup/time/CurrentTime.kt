package com.squareup.time

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/** The current time, read from an injectable [clock]. */
interface CurrentTime {
  fun clock(): Clock

  fun instant(): Instant = Instant.now(clock())

  fun localDateTime(): LocalDateTime = LocalDateTime.now(clock())
}
