/*
 * Holds a tip choice as an immutable protobuf message with a required index and tip amount and an
 * optional percentage, and turns it into wire bytes and Android parcels and back. Changes go
 * through copy, or through a Builder from newBuilder whose build checks that both required fields
 * are set. The companion ADAPTER does all sizing, encoding and decoding, and CREATOR reuses it for
 * parcels. Tags the decoder does not know are kept as unknownFields and written out again on
 * encode, so they survive a decode and re-encode.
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
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

class ActionTipSelected(
  @field:com.squareup.wire.WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = com.squareup.wire.WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val index: Int,
  @field:com.squareup.wire.WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = com.squareup.wire.WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val tip_amount: Long,
  @field:com.squareup.wire.WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    schemaIndex = 2
  )
  val tip_percentage: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActionTipSelected, ActionTipSelected.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over too, so a message rebuilt from this builder encodes the same
   * extra bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.index = index
    builder.tip_amount = tip_amount
    builder.tip_percentage = tip_percentage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionTipSelected) return false
    // Unknown bytes count toward equality, so two messages with the same three fields but
    // different unknown fields are not equal.
    return unknownFields == other.unknownFields
        && index == other.index
        && tip_amount == other.tip_amount
        && tip_percentage == other.tip_percentage
  }

  override fun hashCode(): Int {
    // The hash is cached in an inherited field where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + index.hashCode()
      result = result * 37 + tip_amount.hashCode()
      result = result * 37 + (tip_percentage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "index=$index"
    result += "tip_amount=$tip_amount"
    // A null percentage is left out, giving for example ActionTipSelected{index=2,
    // tip_amount=150}.
    if (tip_percentage != null) result += "tip_percentage=$tip_percentage"
    return result.joinToString(prefix = "ActionTipSelected{", separator = ", ", postfix = "}")
  }

  fun copy(
    index: Int = this.index,
    tip_amount: Long = this.tip_amount,
    tip_percentage: Double? = this.tip_percentage,
    unknownFields: ByteString = this.unknownFields
  ): ActionTipSelected = ActionTipSelected(
    index = index,
    tip_amount = tip_amount,
    tip_percentage = tip_percentage,
    unknownFields = unknownFields
  )

  /**
   * Fields are nullable so build can tell a required value that was never set apart from one set
   * to 0.
   */
  class Builder : Message.Builder<ActionTipSelected, Builder>() {
    @JvmField
    var index: Int? = null

    @JvmField
    var tip_amount: Long? = null

    @JvmField
    var tip_percentage: Double? = null

    fun index(index: Int): Builder {
      this.index = index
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

    // Fails through missingRequiredFields when index or tip_amount was never set, while
    // tip_percentage may stay null.
    override fun build(): ActionTipSelected {
      val index = this.index
          ?: throw missingRequiredFields(this.index, "index")
      val tip_amount = this.tip_amount
          ?: throw missingRequiredFields(this.tip_amount, "tip_amount")
      return ActionTipSelected(
        index = index,
        tip_amount = tip_amount,
        tip_percentage = tip_percentage,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActionTipSelected> = object : ProtoAdapter<ActionTipSelected>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActionTipSelected::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ActionTipSelected", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // For example, index 3 takes 1 key byte and 1 varint byte, and tip_amount 500 takes 1 key
      // byte and 2 varint bytes, giving 5. A null percentage adds nothing, and a set one adds 9: a
      // key byte and 8 fixed bytes.
      override fun encodedSize(value: ActionTipSelected): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.tip_amount)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.tip_percentage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActionTipSelected) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.tip_amount)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.tip_percentage)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to give the same bytes as the forward encode: tags 1, 2, 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ActionTipSelected) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.tip_percentage)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.tip_amount)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
      }

      override fun decode(reader: ProtoReader): ActionTipSelected {
        var index: Int? = null
        var tip_amount: Long? = null
        var tip_percentage: Double? = null
        // If a tag appears more than once, the last value wins. Any other tag is read and gathered
        // into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> index = ProtoAdapter.INT32.decode(reader)
            2 -> tip_amount = ProtoAdapter.INT64.decode(reader)
            3 -> tip_percentage = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input lacking tag 1 or tag 2 fails to decode instead of defaulting to zero.
        return ActionTipSelected(
          index = index ?: throw missingRequiredFields(index, "index"),
          tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
          tip_percentage = tip_percentage,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared. All three declared fields are kept as they are.
      override fun redact(value: ActionTipSelected): ActionTipSelected = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(body: Builder.() -> Unit): ActionTipSelected = Builder().apply(body).build()

    /**
     * Parcels are written and read through ADAPTER, so a parcel holds the same bytes as the wire
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ActionTipSelected> = AndroidMessage.newCreator(ADAPTER)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    private const val serialVersionUID = 0L
  }
}
