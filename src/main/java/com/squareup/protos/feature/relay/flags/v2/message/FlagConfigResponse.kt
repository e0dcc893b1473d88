/*
 * Defines a Wire protobuf message that carries two optional 32-bit integer hour counts, read and
 * written as fields 1 and 2. Any fields it does not recognize are kept as raw bytes. Instances are
 * immutable, so changes go through newBuilder, copy or the Builder, and each of these produces a
 * new instance. The companion ADAPTER handles size calculation, encoding, decoding and redaction.
 * CREATOR reuses the same adapter so the message can be passed as an Android Parcelable.
 */
package com.squareup.protos.feature.relay.flags.v2.message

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
import okio.ByteString

/**
 * A null field is absent from the wire. unknownFields holds the bytes of unrecognized tags so that
 * re-encoding reproduces them.
 */
class FlagConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  val flag_value_expiration_hours: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  val flag_value_cooldown_hours: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagConfigResponse, FlagConfigResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_value_expiration_hours = flag_value_expiration_hours
    builder.flag_value_cooldown_hours = flag_value_cooldown_hours
    // Carrying the unknown bytes into the builder means that a message rebuilt from this one still
    // re-emits fields this schema does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagConfigResponse) return false
    // Unknown bytes take part in equality, so two messages with the same hour values but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (flag_value_expiration_hours != other.flag_value_expiration_hours) return false
    if (flag_value_cooldown_hours != other.flag_value_cooldown_hours) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed; a message whose real
   * hash is 0 recomputes it on every call. Null fields add 0, so with both null the result is
   * unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_value_expiration_hours?.hashCode() ?: 0)
      result = result * 37 + (flag_value_cooldown_hours?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknown bytes are omitted; with only expiration set to 24 this gives
   * FlagConfigResponse{flag_value_expiration_hours=24}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (flag_value_expiration_hours != null) result += "flag_value_expiration_hours=$flag_value_expiration_hours"
    if (flag_value_cooldown_hours != null) result += "flag_value_cooldown_hours=$flag_value_cooldown_hours"
    return result.joinToString(prefix = "FlagConfigResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    flag_value_expiration_hours: Int? = this.flag_value_expiration_hours,
    flag_value_cooldown_hours: Int? = this.flag_value_cooldown_hours,
    unknownFields: ByteString = this.unknownFields,
  ): FlagConfigResponse = FlagConfigResponse(flag_value_expiration_hours, flag_value_cooldown_hours,
      unknownFields)

  class Builder : Message.Builder<FlagConfigResponse, Builder>() {
    @JvmField
    var flag_value_expiration_hours: Int? = null

    @JvmField
    var flag_value_cooldown_hours: Int? = null

    fun flag_value_expiration_hours(flag_value_expiration_hours: Int?): Builder {
      this.flag_value_expiration_hours = flag_value_expiration_hours
      return this
    }

    fun flag_value_cooldown_hours(flag_value_cooldown_hours: Int?): Builder {
      this.flag_value_cooldown_hours = flag_value_cooldown_hours
      return this
    }

    override fun build(): FlagConfigResponse = FlagConfigResponse(flag_value_expiration_hours,
        flag_value_cooldown_hours, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FlagConfigResponse> = object : ProtoAdapter<FlagConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlagConfigResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.FlagConfigResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add no bytes.
      override fun encodedSize(value: FlagConfigResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.flag_value_expiration_hours)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.flag_value_cooldown_hours)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FlagConfigResponse) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.flag_value_expiration_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flag_value_cooldown_hours)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to produce
      // the same layout as the forward encoder: field 1, field 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: FlagConfigResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flag_value_cooldown_hours)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.flag_value_expiration_hours)
      }

      override fun decode(reader: ProtoReader): FlagConfigResponse {
        var flag_value_expiration_hours: Int? = null
        var flag_value_cooldown_hours: Int? = null
        // forEachTag returns the bytes gathered by readUnknownField. If a tag appears more than
        // once, the last decoded value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_value_expiration_hours = ProtoAdapter.INT32.decode(reader)
            2 -> flag_value_cooldown_hours = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FlagConfigResponse(
          flag_value_expiration_hours = flag_value_expiration_hours,
          flag_value_cooldown_hours = flag_value_cooldown_hours,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both hour values unchanged and discards only the preserved unknown bytes.
      override fun redact(value: FlagConfigResponse): FlagConfigResponse = value.copy(
        flag_value_expiration_hours = value.flag_value_expiration_hours,
        flag_value_cooldown_hours = value.flag_value_cooldown_hours,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FlagConfigResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder, so unset fields stay null.
     */
    fun build(body: Builder.() -> Unit): FlagConfigResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
