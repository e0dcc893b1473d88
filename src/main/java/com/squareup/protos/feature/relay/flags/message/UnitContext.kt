/*
 * Holds one optional string, unit_token, as a proto2 message field with tag 1. It also keeps any
 * unrecognised fields it was decoded with, so they are written back out unchanged. The companion
 * ADAPTER turns values into bytes and back. Builder, newBuilder and copy all create instances
 * through the constructor, and CREATOR moves values across Android parcels through ADAPTER's
 * encoding. equals and hashCode take unknownFields into account as well as the token, so two
 * values with the same token but different unknown bytes are not equal.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnitContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val unit_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UnitContext, UnitContext.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().also {
    it.unit_token = unit_token
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnitContext) return false
    if (unknownFields != other.unknownFields) return false
    if (unit_token != other.unit_token) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is kept in the inherited hashCode field, where 0 means not yet computed, so a value
    // whose hash works out to 0 is recomputed on every call. A null token adds 0, because Kotlin's
    // hashCode on null is 0.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + unit_token.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    return result.joinToString(prefix = "UnitContext{", separator = ", ", postfix = "}")
  }

  fun copy(unit_token: String? = this.unit_token, unknownFields: ByteString = this.unknownFields):
      UnitContext = UnitContext(unit_token, unknownFields)

  public class Builder : Message.Builder<UnitContext, Builder>() {
    @JvmField
    public var unit_token: String? = null

    fun unit_token(unit_token: String?) = apply { this.unit_token = unit_token }

    public override fun build(): UnitContext = UnitContext(
      unit_token = unit_token,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UnitContext> = object : ProtoAdapter<UnitContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnitContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.UnitContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      public override fun encodedSize(value: UnitContext): Int {
        var size = value.unknownFields.size
        // A null token adds nothing. A token "abc" adds 5 bytes: one tag byte, one length byte and
        // three bytes of text.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UnitContext) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first and
      // the token last gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: UnitContext) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token)
      }

      public override fun decode(reader: ProtoReader): UnitContext {
        var unit_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one in the stream wins.
            1 -> unit_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnitContext(
          unit_token = unit_token,
          unknownFields = unknownFields
        )
      }

      // The token is kept as it is; only the unknown fields are dropped.
      public override fun redact(value: UnitContext): UnitContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UnitContext> = AndroidMessage.newCreator(ADAPTER)

    inline fun build(body: Builder.() -> Unit): UnitContext = Builder().apply(body).build()
  }
}
