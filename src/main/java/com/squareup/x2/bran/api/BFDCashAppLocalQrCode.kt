/*
 * Holds one proto2 message describing a QR display state: optional image bytes and URL, two
 * required flags for a loading view and an error view, and an optional label for each view.
 * Callers build instances through Builder or the companion build block, and both throw if either
 * required flag was never set. ADAPTER writes the fields in tag order with ProtoWriter and in
 * reverse with ReverseProtoWriter, and it reads them back while keeping unrecognised tags in
 * unknownFields. CREATOR hands the same adapter to Android parcelling.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable value type: show_loading and show_error have no defaults, so every constructor call
 * must pass them, while the other fields default to null and unknownFields defaults to empty.
 */
class BFDCashAppLocalQrCode(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0
  )
  @JvmField
  val qr_image: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val qr_url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val show_loading: Boolean,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val loading_label: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  @JvmField
  val show_error: Boolean,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  val error_label: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalQrCode, BFDCashAppLocalQrCode.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, into a fresh Builder so a caller can change a few
   * of them and call build again; both flags arrive non-null, so that build cannot fail on them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.qr_image = qr_image
    builder.qr_url = qr_url
    builder.show_loading = show_loading
    builder.loading_label = loading_label
    builder.show_error = show_error
    builder.error_label = error_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so two messages with equal known fields but different
   * unparsed bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalQrCode) return false
    if (unknownFields != other.unknownFields) return false
    if (qr_image != other.qr_image) return false
    if (qr_url != other.qr_url) return false
    if (show_loading != other.show_loading) return false
    if (loading_label != other.loading_label) return false
    if (show_error != other.show_error) return false
    if (error_label != other.error_label) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
   * that really is 0 is recomputed on each call, giving the same answer each time. Each step
   * multiplies by 37 and adds the next field, with null adding 0; a true flag adds Boolean's 1231
   * and a false one adds 1237.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (qr_image?.hashCode() ?: 0)
      result = result * 37 + (qr_url?.hashCode() ?: 0)
      result = result * 37 + show_loading.hashCode()
      result = result * 37 + (loading_label?.hashCode() ?: 0)
      result = result * 37 + show_error.hashCode()
      result = result * 37 + (error_label?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out, but both flags always appear; for example, a message with
   * only two false flags prints BFDCashAppLocalQrCode{show_loading=false, show_error=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (qr_image != null) result += """qr_image=$qr_image"""
    if (qr_url != null) result += """qr_url=${sanitize(qr_url)}"""
    result += """show_loading=$show_loading"""
    if (loading_label != null) result += """loading_label=${sanitize(loading_label)}"""
    result += """show_error=$show_error"""
    if (error_label != null) result += """error_label=${sanitize(error_label)}"""
    return result.joinToString(prefix = "BFDCashAppLocalQrCode{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the flags are non-null types here, so copy
   * needs no required-field check.
   */
  fun copy(
    qr_image: ByteString? = this.qr_image,
    qr_url: String? = this.qr_url,
    show_loading: Boolean = this.show_loading,
    loading_label: String? = this.loading_label,
    show_error: Boolean = this.show_error,
    error_label: String? = this.error_label,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalQrCode = BFDCashAppLocalQrCode(qr_image, qr_url, show_loading, loading_label,
      show_error, error_label, unknownFields)

  /**
   * Every field is nullable, including the flags, so build can tell a flag that was never set from
   * one set to false.
   */
  class Builder : Message.Builder<BFDCashAppLocalQrCode, Builder>() {
    @JvmField
    var qr_image: ByteString? = null

    @JvmField
    var qr_url: String? = null

    // Null means the setter was never called, and build then throws.
    @JvmField
    var show_loading: Boolean? = null

    @JvmField
    var loading_label: String? = null

    @JvmField
    var show_error: Boolean? = null

    @JvmField
    var error_label: String? = null

    /**
     * QR Code to render
     */
    fun qr_image(qr_image: ByteString?) = apply {
      this.qr_image = qr_image
    }

    fun qr_url(qr_url: String?) = apply {
      this.qr_url = qr_url
    }

    /**
     * Show the loading view
     */
    fun show_loading(show_loading: Boolean) = apply {
      this.show_loading = show_loading
    }

    fun loading_label(loading_label: String?) = apply {
      this.loading_label = loading_label
    }

    /**
     * Show the error view
     */
    fun show_error(show_error: Boolean) = apply {
      this.show_error = show_error
    }

    fun error_label(error_label: String?) = apply {
      this.error_label = error_label
    }

    // missingRequiredFields builds an exception naming the absent field, and the elvis operator
    // throws it, so an unset show_loading or show_error stops construction.
    override fun build(): BFDCashAppLocalQrCode {
      return BFDCashAppLocalQrCode(
          qr_image = qr_image,
          qr_url = qr_url,
          show_loading = show_loading ?: throw missingRequiredFields(show_loading, "show_loading"),
          loading_label = loading_label,
          show_error = show_error ?: throw missingRequiredFields(show_error, "show_error"),
          error_label = error_label,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Uses length-delimited encoding so the message can be nested as a field of another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalQrCode> = object : ProtoAdapter<BFDCashAppLocalQrCode>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalQrCode::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalQrCode", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Must match exactly what encode writes: absent optional fields add nothing, and each flag
      // always adds one tag byte plus one value byte, so a message holding only the two flags and
      // no unknown bytes measures 4.
      override fun encodedSize(value: BFDCashAppLocalQrCode): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.qr_image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.qr_url)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_loading)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.loading_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_label)
        return size
      }

      // Writes tags in ascending order and then appends any unknown bytes unchanged, so fields
      // this class does not know survive a decode and re-encode.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalQrCode) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qr_url)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_loading)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.loading_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_label)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalQrCode) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.loading_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_loading)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qr_url)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
      }

      // Locals start as null so that after the loop a missing required flag can be detected.
      override fun decode(reader: ProtoReader): BFDCashAppLocalQrCode {
        var qr_image: ByteString? = null
        var qr_url: String? = null
        var show_loading: Boolean? = null
        var loading_label: String? = null
        var show_error: Boolean? = null
        var error_label: String? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value,
          // and any other tag goes to readUnknownField.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> qr_image = ProtoAdapter.BYTES.decode(reader)
            2 -> qr_url = ProtoAdapter.STRING.decode(reader)
            3 -> show_loading = ProtoAdapter.BOOL.decode(reader)
            4 -> loading_label = ProtoAdapter.STRING.decode(reader)
            5 -> show_error = ProtoAdapter.BOOL.decode(reader)
            6 -> error_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes gathered by readUnknownField between beginMessage and here; the token
        // must be the one beginMessage returned.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Input that lacks tag 3 or tag 5 fails here with the same exception as Builder.build.
        return BFDCashAppLocalQrCode(
          qr_image = qr_image,
          qr_url = qr_url,
          show_loading = show_loading ?: throw missingRequiredFields(show_loading, "show_loading"),
          loading_label = loading_label,
          show_error = show_error ?: throw missingRequiredFields(show_error, "show_error"),
          error_label = error_label,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; no field is marked for redaction, so the image, URL and
      // labels remain.
      override fun redact(value: BFDCashAppLocalQrCode): BFDCashAppLocalQrCode = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling reuses ADAPTER, so a parcel carries the same bytes as encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalQrCode> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and then builds it, so it throws when body leaves a flag
     * unset.
     */
    fun build(body: Builder.() -> Unit): BFDCashAppLocalQrCode = Builder().apply(body).build()
  }
}
