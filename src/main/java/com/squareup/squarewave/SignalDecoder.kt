package com.squareup.squarewave

import com.squareup.protos.logging.events.swipe_experience.SignalFound
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType
import com.squareup.protos.logging.events.swipe_experience.SignalFound.PacketType
import com.squareup.protos.logging.events.swipe_experience.SignalFound.ReaderType
import com.squareup.squarewave.decode.DemodResult
import com.squareup.squarewave.gen2.Gen2Pipeline
import com.squareup.squarewave.gum.Mapping
import com.squareup.squarewave.gum.SampleProcessor
import com.squareup.squarewave.util.Base64
import shadow.com.squareup.Card

/**
 * Decodes one signal found on the headset jack by the link that LCR's classifier gave it: R4
 * packets are decoded by LCR ([sampleProcessor]), gen2 (unencrypted magstripe) swipes by the gen2
 * pipeline here; nothing here demodulates an O1 signal into bits, so one doesn't decode. A signal
 * the classifier couldn't place is tried as a gen2 swipe and counts as noise if it isn't one. The decoder reports what it found in the signal's SignalFound stats.
 */
class SignalDecoder(
  private val gen2Pipeline: Gen2Pipeline,
  private val sampleProcessor: SampleProcessor
) {
  fun decode(signal: Signal): DemodResult =
    when (val linkType = signal.signalFoundBuilder.classified_link_type) {
      LinkType.R4_FAST, LinkType.R4_SLOW -> decodeR4(signal, linkType)
      LinkType.GEN2 -> decodeGen2(signal)
      LinkType.O1 -> DemodResult.failedDemod()
      else -> decodeGen2(signal).takeIf { it.isSuccessfulDemod } ?: DemodResult.probablyNoise()
    }

  private fun decodeGen2(signal: Signal): DemodResult {
    val result = gen2Pipeline.decode(signal).globalResult
    if (result.isSuccessfulDemod) {
      val stats = signal.signalFoundBuilder
      stats.link_type(LinkType.GEN2)
        .reader_type(ReaderType.GEN2_READER)
        .packet_type(PacketType.GEN2_SUCCESSFUL_SWIPE)
        .track2_read_success(result.hasTrack2Data())
      if (result.hasCard()) stats.issuer_id(Mapping.mapBrandToIssuer(result.getCard().brand))
    }
    return result
  }

  /** An R4 sends the same packet over a fast and a slow link; LCR decodes the one it just found. */
  private fun decodeR4(signal: Signal, linkType: LinkType): DemodResult {
    val packet = sampleProcessor.decodeR4Packet(linkType)?.packet ?: return DemodResult.failedDemod()
    val stats: SignalFound.Builder = signal.signalFoundBuilder
    stats.link_type(linkType)
      .reader_type(ReaderType.R4_READER)
      .packet_type(packet.packetType)
    packet.sqLinkHeader?.readerId?.let { stats.reader_hardware_id(it) }
    val cardData = packet.cardData
    if (packet.packetType != PacketType.R4_CARD_DATA || cardData == null) {
      return DemodResult.successfulDemod()
    }
    // The track data stays encrypted; Square's servers decrypt it with the payment.
    val trackChars = Base64.encode(cardData)
    val card = Card.Builder()
      .inputType(Card.InputType.R4_ENCRYPTED_TRACK)
      .trackData(String(trackChars))
      .build()
    trackChars.fill('\u0000')
    cardData.fill(0)
    stats.track2_read_success(true)
    return DemodResult.successfulDemodWithCard(card, false, true)
  }
}
