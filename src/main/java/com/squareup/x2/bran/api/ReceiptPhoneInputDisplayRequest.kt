/*
 * Models one proto2 message with six strings and one boolean, four of the strings required, and
 * converts it to and from the protobuf wire format through the companion ADAPTER. Instances are
 * immutable: changes go through copy, newBuilder or Builder, and Builder.build and ADAPTER.decode
 * apply the same required-field checks, throwing when any of the four is null. Tags outside the
 * schema survive decoding in unknownFields and are written back by both encode paths, so a decode
 * then encode keeps them. CREATOR lets Android parcel the message through the same adapter.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Required fields are non-null constructor parameters and optional fields default to null, so
 * absence is stored as null rather than as an empty string or false; unknownFields holds the raw
 * bytes of tags this schema does not declare.
 */
public class ReceiptPhoneInputDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val user_country_code_name: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val default_sms: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  public val default_sms_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  public val hint_text: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  public val done_button_text: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  public val sms_fine_print: String,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6
  )
  public val show_opt_out_of_ads: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReceiptPhoneInputDisplayRequest, ReceiptPhoneInputDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_country_code_name = user_country_code_name
    builder.default_sms = default_sms
    builder.default_sms_token = default_sms_token
    builder.hint_text = hint_text
    builder.done_button_text = done_button_text
    builder.sms_fine_print = sms_fine_print
    builder.show_opt_out_of_ads = show_opt_out_of_ads
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptPhoneInputDisplayRequest) return false
    // Unknown bytes take part in equality, so two messages that differ only in unrecognized tags
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (user_country_code_name != other.user_country_code_name) return false
    if (default_sms != other.default_sms) return false
    if (default_sms_token != other.default_sms_token) return false
    if (hint_text != other.hint_text) return false
    if (done_button_text != other.done_button_text) return false
    if (sms_fine_print != other.sms_fine_print) return false
    if (show_opt_out_of_ads != other.show_opt_out_of_ads) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached slot inherited from the message base class; 0 means not computed
    // yet, so a message whose real hash is 0 is simply recomputed on each call. Null optionals
    // contribute 0 to the 37-based fold.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_country_code_name.hashCode()
      result = result * 37 + (default_sms?.hashCode() ?: 0)
      result = result * 37 + (default_sms_token?.hashCode() ?: 0)
      result = result * 37 + hint_text.hashCode()
      result = result * 37 + done_button_text.hashCode()
      result = result * 37 + sms_fine_print.hashCode()
      result = result * 37 + (show_opt_out_of_ads?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out and strings go through sanitize; unknownFields are never
   * printed. With only the required fields set the result lists four entries inside
   * "ReceiptPhoneInputDisplayRequest{" and "}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """user_country_code_name=${sanitize(user_country_code_name)}"""
    if (default_sms != null) result += """default_sms=${sanitize(default_sms)}"""
    if (default_sms_token != null) result +=
        """default_sms_token=${sanitize(default_sms_token)}"""
    result += """hint_text=${sanitize(hint_text)}"""
    result += """done_button_text=${sanitize(done_button_text)}"""
    result += """sms_fine_print=${sanitize(sms_fine_print)}"""
    if (show_opt_out_of_ads != null) result += """show_opt_out_of_ads=$show_opt_out_of_ads"""
    return result.joinToString(prefix = "ReceiptPhoneInputDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields; redact relies on this to
   * replace only the unknown bytes.
   */
  public fun copy(
    user_country_code_name: String = this.user_country_code_name,
    default_sms: String? = this.default_sms,
    default_sms_token: String? = this.default_sms_token,
    hint_text: String = this.hint_text,
    done_button_text: String = this.done_button_text,
    sms_fine_print: String = this.sms_fine_print,
    show_opt_out_of_ads: Boolean? = this.show_opt_out_of_ads,
    unknownFields: ByteString = this.unknownFields
  ): ReceiptPhoneInputDisplayRequest = ReceiptPhoneInputDisplayRequest(user_country_code_name,
      default_sms, default_sms_token, hint_text, done_button_text, sms_fine_print,
      show_opt_out_of_ads, unknownFields)

  /**
   * Every builder field is nullable so fields can be set in any order; required-field checks wait
   * until build.
   */
  public class Builder : Message.Builder<ReceiptPhoneInputDisplayRequest, Builder>() {
    public var user_country_code_name: String? = null

    public var default_sms: String? = null

    public var default_sms_token: String? = null

    public var hint_text: String? = null

    public var done_button_text: String? = null

    public var sms_fine_print: String? = null

    public var show_opt_out_of_ads: Boolean? = null

    // Each setter assigns through apply and returns the same builder for chaining; setters for
    // required fields accept only non-null values.
    public fun user_country_code_name(user_country_code_name: String):
        ReceiptPhoneInputDisplayRequest.Builder = apply {
      this.user_country_code_name = user_country_code_name
    }

    public fun default_sms(default_sms: String?): ReceiptPhoneInputDisplayRequest.Builder = apply {
      this.default_sms = default_sms
    }

    public fun default_sms_token(default_sms_token: String?):
        ReceiptPhoneInputDisplayRequest.Builder = apply {
      this.default_sms_token = default_sms_token
    }

    public fun hint_text(hint_text: String): ReceiptPhoneInputDisplayRequest.Builder = apply {
      this.hint_text = hint_text
    }

    public fun done_button_text(done_button_text: String):
        ReceiptPhoneInputDisplayRequest.Builder = apply {
      this.done_button_text = done_button_text
    }

    public fun sms_fine_print(sms_fine_print: String): ReceiptPhoneInputDisplayRequest.Builder =
        apply {
      this.sms_fine_print = sms_fine_print
    }

    public fun show_opt_out_of_ads(show_opt_out_of_ads: Boolean?):
        ReceiptPhoneInputDisplayRequest.Builder = apply {
      this.show_opt_out_of_ads = show_opt_out_of_ads
    }

    // Checks the required fields in declaration order and throws for the first null one found, so
    // a builder missing several fields reports only the earliest.
    public override fun build(): ReceiptPhoneInputDisplayRequest {
      val user_country_code_name = user_country_code_name ?: throw
          missingRequiredFields(user_country_code_name, "user_country_code_name")
      val hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text")
      val done_button_text = done_button_text ?: throw
          missingRequiredFields(done_button_text, "done_button_text")
      val sms_fine_print = sms_fine_print ?: throw
          missingRequiredFields(sms_fine_print, "sms_fine_print")
      // buildUnknownFields gathers whatever was passed to addUnknownFields, including the bytes
      // copied in by newBuilder.
      return ReceiptPhoneInputDisplayRequest(
        user_country_code_name = user_country_code_name,
        default_sms = default_sms,
        default_sms_token = default_sms_token,
        hint_text = hint_text,
        done_button_text = done_button_text,
        sms_fine_print = sms_fine_print,
        show_opt_out_of_ads = show_opt_out_of_ads,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Length-delimited proto2 adapter; the type URL and the source proto path identify the schema
     * for tooling and Any packing.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ReceiptPhoneInputDisplayRequest> = object :
        ProtoAdapter<ReceiptPhoneInputDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReceiptPhoneInputDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayRequest",
      PROTO_2,
      null,
      "displays/receipt_phone_input_display.proto"
    ) {
      // Must agree byte for byte with encode: the unknown bytes plus each tagged field, where a
      // null optional adds 0 because encodedSizeWithTag skips nulls.
      override fun encodedSize(value: ReceiptPhoneInputDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_country_code_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.default_sms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.default_sms_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hint_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.done_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sms_fine_print)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.show_opt_out_of_ads)
        return size
      }

      // Writes tags 1 to 7 in ascending order, skipping null optionals, then appends the unknown
      // bytes last.
      override fun encode(writer: ProtoWriter, value: ReceiptPhoneInputDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_country_code_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.default_sms)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_sms_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sms_fine_print)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.show_opt_out_of_ads)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so calls run in mirrored order,
      // unknown bytes first and tag 1 last, to produce the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ReceiptPhoneInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.show_opt_out_of_ads)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sms_fine_print)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_sms_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.default_sms)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_country_code_name)
      }

      // Locals start as null so that, once the stream ends, a required tag that never appeared can
      // be told apart from one that was read.
      override fun decode(reader: ProtoReader): ReceiptPhoneInputDisplayRequest {
        var user_country_code_name: String? = null
        var default_sms: String? = null
        var default_sms_token: String? = null
        var hint_text: String? = null
        var done_button_text: String? = null
        var sms_fine_print: String? = null
        var show_opt_out_of_ads: Boolean? = null
        // forEachTag returns the bytes gathered by readUnknownField for unrecognized tags; if a
        // known tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_country_code_name = ProtoAdapter.STRING.decode(reader)
            2 -> default_sms = ProtoAdapter.STRING.decode(reader)
            3 -> default_sms_token = ProtoAdapter.STRING.decode(reader)
            4 -> hint_text = ProtoAdapter.STRING.decode(reader)
            5 -> done_button_text = ProtoAdapter.STRING.decode(reader)
            6 -> sms_fine_print = ProtoAdapter.STRING.decode(reader)
            7 -> show_opt_out_of_ads = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required checks run only after the whole message is read, so a missing field fails the
        // decode with an exception instead of producing a partial object.
        return ReceiptPhoneInputDisplayRequest(
          user_country_code_name = user_country_code_name ?: throw
              missingRequiredFields(user_country_code_name, "user_country_code_name"),
          default_sms = default_sms,
          default_sms_token = default_sms_token,
          hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text"),
          done_button_text = done_button_text ?: throw
              missingRequiredFields(done_button_text, "done_button_text"),
          sms_fine_print = sms_fine_print ?: throw
              missingRequiredFields(sms_fine_print, "sms_fine_print"),
          show_opt_out_of_ads = show_opt_out_of_ads,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; none of the declared fields are marked redacted, so
      // all seven are kept as they are.
      override fun redact(value: ReceiptPhoneInputDisplayRequest): ReceiptPhoneInputDisplayRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcels by encoding with ADAPTER and reads back by decoding, so parcel contents follow the
     * wire format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ReceiptPhoneInputDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then calls build, so the same required-field exception
     * applies when a field is left unset.
     */
    public inline fun build(body: Builder.() -> Unit): ReceiptPhoneInputDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
