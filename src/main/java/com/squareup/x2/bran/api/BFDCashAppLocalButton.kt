/*
 * Wraps a single optional string as a proto2 Wire message. Because no field is required, every
 * builder and every decoded payload yields a valid message, even an empty one. The companion
 * ADAPTER handles sizing, encoding, decoding and redaction, and it keeps unknown bytes so they
 * survive a decode-and-encode round trip. CREATOR reuses the adapter for Android parceling.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BFDCashAppLocalButton(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val button_text: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BFDCashAppLocalButton, BFDCashAppLocalButton.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the text and the unknown bytes over, so the rebuilt message equals this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.button_text = button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalButton) return false
    if (unknownFields != other.unknownFields) return false
    if (button_text != other.button_text) return false
    return true
  }

  /**
   * The result is computed once and cached in the inherited hashCode field, where 0 means not yet
   * computed; a null button_text contributes 0 to the sum.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (button_text?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no text set, this prints BFDCashAppLocalButton{}.
    if (button_text != null) result += """button_text=${sanitize(button_text)}"""
    return result.joinToString(
        prefix = "BFDCashAppLocalButton{",
        separator = ", ",
        postfix = "}")
  }

  fun copy(button_text: String? = this.button_text, unknownFields: ByteString =
      this.unknownFields): BFDCashAppLocalButton = BFDCashAppLocalButton(button_text, unknownFields)

  class Builder : Message.Builder<BFDCashAppLocalButton, Builder>() {
    @JvmField
    var button_text: String? = null

    fun button_text(button_text: String?) = apply {
      this.button_text = button_text
    }

    // Never throws for missing fields, since button_text is optional.
    override fun build(): BFDCashAppLocalButton = BFDCashAppLocalButton(
      button_text = button_text,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalButton> = object :
        ProtoAdapter<BFDCashAppLocalButton>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalButton::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalButton", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // A null button_text adds nothing, so an empty message's size is just its unknown bytes;
      // text "OK" adds 1 tag byte + 1 length byte + 2 bytes = 4.
      override fun encodedSize(value: BFDCashAppLocalButton): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.button_text)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalButton) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.button_text)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer builds output back to front, which
      // leaves them last, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalButton) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.button_text)
      }

      override fun decode(reader: ProtoReader): BFDCashAppLocalButton {
        var button_text: String? = null
        // A repeated tag 1 keeps the last value read, and every other tag goes into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDCashAppLocalButton(
          button_text = button_text,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; button_text is kept as is.
      override fun redact(value: BFDCashAppLocalButton): BFDCashAppLocalButton = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalButton> = AndroidMessage.newCreator(ADAPTER)

    inline fun build(body: Builder.() -> Unit): BFDCashAppLocalButton = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
