package com.squareup.squarewave.library

import com.squareup.badbus.BadEventSink
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.logging.SwipeEventLogger
import com.squareup.metron.logger.MetronLogger
import com.squareup.squarewave.EventDataForwarder
import com.squareup.squarewave.EventDataListener
import com.squareup.squarewave.SampleFeeder
import com.squareup.squarewave.SignalDecoder
import com.squareup.squarewave.gen2.DecoderOptions
import com.squareup.squarewave.gen2.Gen2Pipeline
import com.squareup.squarewave.gum.SampleProcessor
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.DecoderExecutor
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.Recorder
import com.squareup.wavpool.swipe.SquarewaveDecoder
import com.squareup.wavpool.swipe.SwipeBus
import dev.zacsweers.metro.Inject
import java.util.concurrent.ExecutorService

/** The swipe decoding of one audio reader connection: its jack [recorder] and LCR's event data's [eventDataListener]. */
class Squarewave(
  val recorder: Recorder,
  val eventDataListener: EventDataListener
)

/**
 * Builds the swipe decoding of an audio reader connection: the jack is recorded into a
 * [SquarewaveDecoder], which feeds the samples to LCR's audio backend; the carriers that LCR finds
 * come back as event data, are decoded, and the swipes go out on the [SwipeBus].
 */
@Inject
class SquarewaveLibraryFactory(
  private val bus: BadEventSink,
  private val swipeBus: SwipeBus,
  private val mainThread: MainThread,
  @DecoderExecutor private val decoderExecutor: ExecutorService,
  private val decoderOptions: DecoderOptions,
  private val logger: SwipeEventLogger,
  private val headsetListener: HeadsetConnectionListener,
  private val metronLogger: MetronLogger,
  private val recorderFactory: Recorder.Factory,
) {
  fun createSquarewave(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider
  ): Squarewave {
    val sampleProcessor = SampleProcessor(readerMessenger)
    val eventDataForwarder = EventDataForwarder()
    val decoder = SquarewaveDecoder(
      bus = bus,
      swipeBus = swipeBus,
      mainThread = mainThread,
      sampleFeeder = SampleFeeder(sampleProcessor),
      decoder = SignalDecoder(Gen2Pipeline(decoderOptions), sampleProcessor),
      decoderExecutor = decoderExecutor,
      sampleProcessor = sampleProcessor,
      eventDataForwarder = eventDataForwarder,
      logger = logger,
      readerType = readerTypeProvider,
      cardReaderId = CardReaderId(cardreaderConnectionId.id),
      headsetListener = headsetListener,
      metronLogger = metronLogger
    )
    return Squarewave(recorderFactory.create(decoder), eventDataForwarder)
  }
}
