package com.squareup.wavpool.swipe

import com.squareup.badbus.BadEventSink
import com.squareup.logging.SqLogSwipeEventLogger
import com.squareup.logging.SwipeEventLogger
import com.squareup.squarewave.gen2.DecoderOptions
import com.squareup.squarewave.gen2.Denoiser
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides
import logcat.logcat

/** The swipe decoder's bindings, apart from its executor ([SyncDecoderProviders]). */
@BindingContainer
object DecoderProviders {
  /**
   * The gen2 pipeline's tuning for the jack's recordings (44.1 kHz, a bit cell from about 6
   * samples on a fast swipe): light denoising, turning points 2 samples apart, a peak kept at 30 %
   * of the strongest within 40 samples, and leading clocking bits that differ by under 25 %
   * (a 1's half cells differ by 50 %).
   */
  @Provides
  fun provideDecoderOptions(): DecoderOptions =
    DecoderOptions(Denoiser.Order.ORDER_5, 2, 40, 30, 25)

  /** What the app's swipe decoding reports to: the log. */
  @BindingContainer
  object Prod {
    @Provides
    fun provideSwipeEventLogger(logger: SqLogSwipeEventLogger): SwipeEventLogger = logger

    /** Nothing here listens for the decoder's bus events (a dead reader, a late slow link): they are logged. */
    @Provides
    fun provideBadEventSink(): BadEventSink = BadEventSink { event -> logcat { "Swipe event: $event" } }
  }
}
