/*
 * Holds five repeated lists of flag messages (boolean, string, int, double and JSON, under tags 1
 * to 5) as one protobuf message, and keeps any unrecognized fields as raw bytes. The constructor
 * passes each list through immutableCopyOf, and Builder offers a mutable way to collect the lists
 * before build() creates a message. ADAPTER converts between the message and its wire bytes: it
 * sizes, encodes forward or in reverse, decodes and redacts. CREATOR uses that same adapter so the
 * message can be passed as an Android Parcelable.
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
import okio.ByteString

/**
 * Each list argument is stored through immutableCopyOf under its field name, and unknownFields
 * carries bytes from tags this message does not declare, so they survive being decoded and encoded
 * again.
 */
class FlagGroups(
  boolean_flags: List<BooleanFlag> = emptyList(),
  string_flags: List<StringFlag> = emptyList(),
  int_flags: List<IntFlag> = emptyList(),
  double_flags: List<DoubleFlag> = emptyList(),
  json_flags: List<JsonFlag> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FlagGroups, FlagGroups.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 must match the tag used for this list in every ADAPTER method. REPEATED means each
   * element is a separate tagged entry on the wire.
   */
  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  @JvmField
  val boolean_flags: List<BooleanFlag> = immutableCopyOf("boolean_flags", boolean_flags)

  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.StringFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
    tag = 2
  )
  @JvmField
  val string_flags: List<StringFlag> = immutableCopyOf("string_flags", string_flags)

  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.IntFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
    tag = 3
  )
  @JvmField
  val int_flags: List<IntFlag> = immutableCopyOf("int_flags", int_flags)

  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
    tag = 4
  )
  @JvmField
  val double_flags: List<DoubleFlag> = immutableCopyOf("double_flags", double_flags)

  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.JsonFlag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
    tag = 5
  )
  @JvmField
  val json_flags: List<JsonFlag> = immutableCopyOf("json_flags", json_flags)

  /**
   * The builder gets the current lists and unknown fields, so calling build() on an untouched
   * builder yields a message equal to this one.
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

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is FlagGroups) return false
    // Unknown fields count toward equality, so two messages with identical flag lists but
    // different leftover bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (boolean_flags != other.boolean_flags) return false
    if (string_flags != other.string_flags) return false
    if (int_flags != other.int_flags) return false
    if (double_flags != other.double_flags) return false
    if (json_flags != other.json_flags) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means no hash has been cached yet. If the computed hash is itself 0, it
    // is recomputed on every call. Otherwise the value is the unknown-field hash, then result*37
    // plus each list's hash in tag order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + boolean_flags.hashCode()
      result = result * 37 + string_flags.hashCode()
      result = result * 37 + int_flags.hashCode()
      result = result * 37 + double_flags.hashCode()
      result = result * 37 + json_flags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out and unknown fields are never printed, so a message with no flags
   * prints as FlagGroups{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (boolean_flags.isNotEmpty()) result += """boolean_flags=$boolean_flags"""
    if (string_flags.isNotEmpty()) result += """string_flags=$string_flags"""
    if (int_flags.isNotEmpty()) result += """int_flags=$int_flags"""
    if (double_flags.isNotEmpty()) result += """double_flags=$double_flags"""
    if (json_flags.isNotEmpty()) result += """json_flags=$json_flags"""
    return result.joinToString(prefix = "FlagGroups{", separator = ", ", postfix = "}")
  }

  /**
   * This goes through the constructor, so any list passed in is run through immutableCopyOf again.
   */
  fun copy(
    boolean_flags: List<BooleanFlag> = this.boolean_flags,
    string_flags: List<StringFlag> = this.string_flags,
    int_flags: List<IntFlag> = this.int_flags,
    double_flags: List<DoubleFlag> = this.double_flags,
    json_flags: List<JsonFlag> = this.json_flags,
    unknownFields: ByteString = this.unknownFields
  ): FlagGroups = FlagGroups(boolean_flags, string_flags, int_flags, double_flags, json_flags,
      unknownFields)

  /**
   * The public fields can be assigned directly, which skips the null-element checks that the
   * setter methods below perform.
   */
  class Builder : Message.Builder<FlagGroups, Builder>() {
    @JvmField
    public var boolean_flags: List<BooleanFlag> = emptyList()

    @JvmField
    public var string_flags: List<StringFlag> = emptyList()

    @JvmField
    public var int_flags: List<IntFlag> = emptyList()

    @JvmField
    public var double_flags: List<DoubleFlag> = emptyList()

    @JvmField
    public var json_flags: List<JsonFlag> = emptyList()

    fun boolean_flags(boolean_flags: List<BooleanFlag>): Builder {
      // Throws if the list contains a null element, before the field is replaced. The list is
      // stored as given and only copied when build() calls the constructor.
      checkElementsNotNull(boolean_flags)
      this.boolean_flags = boolean_flags
      return this
    }

    fun string_flags(string_flags: List<StringFlag>): Builder {
      checkElementsNotNull(string_flags)
      this.string_flags = string_flags
      return this
    }

    fun int_flags(int_flags: List<IntFlag>): Builder {
      checkElementsNotNull(int_flags)
      this.int_flags = int_flags
      return this
    }

    fun double_flags(double_flags: List<DoubleFlag>): Builder {
      checkElementsNotNull(double_flags)
      this.double_flags = double_flags
      return this
    }

    fun json_flags(json_flags: List<JsonFlag>): Builder {
      checkElementsNotNull(json_flags)
      this.json_flags = json_flags
      return this
    }

    // buildUnknownFields includes any bytes added through addUnknownFields, such as those copied
    // in by newBuilder().
    public override fun build(): FlagGroups = FlagGroups(
      boolean_flags = boolean_flags,
      string_flags = string_flags,
      int_flags = int_flags,
      double_flags = double_flags,
      json_flags = json_flags,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter treats the message as length-delimited proto2 data, identified by the type URL
     * and .proto path passed here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FlagGroups> = object : ProtoAdapter<FlagGroups>(
      FieldEncoding.LENGTH_DELIMITED, 
      FlagGroups::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.FlagGroups", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // Each list adds the tagged size of all its elements, and an empty list adds nothing. For
      // example, one BooleanFlag whose body is 3 bytes costs 1 key byte, plus 1 length byte, plus
      // 3 body bytes, which is 5 bytes.
      override fun encodedSize(value: FlagGroups): Int {
        var size = value.unknownFields.size
        size += BooleanFlag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.boolean_flags)
        size += StringFlag.ADAPTER.asRepeated().encodedSizeWithTag(2, value.string_flags)
        size += IntFlag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.int_flags)
        size += DoubleFlag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.double_flags)
        size += JsonFlag.ADAPTER.asRepeated().encodedSizeWithTag(5, value.json_flags)
        return size
      }

      // Fields are written in tag order 1 to 5, and the preserved unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: FlagGroups) {
        BooleanFlag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.boolean_flags)
        StringFlag.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.string_flags)
        IntFlag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.int_flags)
        DoubleFlag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.double_flags)
        JsonFlag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.json_flags)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the calls run in the
      // opposite order: unknown bytes first, then tags 5 down to 1. This produces the same byte
      // layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: FlagGroups) {
        writer.writeBytes(value.unknownFields)
        JsonFlag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.json_flags)
        DoubleFlag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.double_flags)
        IntFlag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.int_flags)
        StringFlag.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.string_flags)
        BooleanFlag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.boolean_flags)
      }

      // Entries for one tag may be scattered among other tags in the input. Each one is appended
      // as it is read, which keeps the order of elements within a list.
      override fun decode(reader: ProtoReader): FlagGroups {
        val boolean_flags = mutableListOf<BooleanFlag>()
        val string_flags = mutableListOf<StringFlag>()
        val int_flags = mutableListOf<IntFlag>()
        val double_flags = mutableListOf<DoubleFlag>()
        val json_flags = mutableListOf<JsonFlag>()
        // Any tag other than 1 to 5 is read by readUnknownField, and forEachTag returns those
        // collected bytes as the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> boolean_flags.add(BooleanFlag.ADAPTER.decode(reader))
            2 -> string_flags.add(StringFlag.ADAPTER.decode(reader))
            3 -> int_flags.add(IntFlag.ADAPTER.decode(reader))
            4 -> double_flags.add(DoubleFlag.ADAPTER.decode(reader))
            5 -> json_flags.add(JsonFlag.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FlagGroups(
          boolean_flags = boolean_flags,
          string_flags = string_flags,
          int_flags = int_flags,
          double_flags = double_flags,
          json_flags = json_flags,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through its own type's adapter, and unknown fields are dropped
      // entirely, since their contents cannot be inspected.
      override fun redact(value: FlagGroups): FlagGroups = value.copy(
        boolean_flags = value.boolean_flags.redactElements(BooleanFlag.ADAPTER),
        string_flags = value.string_flags.redactElements(StringFlag.ADAPTER),
        int_flags = value.int_flags.redactElements(IntFlag.ADAPTER),
        double_flags = value.double_flags.redactElements(DoubleFlag.ADAPTER),
        json_flags = value.json_flags.redactElements(JsonFlag.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so the parcel holds the same protobuf bytes
     * as encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FlagGroups> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and builds the result, for example FlagGroups.build {
     * int_flags = listOf(flag) }. Assigning a field directly inside the block skips
     * checkElementsNotNull.
     */
    fun build(body: Builder.() -> Unit): FlagGroups = Builder().apply(body).build()
  }
}
