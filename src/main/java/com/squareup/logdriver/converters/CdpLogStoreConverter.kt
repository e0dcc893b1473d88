package com.squareup.logdriver.converters

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.logdriver.converters.cdp.json.CdpMessageJson
import java.io.OutputStream
import kotlinx.serialization.json.Json
import okio.buffer
import okio.sink

/**
 * Handles converting CDP messages to JSON.
 */
class CdpLogStoreConverter(
  private val json: Json
) : LogStoreConverter<CdpMessageJson> {

  /**
   * This writes the CdpMessageJson object to the stream in JSON format.
   *
   * @param objectInput The CdpMessageJson object to write to the stream.
   * @param bytes The stream to write the CdpMessageJson object to.
   */
  override fun toStream(objectInput: CdpMessageJson, bytes: OutputStream) {
    val cdpMessageAsJson: String = json.encodeToString(
        CdpMessageJson.serializer(),
        objectInput
    )

    // Write the JSON string to the stream
    val bufferedSink = bytes.sink().buffer()
    // Flushing pushes the buffered bytes into the caller's stream. The sink is never closed, so
    // the stream stays open for the caller to manage.
    bufferedSink.writeUtf8(cdpMessageAsJson)
    bufferedSink.flush()
  }
}
