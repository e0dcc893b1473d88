package com.squareup.squarewave

import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent
import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent.CarrierDetectInfo
import com.squareup.protos.logging.events.swipe_experience.SignalFound
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import logcat.LogPriority
import logcat.logcat

/**
 * Turns the event data of each carrier that LCR's audio backend detected into a [Signal] and hands
 * it to the [OnCarrierDetectedListener], if one is set.
 *
 * The event data (little-endian): the sample rate (int32, Hz), the link type that LCR's classifier
 * gave the signal (int32, a [LinkType] value), whether it is an early packet (one byte, 1 if so),
 * then the signal's samples (int16 each) to the end.
 */
class EventDataForwarder : EventDataListener {
  /** Told of each signal found on the jack. */
  fun interface OnCarrierDetectedListener {
    fun onCarrierDetect(signal: Signal)
  }

  @Volatile private var listener: OnCarrierDetectedListener? = null

  fun setOnCarrierDetectedListener(listener: OnCarrierDetectedListener?) {
    this.listener = listener
  }

  override fun onReceiveEventData(eventData: ByteArray) {
    val listener = listener ?: return
    if (eventData.size < HEADER_SIZE || (eventData.size - HEADER_SIZE) % 2 != 0) {
      logcat(LogPriority.WARN) { "Ignoring carrier detect event data of ${eventData.size} bytes" }
      return
    }
    val data = ByteBuffer.wrap(eventData).order(ByteOrder.LITTLE_ENDIAN)
    val sampleRate = data.int
    val classifiedLinkType = LinkType.fromValue(data.int) ?: LinkType.UNKNOWN_SIGNAL
    val isEarlyPacket = data.get().toInt() == 1
    val samples = ShortArray(data.remaining() / 2)
    data.asShortBuffer().get(samples)

    // Nothing has decoded the signal yet, so the reported link type is unknown until a decoder
    // recognizes it; the classifier's guess is kept beside it.
    val signalFoundBuilder = SignalFound.Builder()
      .link_type(LinkType.UNKNOWN_SIGNAL)
      .classified_link_type(classifiedLinkType)
      .sample_rate(sampleRate)
    val eventBuilder = ReaderCarrierDetectEvent.Builder()
      .event(ReaderCarrierDetectEvent.Event.SIGNAL_FOUND)
      .carrier_detect_info(CarrierDetectInfo(isEarlyPacket, samples.size))
    listener.onCarrierDetect(
      Signal.Builder()
        .samples(samples)
        .sampleRate(sampleRate)
        .signalFoundBuilder(signalFoundBuilder)
        .eventBuilder(eventBuilder)
        .build()
    )
  }

  private companion object {
    const val HEADER_SIZE = 9
  }
}
