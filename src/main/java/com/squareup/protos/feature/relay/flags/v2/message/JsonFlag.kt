/*
 * Defines an immutable protocol buffer message pairing a string key with a nested FlagConfig, plus
 * the Wire adapter that sizes, writes, reads and redacts it. ADAPTER.decode fills the two known
 * tags and keeps any other tag as raw unknown-field bytes, and both encode paths write those bytes
 * back, so a decode and re-encode keeps them. Builder and newBuilder give a mutable path to a
 * changed copy, and CREATOR exposes ADAPTER as an Android Parcelable creator.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class JsonFlag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val flag_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 1
  )
  val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<JsonFlag, JsonFlag.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies both fields and the stored unknown-field bytes, so calling build() on an unchanged
   * builder yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_key = flag_key
    builder.flag_config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JsonFlag) return false
    // Unknown fields take part in equality, so two messages with the same key and config but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // field folds in as result * 37 + its hash, null counting as 0, and a hash that comes out as 0
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as JsonFlag{}; the key goes through
    // sanitize, while flag_config uses its own toString.
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "JsonFlag{", separator = ", ", postfix = "}")
  }

  fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields
  ): JsonFlag = JsonFlag(flag_key, flag_config, unknownFields)

  class Builder : Message.Builder<JsonFlag, Builder>() {
    @JvmField
    var flag_key: String? = null

    @JvmField
    var flag_config: FlagConfig? = null

    fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    fun flag_config(flag_config: FlagConfig?): Builder {
      this.flag_config = flag_config
      return this
    }

    override fun build(): JsonFlag = JsonFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<JsonFlag> = object : ProtoAdapter<JsonFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      JsonFlag::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.JsonFlag",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      override fun encodedSize(value: JsonFlag): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: JsonFlag) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards, so the steps run in mirror
      // order (unknown bytes, tag 2, tag 1) to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: JsonFlag) {
        writer.writeBytes(value.unknownFields)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      override fun decode(reader: ProtoReader): JsonFlag {
        var flag_key: String? = null
        var flag_config: FlagConfig? = null
        // forEachTag returns the bytes captured by readUnknownField; if a tag appears twice, the
        // later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return JsonFlag(
          flag_key = flag_key,
          flag_config = flag_config,
          unknownFields = unknownFields
        )
      }

      // Keeps flag_key as it is, replaces flag_config with FlagConfig's own redacted form, and
      // drops all unknown fields.
      override fun redact(value: JsonFlag): JsonFlag = value.copy(
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<JsonFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): JsonFlag = Builder().apply(body).build()
  }
}
