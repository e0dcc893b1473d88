/*
 * Holds the data for a card-on-file email display request as a Wire proto2 message: an optional
 * default email, a required collection message, an optional disclaimer, a required final-entry
 * flag and an optional merchant name. Instances are immutable and come from the constructor, copy,
 * the Builder or the companion build block. The companion ADAPTER turns messages into protobuf
 * bytes and back, and CREATOR moves them through an Android Parcel by way of that adapter. The two
 * required fields are checked only in Builder.build and in decode, and both throw when one is
 * missing. Tags this class does not know are kept in unknownFields and written back out by encode.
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
 * Field tags are 1, 3, 4, 5 and 6. Tag 2 has no property here, so decode stores it in
 * unknownFields like any other unrecognized tag.
 */
class CardOnFileEmailDisplayRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0)
  @JvmField
  val default_email: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
  )
  @JvmField
  val email_collection_message: String,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
  @JvmField
  val email_collection_disclaimer: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
  )
  @JvmField
  val is_final_entry: Boolean,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4)
  @JvmField
  val merchant_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileEmailDisplayRequest, CardOnFileEmailDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every property and the unknown fields into a fresh Builder, so calling build() on it
   * right away returns a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.default_email = default_email
    builder.email_collection_message = email_collection_message
    builder.email_collection_disclaimer = email_collection_disclaimer
    builder.is_final_entry = is_final_entry
    builder.merchant_name = merchant_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality. Two messages with the same known values but different
   * unknownFields bytes are not equal.
   */
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is CardOnFileEmailDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (default_email != other.default_email) return false
    if (email_collection_message != other.email_collection_message) return false
    if (email_collection_disclaimer != other.email_collection_disclaimer) return false
    if (is_final_entry != other.is_final_entry) return false
    if (merchant_name != other.merchant_name) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means "not computed yet". A message
   * whose hash really comes out as 0 is therefore recomputed on every call. Each field is folded
   * in as result * 37 + fieldHash, and a null field adds 0. For example, a starting value of 1 and
   * a default_email hash of 5 give 1 * 37 + 5 = 42 before the next field is folded in.
   */
  public override fun hashCode(): kotlin.Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (default_email?.hashCode() ?: 0)
      result = result * 37 + email_collection_message.hashCode()
      result = result * 37 + (email_collection_disclaimer?.hashCode() ?: 0)
      result = result * 37 + is_final_entry.hashCode()
      result = result * 37 + (merchant_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out, while the two required fields always appear. String values
   * pass through sanitize, and unknownFields are never printed. A minimal message prints as
   * CardOnFileEmailDisplayRequest{email_collection_message=..., is_final_entry=false}.
   */
  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    if (default_email != null) result +=
        """default_email=${sanitize(default_email)}"""
    result +=
        """email_collection_message=${sanitize(email_collection_message)}"""
    if (email_collection_disclaimer != null) result +=
        """email_collection_disclaimer=${sanitize(email_collection_disclaimer)}"""
    result += """is_final_entry=$is_final_entry"""
    if (merchant_name != null) result +=
        """merchant_name=${sanitize(merchant_name)}"""
    return result.joinToString(
        prefix = "CardOnFileEmailDisplayRequest{",
        separator = ", ",
        postfix = "}"
    )
  }

  /**
   * By default the copy keeps this message's unknownFields. redact relies on this and overrides
   * only that argument.
   */
  public fun copy(
    default_email: String? = this.default_email,
    email_collection_message: String = this.email_collection_message,
    email_collection_disclaimer: String? = this.email_collection_disclaimer,
    is_final_entry: kotlin.Boolean = this.is_final_entry,
    merchant_name: String? = this.merchant_name,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileEmailDisplayRequest = CardOnFileEmailDisplayRequest(default_email,
      email_collection_message, email_collection_disclaimer, is_final_entry, merchant_name,
      unknownFields)

  /**
   * Every property is nullable here, so a Builder can sit half-filled. The required-field check
   * waits until build().
   */
  public class Builder :
      Message.Builder<CardOnFileEmailDisplayRequest, Builder>() {
    @JvmField
    public var default_email: String? = null

    @JvmField
    public var email_collection_message: String? = null

    @JvmField
    public var email_collection_disclaimer: String? = null

    // This is a nullable Boolean so that "never set" can be told apart from false. build() throws
    // if it is still null.
    @JvmField
    public var is_final_entry: kotlin.Boolean? = null

    @JvmField
    public var merchant_name: String? = null

    public fun default_email(default_email: String?): Builder {
      this.default_email = default_email
      return this
    }

    public fun email_collection_message(email_collection_message: String): Builder {
      this.email_collection_message = email_collection_message
      return this
    }

    public fun email_collection_disclaimer(email_collection_disclaimer: String?): Builder {
      this.email_collection_disclaimer = email_collection_disclaimer
      return this
    }

    public fun is_final_entry(is_final_entry: kotlin.Boolean): Builder {
      this.is_final_entry = is_final_entry
      return this
    }

    public fun merchant_name(merchant_name: String?): Builder {
      this.merchant_name = merchant_name
      return this
    }

    // Throws the exception from missingRequiredFields when email_collection_message or
    // is_final_entry is null. The public vars can be set to null directly, even though the setters
    // take non-null values. Unknown fields are whatever was added through addUnknownFields.
    public override fun build(): CardOnFileEmailDisplayRequest = CardOnFileEmailDisplayRequest(
        default_email = default_email,
        email_collection_message = email_collection_message ?:
            throw missingRequiredFields(email_collection_message, "email_collection_message"),
        email_collection_disclaimer = email_collection_disclaimer,
        is_final_entry = is_final_entry ?: throw missingRequiredFields(is_final_entry,
            "is_final_entry"),
        merchant_name = merchant_name,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited proto2 adapter, registered under its type URL and source .proto path.
     * encode, decode, encodedSize and the Parcel creator all go through it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardOnFileEmailDisplayRequest> = object :
        ProtoAdapter<CardOnFileEmailDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFileEmailDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_on_file_email_display.proto"
    ) {
      // Must equal the exact byte count that encode writes. Each term includes its tag, a null
      // optional field contributes 0, and unknownFields add their raw size.
      public override fun encodedSize(value: CardOnFileEmailDisplayRequest): kotlin.Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.default_email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email_collection_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email_collection_disclaimer)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_final_entry)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.merchant_name)
        return size
      }

      // Writes known fields in ascending tag order and then appends the preserved unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, value: CardOnFileEmailDisplayRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email_collection_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_collection_disclaimer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_final_entry)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.merchant_name)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The calls therefore run backwards so the
      // final bytes match the forward encode: tags 1, 3, 4, 5, 6 followed by the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: CardOnFileEmailDisplayRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.merchant_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_final_entry)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_collection_disclaimer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email_collection_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_email)
      }

      // Reads tags in whatever order they arrive. If a tag repeats, the later value overwrites the
      // earlier one. forEachTag collects the unrecognized tags that readUnknownField reads and
      // returns them as a ByteString.
      public override fun decode(reader: ProtoReader): CardOnFileEmailDisplayRequest {
        var default_email: String? = null
        var email_collection_message: String? = null
        var email_collection_disclaimer: String? = null
        var is_final_entry: kotlin.Boolean? = null
        var merchant_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> default_email = ProtoAdapter.STRING.decode(reader)
            3 -> email_collection_message = ProtoAdapter.STRING.decode(reader)
            4 -> email_collection_disclaimer = ProtoAdapter.STRING.decode(reader)
            5 -> is_final_entry = ProtoAdapter.BOOL.decode(reader)
            6 -> merchant_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole input has been read. A stream missing
        // tag 3 or tag 5 throws here instead of producing a message.
        return CardOnFileEmailDisplayRequest(
          default_email = default_email,
          email_collection_message = email_collection_message ?:
              throw missingRequiredFields(email_collection_message, "email_collection_message"),
          email_collection_disclaimer = email_collection_disclaimer,
          is_final_entry = is_final_entry ?: throw missingRequiredFields(is_final_entry,
              "is_final_entry"),
          merchant_name = merchant_name,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared. No field is treated as redacted, so the email addresses
      // and messages stay in the result.
      public override fun redact(value: CardOnFileEmailDisplayRequest):
          CardOnFileEmailDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support writes and reads the message through ADAPTER's bytes, so the same
     * required-field checks apply when unparcelling.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CardOnFileEmailDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the body against a new Builder and then calls build(), so a body that never sets a
     * required field throws.
     */
    public inline fun build(body: Builder.() -> Unit): CardOnFileEmailDisplayRequest = Builder()
        .apply(body)
        .build()
  }
}
