/*
 * Defines an immutable protocol buffer message carrying a Status, a flag key, a string value, a
 * FlagConfigResponse and EvaluationMetadata, along with the Wire adapter that sizes, writes, reads
 * and redacts it. ADAPTER.decode fills the five known tags and keeps any other tag as raw
 * unknown-field bytes. encodedSize and both encode paths use the same tag-to-field pairing and
 * write the unknown bytes back. Builder and newBuilder give a mutable path to a changed copy, and
 * CREATOR exposes ADAPTER as an Android Parcelable creator.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.Status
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

/**
 * All five fields are optional and default to null; the tag 3 property is value_ in Kotlin but
 * carries the declared name value for the schema.
 */
class JsonFlagResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0
  )
  val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val flag_key: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    schemaIndex = 2
  )
  val value_: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse#ADAPTER",
    schemaIndex = 3
  )
  val flag_config: FlagConfigResponse? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata#ADAPTER",
    schemaIndex = 4
  )
  val evaluation_metadata: EvaluationMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<JsonFlagResponse, JsonFlagResponse.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.flag_key = flag_key
    builder.value_ = value_
    builder.flag_config = flag_config
    builder.evaluation_metadata = evaluation_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JsonFlagResponse) return false
    // Unknown-field bytes are compared first, so messages that differ only in tags this type does
    // not model are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed; fields fold in a fixed
   * order as result * 37 + hash, with null adding 0. For example, with only status set the result
   * is u * 37^5 + s * 37^4 in wrapping Int arithmetic, where u is the unknown-fields hash and s is
   * the status hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (value_?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      result = result * 37 + (evaluation_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    // Both string fields pass through sanitize, and null fields are omitted, so a message with
    // nothing set prints as JsonFlagResponse{}.
    if (value_ != null) result += """value_=${sanitize(value_)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "JsonFlagResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, including its unknown fields; redact relies on
   * this to change only the nested messages and the unknown bytes.
   */
  fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: String? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields
  ): JsonFlagResponse = JsonFlagResponse(status, flag_key, value_, flag_config, evaluation_metadata, unknownFields)

  class Builder : Message.Builder<JsonFlagResponse, Builder>() {
    @JvmField
    var status: Status? = null

    @JvmField
    var flag_key: String? = null

    @JvmField
    var value_: String? = null

    @JvmField
    var flag_config: FlagConfigResponse? = null

    @JvmField
    var evaluation_metadata: EvaluationMetadata? = null

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    fun value_(value_: String?): Builder {
      this.value_ = value_
      return this
    }

    fun flag_config(flag_config: FlagConfigResponse?): Builder {
      this.flag_config = flag_config
      return this
    }

    fun evaluation_metadata(evaluation_metadata: EvaluationMetadata?): Builder {
      this.evaluation_metadata = evaluation_metadata
      return this
    }

    override fun build(): JsonFlagResponse = JsonFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value_,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<JsonFlagResponse> = object : ProtoAdapter<JsonFlagResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      JsonFlagResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.JsonFlagResponse",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // Must count exactly the bytes that both encode methods write, so keep all three in step
      // when a field changes; a null field adds nothing.
      override fun encodedSize(value: JsonFlagResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value_)
        size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
        size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
        return size
      }

      override fun encode(writer: ProtoWriter, value: JsonFlagResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so this mirrors the forward order, with
      // unknown bytes first and status last, producing the same output bytes.
      override fun encode(writer: ReverseProtoWriter, value: JsonFlagResponse) {
        writer.writeBytes(value.unknownFields)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): JsonFlagResponse {
        var status: Status? = null
        var flag_key: String? = null
        var value_: String? = null
        var flag_config: FlagConfigResponse? = null
        var evaluation_metadata: EvaluationMetadata? = null
        // forEachTag returns the bytes captured by readUnknownField and addUnknownField; a tag
        // seen twice keeps only its last decoded value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number missing from Status throws EnumConstantNotFoundException, and the number is
            // then kept as a varint unknown field under tag 1. Status stays null, but re-encoding
            // still writes the value. For example, a wire value of 99 that Status lacks leaves
            // status null and adds tag 1, varint 99, to unknownFields.
            1 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> flag_key = ProtoAdapter.STRING.decode(reader)
            3 -> value_ = ProtoAdapter.STRING.decode(reader)
            4 -> flag_config = FlagConfigResponse.ADAPTER.decode(reader)
            5 -> evaluation_metadata = EvaluationMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return JsonFlagResponse(
          status = status,
          flag_key = flag_key,
          value_ = value_,
          flag_config = flag_config,
          evaluation_metadata = evaluation_metadata,
          unknownFields = unknownFields
        )
      }

      // Keeps status, flag_key and value_ unchanged, passes the two nested messages through their
      // own adapters' redact, and drops every unknown field, including enum numbers saved by
      // decode.
      override fun redact(value: JsonFlagResponse): JsonFlagResponse = value.copy(
        flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
        evaluation_metadata = value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<JsonFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and builds it, so any field the lambda leaves unset
     * stays null.
     */
    inline fun build(body: Builder.() -> Unit): JsonFlagResponse = Builder().apply(body).build()
  }
}
