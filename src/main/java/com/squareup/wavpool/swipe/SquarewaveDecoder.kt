/*
 * Turns audio samples from a swipe reader into swipe events. Samples go through the sample feeder,
 * and when a carrier is found the event data forwarder calls onCarrierDetect, which queues a
 * decode job on the decoder executor. That job demodulates the signal and picks a SignalFound
 * decision. It hands the decision to the main thread, which posts a success, failure,
 * contact-support or delayed-failure event, and then it logs a carrier-detect event. start must
 * run before samples arrive so the listener, sample rate and headset subscription exist, and
 * finish waits on queued jobs and detaches everything.
 */
package com.squareup.wavpool.swipe

import com.squareup.badbus.BadEventSink
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardreaderType
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import com.squareup.logging.SwipeEventLogger
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent
import com.squareup.protos.logging.events.swipe_experience.SignalFound
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Builder
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision.DEAD_READER
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision.DELAYED_FAILED
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision.IGNORED_NOISE
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision.IGNORED_NO_ACTION
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision.SWIPE_FAILED
import com.squareup.protos.logging.events.swipe_experience.SignalFound.Decision.SWIPE_SUCCESS
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType.R4_FAST
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType.R4_SLOW
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType.UNKNOWN_SIGNAL
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.O1_FLASH_ERROR
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.O1_GENERAL_ERROR
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.R4_AWAKE
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.R4_BLANK
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.R4_CARD_DATA
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType.R4_DEAD
import com.squareup.squarewave.AudioFilter
import com.squareup.squarewave.EventDataForwarder
import com.squareup.squarewave.SampleFeeder
import com.squareup.squarewave.Signal
import com.squareup.squarewave.SignalDecoder
import com.squareup.squarewave.decode.DemodResult
import com.squareup.squarewave.gum.SampleProcessor
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.SwipeEvents.ContactSupport
import com.squareup.wavpool.swipe.SwipeEvents.FailedSwipe
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe
import com.squareup.wavpool.swipe.SwipeEvents.WaitingForR4SlowSignal
import io.reactivex.disposables.CompositeDisposable
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import logcat.LogPriority
import logcat.logcat

class SquarewaveDecoder internal constructor(
  private val bus: BadEventSink,
  private val swipeBus: SwipeBus,
  private val mainThread: MainThread,
  private val sampleFeeder: SampleFeeder,
  private val decoder: SignalDecoder,
  private val decoderExecutor: ExecutorService,
  private val sampleProcessor: SampleProcessor,
  private val eventDataForwarder: EventDataForwarder,
  private val logger: SwipeEventLogger,
  private val readerType: ReaderTypeProvider,
  private val cardReaderId: CardReaderId,
  private val headsetListener: HeadsetConnectionListener,
  private val metronLogger: MetronLogger
) : AudioFilter, EventDataForwarder.OnCarrierDetectedListener {
  /**
   * Futures of queued decode jobs. Each carrier detect prunes them, and finish waits on whatever
   * is left.
   */
  private val pendingTasks: LinkedList<Future<*>> = LinkedList()
  /**
   * Last R4 signal, compared with the next one to spot one swipe sent over both links. It is
   * written on the decode thread and reset to null whenever a non-R4 signal is decided.
   */
  private var previousR4Signal: SqLinkSignal? = null
  /**
   * Pending delayed failure for DELAYED_FAILED. It is cancelled on the main thread when the next
   * decode starts or when finish runs.
   */
  private var delayedSwipeFailedPost: Runnable? = null
  /**
   * Set by start and cleared after the first successful demod passes its reader type to the sample
   * processor, so that happens once per start.
   */
  private var shouldSetLegacyReaderType = false
  /**
   * Latest headset state, updated by the subscription made in start. It starts with all flags
   * false, and applyDecision drops decisions unless it reports a reader connected.
   */
  private var headsetConnectionState: HeadsetConnectionState = HeadsetConnectionState(false, false, false)
  private val headsetDisposable = CompositeDisposable()

  /**
   * The listener is registered before the feeder starts, so a carrier found at once still reaches
   * onCarrierDetect. The headset subscription is held in headsetDisposable until finish clears it.
   */
  override fun start(sampleRate: Int) {
    eventDataForwarder.setOnCarrierDetectedListener(this)
    sampleFeeder.start(sampleRate)
    shouldSetLegacyReaderType = true
    headsetDisposable.add(
      headsetListener.onHeadsetStateChanged().subscribe {
        headsetConnectionState = it
      }
    )
  }

  override fun process(samples: ByteBuffer, bytesRead: Int) {
    sampleFeeder.process(samples, bytesRead)
  }

  /**
   * Waits for outstanding decodes, then cancels any delayed failure, stops the feeder and detaches
   * the listener so no new jobs are queued.
   */
  override fun finish() {
    blockAndFinishWork()
    cancelDelayedSwipeFailedPost()
    sampleFeeder.finish()
    eventDataForwarder.setOnCarrierDetectedListener(null)
    headsetDisposable.clear()
  }

  /**
   * Prunes the list, then blocks on each remaining future that is not cancelled. Any exception
   * from get is rethrown wrapped in RuntimeException, which only covers waiting errors because
   * decode errors are caught inside the job.
   */
  private fun blockAndFinishWork() {
    clearPendingAndDoneTasks()

    for (taskFuture in pendingTasks) {
      if (!taskFuture.isCancelled) {
        try {
          taskFuture.get()
        } catch (e: Exception) {
          throw RuntimeException(e)
        }
      }
    }

    clearPendingAndDoneTasks()
  }

  private fun cancelDelayedSwipeFailedPost() {
    val postRunnable = delayedSwipeFailedPost
    if (postRunnable != null) {
      mainThread.cancel(postRunnable)
      delayedSwipeFailedPost = null
    }
  }

  /**
   * Earlier jobs that are not done are cancelled first, so the newest signal takes priority over
   * older queued work.
   */
  override fun onCarrierDetect(signal: Signal) {
    clearPendingAndDoneTasks()
    pendingTasks.add(decoderExecutor.submit {
      decodeSignalInBackground(signal)
    })
  }

  /**
   * Removes each future that is done or that accepts cancel(false). For example, with a finished
   * job A and a not-yet-started job B, A is dropped and B is cancelled and dropped, so B never
   * runs. cancel(false) does not interrupt a running job.
   */
  private fun clearPendingAndDoneTasks() {
    val iterator = pendingTasks.listIterator()
    while (iterator.hasNext()) {
      val task = iterator.next()
      if (task.isDone || task.cancel(false)) {
        iterator.remove()
      }
    }
  }

  /**
   * Catches every Exception, including the IllegalStateException for an unexpected R4 packet. The
   * error is logged and reported to Metron, and no event is posted or logged for that signal.
   */
  private fun decodeSignalInBackground(signal: Signal) {
    try {
      decodeInBackgroundThrowing(signal)
    } catch (e: Exception) {
      logcat(LogPriority.ERROR, tag = "SquarewaveDecoder") {
        "Error decoding: ${getStackTraceString(e)}"
      }
      metronLogger.error(e, Team.CONNECTED_DEVICES, "Error processing swipe")
    }
  }

  /**
   * The millisecond timestamp feeds the R4 duplicate check, and the nanosecond one the logged
   * duration. Cancelling on the main thread, where the delayed failure was scheduled, means a new
   * signal within the delay suppresses the pending failure.
   */
  private fun decodeInBackgroundThrowing(signal: Signal) {
    val startedDecodingMs = System.currentTimeMillis()
    val startedDecodingNs = System.nanoTime()
    mainThread.execute { cancelDelayedSwipeFailedPost() }

    val result = decode(signal)
    val decision = decide(
        startedDecodingMs,
        result,
        signal.signalFoundBuilder,
        signal.eventBuilder.carrier_detect_info.is_early_packet
    )
    applyDecision(decision, result)

    // For example, 2,500,000 ns elapsed gives 2500 us.
    val decodingDurationUs = ((System.nanoTime() - startedDecodingNs) / 1000).toInt()
    logEvent(signal, decision, decodingDurationUs)
  }

  /**
   * The signal samples are zeroized right after demodulation, so the later steps use only the
   * result and the builders.
   */
  private fun decode(signal: Signal): DemodResult {
    val result = decoder.decode(signal)
    signal.zeroize()

    if (shouldSetLegacyReaderType && result.isSuccessfulDemod) {
      sampleProcessor.setLegacyReaderType(signal.signalFoundBuilder.reader_type)
      shouldSetLegacyReaderType = false
    }
    return result
  }

  /**
   * Checks run in order: any R6 reader is ignored even before the noise check, and a failed demod
   * flagged as noise is ignored. Otherwise the reported link type is used, falling back to the
   * classified one. For example, link_type UNKNOWN_SIGNAL with classified R4_SLOW takes the R4
   * path.
   */
  private fun decide(
    startedDecodingInMs: Long,
    result: DemodResult,
    signalFoundBuilder: SignalFound.Builder,
    isEarly: Boolean
  ): SignalFound.Decision {
    return if (readerType.getReaderType() == CardData.ReaderType.R6) {
      IGNORED_NO_ACTION
    } else if (!result.isSuccessfulDemod && result.isProbablyNoise) {
      IGNORED_NOISE
    } else {
      val likelyLinkType = if (signalFoundBuilder.link_type != UNKNOWN_SIGNAL) {
        signalFoundBuilder.link_type
      } else {
        signalFoundBuilder.classified_link_type
      }

      if (likelyLinkType == R4_FAST || likelyLinkType == R4_SLOW) {
        handleR4Signal(
            startedDecodingInMs,
            result,
            signalFoundBuilder,
            likelyLinkType
        )
      } else {
        //non R4, cleared the previous signal cache
        previousR4Signal = null
        // The first match wins. A flash error is checked before a card, so a flash-error packet
        // reports DEAD_READER even when a card was read. A failed demod that is not noise becomes
        // SWIPE_FAILED.
        when {
          isEarly && signalFoundBuilder.packet_type == O1_GENERAL_ERROR -> IGNORED_NO_ACTION
          result.isSuccessfulDemod && result.isActivelyIgnored -> IGNORED_NO_ACTION
          signalFoundBuilder.packet_type == O1_FLASH_ERROR -> DEAD_READER
          result.isSuccessfulDemod && result.hasCard() -> SWIPE_SUCCESS
          else -> SWIPE_FAILED
        }
      }
    }
  }

  /**
   * previousR4Signal is replaced before deciding, so each signal is compared only with the one
   * just before it. A non-duplicate failed demod is SWIPE_FAILED. An actively ignored result, a
   * blank packet or an awake packet is ignored. Card data without a card is SWIPE_FAILED.
   */
  private fun handleR4Signal(
    startedDecodingInMs: Long,
    result: DemodResult,
    signalFoundBuilder: Builder,
    likelyLinkType: LinkType
  ): Decision {
    // The start time is stored so shouldBeIgnored can compare it with the previous signal's time.
    val sqLinkSignal =
      SqLinkSignal(result, signalFoundBuilder, likelyLinkType, startedDecodingInMs)
    val ignoreDuplicated = sqLinkSignal.shouldBeIgnored(previousR4Signal)

    previousR4Signal = sqLinkSignal

    return if (ignoreDuplicated) {
      //duplicated fast link signal which failed to do demod, the slow link will follow
      if (!result.isSuccessfulDemod && likelyLinkType == R4_FAST) {
        DELAYED_FAILED
      } else {
        IGNORED_NO_ACTION
      }
    } else if (!result.isSuccessfulDemod) {
      SWIPE_FAILED
    } else if (result.isActivelyIgnored) {
      IGNORED_NO_ACTION
    } else {
      when (signalFoundBuilder.packet_type) {
        R4_BLANK, R4_AWAKE -> IGNORED_NO_ACTION
        R4_DEAD -> DEAD_READER
        R4_CARD_DATA -> if (result.hasCard()) SWIPE_SUCCESS else SWIPE_FAILED
        else -> throw IllegalStateException("Unexpected packet type: ${signalFoundBuilder.packet_type}")
      }
    }
  }

  /**
   * Runs on the main thread, where headsetConnectionState is read. When no reader is connected
   * nothing is posted, though the caller still logs the event.
   */
  private fun applyDecision(
    decision: SignalFound.Decision,
    result: DemodResult
  ) {
    mainThread.execute {
      if (!headsetConnectionState.isReaderConnected) {
        logcat(LogPriority.INFO, tag = "SquarewaveDecoder") {
          "Demodulated signal with $decision, but headset not attached. Ignoring."
        }
        return@execute
      }
      when (decision) {
        SWIPE_SUCCESS -> {
          // Card and track flags are read up front, but the success event is only posted when the
          // reader type maps to a supported CardreaderType.
          val card = result.getCard()
          val hasTrack1 = result.hasTrack1Data()
          val hasTrack2 = result.hasTrack2Data()
          // Only readers with a known CardreaderType report the swipe
          if (mapToCardreaderType(readerType.getReaderType()) != CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
            swipeBus.post(
              SuccessfulSwipe(
                cardReaderId = cardReaderId,
                card = card,
                isTrack1Read = hasTrack1,
                isTrack2Read = hasTrack2,
                cardreaderType = mapToCardreaderType(readerType.getReaderType())
              )
            )
          }
        }
        // Failed swipes carry details built from this demod result.
        SWIPE_FAILED -> swipeBus.post(FailedSwipe.fromDemodResult(result))
        // DEAD_READER goes to the general bus rather than the swipe bus.
        DEAD_READER -> bus.post(ContactSupport())
        IGNORED_NO_ACTION, IGNORED_NOISE -> {
          // do nothing
        }
        DELAYED_FAILED -> {
          // Kept in the field so the next decode or finish can cancel it. If it fires, it posts a
          // failure built from a generic failed demod, not from this result.
          delayedSwipeFailedPost = Runnable {
            swipeBus.post(
              FailedSwipe.fromDemodResult(
                DemodResult.failedDemod()
              )
            )
          }
          // Post the failure later unless the slow link signal arrives first
          mainThread.executeDelayed(
            delayedSwipeFailedPost!!,
            1885L
          )
          // Posted at once, while the failure itself waits for the delay.
          bus.post(WaitingForR4SlowSignal())
        }
      }
    }
  }

  private fun logEvent(
    signal: Signal,
    decision: SignalFound.Decision,
    decodingDurationUs: Int
  ) {
    // Blank packets are always decided IGNORED_NO_ACTION, whether on the duplicate path or not.
    if (signal.signalFoundBuilder.packet_type == R4_BLANK) {
      // Blank packets are not logged.
      return
    }
    val eventLog = buildEventLog(signal, decision, decodingDurationUs)
    logger.logReaderCarrierDetectEvent(eventLog)
  }

  /** We map the ReaderType obtained from the audio signal to the actual CardreaderType */
  private fun mapToCardreaderType(type: CardData.ReaderType): CardreaderType {
    // R4 and R41 both map to R4, and MCR maps to ECR. R6 and every unlisted type map to
    // UNKNOWN_OR_NOT_SUPPORTED, which blocks SuccessfulSwipe posting.
    return when(type) {
        CardData.ReaderType.R4 -> CardreaderType.R4
        CardData.ReaderType.R6 -> CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
        CardData.ReaderType.R12 -> CardreaderType.R12
        CardData.ReaderType.X2 -> CardreaderType.X2
        CardData.ReaderType.MCR -> CardreaderType.ECR
        CardData.ReaderType.T2 -> CardreaderType.T2
        CardData.ReaderType.T3 -> CardreaderType.T3A
        CardData.ReaderType.R41 -> CardreaderType.R4
        CardData.ReaderType.R42 -> CardreaderType.R42
        else -> CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    }
  }

  /**
   * Mutates the signal's own builders and then builds them. For example, 4410 samples at 44100 Hz
   * is 100,000 us, and adding 50 plus a 2500 us decode gives 102,550 us from signal start to
   * decision.
   */
  private fun buildEventLog(
    signal: Signal,
    decision: SignalFound.Decision,
    decodingDurationUs: Int
  ): ReaderCarrierDetectEvent {
    val signalFoundBuilder = signal.signalFoundBuilder
    // Signal length in microseconds from the sample count and sample rate
    val signalDurationUs =
      (signal.eventBuilder.carrier_detect_info.num_samples * 1_000_000f / signalFoundBuilder.sample_rate).toInt()
    val halfBufferUs = 50
    signalFoundBuilder.signal_start_to_decision_duration_in_us =
      signalDurationUs + halfBufferUs + decodingDurationUs
    signalFoundBuilder.decision = decision
    val eventBuilder = signal.eventBuilder
    eventBuilder.signal_found = signalFoundBuilder.build()
    return eventBuilder.build()
  }

  /**
   * Exposes applyDecision directly. It still dispatches through mainThread and still checks the
   * headset state.
   */
  fun testApplyDecision(
    decision: SignalFound.Decision,
    result: DemodResult
  ) = applyDecision(decision, result)

  companion object {
    // Returns an empty string for null or when any cause in the chain is an UnknownHostException.
    // Otherwise it returns the full printStackTrace text.
    fun getStackTraceString(tr: Throwable?): String {
      if (tr == null) {
        return ""
      }

      // No stack trace when any cause is an UnknownHostException.
      var t: Throwable? = tr
      while (t != null) {
        if (t is UnknownHostException) {
          return ""
        }
        t = t.cause
      }

      val sw = StringWriter()
      val pw = PrintWriter(sw)
      tr.printStackTrace(pw)
      pw.flush()
      return sw.toString()
    }
  }
}
