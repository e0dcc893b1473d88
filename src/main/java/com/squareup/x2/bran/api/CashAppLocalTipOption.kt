/*
 * Holds a tip choice with a required primary label and an optional secondary label, and converts
 * it between objects, protobuf bytes and Android parcels. Builder collects the fields one at a
 * time, and build checks that label_primary was set. ADAPTER is the one codec: it sizes, writes
 * and reads the two labels as tags 1 and 2. Other tags go into unknownFields so they survive a
 * decode and re-encode, and CREATOR reuses ADAPTER for parcels.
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

class CashAppLocalTipOption(
  label_primary: String,
  label_secondary: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipOption, CashAppLocalTipOption.Builder>(
  ADAPTER,
  unknownFields
) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  /**
   * Required in proto2, so it is non-null here and encode writes tag 1 even when the string is
   * empty.
   */
  @JvmField
  val label_primary: String = label_primary

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * Null means absent: the adapter then writes no bytes for tag 2, and toString leaves it out.
   */
  @JvmField
  val label_secondary: String? = label_secondary

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.label_primary = label_primary
    builder.label_secondary = label_secondary
    // Copies the unknown bytes across so that a message rebuilt from this builder still carries
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipOption) return false
    // Unknown fields count toward equality, so two messages with equal labels but different extra
    // bytes from the wire are not equal.
    if (unknownFields != other.unknownFields) return false
    if (this.label_primary != other.label_primary) return false
    if (this.label_secondary != other.label_secondary) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.label_primary.hashCode()
      result = result * 37 + (this.label_secondary?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only strings pass through sanitize. With label_primary "Tip" and no secondary label, the
   * result is CashAppLocalTipOption{label_primary=Tip}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """label_primary=${sanitize(this.label_primary)}"""
    if (this.label_secondary != null) result += """label_secondary=${sanitize(this.label_secondary)}"""
    return result.joinToString(prefix = "CashAppLocalTipOption{", separator = ", ", postfix = "}")
  }

  fun copy(
    label_primary: String = this.label_primary,
    label_secondary: String? = this.label_secondary,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipOption = CashAppLocalTipOption(label_primary, label_secondary, unknownFields)

  /**
   * Fields are nullable here, even the required one, so build can tell an unset label_primary from
   * a set one. Each setter returns the builder for chaining.
   */
  class Builder : Message.Builder<CashAppLocalTipOption, Builder>() {
    @JvmField
    var label_primary: String? = null

    @JvmField
    var label_secondary: String? = null

    fun label_primary(label_primary: String): Builder {
      this.label_primary = label_primary
      return this
    }

    fun label_secondary(label_secondary: String?): Builder {
      this.label_secondary = label_secondary
      return this
    }

    // Throws through missingRequiredFields when label_primary was never set. Bytes added with
    // addUnknownFields become the message's unknownFields.
    override fun build(): CashAppLocalTipOption {
      return CashAppLocalTipOption(
        label_primary = label_primary ?: throw missingRequiredFields(label_primary, "label_primary"),
        label_secondary = label_secondary,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipOption> = object : ProtoAdapter<CashAppLocalTipOption>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalTipOption::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipOption", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Must match encode byte for byte. For label_primary "Tip" it gives 1 key byte + 1 length
      // byte + 3 = 5, and a null secondary label adds 0.
      override fun encodedSize(value: CashAppLocalTipOption): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label_secondary)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalTipOption) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label_secondary)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so fields are written in the opposite
      // order. The finished bytes come out as tag 1, then tag 2, then unknown fields, the same as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipOption) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label_primary)
      }

      override fun decode(reader: ProtoReader): CashAppLocalTipOption {
        var label_primary: String? = null
        var label_secondary: String? = null
        // forEachTag runs the block once per field read and returns the bytes collected by
        // readUnknownField. If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> label_primary = ProtoAdapter.STRING.decode(reader)
            2 -> label_secondary = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 fails to decode; a missing tag 2 just leaves label_secondary null.
        return CashAppLocalTipOption(
          label_primary = label_primary ?: throw missingRequiredFields(label_primary, "label_primary"),
          label_secondary = label_secondary,
          unknownFields = unknownFields
        )
      }

      // Drops only unknown bytes. Neither label is marked redacted, so both stay in the result.
      override fun redact(value: CashAppLocalTipOption): CashAppLocalTipOption = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipOption> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies the block to a fresh Builder, then calls build, so it throws the same way when
     * label_primary is left unset.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalTipOption = Builder().apply(body).build()
  }
}
