package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureMessage.SetFwupOffsetTime
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A worker that sets the Firmware Update offset time onto the reader.
 *
 * @param preferredTime The preferred time of day. If the firmware update were to happen, the reader
 * would attempt to initiate the update in a 30 minute period between [preferredTime] and
 * [preferredTime+30min], whenever it happens to be convenient.
 *
 * If possible, the reader will try to initiate the update on the same day; otherwise, the next day
 * at that time.
 *
 * You can provide null to prevent this from happening.
 *
 */
class SetFwupOffsetTimeWorker(
  private val readerMessenger: SingleCardreaderMessenger,
  private val preferredTime: LocalTime?,
  private val nowProvider: () -> LocalTime = LocalTime::now
) : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    // A null preferred time sends an offset of 0.
    val offsetSeconds = if (preferredTime == null) {
      0L
    } else {
      // Negative when the preferred time is earlier today, so a day is added. For example, now
      // 14:00 and preferred 09:00 gives -5h + 24h = 68400 s.
      var d = Duration.between(nowProvider(), preferredTime)

      val timePassedToday = d.isNegative
      if (timePassedToday) {
        d = d.plusHours(24L)
      }

      val seconds = d.seconds
      // If the preferred time passed less than PREFERRED_TRIGGER_LEEWAY ago, use an offset of
      // one second.
      if (timePassedToday && seconds > (ONE_DAY - PREFERRED_TRIGGER_LEEWAY).inWholeSeconds) {
        // For example, now 14:00 and preferred 13:50 gives 86400 - 600 = 85800 s, which is over
        // 84600. The offset becomes 1 s instead of nearly a day.
        1L
      } else {
        seconds
      }
    }

    readerMessenger.send(SetFwupOffsetTime(offsetSeconds))
    emit(Unit)
  }

  /**
   * Only preferredTime is compared, so a new messenger or nowProvider alone does not restart the
   * worker or resend the offset.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is SetFwupOffsetTimeWorker
      && otherWorker.preferredTime == this.preferredTime
  }

  companion object {
    private val ONE_DAY = 1.toDuration(DurationUnit.DAYS)
    private val PREFERRED_TRIGGER_LEEWAY = 30.toDuration(DurationUnit.MINUTES)
  }

}
