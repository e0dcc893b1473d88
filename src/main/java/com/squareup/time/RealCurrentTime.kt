package com.squareup.time

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import org.threeten.bp.Clock

/** The device's own clock, in its time zone. */
@ContributesBinding(AppScope::class)
class RealCurrentTime : CurrentTime {
  override fun clock(): Clock = Clock.systemDefaultZone()
}
