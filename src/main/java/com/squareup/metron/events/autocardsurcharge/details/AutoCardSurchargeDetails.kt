package com.squareup.metron.events.autocardsurcharge.details

/*
 * Attribute types of the events in this package. The code that logs these events picks their
 * values; none is named in this tree, so the types have no constants yet.
 */

enum class AcsIneligibilityReason

enum class CardSurchargeOperatingContext

enum class CardSurchargeProcessingErrorType

enum class CardSurchargeRemovalReason

enum class CardSurchargeRemovalResult
