/*
 * Carries a tax as two required strings, a name and an amount, in a proto2 message that also keeps
 * the bytes of any fields it does not recognize. The companion ADAPTER does all binary encoding
 * and decoding. CREATOR parcels the message through that adapter, and the class's own constructor
 * hands the adapter to AndroidMessage. The Builder collects nullable values, and build() rejects a
 * missing field, as decoding does. newBuilder, copy and redact all rebuild instances from the same
 * three values, and equality and hashing count the unknown bytes too.
 */
package com.squareup.comms.protos.seller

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both properties are non-null here; required-ness is enforced by Builder.build and
 * ADAPTER.decode, and unknownFields keeps tags this class does not read so they survive
 * re-encoding.
 */
class Tax(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val name: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val amount: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tax, Tax.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the preserved unknown bytes, so newBuilder().build() yields an instance
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.amount = amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tax) return false
    // Unknown bytes count toward equality, so two taxes with the same name and amount but
    // different unrecognized data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (amount != other.amount) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; a computed result of 0 looks like "not yet computed"
    // and is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + amount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize before being embedded, and unknown fields are left out of
    // the text.
    result += """name=${sanitize(name)}"""
    result += """amount=${sanitize(amount)}"""
    return result.joinToString(prefix = "Tax{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String = this.name,
    amount: String = this.amount,
    unknownFields: ByteString = this.unknownFields,
  ): Tax = Tax(name, amount, unknownFields)

  class Builder : Message.Builder<Tax, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var amount: String? = null

    fun name(name: String): Builder = apply {
      this.name = name
    }

    fun amount(amount: String): Builder = apply {
      this.amount = amount
    }

    // Throws if name or amount was never set; unknown fields added through addUnknownFields are
    // carried into the result.
    override fun build(): Tax {
      return Tax(
        name = name ?: throw missingRequiredFields(name, "name"),
        amount = amount ?: throw missingRequiredFields(amount, "amount"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Tax> = object : ProtoAdapter<Tax>(
      FieldEncoding.LENGTH_DELIMITED, 
      Tax::class, 
      "type.googleapis.com/squareup.comms.Tax", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // Sum of each tagged field plus the raw unknown bytes; e.g. name "VAT" costs 1 tag byte + 1
      // length byte + 3 bytes = 5.
      override fun encodedSize(value: Tax): Int { var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Tax) { ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing unknown bytes, then tag 2, then tag 1
      // yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Tax) { writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Tags may come in any order; a repeated tag overwrites the earlier value, and forEachTag
      // gathers unrecognized tags into unknownFields.
      override fun decode(reader: ProtoReader): Tax { var name: String? = null
        var amount: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> amount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input lacking tag 1 or 2 makes decoding throw instead of producing a partial Tax.
        return Tax(
          name = name ?: throw missingRequiredFields(name, "name"),
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; name and amount carry no redaction mark, so they are
      // kept.
      override fun redact(value: Tax): Tax = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Tax> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then build(), so the same missing-field check applies.
     */
    inline fun build(body: Builder.() -> Unit): Tax = Builder().apply(body).build()
  }
}
