/*
 * Builds a Squarewave from SquarewaveLibraryFactory, with a messenger that answers every submit
 * with a decoded R4 packet, a main thread that runs posted work inline, and a jack recorder the
 * test feeds and controls. Samples fed to the recorder leave as messages recorded in sent.
 * Carrier-detect event data handed to the event listener leads to the decoded card being posted on
 * the swipe bus, which the test subscribes to before any swipe. A separate test checks that every
 * denoiser order past the first leaves a flat signal unchanged.
 */
package com.squareup.squarewave.library

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import com.squareup.logging.SqLogSwipeEventLogger
import com.squareup.metron.logger.MetronLogger
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType
import com.squareup.squarewave.Signal
import com.squareup.squarewave.gen2.Denoiser
import com.squareup.squarewave.gen2.Gen2Swipe
import com.squareup.squarewave.gen2.Gen2SwipeFilter
import com.squareup.squarewave.gum.StatsAndMaybePacket
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.DecoderProviders
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.SwipeBus
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe
import com.squareup.wavpool.swipe.SyncExecutorService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.com.squareup.Card
import standin.cardreader.JackRecorder
import standin.cardreader.SilentHeadsetJack

/**
 * An audio reader's swipe: the jack's samples go to LCR, the carrier it detects comes back as event
 * data, LCR decodes the R4 packet, and the card goes out on the swipe bus once; the slow-link copy
 * of the same packet is not a second swipe.
 */
class SquarewaveLibraryFactoryTest {
  /**
   * Holds every input the messenger receives, through send or submit, in order.
   */
  private val sent = mutableListOf<ReaderMessage.ReaderInput>()

  /** LCR as the device answers: the R4 signal it found is card data. */
  private val readerMessenger = object : SingleCardreaderMessenger {
    // Throws if called, so passing requires the code under test never to ask for the connection
    // id.
    override fun connectionId() = throw UnsupportedOperationException()
    override val responses: Observable<ReaderMessage.ReaderOutput> = Observable.never()
    override fun send(message: ReaderMessage.ReaderInput) { sent += message }
    // Whatever input arrives, the answer is the same R4 card-data packet with payload bytes 1, 2,
    // 3.
    override suspend fun submit(message: ReaderMessage.ReaderInput): ReaderMessage.ReaderOutput {
      sent += message
      val packet = StatsAndMaybePacket.Packet(
        StatsAndMaybePacket.SqLinkHeader("5041"), PacketType.R4_CARD_DATA, byteArrayOf(1, 2, 3)
      )
      return DecodedR4Packet(StatsAndMaybePacket(packet))
    }
  }

  /**
   * The fast and the slow carrier detect arrive for the same packet, and the bus must carry
   * exactly one swipe.
   */
  @Test fun r4SwipeReachesTheSwipeBusOnce() {
    val swipeBus = SwipeBus()
    val swipes = mutableListOf<SuccessfulSwipe>()
    // Subscribing before the Squarewave is built means no swipe can be missed.
    swipeBus.`DANGERdoNotUseDirectly`().successfulSwipes().subscribe { swipes += it }
    val squarewave = squarewave(swipeBus, Observable.just(HeadsetConnectionState(true, true, false)))
    val recorder = squarewave.recorder as JackRecorder
    recorder.start()
    // Four samples of value 1000 are the only audio fed; the first message sent must be a
    // FeedSamples.
    recorder.feed(ShortArray(4) { 1000 })
    squarewave.eventDataListener.onReceiveEventData(carrierDetect(LinkType.R4_FAST))
    squarewave.eventDataListener.onReceiveEventData(carrierDetect(LinkType.R4_SLOW))
    recorder.stop()

    // The test expects eight samples in the message from a feed of four.
    assertEquals(8, (sent.first() as AudioBackendMessage.FeedSamples).samples.size)
    assertEquals(1, swipes.size)
    assertEquals(CardreaderType.R4, swipes[0].cardreaderType)
    assertEquals(Card.InputType.R4_ENCRYPTED_TRACK, swipes[0].card.inputType)
    // The card's track data is the packet payload in Base64: bytes 01 02 03 encode to "AQID".
    assertEquals("AQID", swipes[0].card.trackData)
  }

  /** The jack stopped and started again for a new session still follows the headset's state. */
  @Test fun restartedJackFollowsTheHeadset() {
    val swipeBus = SwipeBus()
    val swipes = mutableListOf<SuccessfulSwipe>()
    swipeBus.`DANGERdoNotUseDirectly`().successfulSwipes().subscribe { swipes += it }
    // The headset starts disconnected and is switched on only after the recorder's second start.
    val headset = BehaviorSubject.createDefault(HeadsetConnectionState(false, false, false))
    val squarewave = squarewave(swipeBus, headset)
    val recorder = squarewave.recorder as JackRecorder
    recorder.start()
    // Stopping and starting again begins a new session, which must still see the later headset
    // change.
    recorder.stop()
    recorder.start()
    headset.onNext(HeadsetConnectionState(true, true, false))
    squarewave.eventDataListener.onReceiveEventData(carrierDetect(LinkType.R4_FAST))
    recorder.stop()

    // No samples are fed in this test, so only the carrier detect and the headset state lead to
    // the swipe.
    assertEquals(1, swipes.size)
  }

  /** The gen2 decoder's denoiser: each order's weights sum to its h, so a flat signal stays flat. */
  @Test fun everyDenoiserOrderKeepsAFlatSignalFlat() {
    // drop(1) skips the first order in VALUES, so only the rest are checked.
    for (order in Denoiser.Order.VALUES.drop(1)) {
      var denoised = ShortArray(0)
      // The filter records the samples it receives and returns null.
      Denoiser(Gen2SwipeFilter { denoised = it.samples(); null }, order)
        .hear(Gen2Swipe.fromSignal(Signal.Builder().samples(ShortArray(100) { 10_000 }).build()))
      // The signal is 100 samples of 10_000, and sample 50 sits mid-signal; the order's name is
      // the failure message.
      assertEquals("$order", 10_000, denoised[50].toInt())
    }
  }

  private fun squarewave(swipeBus: SwipeBus, headset: Observable<HeadsetConnectionState>): Squarewave =
    SquarewaveLibraryFactory(
      bus = DecoderProviders.Prod.provideBadEventSink(),
      swipeBus = swipeBus,
      mainThread = object : MainThread {
        // Posted work runs at once on the test thread, so swipes reach the bus before the listener
        // call returns.
        override fun execute(runnable: Runnable) = runnable.run()
        // Delayed work is dropped and never runs.
        override fun executeDelayed(runnable: Runnable, delayMillis: Long) {}
        override fun cancel(runnable: Runnable) {}
      },
      decoderExecutor = SyncExecutorService(),
      decoderOptions = DecoderProviders.provideDecoderOptions(),
      logger = SqLogSwipeEventLogger(),
      headsetListener = object : HeadsetConnectionListener {
        override fun onHeadsetStateChanged() = headset
      },
      metronLogger = object : MetronLogger {
        override fun log(message: com.squareup.metron.events.Message) {}
        override fun log(cdpMessage: com.squareup.cdp.messages.CdpMessage) {}
      },
      recorderFactory = SilentHeadsetJack(),
    ).createSquarewave(
      readerMessenger,
      CardreaderConnectionId.getNextId(AudioCardreaderIdentifier("Audio")),
      object : ReaderTypeProvider {
        override fun getReaderType() = CardData.ReaderType.R4
      }
    )

  /**
   * 209 little-endian bytes: a 4-byte int 44_100, the link type's 4-byte value, a zero byte, and
   * 200 bytes left at zero.
   */
  private fun carrierDetect(linkType: LinkType): ByteArray =
    ByteBuffer.allocate(9 + 2 * 100).order(ByteOrder.LITTLE_ENDIAN)
      .putInt(44_100).putInt(linkType.value).put(0.toByte()).array()
}
