/*
 * An immutable, Android-parcelable protobuf message that pairs a required flag key and evaluation
 * reason with at most one typed value from the "value" oneof (string, int, bool or double). Values
 * reach the constructor by three routes: the Builder, ADAPTER's decode, or copy. Every route runs
 * the init check, so no instance can hold two oneof values. ADAPTER turns instances into wire
 * bytes and back using tags 1 to 6, and CREATOR reuses ADAPTER for Parcel transport. Unrecognised
 * tags are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.squareup.protos.flagmetricsexp.message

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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class Prerequisite(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val flag_key: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  val evaluation_reason: EvaluationReason,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 2,
  )
  @JvmField
  val string_value: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 3,
  )
  @JvmField
  val int_value: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 4,
  )
  @JvmField
  val bool_value: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 5,
  )
  @JvmField
  val double_value: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Prerequisite, Prerequisite.Builder>(ADAPTER, unknownFields) {
  /**
   * The four nullable values share one oneof. For example, string_value = "a" with int_value = 3
   * counts 2 and throws IllegalArgumentException, while all four null counts 0 and passes.
   */
  init {
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
  }

  /**
   * Copies the fields straight into the Builder's properties without calling the oneof setters, so
   * no values are cleared. This is sound because the source already holds at most one value.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.flag_key = flag_key
    it.evaluation_reason = evaluation_reason
    it.string_value = string_value
    it.int_value = int_value
    it.bool_value = bool_value
    it.double_value = double_value
    it.addUnknownFields(unknownFields)
  }

  /**
   * unknownFields takes part in equality, so two messages with identical known fields but
   * different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Prerequisite) return false
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (evaluation_reason != other.evaluation_reason) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * hash that really works out to 0 is therefore recomputed on every call. Each null optional
   * field adds 0 after the running total is multiplied by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flag_key.hashCode()
      result = result * 37 + evaluation_reason.hashCode()
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize, and oneof members that are null are left out. A message
   * with only int_value = 7 prints as Prerequisite{flag_key=..., evaluation_reason=...,
   * int_value=7}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """flag_key=${sanitize(flag_key)}"""
    result += """evaluation_reason=$evaluation_reason"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    return result.joinToString(prefix = "Prerequisite{", separator = ", ", postfix = "}")
  }

  /**
   * This goes through the constructor, so the oneof check applies. Calling copy(int_value = 1) on
   * a message whose string_value is set throws unless string_value = null is passed too.
   */
  fun copy(
    flag_key: String = this.flag_key,
    evaluation_reason: EvaluationReason = this.evaluation_reason,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    unknownFields: ByteString = this.unknownFields,
  ): Prerequisite = Prerequisite(flag_key, evaluation_reason, string_value, int_value, bool_value,
      double_value, unknownFields)

  /**
   * Its fields are nullable so that build can tell whether the required flag_key and
   * evaluation_reason were ever set.
   */
  class Builder : Message.Builder<Prerequisite, Builder>() {
    @JvmField
    var flag_key: String? = null

    @JvmField
    var evaluation_reason: EvaluationReason? = null

    @JvmField
    var string_value: String? = null

    @JvmField
    var int_value: Int? = null

    @JvmField
    var bool_value: Boolean? = null

    @JvmField
    var double_value: Double? = null

    fun flag_key(flag_key: String): Builder = apply {
      this.flag_key = flag_key
    }

    fun evaluation_reason(evaluation_reason: EvaluationReason?): Builder = apply {
      this.evaluation_reason = evaluation_reason
    }

    // Each oneof setter clears the other three, so the last call wins. After int_value(3) then
    // bool_value(true), only bool_value is set. Passing null clears all four.
    fun string_value(string_value: String?): Builder = apply {
      this.string_value = string_value
      this.int_value = null
      this.bool_value = null
      this.double_value = null
    }

    fun int_value(int_value: Int?): Builder = apply {
      this.int_value = int_value
      this.string_value = null
      this.bool_value = null
      this.double_value = null
    }

    fun bool_value(bool_value: Boolean?): Builder = apply {
      this.bool_value = bool_value
      this.string_value = null
      this.int_value = null
      this.double_value = null
    }

    fun double_value(double_value: Double?): Builder = apply {
      this.double_value = double_value
      this.string_value = null
      this.int_value = null
      this.bool_value = null
    }

    // Throws through missingRequiredFields when either required field is still null. Assigning the
    // @JvmField properties directly skips the clearing done by the setters, and if that leaves two
    // oneof values set, the constructor's check throws here.
    public override fun build(): Prerequisite {
      return Prerequisite(
        flag_key = flag_key ?: throw missingRequiredFields(flag_key, "flag_key"),
        evaluation_reason = evaluation_reason ?:
            throw missingRequiredFields(evaluation_reason, "evaluation_reason"),
        string_value = string_value,
        int_value = int_value,
        bool_value = bool_value,
        double_value = double_value,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * A proto2 message adapter using the length-delimited encoding. Its type URL and source proto
     * path identify the schema type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Prerequisite> = object : ProtoAdapter<Prerequisite>(
      FieldEncoding.LENGTH_DELIMITED, 
      Prerequisite::class, 
      "type.googleapis.com/squareup.flagmetricsexp.message.Prerequisite", 
      Syntax.PROTO_2, 
      null, 
      "squareup/flagmetricsexp/message/flag_evaluation_details.proto"
    ) {
      // This must agree with encode byte for byte, since the encoded size is needed before a
      // length-delimited message can be written. It therefore counts the same six tags plus the
      // raw unknownFields.
      public override fun encodedSize(`value`: Prerequisite): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += EvaluationReason.ADAPTER.encodedSizeWithTag(2, value.evaluation_reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.string_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.int_value)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bool_value)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.double_value)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended after them.
      public override fun encode(writer: ProtoWriter, `value`: Prerequisite) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        EvaluationReason.ADAPTER.encodeWithTag(writer, 2, value.evaluation_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.int_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bool_value)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_value)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end towards the front. Issuing the calls in
      // reverse order (unknown fields first, tag 1 last) gives the same byte layout as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Prerequisite) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bool_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.int_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_value)
        EvaluationReason.ADAPTER.encodeWithTag(writer, 2, value.evaluation_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      // forEachTag calls the lambda once per field read and returns the collected unknown-field
      // bytes. If a tag repeats, the later value overwrites the earlier one. If the input carries
      // two different oneof tags, such as 3 and 4, both locals become non-null and the constructor
      // throws.
      public override fun decode(reader: ProtoReader): Prerequisite {
        var flag_key: String? = null
        var evaluation_reason: EvaluationReason? = null
        var string_value: String? = null
        var int_value: Int? = null
        var bool_value: Boolean? = null
        var double_value: Double? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> evaluation_reason = EvaluationReason.ADAPTER.decode(reader)
            3 -> string_value = ProtoAdapter.STRING.decode(reader)
            4 -> int_value = ProtoAdapter.INT32.decode(reader)
            5 -> bool_value = ProtoAdapter.BOOL.decode(reader)
            6 -> double_value = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 or tag 2 throws here, matching the Builder's required-field rule.
        return Prerequisite(
          flag_key = flag_key ?: throw missingRequiredFields(flag_key, "flag_key"),
          evaluation_reason = evaluation_reason ?:
              throw missingRequiredFields(evaluation_reason, "evaluation_reason"),
          string_value = string_value,
          int_value = int_value,
          bool_value = bool_value,
          double_value = double_value,
          unknownFields = unknownFields
        )
      }

      // Keeps flag_key and any oneof value as they are and delegates the nested reason to its own
      // adapter's redact. It drops the unknown bytes, since their content cannot be inspected.
      public override fun redact(`value`: Prerequisite): Prerequisite = value.copy(
        evaluation_reason = EvaluationReason.ADAPTER.redact(value.evaluation_reason),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold this message's ADAPTER encoding, so any parcel round trip goes through encode
     * and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Prerequisite> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it. For example, build { flag_key("k");
     * evaluation_reason(r) } returns a message with no oneof value, while leaving out
     * evaluation_reason makes it throw.
     */
    inline fun build(body: Builder.() -> Unit): Prerequisite = Builder().apply(body).build()
  }
}
