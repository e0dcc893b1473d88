/*
 * Defines a protobuf (proto2) message carrying five required display values: three strings and two
 * booleans. The Wire ProtoAdapter in the companion object turns bytes into instances and back, and
 * the Parcelable CREATOR reuses that adapter for Android parcels. Instances can be built three
 * ways: directly through the constructor, through the mutable Builder (whose build() rejects unset
 * fields), or by decoding. Any tags the adapter does not recognise are kept as unknownFields, so
 * they are written out again on encode.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * All five values are non-null and required, so every instance has each field set. unknownFields
 * holds the raw bytes of unrecognised tags and defaults to empty for locally built messages.
 */
public class CardCollectionAuthorizationDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  public val merchant_name: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  @JvmField
  public val card_type_name: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  public val card_number_suffix: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
  )
  @JvmField
  public val use_market_screen: Boolean,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
  )
  @JvmField
  public val is_american_seller: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardCollectionAuthorizationDisplayRequest,
    CardCollectionAuthorizationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Returns a Builder preloaded with every field plus the unknown bytes, so calling build() on it
   * straight away gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_name = merchant_name
    builder.card_type_name = card_type_name
    builder.card_number_suffix = card_number_suffix
    builder.use_market_screen = use_market_screen
    builder.is_american_seller = is_american_seller
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardCollectionAuthorizationDisplayRequest) return false
    // Unknown bytes take part in equality, so two messages with identical named fields but
    // different preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (merchant_name != other.merchant_name) return false
    if (card_type_name != other.card_type_name) return false
    if (card_number_suffix != other.card_number_suffix) return false
    if (use_market_screen != other.use_market_screen) return false
    if (is_american_seller != other.is_american_seller) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. If the
    // real hash happens to be 0, it is simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Standard multiply-by-37 fold: for example, with only unknownFields hashing to h0, the
      // result after merchant_name is h0*37 plus the hash of merchant_name.
      result = result * 37 + merchant_name.hashCode()
      result = result * 37 + card_type_name.hashCode()
      result = result * 37 + card_number_suffix.hashCode()
      result = result * 37 + use_market_screen.hashCode()
      result = result * 37 + is_american_seller.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize before being embedded. Booleans are printed as-is, and
   * unknownFields is left out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """merchant_name=${sanitize(merchant_name)}"""
    result += """card_type_name=${sanitize(card_type_name)}"""
    result += """card_number_suffix=${sanitize(card_number_suffix)}"""
    result += """use_market_screen=$use_market_screen"""
    result += """is_american_seller=$is_american_seller"""
    return result.joinToString(prefix = "CardCollectionAuthorizationDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields; redact relies on
   * this to override only that one.
   */
  public fun copy(
    merchant_name: String = this.merchant_name,
    card_type_name: String = this.card_type_name,
    card_number_suffix: String = this.card_number_suffix,
    use_market_screen: Boolean = this.use_market_screen,
    is_american_seller: Boolean = this.is_american_seller,
    unknownFields: ByteString = this.unknownFields
  ): CardCollectionAuthorizationDisplayRequest = CardCollectionAuthorizationDisplayRequest(
      merchant_name,
      card_type_name,
      card_number_suffix,
      use_market_screen,
      is_american_seller,
      unknownFields
  )

  /**
   * Mutable counterpart used by newBuilder, the build DSL and Java callers; its setters return the
   * same Builder so calls can be chained.
   */
  public class Builder :
      Message.Builder<CardCollectionAuthorizationDisplayRequest, Builder>() {
    // Each field starts as null, meaning unset, which lets build() tell a missing value apart from
    // false or an empty string.
    @JvmField
    public var merchant_name: String? = null

    @JvmField
    public var card_type_name: String? = null

    @JvmField
    public var card_number_suffix: String? = null

    @JvmField
    public var use_market_screen: Boolean? = null

    @JvmField
    public var is_american_seller: Boolean? = null

    public fun merchant_name(merchant_name: String): Builder = apply {
      this.merchant_name = merchant_name
    }

    public fun card_type_name(card_type_name: String): Builder = apply {
      this.card_type_name = card_type_name
    }

    public fun card_number_suffix(card_number_suffix: String): Builder = apply {
      this.card_number_suffix = card_number_suffix
    }

    public fun use_market_screen(use_market_screen: Boolean): Builder = apply {
      this.use_market_screen = use_market_screen
    }

    public fun is_american_seller(is_american_seller: Boolean): Builder = apply {
      this.is_american_seller = is_american_seller
    }

    // Each unset field triggers the exception produced by missingRequiredFields, so a Builder
    // missing any of the five values cannot produce a message.
    public override fun build(): CardCollectionAuthorizationDisplayRequest = CardCollectionAuthorizationDisplayRequest(
        merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name, "merchant_name"),
        card_type_name = card_type_name ?: throw missingRequiredFields(card_type_name, "card_type_name"),
        card_number_suffix = card_number_suffix ?: throw missingRequiredFields(card_number_suffix,
            "card_number_suffix"),
        use_market_screen = use_market_screen ?: throw missingRequiredFields(use_market_screen,
            "use_market_screen"),
        is_american_seller = is_american_seller ?: throw missingRequiredFields(is_american_seller,
            "is_american_seller"),
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Encodes the message as a length-delimited proto2 message; the type URL and proto file path
     * identify its schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardCollectionAuthorizationDisplayRequest> =
        object : ProtoAdapter<CardCollectionAuthorizationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardCollectionAuthorizationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/card_collection_authorization_display.proto"
    ) {
      // Must equal the byte count written by encode, because writers use it to size length
      // prefixes; adding a field means updating both places.
      public override fun encodedSize(value: CardCollectionAuthorizationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_type_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.card_number_suffix)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_market_screen)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_american_seller)
        return size
      }

      // Writes tags 1 to 5 in ascending order, then appends the preserved unknown bytes unchanged.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter,
          value: CardCollectionAuthorizationDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_type_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_number_suffix)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_market_screen)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_american_seller)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so fields are written
      // last-to-first. This yields the same byte order as the forward encode: tags 1 to 5, then
      // the unknown bytes.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter,
          value: CardCollectionAuthorizationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_american_seller)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_market_screen)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_number_suffix)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_type_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_name)
      }

      // Locals start null so that after reading, any required tag absent from the input can be
      // detected.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): CardCollectionAuthorizationDisplayRequest {
        var merchant_name: String? = null
        var card_type_name: String? = null
        var card_number_suffix: String? = null
        var use_market_screen: Boolean? = null
        var is_american_seller: Boolean? = null
        // forEachTag calls the lambda once per tag and returns the collected unknown-field bytes.
        // If a tag repeats, the later value overwrites the earlier one. Unrecognised tags are read
        // through readUnknownField so they are preserved.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_name = ProtoAdapter.STRING.decode(reader)
            2 -> card_type_name = ProtoAdapter.STRING.decode(reader)
            3 -> card_number_suffix = ProtoAdapter.STRING.decode(reader)
            4 -> use_market_screen = ProtoAdapter.BOOL.decode(reader)
            5 -> is_american_seller = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input missing any of the five required tags fails here with the missingRequiredFields
        // exception instead of producing a partial message.
        return CardCollectionAuthorizationDisplayRequest(
          merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name, "merchant_name"),
          card_type_name = card_type_name ?: throw missingRequiredFields(card_type_name, "card_type_name"),
          card_number_suffix = card_number_suffix ?: throw missingRequiredFields(card_number_suffix, "card_number_suffix"),
          use_market_screen = use_market_screen ?: throw missingRequiredFields(use_market_screen, "use_market_screen"),
          is_american_seller = is_american_seller ?: throw missingRequiredFields(is_american_seller, "is_american_seller"),
          unknownFields = unknownFields
        )
      }

      // Keeps all five named values and only drops the preserved unknown bytes.
      public override
          fun redact(value: CardCollectionAuthorizationDisplayRequest): CardCollectionAuthorizationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so parcelling follows the same encode and
     * decode rules as the protobuf bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CardCollectionAuthorizationDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point: for example, build { merchant_name("x"); … } applies the body to a
     * fresh Builder and then calls build(), which throws if any required field was left unset.
     */
    public inline fun build(body: Builder.() -> Unit):
        CardCollectionAuthorizationDisplayRequest = Builder().apply(body).build()
  }
}
