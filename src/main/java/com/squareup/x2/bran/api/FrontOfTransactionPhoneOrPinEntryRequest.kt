/*
 * Carries the data for a front-of-transaction phone-or-PIN entry screen as an immutable Wire
 * protobuf message: two required fields (legal text and minimum input length) and two optional
 * ones (dark mode flag and call-to-action text). Callers either construct it directly or fill a
 * Builder, whose build() rejects a missing required field. ADAPTER writes tags 1, 3, 4 and 5, and
 * reads them back, keeping any other tags in unknownFields so they survive a decode and re-encode.
 * CREATOR parcels the message on Android through that same adapter.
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
 * Request for the phone number or PIN entry screen shown at the front of a transaction.
 *
 * @property legal_text Legal text to display.
 * @property dark_mode Whether to show the screen in dark mode.
 * @property cta_text Optional call-to-action text.
 * @property min_valid_input_length Minimum number of digits required before the input is accepted.
 */
class FrontOfTransactionPhoneOrPinEntryRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val legal_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
  )
  val dark_mode: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val cta_text: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  val min_valid_input_length: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FrontOfTransactionPhoneOrPinEntryRequest, FrontOfTransactionPhoneOrPinEntryRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknownFields included, so calling build() on an unchanged builder yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.legal_text = legal_text
    result.dark_mode = dark_mode
    result.cta_text = cta_text
    result.min_valid_input_length = min_valid_input_length
    result.addUnknownFields(unknownFields)
    return result
  }

  /**
   * unknownFields take part in equality, so two messages that differ only in unrecognized tags are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionPhoneOrPinEntryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (legal_text != other.legal_text) return false
    if (dark_mode != other.dark_mode) return false
    if (cta_text != other.cta_text) return false
    if (min_valid_input_length != other.min_valid_input_length) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call, which gives the same value each
    // time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + legal_text.hashCode()
      result = result * 37 + (dark_mode?.hashCode() ?: 0)
      result = result * 37 + (cta_text?.hashCode() ?: 0)
      result = result * 37 + min_valid_input_length.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out of the output. The string fields pass through sanitize,
   * while the Boolean and Int are printed as they are.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """legal_text=${sanitize(legal_text)}"""
    if (dark_mode != null) result += """dark_mode=$dark_mode"""
    if (cta_text != null) result += """cta_text=${sanitize(cta_text)}"""
    result += """min_valid_input_length=$min_valid_input_length"""
    return result.joinToString(prefix = "FrontOfTransactionPhoneOrPinEntryRequest{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is carried over unless a caller passes a new value, so a copy still re-encodes
   * the unrecognized tags.
   */
  fun copy(
    legal_text: String = this.legal_text,
    dark_mode: Boolean? = this.dark_mode,
    cta_text: String? = this.cta_text,
    min_valid_input_length: Int = this.min_valid_input_length,
    unknownFields: ByteString = this.unknownFields,
  ): FrontOfTransactionPhoneOrPinEntryRequest = FrontOfTransactionPhoneOrPinEntryRequest(legal_text, dark_mode, cta_text, min_valid_input_length, unknownFields)

  class Builder : Message.Builder<FrontOfTransactionPhoneOrPinEntryRequest, Builder>() {
    // The builder keeps every field nullable, including the required ones, so build() can tell a
    // field that was never set from one that was set.
    var legal_text: String? = null

    var dark_mode: Boolean? = null

    var cta_text: String? = null

    var min_valid_input_length: Int? = null

    /**
     * Legal text to display.
     */
    fun legal_text(legal_text: String): Builder {
      this.legal_text = legal_text
      return this
    }

    /**
     * Whether to show the screen in dark mode.
     */
    fun dark_mode(dark_mode: Boolean?): Builder {
      this.dark_mode = dark_mode
      return this
    }

    /**
     * Optional call-to-action text.
     */
    fun cta_text(cta_text: String?): Builder {
      this.cta_text = cta_text
      return this
    }

    /**
     * Minimum number of digits required before the input is accepted.
     */
    fun min_valid_input_length(min_valid_input_length: Int): Builder {
      this.min_valid_input_length = min_valid_input_length
      return this
    }

    override fun build(): FrontOfTransactionPhoneOrPinEntryRequest {
      // missingRequiredFields builds the exception that is thrown here, naming the absent field.
      val legal_text = legal_text ?: throw missingRequiredFields(legal_text, "legal_text")

      val dark_mode = dark_mode

      val cta_text = cta_text

      // Only null fails this check, so an explicit 0 is accepted as a minimum length.
      val min_valid_input_length = min_valid_input_length ?: throw missingRequiredFields(min_valid_input_length, "min_valid_input_length")

      return FrontOfTransactionPhoneOrPinEntryRequest(
        legal_text = legal_text,
        dark_mode = dark_mode,
        cta_text = cta_text,
        min_valid_input_length = min_valid_input_length,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Proto2, length-delimited encoding. The type URL and the .proto path identify this message to
     * Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionPhoneOrPinEntryRequest> = object : ProtoAdapter<FrontOfTransactionPhoneOrPinEntryRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionPhoneOrPinEntryRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionPhoneOrPinEntryRequest",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // Wire's encodedSizeWithTag gives 0 for a null value, so unset optional fields add no bytes.
      // The result matches what encode writes.
      override fun encodedSize(value: FrontOfTransactionPhoneOrPinEntryRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.legal_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.dark_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cta_text)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.min_valid_input_length)
        return size
      }

      // Fields go out in ascending tag order, followed by the raw bytes of the unknown tags.
      override fun encode(writer: ProtoWriter, value: FrontOfTransactionPhoneOrPinEntryRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.legal_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.dark_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cta_text)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.min_valid_input_length)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the steps here run in
      // reverse. The final bytes match the forward encode: tag 1 first, unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionPhoneOrPinEntryRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.min_valid_input_length)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cta_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.dark_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.legal_text)
      }

      // Locals start as null so the checks below can detect required tags that never appeared in
      // the input.
      override fun decode(reader: ProtoReader): FrontOfTransactionPhoneOrPinEntryRequest {
        var legal_text: String? = null
        var dark_mode: Boolean? = null
        var cta_text: String? = null
        var min_valid_input_length: Int? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField. If a tag appears
        // more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> legal_text = ProtoAdapter.STRING.decode(reader)
            3 -> dark_mode = ProtoAdapter.BOOL.decode(reader)
            4 -> cta_text = ProtoAdapter.STRING.decode(reader)
            5 -> min_valid_input_length = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding fails if tag 1 or tag 5 never appeared, the same rule that Builder.build()
        // applies.
        return FrontOfTransactionPhoneOrPinEntryRequest(
          legal_text = legal_text ?: throw missingRequiredFields(legal_text, "legal_text"),
          dark_mode = dark_mode,
          cta_text = cta_text,
          min_valid_input_length = min_valid_input_length ?: throw missingRequiredFields(min_valid_input_length, "min_valid_input_length"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared. legal_text, cta_text and the other fields stay unchanged
      // in the redacted copy.
      override fun redact(value: FrontOfTransactionPhoneOrPinEntryRequest): FrontOfTransactionPhoneOrPinEntryRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading both go through ADAPTER, so a parcelled message carries the same
     * bytes as its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionPhoneOrPinEntryRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then calls build(), so the required-field checks still
     * apply. For example, build { legal_text("A"); min_valid_input_length(4) } succeeds.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): FrontOfTransactionPhoneOrPinEntryRequest = Builder().apply(body).build()

    /**
     * A fixed serialVersionUID for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
