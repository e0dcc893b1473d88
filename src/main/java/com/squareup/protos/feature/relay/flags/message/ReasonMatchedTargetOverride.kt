/*
 * Models a proto2 message that declares no fields, so its only content is the unknownFields bytes
 * it keeps through decoding and re-encoding. ADAPTER does all the wire work and also backs CREATOR
 * for Parcel transport. Builder and newBuilder pass unknown fields back and forth, and redact
 * drops them, leaving a message equal to the default instance.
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

public class ReasonMatchedTargetOverride(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReasonMatchedTargetOverride, ReasonMatchedTargetOverride.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the unknown bytes into the builder so that build() without changes returns an equal
   * message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * With no declared fields, two instances are equal exactly when their kept unknown bytes match,
   * so one decoded from empty input equals ReasonMatchedTargetOverride().
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonMatchedTargetOverride) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints empty braces, because unknown fields are left out of the text.
   */
  override fun toString(): String = "ReasonMatchedTargetOverride{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ReasonMatchedTargetOverride =
      ReasonMatchedTargetOverride(unknownFields)

  public class Builder :
      Message.Builder<ReasonMatchedTargetOverride, Builder>() {
    override fun build(): ReasonMatchedTargetOverride = ReasonMatchedTargetOverride(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The LENGTH_DELIMITED encoding governs how this message is embedded when it is nested in
     * another message, and the type URL and proto path identify its schema entry.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ReasonMatchedTargetOverride> = object :
        ProtoAdapter<ReasonMatchedTargetOverride>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonMatchedTargetOverride::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonMatchedTargetOverride", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      // The size is only the kept unknown bytes: 5 unknown bytes give 5, and a default instance
      // gives 0. This must match what both encode methods write.
      override fun encodedSize(value: ReasonMatchedTargetOverride): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReasonMatchedTargetOverride) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReasonMatchedTargetOverride) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag read is stored as unknown, so fields that other schemas add survive a decode and
      // re-encode byte for byte.
      override fun decode(reader: ProtoReader): ReasonMatchedTargetOverride {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return ReasonMatchedTargetOverride(
          unknownFields = unknownFields
        )
      }

      // Redaction discards every unknown byte, so the result always equals the default instance.
      override fun redact(`value`: ReasonMatchedTargetOverride): ReasonMatchedTargetOverride =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ReasonMatchedTargetOverride> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it, which allows block-style construction from
     * Kotlin.
     */
    public fun build(body: Builder.() -> Unit): ReasonMatchedTargetOverride =
        Builder().apply(body).build()
  }
}
