/*
 * Implements EmoneyAnalyticsLogger by giving each payment step a fixed label and handing that
 * label, with the payload, to one private log function; every step shares the tag EmoneyAnalytics
 * and INFO priority.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.INFO
import logcat.logcat

/** Writes the steps of each e-money (TMN) payment to the log, as the other reader loggers do. */
@ContributesBinding(AppScope::class)
@Inject
class RealEmoneyAnalyticsLogger : EmoneyAnalyticsLogger {
  /**
   * Each override is an expression body whose Unit result comes from log; for a TmnAnalytics with
   * transactionId t1, this logs "Starting payment on reader: TmnAnalytics(transactionId=t1)".
   */
  override fun addStartingPaymentOnReader(analytics: TmnAnalytics) = log("Starting payment on reader", analytics)

  override fun addPlayedAudioMessage(analytics: TmnAudioMessageAnalytics) = log("Played audio message", analytics)

  override fun addTmnCardWriteStarted(analytics: TmnMiryoAnalytics) = log("Card write started", analytics)

  override fun addTmnNetworkSuccess(analytics: TmnToTmnAnalytics) = log("Server call succeeded", analytics)

  override fun addSendingReaderTmnData(analytics: TmnCommunicationAnalytics) = log("Sending server data to reader", analytics)

  override fun addSentPacketData(analytics: TmnToTmnAnalytics) = log("Packet data received for reader", analytics)

  /**
   * Takes the sealed EmoneyAnalytics base type, so one function serves all five payload classes;
   * the text is built only inside logcat's lambda.
   */
  private fun log(step: String, analytics: CardreaderAnalytics.EmoneyAnalytics) {
    logcat("EmoneyAnalytics", INFO) { "$step: $analytics" }
  }
}
