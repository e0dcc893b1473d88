/*
 * Models an empty proto2 message from success_evaluation_reason.proto whose state is only the
 * unknown bytes it preserves. Decoding routes each tag into unknownFields, and encoding writes
 * them back unchanged. Builder, copy and redact all work on that single value, and CREATOR lets
 * the message cross a Parcel through ADAPTER.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class ReasonUnknown(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReasonUnknown, ReasonUnknown.Builder>(ADAPTER, unknownFields) {
  /**
   * Keeps the unknown bytes so that building again reproduces an equal message.
   */
  override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  /**
   * Equality rests only on unknown bytes. Two instances with no unknown data are always equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonUnknown) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown data never appears in the text form, so every instance prints the same.
   */
  override fun toString(): String = "ReasonUnknown{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ReasonUnknown =
      ReasonUnknown(unknownFields)

  public class Builder : Message.Builder<ReasonUnknown, Builder>() {
    override fun build(): ReasonUnknown = ReasonUnknown(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReasonUnknown> = object : ProtoAdapter<ReasonUnknown>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonUnknown::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonUnknown", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      // Returns the unknown byte count: 0 for ReasonUnknown(), or 3 when three unknown bytes were
      // decoded.
      override fun encodedSize(value: ReasonUnknown): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReasonUnknown) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReasonUnknown) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, every field read lands in unknownFields, and empty input yields the
      // default instance.
      override fun decode(reader: ProtoReader): ReasonUnknown {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return ReasonUnknown(
          unknownFields = unknownFields
        )
      }

      // Clearing unknown bytes leaves nothing, so any redacted ReasonUnknown equals
      // ReasonUnknown().
      override fun redact(`value`: ReasonUnknown): ReasonUnknown = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ReasonUnknown> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda factory that applies body and then calls build().
     */
    public fun build(body: Builder.() -> Unit): ReasonUnknown = Builder().apply(body).build()
  }
}
