/*
 * Models a message with no declared fields, so its whole content is whatever unrecognized bytes it
 * was decoded with. ADAPTER reads every tag into unknownFields and writes those bytes back
 * unchanged. Builder, copy, equality and hashing all run through that single ByteString. CREATOR
 * hands the same adapter to Android parcelling, so the parcelled form and the wire form share one
 * encoding.
 */
package com.squareup.x2.bran.api

import android.annotation.SuppressLint
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

@SuppressLint("ParcelCreator")
class SwipeOrDipCardScreenResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<
    @JvmSuppressWildcards SwipeOrDipCardScreenResponse,
    @JvmSuppressWildcards SwipeOrDipCardScreenResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their retained unknown bytes match, since there is
   * nothing else to compare, so two empty messages are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwipeOrDipCardScreenResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no values, not even the unknown bytes, so every instance renders the same text.
   */
  override fun toString(): String {
    return "SwipeOrDipCardScreenResponse{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): SwipeOrDipCardScreenResponse =
      SwipeOrDipCardScreenResponse(unknownFields)

  @Suppress("CanBePrimaryConstructorProperty")
  class Builder : Message.Builder<SwipeOrDipCardScreenResponse, Builder>() {
    override fun build(): SwipeOrDipCardScreenResponse =
        SwipeOrDipCardScreenResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SwipeOrDipCardScreenResponse> =
        object : ProtoAdapter<SwipeOrDipCardScreenResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          SwipeOrDipCardScreenResponse::class,
          "type.googleapis.com/com.squareup.x2.bran.api.SwipeOrDipCardScreenResponse",
          PROTO_2,
          null,
          "displays/swipe_or_dip_card_screen.proto"
        ) {
          // Size is just the raw unknown byte count, because those bytes are written out verbatim
          // with their original tags and lengths already inside them.
          override fun encodedSize(value: SwipeOrDipCardScreenResponse): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: SwipeOrDipCardScreenResponse) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: SwipeOrDipCardScreenResponse) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag counts as unknown here: forEachTag gathers each one and returns them as the
          // ByteString, and empty input gives an empty ByteString.
          override fun decode(reader: ProtoReader): SwipeOrDipCardScreenResponse {
            val unknownFields = reader.forEachTag { tag ->
                reader.readUnknownField(tag)
            }
            return SwipeOrDipCardScreenResponse(
              unknownFields = unknownFields
            )
          }

          // Redaction drops the unknown bytes, which leaves an instance equal to a freshly built
          // empty one.
          override fun redact(value: SwipeOrDipCardScreenResponse): SwipeOrDipCardScreenResponse =
              value.copy(
          unknownFields = ByteString.EMPTY
        )
          }

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SwipeOrDipCardScreenResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a new Builder and builds it; with no fields to set, the result only
     * carries unknown fields the lambda added.
     */
    fun build(body: Builder.() -> Unit): SwipeOrDipCardScreenResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
