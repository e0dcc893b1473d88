/*
 * Carries the result of evaluating an integer flag as an immutable protobuf message: a Status
 * enum, the flag key, the int value, a FlagConfigResponse and EvaluationMetadata, plus
 * unrecognized bytes. ADAPTER turns these five fields into proto2 wire format and back, and
 * CREATOR and the Parcelable support both go through it. Builder and copy are the editable paths,
 * and both preserve unknown fields so that re-encoding keeps them. When decoding, a Status number
 * this build does not know is not an error: the field stays null and the raw number is kept among
 * the unknown fields. On redaction the two nested messages are redacted, while status, key and
 * value are kept.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Represents the response from evaluating an int flag. This includes information about the
 * evaluation, information about the flag configuration, metadata about the evaluation
 * and the actual value of the flag.
 */
public class IntFlagResponse(
  status: Status? = null,
  flag_key: String? = null,
  value_: Int? = null,
  flag_config: FlagConfigResponse? = null,
  evaluation_metadata: EvaluationMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IntFlagResponse, IntFlagResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Proto field number 1, decoded by Status.ADAPTER as an enum; see decode for how unrecognized
   * numbers are handled.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val status: Status? = status

  /**
   * Proto field number 2, a plain string handled by ProtoAdapter.STRING.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val flag_key: String? = flag_key

  /**
   * Proto field number 3, a signed 32-bit int; declaredName records that the schema calls this
   * field "value" even though the property is value_.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    declaredName = "value",
    schemaIndex = 2,
  )
  @JvmField
  public val value_: Int? = value_

  /**
   * Proto field number 4, a nested message handled by FlagConfigResponse.ADAPTER.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val flag_config: FlagConfigResponse? = flag_config

  /**
   * Proto field number 5, a nested message handled by EvaluationMetadata.ADAPTER.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  public val evaluation_metadata: EvaluationMetadata? = evaluation_metadata

  /**
   * All five fields and the unknown bytes are copied, so building the result without changes
   * yields an equal response.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.flag_key = flag_key
    builder.value_ = value_
    builder.flag_config = flag_config
    builder.evaluation_metadata = evaluation_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntFlagResponse) return false
    // Unknown bytes take part in equality, so a response that kept an unrecognized status number
    // differs from one without it, even when every typed field matches.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field in which 0 means not yet computed. Each step multiplies by 37 and
    // adds the next field's hash, with null counted as 0. Worked example: for unknown hash u and
    // only value_ = 5 set, the result is (((u*37)*37)*37 + 5)*37*37 = 50653u*37*37 + 5*1369.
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

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // Only flag_key goes through sanitize; the other fields use their own toString, and null
    // fields are omitted, so a response with only value_ = 5 prints IntFlagResponse{value_=5}.
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (value_ != null) result += """value_=$value_"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "IntFlagResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, so copy(value_ = 7) changes only the number and
   * keeps status, config, metadata and unknown bytes.
   */
  public fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: Int? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): IntFlagResponse = IntFlagResponse(status, flag_key, value_, flag_config, evaluation_metadata,
      unknownFields)

  /**
   * Mutable builder whose fields all start as null; every setter returns this so that calls can be
   * chained before build().
   */
  public class Builder :
    Message.Builder<IntFlagResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var flag_key: String? = null

    @JvmField
    public var value_: Int? = null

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

    public fun value_(value_: Int?): Builder {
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

    // Unknown bytes come from buildUnknownFields, which includes anything copied in by newBuilder
    // or added through addUnknownFields.
    public override fun build(): IntFlagResponse = IntFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value_,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntFlagResponse> = object : ProtoAdapter<IntFlagResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntFlagResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.IntFlagResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // Null fields contribute 0 bytes, so the size is the unknown byte count plus the tagged size
      // of each field that is present. This must agree with encode, since a length-delimited
      // parent writes this size as the prefix.
      public override fun encodedSize(`value`: IntFlagResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.value_)
        size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
        size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IntFlagResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the order is unknown bytes, then fields 5 down to 1. The
      // final buffer then reads 1 to 5 followed by the unknown bytes, the same as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: IntFlagResponse) {
        writer.writeBytes(value.unknownFields)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.value_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): IntFlagResponse {
        var status: Status? = null
        var flag_key: String? = null
        var value_: Int? = null
        var flag_config: FlagConfigResponse? = null
        var evaluation_metadata: EvaluationMetadata? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching Status constant throws
            // EnumConstantNotFoundException. The number is then stored as an unknown VARINT under
            // tag 1, so status stays null but a re-encode still writes the original value.
            1 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> flag_key = ProtoAdapter.STRING.decode(reader)
            // A repeated tag simply overwrites, so the last occurrence wins for scalars and for
            // the nested messages on tags 4 and 5 alike.
            3 -> value_ = ProtoAdapter.INT32.decode(reader)
            4 -> flag_config = FlagConfigResponse.ADAPTER.decode(reader)
            5 -> evaluation_metadata = EvaluationMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntFlagResponse(
          status = status,
          flag_key = flag_key,
          value_ = value_,
          flag_config = flag_config,
          evaluation_metadata = evaluation_metadata,
          unknownFields = unknownFields
        )
      }

      // status, flag_key and value_ pass through unchanged; the two nested messages are redacted
      // by their own adapters and unknown bytes are cleared, which also drops any unrecognized
      // status number saved by decode.
      public override fun redact(`value`: IntFlagResponse): IntFlagResponse = value.copy(
        flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
        evaluation_metadata = value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator delegates to ADAPTER, so parceling writes and reads the same proto
     * bytes as encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<IntFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Hidden from Java by JvmSynthetic; the lambda sets fields on a new Builder, and build() then
     * produces the response.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): IntFlagResponse = Builder().apply(body).build()
  }
}
