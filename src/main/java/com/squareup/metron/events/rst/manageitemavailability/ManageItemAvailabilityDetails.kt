package com.squareup.metron.events.rst.manageitemavailability

/*
 * Attribute types of the events in this package. The code that logs these events picks their
 * values; none is named in this tree, so the types have no constants yet.
 */

enum class AvailabilityResetRepetition

enum class AvailabilityResetSelection

enum class AvailabilityStateSelection

enum class AvailabilityStatus

enum class CostChange

enum class InventoryUpdateSource

enum class TrackingStatus
