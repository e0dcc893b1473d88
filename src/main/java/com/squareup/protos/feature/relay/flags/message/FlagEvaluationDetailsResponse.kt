/*
 * Holds one flag evaluation result as an immutable protocol buffer message and converts it to and
 * from the binary wire format. The message has a status, at most one typed value from the string,
 * int, bool and double group, a reason text and two attribute lists. It also keeps any unknown
 * fields as raw bytes. Builder collects fields mutably and build() passes them to the constructor,
 * whose init block enforces the single-value rule. copy, newBuilder and decode all go through that
 * same constructor, and the companion ADAPTER sizes, writes, reads and redacts messages, which
 * CREATOR reuses to pass them as Android parcels.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The four value fields share the oneof named value, so a reader takes whichever one is non-null,
 * and all four null means no value was set. Every parameter defaults to null or empty, so
 * FlagEvaluationDetailsResponse() is a valid message with nothing set.
 */
public class FlagEvaluationDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0,
  )
  public val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 1,
  )
  public val string_value: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 2,
  )
  public val int_value: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 3,
  )
  public val bool_value: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 4,
  )
  public val double_value: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  public val human_readable_evaluation_reason: String? = null,
  user_attributes: List<Attribute> = emptyList(),
  user_context_attributes: List<UserContextAttributes> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagEvaluationDetailsResponse, FlagEvaluationDetailsResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Deprecated, but still encoded, decoded, compared and printed like every other field, so data
   * under tag 7 keeps round-tripping.
   */
  @Deprecated(message = "user_attributes is deprecated")
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.feature.relay.common.Attribute#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  /**
   * Stores an immutable copy, so later changes to the list passed in cannot alter this message.
   * That list may be the mutable list filled during decode or a list held by a Builder.
   */
  public val user_attributes: List<Attribute> = immutableCopyOf("user_attributes", user_attributes)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextAttributes#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  /**
   * Same copying rule as user_attributes; elements are redacted one by one in ADAPTER.redact.
   */
  public val user_context_attributes: List<UserContextAttributes> =
      immutableCopyOf("user_context_attributes", user_context_attributes)

  init {
    // Throws IllegalArgumentException when two or more value fields are non-null, for example
    // int_value = 1 with bool_value = false. This fires from copy, from build() if Builder fields
    // were assigned directly, and from decode when the input carries two different value tags.
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
  }

  /**
   * Any argument left out keeps the current value, but the new object still runs the init check.
   * So copy(int_value = 2) on a message holding string_value throws unless string_value = null is
   * passed too.
   */
  public fun copy(
    status: Status? = this.status,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    human_readable_evaluation_reason: String? = this.human_readable_evaluation_reason,
    user_attributes: List<Attribute> = this.user_attributes,
    user_context_attributes: List<UserContextAttributes> = this.user_context_attributes,
    unknownFields: ByteString = this.unknownFields,
  ): FlagEvaluationDetailsResponse = FlagEvaluationDetailsResponse(
    status = status,
    string_value = string_value,
    int_value = int_value,
    bool_value = bool_value,
    double_value = double_value,
    human_readable_evaluation_reason = human_readable_evaluation_reason,
    user_attributes = user_attributes,
    user_context_attributes = user_context_attributes,
    unknownFields = unknownFields
  )

  /**
   * The builder receives the already immutable lists and a copy of the unknown bytes, so
   * newBuilder().build() yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.string_value = string_value
    builder.int_value = int_value
    builder.bool_value = bool_value
    builder.double_value = double_value
    builder.human_readable_evaluation_reason = human_readable_evaluation_reason
    builder.user_attributes = user_attributes
    builder.user_context_attributes = user_context_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields too, so two messages with identical known fields but different
   * unrecognized data read from the wire are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagEvaluationDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    if (human_readable_evaluation_reason != other.human_readable_evaluation_reason) return false
    if (user_attributes != other.user_attributes) return false
    if (user_context_attributes != other.user_context_attributes) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed; if the computed value
    // itself is 0, it is simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the next field's hash, using 0 for a
      // null field.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      result = result * 37 + (human_readable_evaluation_reason?.hashCode() ?: 0)
      result = result * 37 + user_attributes.hashCode()
      result = result * 37 + user_context_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and non-empty lists appear. A message with only int_value = 3 prints
   * FlagEvaluationDetailsResponse{int_value=3}, and an empty message prints
   * FlagEvaluationDetailsResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // String fields go through sanitize before printing, unlike the numeric and boolean values.
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    if (human_readable_evaluation_reason != null)
      result +=
        """human_readable_evaluation_reason=${sanitize(human_readable_evaluation_reason)}"""
    if (user_attributes.isNotEmpty()) result += """user_attributes=$user_attributes"""
    if (user_context_attributes.isNotEmpty()) result +=
        """user_context_attributes=$user_context_attributes"""
    return result.joinToString(prefix = "FlagEvaluationDetailsResponse{", separator = ", ", postfix
        = "}")
  }

  /**
   * Fields are public and can be assigned directly, but only the setter methods keep the value
   * group exclusive. Assigning two value fields directly makes build() throw from the
   * constructor's check.
   */
  public class Builder : Message.Builder<FlagEvaluationDetailsResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var string_value: String? = null

    @JvmField
    public var int_value: Int? = null

    @JvmField
    public var bool_value: Boolean? = null

    @JvmField
    public var double_value: Double? = null

    @JvmField
    public var human_readable_evaluation_reason: String? = null

    @field:JvmField
    public var user_attributes: List<Attribute> = emptyList()

    @JvmField
    public var user_context_attributes: List<UserContextAttributes> = emptyList()

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    /**
     * Setting one value clears the other three, so the last value setter called wins; passing null
     * clears the whole group.
     */
    public fun string_value(string_value: String?): Builder {
      this.string_value = string_value
      this.int_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    public fun int_value(int_value: Int?): Builder {
      this.int_value = int_value
      this.string_value = null
      this.bool_value = null
      this.double_value = null
      return this
    }

    public fun bool_value(bool_value: Boolean?): Builder {
      this.bool_value = bool_value
      this.string_value = null
      this.int_value = null
      this.double_value = null
      return this
    }

    public fun double_value(double_value: Double?): Builder {
      this.double_value = double_value
      this.string_value = null
      this.int_value = null
      this.bool_value = null
      return this
    }

    public fun human_readable_evaluation_reason(human_readable_evaluation_reason: String?): Builder {
      this.human_readable_evaluation_reason = human_readable_evaluation_reason
      return this
    }

    @Deprecated(message = "user_attributes is deprecated")
    public fun user_attributes(user_attributes: List<Attribute>): Builder {
      // Rejects a list containing null elements at set time, before build() copies it.
      checkElementsNotNull(user_attributes)
      this.user_attributes = user_attributes
      return this
    }

    public fun user_context_attributes(user_context_attributes: List<UserContextAttributes>):
        Builder {
      checkElementsNotNull(user_context_attributes)
      this.user_context_attributes = user_context_attributes
      return this
    }

    /**
     * Unknown fields added through addUnknownFields, for example by newBuilder, are packed into
     * bytes here.
     */
    public override fun build(): FlagEvaluationDetailsResponse = FlagEvaluationDetailsResponse(
      status = status,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      human_readable_evaluation_reason = human_readable_evaluation_reason,
      user_attributes = user_attributes,
      user_context_attributes = user_context_attributes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FlagEvaluationDetailsResponse> = object :
        ProtoAdapter<FlagEvaluationDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlagEvaluationDetailsResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.FlagEvaluationDetailsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/flag_evaluation_details.proto"
    ) {
      // Sums tag plus payload bytes for each field, and null fields and empty lists add nothing.
      // For example, int_value = 5 costs 2 bytes (one tag byte, one varint byte), and int_value =
      // -1 costs 11 because negative int32 values are written as 10-byte varints. double_value
      // always costs 9.
      public override fun encodedSize(`value`: FlagEvaluationDetailsResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.string_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.int_value)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bool_value)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.double_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.human_readable_evaluation_reason)
        size += Attribute.ADAPTER.asRepeated().encodedSizeWithTag(7, value.user_attributes)
        size +=
            UserContextAttributes.ADAPTER.asRepeated().encodedSizeWithTag(8,
                value.user_context_attributes)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FlagEvaluationDetailsResponse) {
        // Writes fields in the order 1, 6, 7, 8, then the value group 2 to 5, followed by the
        // unknown bytes; the reverse writer below must yield this same order.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.human_readable_evaluation_reason)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.user_attributes)
        UserContextAttributes.ADAPTER.asRepeated().encodeWithTag(writer, 8,
            value.user_context_attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.int_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.double_value)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: FlagEvaluationDetailsResponse) {
        // A reverse writer builds output back to front, so fields are written in the exact reverse
        // of the forward encode, giving identical bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.double_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.int_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_value)
        UserContextAttributes.ADAPTER.asRepeated().encodeWithTag(writer, 8,
            value.user_context_attributes)
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.user_attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.human_readable_evaluation_reason)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): FlagEvaluationDetailsResponse {
        var status: Status? = null
        var string_value: String? = null
        var int_value: Int? = null
        var bool_value: Boolean? = null
        var double_value: Double? = null
        var human_readable_evaluation_reason: String? = null
        val user_attributes = mutableListOf<Attribute>()
        val user_context_attributes = mutableListOf<UserContextAttributes>()
        // Fields may arrive in any order. A repeated scalar tag overwrites the earlier value,
        // while tags 7 and 8 append one element per occurrence. Unlisted tags are collected and
        // returned here as the unknown field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // When the enum number is unrecognized, status keeps its previous value. The number
              // is stored under tag 1 in the unknown fields and so is written back on encode.
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If the input holds more than one of tags 2 to 5, each lands in its own variable and
            // the constructor call below throws.
            2 -> string_value = ProtoAdapter.STRING.decode(reader)
            3 -> int_value = ProtoAdapter.INT32.decode(reader)
            4 -> bool_value = ProtoAdapter.BOOL.decode(reader)
            5 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
            6 -> human_readable_evaluation_reason = ProtoAdapter.STRING.decode(reader)
            7 -> user_attributes.add(Attribute.ADAPTER.decode(reader))
            8 -> user_context_attributes.add(UserContextAttributes.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FlagEvaluationDetailsResponse(
          status = status,
          string_value = string_value,
          int_value = int_value,
          bool_value = bool_value,
          double_value = double_value,
          human_readable_evaluation_reason = human_readable_evaluation_reason,
          user_attributes = user_attributes,
          user_context_attributes = user_context_attributes,
          unknownFields = unknownFields
        )
      }

      // Only the two lists are redacted, element by element, and unknown fields are dropped.
      // status, the value group and human_readable_evaluation_reason pass through unchanged.
      public override fun redact(`value`: FlagEvaluationDetailsResponse): FlagEvaluationDetailsResponse = value.copy(
        user_attributes = value.user_attributes.redactElements(Attribute.ADAPTER),
        user_context_attributes =
            value.user_context_attributes.redactElements(UserContextAttributes.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels carry the message through ADAPTER, so reading one back decodes the same bytes into
     * an equal message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FlagEvaluationDetailsResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then builds it, as in build { int_value(7) }; the
     * single-value check still applies.
     */
    public fun build(body: Builder.() -> Unit): FlagEvaluationDetailsResponse =
        Builder().apply(body).build()
  }
}
