/*
 * Describes one change to a card reader: the kind of change, the reader's info and an optional
 * serial number, with value equality and hashing over all three fields.
 */
package com.squareup.sdk.mobilepayments.cardreader

class ReaderChangedEvent(
  val change: Change,
  val reader: ReaderInfo,
  val readerSerialNumber: String?
) {

  // Equality requires the exact same runtime class, not just an instance of this type.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReaderChangedEvent

    if (change != other.change) return false
    if (reader != other.reader) return false
    if (readerSerialNumber != other.readerSerialNumber) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the three fields together with multiplier 31; a null serial contributes 0, so events
    // that equals treats as equal always hash alike.
    var result = change.hashCode()
    result = 31 * result + reader.hashCode()
    result = 31 * result + (readerSerialNumber?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ReaderChangedEvent(change=$change, reader=$reader, readerSerialNumber=$readerSerialNumber)"
  }

  enum class Change {
    ADDED,
    CHANGED_STATE,
    BATTERY_THRESHOLD,
    BATTERY_CHARGING,
    FIRMWARE_PROGRESS,
    REMOVED
  }
}
