package com.squareup.squarewave.gum

import com.squareup.protos.logging.events.swipe_experience.SignalFound

/**
 * What the swipe decoder made of one R4 signal: its statistics and, when the signal decoded, the
 * packet ([packet] null otherwise).
 */
class StatsAndMaybePacket(val packet: Packet?) {
  /**
   * A decoded packet: what kind it is ([packetType], one of the R4 ones), and for card data the
   * reader's encrypted track data ([cardData]); its SqLink header names the reader that sent it.
   */
  class Packet(
    val sqLinkHeader: SqLinkHeader?,
    val packetType: SignalFound.PacketType,
    val cardData: ByteArray?
  )

  /** [readerId] starts with the reader's hardware id (e.g. "5041" for an R41). */
  class SqLinkHeader(val readerId: String?)
}
