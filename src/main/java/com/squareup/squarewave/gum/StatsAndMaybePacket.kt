package com.squareup.squarewave.gum

/**
 * What the swipe decoder made of one R4 signal: its statistics and, when the signal decoded, the
 * packet ([packet] null otherwise).
 */
class StatsAndMaybePacket(val packet: Packet?) {
  /** A decoded packet; its SqLink header names the reader that sent it. */
  class Packet(val sqLinkHeader: SqLinkHeader?)

  /** [readerId] starts with the reader's hardware id (e.g. "5041" for an R41). */
  class SqLinkHeader(val readerId: String?)
}
