/*
 * Holds a check-in sidebar's optional artwork image and three optional strings as an immutable
 * proto2 message that can move through the protobuf wire format and Android parcels. ADAPTER in
 * the companion does the sizing, encoding, decoding and redaction, and CREATOR routes parceling
 * through it. Builder collects values and build() turns them into an instance, while newBuilder()
 * and copy() start from an existing instance. Tags the decoder does not recognise are kept as
 * unknownFields and written back after the known fields, so they survive a decode and re-encode
 * round trip.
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

/**
 * Every field is nullable and defaults to null, and a null field is left out of the encoded bytes,
 * so a default instance encodes to just its unknownFields.
 */
class BFDCashAppLocalCheckInSidebar(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalImage#ADAPTER",
    schemaIndex = 0
  )
  public val artwork_image: BFDCashAppLocalImage? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val header_text: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  public val body_text: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  public val button_label: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalCheckInSidebar, BFDCashAppLocalCheckInSidebar.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every current value, unknownFields included, so calling build() on the untouched
   * builder gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.artwork_image = artwork_image
    builder.header_text = header_text
    builder.body_text = body_text
    builder.button_label = button_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two instances with the same four visible values
   * but different preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalCheckInSidebar) return false
    if (unknownFields != other.unknownFields) return false
    if (artwork_image != other.artwork_image) return false
    if (header_text != other.header_text) return false
    if (body_text != other.body_text) return false
    if (button_label != other.button_label) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, and each
   * field is folded in as result * 37 plus its hash, with 0 for null. With all four fields null
   * the value is the unknownFields hash multiplied by 37 four times. A mix that comes out as 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (artwork_image?.hashCode() ?: 0)
      result = result * 37 + (header_text?.hashCode() ?: 0)
      result = result * 37 + (body_text?.hashCode() ?: 0)
      result = result * 37 + (button_label?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed; strings pass through sanitize, and the image prints with its
   * own toString, e.g. BFDCashAppLocalCheckInSidebar{header_text=Hi}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (artwork_image != null) result += """artwork_image=$artwork_image"""
    if (header_text != null) result += """header_text=${sanitize(header_text)}"""
    if (body_text != null) result += """body_text=${sanitize(body_text)}"""
    if (button_label != null) result += """button_label=${sanitize(button_label)}"""
    return result.joinToString(prefix = "BFDCashAppLocalCheckInSidebar{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    artwork_image: BFDCashAppLocalImage? = this.artwork_image,
    header_text: String? = this.header_text,
    body_text: String? = this.body_text,
    button_label: String? = this.button_label,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalCheckInSidebar = BFDCashAppLocalCheckInSidebar(artwork_image, header_text,
      body_text, button_label, unknownFields)

  /**
   * Mutable staging object with no checks; fields can be set directly or through the chained
   * setters below.
   */
  class Builder : Message.Builder<BFDCashAppLocalCheckInSidebar, Builder>() {
    @JvmField
    public var artwork_image: BFDCashAppLocalImage? = null

    @JvmField
    public var header_text: String? = null

    @JvmField
    public var body_text: String? = null

    @JvmField
    public var button_label: String? = null

    public fun artwork_image(artwork_image: BFDCashAppLocalImage?): Builder {
      this.artwork_image = artwork_image
      return this
    }

    public fun header_text(header_text: String?): Builder {
      this.header_text = header_text
      return this
    }

    public fun body_text(body_text: String?): Builder {
      this.body_text = body_text
      return this
    }

    public fun button_label(button_label: String?): Builder {
      this.button_label = button_label
      return this
    }

    override fun build(): BFDCashAppLocalCheckInSidebar = BFDCashAppLocalCheckInSidebar(
        artwork_image,
        header_text,
        body_text,
        button_label,
        super.buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BFDCashAppLocalCheckInSidebar> = object :
        ProtoAdapter<BFDCashAppLocalCheckInSidebar>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalCheckInSidebar::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalCheckInSidebar", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Sums the tagged size of each non-null field plus the raw unknownFields length; header_text
      // Hi costs one key byte, one length byte and two payload bytes, 4 in all.
      override fun encodedSize(value: BFDCashAppLocalCheckInSidebar): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalImage.ADAPTER.encodedSizeWithTag(1, value.artwork_image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.header_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.body_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.button_label)
        return size
      }

      // Fields go out in ascending tag order with unknownFields appended last.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalCheckInSidebar) {
        BFDCashAppLocalImage.ADAPTER.encodeWithTag(writer, 1, value.artwork_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.header_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.body_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so these calls run opposite to
      // the forward encode and yield the same byte order: unknownFields written first here ends up
      // last.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalCheckInSidebar) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.body_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.header_text)
        BFDCashAppLocalImage.ADAPTER.encodeWithTag(writer, 1, value.artwork_image)
      }

      // forEachTag visits each tag and returns the bytes collected by readUnknownField as
      // unknownFields; a tag seen twice keeps only its later value, and a field never seen stays
      // null.
      override fun decode(reader: ProtoReader): BFDCashAppLocalCheckInSidebar {
        var artwork_image: BFDCashAppLocalImage? = null
        var header_text: String? = null
        var body_text: String? = null
        var button_label: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> artwork_image = BFDCashAppLocalImage.ADAPTER.decode(reader)
            2 -> header_text = ProtoAdapter.STRING.decode(reader)
            3 -> body_text = ProtoAdapter.STRING.decode(reader)
            4 -> button_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDCashAppLocalCheckInSidebar(
          artwork_image = artwork_image,
          header_text = header_text,
          body_text = body_text,
          button_label = button_label,
          unknownFields = unknownFields
        )
      }

      // The nested image is redacted through its own adapter and unknownFields are dropped, while
      // the three strings are copied unchanged.
      override fun redact(value: BFDCashAppLocalCheckInSidebar): BFDCashAppLocalCheckInSidebar =
          value.copy(
        artwork_image = value.artwork_image?.let(BFDCashAppLocalImage.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BFDCashAppLocalCheckInSidebar> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder, then calls build() once on the result.
     */
    public fun build(body: Builder.() -> Unit): BFDCashAppLocalCheckInSidebar {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
