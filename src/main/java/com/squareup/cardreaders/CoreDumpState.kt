package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/** The props of [CoreDumpWorkflow]: the reader whose core dump is uploaded, for the report. */
internal data class CoreDumpProps(
  val cardreaderType: CardreaderType,
  val merchantToken: String?,
  val serialNumber: String,
  /** How long a BLE reader is left alone after connecting before it is asked for a core dump. */
  val initialDelayMs: Long = BLE_CORE_DUMP_CHECK_DELAY_MS
) {
  private companion object {
    const val BLE_CORE_DUMP_CHECK_DELAY_MS = 10_000L
  }
}

/** Where [CoreDumpWorkflow] is: asking the reader, fetching, uploading and erasing its core dump. */
internal sealed class CoreDumpState {
  data object CheckIfCoreDumpExists : CoreDumpState()

  data object CoreDumpExists : CoreDumpState()

  class ReceiveAndUploadCoreDump(val keyBytes: ByteArray, val dataBytes: ByteArray) : CoreDumpState()

  data object EraseCoreDumpAfterUpload : CoreDumpState()

  data object Done : CoreDumpState()
}
