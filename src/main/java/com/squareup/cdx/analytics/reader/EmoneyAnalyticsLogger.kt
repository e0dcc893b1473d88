package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics

/** Collects the steps of an e-money (TMN) payment on the reader for the analytics. */
interface EmoneyAnalyticsLogger {
  /** The payment is being started on the reader. */
  fun addStartingPaymentOnReader(analytics: TmnAnalytics)

  /** The reader asked for an audio message, which was played. */
  fun addPlayedAudioMessage(analytics: TmnAudioMessageAnalytics)

  /** The reader began writing the card (from here a failure is a miryo). */
  fun addTmnCardWriteStarted(analytics: TmnMiryoAnalytics)

  /** A server call of the payment succeeded. */
  fun addTmnNetworkSuccess(analytics: TmnToTmnAnalytics)

  /** The server's data is being sent to the reader. */
  fun addSendingReaderTmnData(analytics: TmnCommunicationAnalytics)

  /** The server's packet data was received for the reader. */
  fun addSentPacketData(analytics: TmnToTmnAnalytics)
}
