package com.squareup.metron.events.rst.seating

/*
 * Attribute types of the events in this package. The code that logs these events picks their
 * values; none is named in this tree, so the types have no constants yet.
 */

enum class CoverCountEntryPoint

enum class CoverCountTarget

enum class MoveItemToSeatEntryPoint

enum class MoveItemToSeatTarget

enum class SeatEntryPoint
