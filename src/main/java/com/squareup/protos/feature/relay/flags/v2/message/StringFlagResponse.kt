/*
 * Holds the answer for one string flag: a Status, the key, the string value, a FlagConfigResponse
 * and EvaluationMetadata, all optional. It moves this answer through Wire encoding, decoding,
 * parceling and redaction. Instances are immutable; copy, or newBuilder followed by Builder.build,
 * produce changed versions. The companion ADAPTER is the one codec, also used by CREATOR, and it
 * keeps unread fields as raw bytes in unknownFields so they survive re-encoding. Its decode step
 * turns a Status number that no constant matches into an unknown field instead of failing.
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

public class StringFlagResponse(
  status: Status? = null,
  flag_key: String? = null,
  value_: String? = null,
  flag_config: FlagConfigResponse? = null,
  evaluation_metadata: EvaluationMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StringFlagResponse, StringFlagResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val status: Status? = status

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val flag_key: String? = flag_key

  /**
   * The schema names this field value, as declaredName records; the Kotlin property and the
   * builder setter use value_.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    schemaIndex = 2,
  )
  @JvmField
  public val value_: String? = value_

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val flag_config: FlagConfigResponse? = flag_config

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  public val evaluation_metadata: EvaluationMetadata? = evaluation_metadata

  /**
   * Copies every field plus unknownFields, so building from an untouched builder gives an equal
   * message.
   */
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

  /**
   * Compares unknownFields before the declared fields; a difference in any of them makes the
   * messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringFlagResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field once nonzero. Fields are folded in declaration order
   * with factor 37 and null counting as 0, so reordering the steps changes every hash.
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

  /**
   * Null fields are left out; both string fields pass through sanitize, and nested messages use
   * their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (value_ != null) result += """value_=${sanitize(value_)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "StringFlagResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(value_ = "x") changes only that field and
   * keeps the unknown bytes.
   */
  public fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: String? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): StringFlagResponse = StringFlagResponse(status, flag_key, value_, flag_config,
      evaluation_metadata, unknownFields)

  /**
   * Mutable staging area whose fields start null; build reads them all at once, so later edits to
   * the builder do not touch messages already built.
   */
  public class Builder : Message.Builder<StringFlagResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var flag_key: String? = null

    @JvmField
    public var value_: String? = null

    @JvmField
    public var flag_config: FlagConfigResponse? = null

    @JvmField
    public var evaluation_metadata: EvaluationMetadata? = null

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    public fun value_(value_: String?): Builder {
      this.value_ = value_
      return this
    }

    public fun flag_config(flag_config: FlagConfigResponse?): Builder {
      this.flag_config = flag_config
      return this
    }

    public fun evaluation_metadata(evaluation_metadata: EvaluationMetadata?): Builder {
      this.evaluation_metadata = evaluation_metadata
      return this
    }

    public override fun build(): StringFlagResponse {
      return StringFlagResponse(
          status = status,
          flag_key = flag_key,
          value_ = value_,
          flag_config = flag_config,
          evaluation_metadata = evaluation_metadata,
          unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StringFlagResponse> = object :
        ProtoAdapter<StringFlagResponse>(FieldEncoding.LENGTH_DELIMITED,
        StringFlagResponse::class,
        "type.googleapis.com/squareup.feature.relay.flags.v2.message.StringFlagResponse", Syntax.PROTO_2,
        null, "squareup/feature/relay/flags/v2/message/flag_groups.proto") {
      // Sum of each present field's tagged size plus the raw unknown bytes; it has to agree with
      // both encode overloads.
      public override fun encodedSize(`value`: StringFlagResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value_)
        size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
        size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
        return size
      }

      // Writes tags 1 to 5 in ascending order, then the unknown bytes unchanged, so a message that
      // is decoded and re-encoded keeps fields it did not recognize.
      public override fun encode(writer: ProtoWriter, `value`: StringFlagResponse): Unit {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode written back to front: the unknown bytes go in first and
      // status last, so the final byte order matches.
      public override fun encode(writer: ReverseProtoWriter, `value`: StringFlagResponse): Unit {
        writer.writeBytes(value.unknownFields)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Each field starts null and is set only if its tag is seen; a later duplicate of a tag
      // replaces the earlier value.
      public override fun decode(reader: ProtoReader): StringFlagResponse {
        var status: Status? = null
        var flag_key: String? = null
        var value_: String? = null
        var flag_config: FlagConfigResponse? = null
        var evaluation_metadata: EvaluationMetadata? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that matches no Status constant is stored as a VARINT unknown field rather
            // than thrown. Example: such a value under tag 1 leaves status null and lands in
            // unknownFields, so it is re-encoded later.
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
        return StringFlagResponse(
          status = status,
          flag_key = flag_key,
          value_ = value_,
          flag_config = flag_config,
          evaluation_metadata = evaluation_metadata,
          unknownFields = unknownFields
        )
      }

      // Both nested messages go through their own redact and the unknown bytes are cleared;
      // status, flag_key and value_ are copied unchanged.
      public override fun redact(`value`: StringFlagResponse): StringFlagResponse =
          value.copy(flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
          evaluation_metadata =
          value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Builds instances from a Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StringFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a new Builder and returns its build result; any field the lambda leaves
     * alone stays null.
     */
    public fun build(body: Builder.() -> Unit): StringFlagResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
