/*
 * Holds a proto2 message made of five repeated flag-response lists under tags 1 to 5, along with
 * any unknown fields kept as raw bytes. Each instance is fixed once built, and changes go through
 * newBuilder or copy, both of which end in a new constructor call. The companion ADAPTER converts
 * messages to and from the wire: decode collects entries per tag into mutable lists and hands them
 * to the constructor, while the two encode paths write the same fields in opposite orders. CREATOR
 * parcels the message through the same adapter, and redact drops unknown fields while redacting
 * every element.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.io.IOException
import okio.ByteString

public class FlagGroupsResponse(
  boolean_flags: List<BooleanFlagResponse> = emptyList(),
  string_flags: List<StringFlagResponse> = emptyList(),
  int_flags: List<IntFlagResponse> = emptyList(),
  double_flags: List<DoubleFlagResponse> = emptyList(),
  json_flags: List<JsonFlagResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagGroupsResponse, FlagGroupsResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each list element is written as its own tag-1 record, and schemaIndex
   * gives the field's position in the schema.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The field name is passed to immutableCopyOf, and the stored list comes from that call rather
   * than from the raw argument.
   */
  public val boolean_flags: List<BooleanFlagResponse> = immutableCopyOf("boolean_flags",
      boolean_flags)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.StringFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val string_flags: List<StringFlagResponse> = immutableCopyOf("string_flags",
      string_flags)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val int_flags: List<IntFlagResponse> = immutableCopyOf("int_flags", int_flags)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DoubleFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val double_flags: List<DoubleFlagResponse> = immutableCopyOf("double_flags",
      double_flags)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.JsonFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  public val json_flags: List<JsonFlagResponse> = immutableCopyOf("json_flags", json_flags)

  /**
   * The builder receives the current lists by plain assignment without any check, and build later
   * passes them back through the constructor.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.boolean_flags = boolean_flags
    builder.string_flags = string_flags
    builder.int_flags = int_flags
    builder.double_flags = double_flags
    builder.json_flags = json_flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagGroupsResponse) return false
    // Unknown fields are compared first, so two messages with identical flag lists but different
    // unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (boolean_flags != other.boolean_flags) return false
    if (string_flags != other.string_flags) return false
    if (int_flags != other.int_flags) return false
    if (double_flags != other.double_flags) return false
    if (json_flags != other.json_flags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next list's hash, so the same lists in a
      // different field would give a different result.
      result = result * 37 + boolean_flags.hashCode()
      result = result * 37 + string_flags.hashCode()
      result = result * 37 + int_flags.hashCode()
      result = result * 37 + double_flags.hashCode()
      result = result * 37 + json_flags.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with no flags prints as FlagGroupsResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (boolean_flags.isNotEmpty()) result += """boolean_flags=$boolean_flags"""
    if (string_flags.isNotEmpty()) result += """string_flags=$string_flags"""
    if (int_flags.isNotEmpty()) result += """int_flags=$int_flags"""
    if (double_flags.isNotEmpty()) result += """double_flags=$double_flags"""
    if (json_flags.isNotEmpty()) result += """json_flags=$json_flags"""
    return result.joinToString(prefix = "FlagGroupsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(int_flags = emptyList()) keeps the other
   * four lists and the unknown bytes.
   */
  public fun copy(
    boolean_flags: List<BooleanFlagResponse> = this.boolean_flags,
    string_flags: List<StringFlagResponse> = this.string_flags,
    int_flags: List<IntFlagResponse> = this.int_flags,
    double_flags: List<DoubleFlagResponse> = this.double_flags,
    json_flags: List<JsonFlagResponse> = this.json_flags,
    unknownFields: ByteString = this.unknownFields,
  ): FlagGroupsResponse = FlagGroupsResponse(boolean_flags, string_flags, int_flags, double_flags,
      json_flags, unknownFields)

  /**
   * The public vars can be assigned directly, which skips the null-element check that the setter
   * methods below perform.
   */
  public class Builder :
      Message.Builder<FlagGroupsResponse, Builder>() {
    public var boolean_flags: List<BooleanFlagResponse> = emptyList()

    public var string_flags: List<StringFlagResponse> = emptyList()

    public var int_flags: List<IntFlagResponse> = emptyList()

    public var double_flags: List<DoubleFlagResponse> = emptyList()

    public var json_flags: List<JsonFlagResponse> = emptyList()

    public fun boolean_flags(boolean_flags: List<BooleanFlagResponse>): Builder {
      // In Wire this throws if any element is null, and nothing is stored in that case.
      checkElementsNotNull(boolean_flags)
      this.boolean_flags = boolean_flags
      return this
    }

    public fun string_flags(string_flags: List<StringFlagResponse>): Builder {
      checkElementsNotNull(string_flags)
      this.string_flags = string_flags
      return this
    }

    public fun int_flags(int_flags: List<IntFlagResponse>): Builder {
      checkElementsNotNull(int_flags)
      this.int_flags = int_flags
      return this
    }

    public fun double_flags(double_flags: List<DoubleFlagResponse>): Builder {
      checkElementsNotNull(double_flags)
      this.double_flags = double_flags
      return this
    }

    public fun json_flags(json_flags: List<JsonFlagResponse>): Builder {
      checkElementsNotNull(json_flags)
      this.json_flags = json_flags
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): FlagGroupsResponse = FlagGroupsResponse(
      boolean_flags = boolean_flags,
      string_flags = string_flags,
      int_flags = int_flags,
      double_flags = double_flags,
      json_flags = json_flags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire type of an embedded message, and the type URL, proto2 syntax
     * and .proto path identify the schema to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FlagGroupsResponse> = object : ProtoAdapter<FlagGroupsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlagGroupsResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.FlagGroupsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // Sizes are summed in the same field order that encode uses, and an empty list adds 0 bytes.
      // For example, a single boolean flag with a 4-byte body adds 1 key byte, 1 length byte and 4
      // body bytes, for 6 in total.
      public override fun encodedSize(`value`: FlagGroupsResponse): Int {
        // Unknown fields count at their raw byte length because they are written back unchanged.
        var size = value.unknownFields.size
        size += BooleanFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.boolean_flags)
        size += StringFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.string_flags)
        size += IntFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.int_flags)
        size += DoubleFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.double_flags)
        size += JsonFlagResponse.ADAPTER.asRepeated().encodedSizeWithTag(5, value.json_flags)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: FlagGroupsResponse) {
        // Fields are written in ascending tag order, one record per element.
        BooleanFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.boolean_flags)
        StringFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.string_flags)
        IntFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.int_flags)
        DoubleFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.double_flags)
        JsonFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.json_flags)
        // Unknown bytes go after every known field, so a message that arrives with unknown fields
        // mixed in re-encodes with them at the end.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer needs the fields in descending tag order.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: FlagGroupsResponse) {
        // Writing the unknown bytes first puts them at the end of the output, which matches the
        // layout of the forward encode.
        writer.writeBytes(value.unknownFields)
        JsonFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.json_flags)
        DoubleFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.double_flags)
        IntFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.int_flags)
        StringFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.string_flags)
        BooleanFlagResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.boolean_flags)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): FlagGroupsResponse {
        // The lists start out empty, so a tag that never appears on the wire yields an empty list
        // rather than null.
        val boolean_flags = mutableListOf<BooleanFlagResponse>()
        val string_flags = mutableListOf<StringFlagResponse>()
        val int_flags = mutableListOf<IntFlagResponse>()
        val double_flags = mutableListOf<DoubleFlagResponse>()
        val json_flags = mutableListOf<JsonFlagResponse>()
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField for tags other than 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one element, so records of the same tag keep their wire order
            // even when other tags appear between them.
            1 -> boolean_flags.add(BooleanFlagResponse.ADAPTER.decode(reader))
            2 -> string_flags.add(StringFlagResponse.ADAPTER.decode(reader))
            3 -> int_flags.add(IntFlagResponse.ADAPTER.decode(reader))
            4 -> double_flags.add(DoubleFlagResponse.ADAPTER.decode(reader))
            5 -> json_flags.add(JsonFlagResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed straight to the constructor, which stores the result of
        // immutableCopyOf for each one.
        return FlagGroupsResponse(
          boolean_flags = boolean_flags,
          string_flags = string_flags,
          int_flags = int_flags,
          double_flags = double_flags,
          json_flags = json_flags,
          unknownFields = unknownFields
        )
      }

      // Each element goes through its own adapter's redact, and the unknown bytes are dropped
      // because their contents cannot be inspected.
      public override fun redact(`value`: FlagGroupsResponse): FlagGroupsResponse =
          value.copy(
        boolean_flags = value.boolean_flags.redactElements(BooleanFlagResponse.ADAPTER),
        string_flags = value.string_flags.redactElements(StringFlagResponse.ADAPTER),
        int_flags = value.int_flags.redactElements(IntFlagResponse.ADAPTER),
        double_flags = value.double_flags.redactElements(DoubleFlagResponse.ADAPTER),
        json_flags = value.json_flags.redactElements(JsonFlagResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling and unparceling both go through ADAPTER, so the Parcel holds the same bytes that
     * encode produces.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FlagGroupsResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The constant value is 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The body sets fields on a fresh Builder before build is called, so FlagGroupsResponse.build
     * { int_flags = list } assigns the var directly and skips checkElementsNotNull.
     */
    public inline fun build(body: Builder.() -> Unit): FlagGroupsResponse = Builder().apply(body).build()
  }
}
