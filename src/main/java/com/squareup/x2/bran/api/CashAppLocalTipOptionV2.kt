/*
 * Holds one indexed tip choice and converts it between objects, protobuf bytes and Android
 * parcels. The index, primary label and amount are required; the secondary label and percentage
 * are optional. Builder gathers fields in any order, and build rejects a missing index, primary
 * label or amount. ADAPTER reads and writes the five fields as tags 1 to 5 and keeps any other
 * tags in unknownFields, so they survive a decode and re-encode. CREATOR parcels messages through
 * that same adapter, and equals and hashCode cover every field plus the unknown bytes.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class CashAppLocalTipOptionV2(
  option_index: Int,
  label_primary: String,
  label_secondary: String? = null,
  tip_amount: Long,
  tip_percentage: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipOptionV2, CashAppLocalTipOptionV2.Builder>(
  ADAPTER,
  unknownFields
) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  /**
   * Encoded as an INT32 varint. A negative index takes 10 bytes on the wire because it is
   * sign-extended to 64 bits.
   */
  @JvmField
  val option_index: Int = option_index

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val label_primary: String = label_primary

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val label_secondary: String? = label_secondary

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  /**
   * Required, and encoded as an INT64 varint. The code sets no range or unit for it, and a
   * negative value also costs 10 bytes.
   */
  @JvmField
  val tip_amount: Long = tip_amount

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    schemaIndex = 4
  )
  /**
   * When null, no tag 5 is written. Otherwise it always costs 9 bytes: 1 key byte plus 8 fixed
   * bytes.
   */
  @JvmField
  val tip_percentage: Double? = tip_percentage

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.option_index = option_index
    builder.label_primary = label_primary
    builder.label_secondary = label_secondary
    builder.tip_amount = tip_amount
    builder.tip_percentage = tip_percentage
    // Keeps the unknown bytes so that a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipOptionV2) return false
    // Extra tags read from the wire take part in equality, so messages with equal declared fields
    // but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (this.option_index != other.option_index) return false
    if (this.label_primary != other.label_primary) return false
    if (this.label_secondary != other.label_secondary) return false
    if (this.tip_amount != other.tip_amount) return false
    if (this.tip_percentage != other.tip_percentage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // 0 in the inherited cache means not yet computed. Each null optional adds 0 to the sum, and a
    // hash that really comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.option_index.hashCode()
      result = result * 37 + this.label_primary.hashCode()
      result = result * 37 + (this.label_secondary?.hashCode() ?: 0)
      result = result * 37 + this.tip_amount.hashCode()
      result = result * 37 + (this.tip_percentage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Numbers are printed as they are and only strings are sanitized. For index 0, label "Low",
   * amount 150 and no optionals, this yields CashAppLocalTipOptionV2{option_index=0,
   * label_primary=Low, tip_amount=150}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """option_index=$option_index"""
    result += """label_primary=${sanitize(this.label_primary)}"""
    if (this.label_secondary != null) result += """label_secondary=${sanitize(this.label_secondary)}"""
    result += """tip_amount=$tip_amount"""
    if (this.tip_percentage != null) result += """tip_percentage=$tip_percentage"""
    return result.joinToString(prefix = "CashAppLocalTipOptionV2{", separator = ", ", postfix = "}")
  }

  fun copy(
    option_index: Int = this.option_index,
    label_primary: String = this.label_primary,
    label_secondary: String? = this.label_secondary,
    tip_amount: Long = this.tip_amount,
    tip_percentage: Double? = this.tip_percentage,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipOptionV2 = CashAppLocalTipOptionV2(option_index, label_primary, label_secondary,
      tip_amount, tip_percentage, unknownFields)

  /**
   * Required fields are nullable here so build can spot ones never set. An unset tip_amount is
   * reported as missing rather than becoming 0.
   */
  class Builder : Message.Builder<CashAppLocalTipOptionV2, Builder>() {
    @JvmField
    var option_index: Int? = null

    @JvmField
    var label_primary: String? = null

    @JvmField
    var label_secondary: String? = null

    @JvmField
    var tip_amount: Long? = null

    @JvmField
    var tip_percentage: Double? = null

    fun option_index(option_index: Int): Builder {
      this.option_index = option_index
      return this
    }

    fun label_primary(label_primary: String): Builder {
      this.label_primary = label_primary
      return this
    }

    fun label_secondary(label_secondary: String?): Builder {
      this.label_secondary = label_secondary
      return this
    }

    fun tip_amount(tip_amount: Long): Builder {
      this.tip_amount = tip_amount
      return this
    }

    fun tip_percentage(tip_percentage: Double?): Builder {
      this.tip_percentage = tip_percentage
      return this
    }

    // The arguments are evaluated in the order written, so the error names the first unset field
    // among option_index, label_primary and tip_amount.
    override fun build(): CashAppLocalTipOptionV2 {
      return CashAppLocalTipOptionV2(
        option_index = option_index ?: throw missingRequiredFields(option_index, "option_index"),
        label_primary = label_primary ?: throw missingRequiredFields(label_primary, "label_primary"),
        label_secondary = label_secondary,
        tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
        tip_percentage = tip_percentage,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipOptionV2> = object :
        ProtoAdapter<CashAppLocalTipOptionV2>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalTipOptionV2::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipOptionV2", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Must agree with both encode methods. For index 2, label "Low", amount 150 and no
      // optionals, the sizes are: tag 1, 1 key + 1 varint byte = 2. Tag 2, 1 + 1 + 3 = 5. Tag 4, 1
      // + 2 = 3, since 150 needs two varint bytes. The nulls add 0, for a total of 10.
      override fun encodedSize(value: CashAppLocalTipOptionV2): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.option_index)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.label_secondary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.tip_amount)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.tip_percentage)
        return size
      }

      // Declared tags go out in ascending order, and the unknown bytes are appended after all of
      // them.
      override fun encode(writer: ProtoWriter, value: CashAppLocalTipOptionV2) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.option_index)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label_secondary)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.tip_amount)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.tip_percentage)
        writer.writeBytes(value.unknownFields)
      }

      // Because the writer fills back to front, the unknown bytes are written first and tag 5 is
      // written before tag 1. The result matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipOptionV2) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.tip_percentage)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.tip_amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.label_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label_primary)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.option_index)
      }

      override fun decode(reader: ProtoReader): CashAppLocalTipOptionV2 {
        var option_index: Int? = null
        var label_primary: String? = null
        var label_secondary: String? = null
        var tip_amount: Long? = null
        var tip_percentage: Double? = null
        // Each tag overwrites its local, so a repeated tag keeps the last value. Any other tag is
        // copied into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> option_index = ProtoAdapter.INT32.decode(reader)
            2 -> label_primary = ProtoAdapter.STRING.decode(reader)
            3 -> label_secondary = ProtoAdapter.STRING.decode(reader)
            4 -> tip_amount = ProtoAdapter.INT64.decode(reader)
            5 -> tip_percentage = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding fails if tag 1, 2 or 4 is absent, checked in that order. Absent tags 3 and 5
        // stay null.
        return CashAppLocalTipOptionV2(
          option_index = option_index ?: throw missingRequiredFields(option_index, "option_index"),
          label_primary = label_primary ?: throw missingRequiredFields(label_primary, "label_primary"),
          label_secondary = label_secondary,
          tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
          tip_percentage = tip_percentage,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes. No field is marked redacted, so labels, index and amounts
      // are all kept.
      override fun redact(value: CashAppLocalTipOptionV2): CashAppLocalTipOptionV2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels hold the protobuf encoding that ADAPTER produces and are read back by decoding with
     * it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipOptionV2> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies the block to a fresh Builder, then calls build, so unset required fields throw here
     * too.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalTipOptionV2 =
        Builder().apply(body).build()
  }
}
