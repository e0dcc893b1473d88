/*
 * Holds a card record as an immutable proto2 message with eleven optional fields, and converts it
 * to and from the protobuf wire format and Android parcels. Callers build instances through the
 * constructor, the Builder, the build DSL or copy, and every path ends in the same primary
 * constructor. The companion ADAPTER computes sizes, encodes in forward or reverse order, decodes,
 * and redacts. It relies on the four nested enum adapters plus the imported Brand adapter for the
 * enum fields. Tags it does not recognise, and enum numbers with no constant, are kept as
 * unknown-field bytes, so re-encoding a decoded Card reproduces them.
 */
package com.squareup.protos.local.buyer.model

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Card.Brand
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, and null means absent on the wire. unknownFields
 * carries bytes for tags this class does not model and is passed to the base class, where equals,
 * hashCode and the encoders read it.
 */
class Card(
  pan_fidelius_token: String? = null,
  payment_account_reference: String? = null,
  is_cash_app_card: Boolean? = null,
  status: Status? = null,
  token: String? = null,
  brand: Brand? = null,
  last_four: String? = null,
  source: CardSource? = null,
  source_detail: SourceDetail? = null,
  version: Long? = null,
  digital_wallet_type: DigitalWalletType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Card, Card.Builder>(ADAPTER, unknownFields) {
  /**
   * Each schemaIndex follows declaration order, while tags do not: tags run 1 to 10 and then jump
   * to 14. Keep the tag, adapter and schemaIndex of a field consistent with the matching branches
   * in encodedSize, both encode methods and decode.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val pan_fidelius_token: String? = pan_fidelius_token

  /**
   * redacted = true is why toString masks this value and why ADAPTER.redact clears it; a new
   * redacted field needs the same treatment in both places.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1
  )
  val payment_account_reference: String? = payment_account_reference

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2
  )
  val is_cash_app_card: Boolean? = is_cash_app_card

  /**
   * The adapter string names the nested enum's companion ADAPTER, so renaming Status or its
   * companion field has to change this string as well.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.local.buyer.model.Card${'$'}Status#ADAPTER",
    schemaIndex = 3
  )
  val status: Status? = status

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val token: String? = token

  /**
   * Unlike the other enums, Brand is imported from another package, and its adapter is named by
   * that type's path here.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.resources.Card${'$'}Brand#ADAPTER",
    schemaIndex = 5
  )
  val brand: Brand? = brand

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  val last_four: String? = last_four

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.local.buyer.model.Card${'$'}CardSource#ADAPTER",
    schemaIndex = 7
  )
  val source: CardSource? = source

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.local.buyer.model.Card${'$'}SourceDetail#ADAPTER",
    schemaIndex = 8
  )
  val source_detail: SourceDetail? = source_detail

  /**
   * Written as INT64 (varint), so a negative version still takes the full ten-byte varint on the
   * wire.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 9
  )
  val version: Long? = version

  /**
   * Tags 11 to 13 are not declared, so decode sends them to readUnknownField and they survive only
   * inside unknownFields.
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.local.buyer.model.Card${'$'}DigitalWalletType#ADAPTER",
    schemaIndex = 10
  )
  val digital_wallet_type: DigitalWalletType? = digital_wallet_type

  /**
   * Copies each field into a fresh Builder and appends the unknown bytes, so build() on the
   * untouched builder yields a Card equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pan_fidelius_token = pan_fidelius_token
    builder.payment_account_reference = payment_account_reference
    builder.is_cash_app_card = is_cash_app_card
    builder.status = status
    builder.token = token
    builder.brand = brand
    builder.last_four = last_four
    builder.source = source
    builder.source_detail = source_detail
    builder.version = version
    builder.digital_wallet_type = digital_wallet_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two cards with identical known fields but different unknown
   * bytes are unequal. Enum fields compare by identity and strings by content.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Card) return false
    if (unknownFields != other.unknownFields) return false
    if (pan_fidelius_token != other.pan_fidelius_token) return false
    if (payment_account_reference != other.payment_account_reference) return false
    if (is_cash_app_card != other.is_cash_app_card) return false
    if (status != other.status) return false
    if (token != other.token) return false
    if (brand != other.brand) return false
    if (last_four != other.last_four) return false
    if (source != other.source) return false
    if (source_detail != other.source_detail) return false
    if (version != other.version) return false
    if (digital_wallet_type != other.digital_wallet_type) return false
    return true
  }

  /**
   * Uses the inherited hashCode field as a cache that starts at 0. Each step multiplies by 37 and
   * adds the field's hash or 0 for null, with Int overflow wrapping. With every field null, the
   * result is the unknownFields hash times 37 to the eleventh power.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // A computed value of 0 cannot be told apart from the empty cache, so such a card recomputes
    // the hash on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pan_fidelius_token?.hashCode() ?: 0)
      result = result * 37 + (payment_account_reference?.hashCode() ?: 0)
      result = result * 37 + (is_cash_app_card?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (last_four?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (source_detail?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (digital_wallet_type?.hashCode() ?: 0)
      // Caching is sound only because every field is a val; a mutable field would leave the stored
      // hash stale.
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a card with just version = 5 prints as Card{version=5}.
   * Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to the free-text string fields before they are joined with comma
    // separators.
    if (pan_fidelius_token != null) result += """pan_fidelius_token=${sanitize(pan_fidelius_token)}"""
    // Redacted field: the value is replaced by a fixed mask, so only its presence shows in the
    // output.
    if (payment_account_reference != null) result += """payment_account_reference=██"""
    if (is_cash_app_card != null) result += """is_cash_app_card=$is_cash_app_card"""
    if (status != null) result += """status=$status"""
    if (token != null) result += """token=${sanitize(token)}"""
    if (brand != null) result += """brand=$brand"""
    if (last_four != null) result += """last_four=${sanitize(last_four)}"""
    if (source != null) result += """source=$source"""
    if (source_detail != null) result += """source_detail=$source_detail"""
    if (version != null) result += """version=$version"""
    if (digital_wallet_type != null) result += """digital_wallet_type=$digital_wallet_type"""
    return result.joinToString(prefix = "Card{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(version = 2) changes only that field.
   * Unknown bytes are carried over unless unknownFields is passed.
   */
  fun copy(
    pan_fidelius_token: String? = this.pan_fidelius_token,
    payment_account_reference: String? = this.payment_account_reference,
    is_cash_app_card: Boolean? = this.is_cash_app_card,
    status: Status? = this.status,
    token: String? = this.token,
    brand: Brand? = this.brand,
    last_four: String? = this.last_four,
    source: CardSource? = this.source,
    source_detail: SourceDetail? = this.source_detail,
    version: Long? = this.version,
    digital_wallet_type: DigitalWalletType? = this.digital_wallet_type,
    unknownFields: ByteString = this.unknownFields
  ): Card = Card(pan_fidelius_token, payment_account_reference, is_cash_app_card, status, token,
      brand, last_four, source, source_detail, version, digital_wallet_type, unknownFields)

  /**
   * A mutable builder whose setters can be chained. build() can be called repeatedly, and each
   * call makes a new Card from the fields as they stand at that moment.
   */
  class Builder : Message.Builder<Card, Builder>() {
    // @JvmField exposes each property as a public Java field, so Java callers can assign it
    // directly or use the chained setter of the same name.
    @JvmField
    var pan_fidelius_token: String? = null

    @JvmField
    var payment_account_reference: String? = null

    @JvmField
    var is_cash_app_card: Boolean? = null

    @JvmField
    var status: Status? = null

    @JvmField
    var token: String? = null

    @JvmField
    var brand: Brand? = null

    @JvmField
    var last_four: String? = null

    @JvmField
    var source: CardSource? = null

    @JvmField
    var source_detail: SourceDetail? = null

    @JvmField
    var version: Long? = null

    @JvmField
    var digital_wallet_type: DigitalWalletType? = null

    // Assigns the value and returns this builder for chaining; passing null clears the field. The
    // other setters below follow the same pattern.
    fun pan_fidelius_token(pan_fidelius_token: String?): Builder {
      this.pan_fidelius_token = pan_fidelius_token
      return this
    }

    fun payment_account_reference(payment_account_reference: String?): Builder {
      this.payment_account_reference = payment_account_reference
      return this
    }

    fun is_cash_app_card(is_cash_app_card: Boolean?): Builder {
      this.is_cash_app_card = is_cash_app_card
      return this
    }

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    fun brand(brand: Brand?): Builder {
      this.brand = brand
      return this
    }

    fun last_four(last_four: String?): Builder {
      this.last_four = last_four
      return this
    }

    fun source(source: CardSource?): Builder {
      this.source = source
      return this
    }

    fun source_detail(source_detail: SourceDetail?): Builder {
      this.source_detail = source_detail
      return this
    }

    fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    fun digital_wallet_type(digital_wallet_type: DigitalWalletType?): Builder {
      this.digital_wallet_type = digital_wallet_type
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, for example those copied
    // in by newBuilder.
    override fun build(): Card = Card(
      pan_fidelius_token = pan_fidelius_token,
      payment_account_reference = payment_account_reference,
      is_cash_app_card = is_cash_app_card,
      status = status,
      token = token,
      brand = brand,
      last_four = last_four,
      source = source,
      source_detail = source_detail,
      version = version,
      digital_wallet_type = digital_wallet_type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The card's status as numbered on the wire; value is the number written for each constant.
   */
  enum class Status(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_STATUS(0),

    ACTIVE(1),

    INACTIVE(2);

    companion object {
      /**
       * fromValue maps wire numbers to constants. For a number with no constant it returns null,
       * and the enum adapter then throws EnumConstantNotFoundException, which Card's decode
       * catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        Status::class,
        Syntax.PROTO_2,
        Status.UNKNOWN_STATUS
      ) {
        override fun fromValue(value: Int): Status? = Status.fromValue(value)
      }

      /**
       * Static lookup used by the adapter: 0, 1 and 2 map to constants and anything else gives
       * null, so a status of 3 becomes null here.
       */
      @JvmStatic
      fun fromValue(value: Int): Status? = when(value) {
        0 -> UNKNOWN_STATUS
        1 -> ACTIVE
        2 -> INACTIVE
        else -> null
      }
    }
  }

  /**
   * Detail on where the card came from; only 0 and 1 are defined, so any other number decodes as
   * unknown.
   */
  enum class SourceDetail(
    override val value: Int
  ) : WireEnum {
    SOURCE_DETAIL_UNKNOWN(0),

    SOURCE_DETAIL_LOYALTY_MIGRATION(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SourceDetail> = object : EnumAdapter<SourceDetail>(
        SourceDetail::class,
        Syntax.PROTO_2,
        SourceDetail.SOURCE_DETAIL_UNKNOWN
      ) {
        override fun fromValue(value: Int): SourceDetail? = SourceDetail.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SourceDetail? = when(value) {
        0 -> SOURCE_DETAIL_UNKNOWN
        1 -> SOURCE_DETAIL_LOYALTY_MIGRATION
        else -> null
      }
    }
  }

  /**
   * Where the card was obtained, numbered 0 to 2. Decoding mirrors Status: numbers outside that
   * range go to unknown fields instead of this enum.
   */
  enum class CardSource(
    override val value: Int
  ) : WireEnum {
    CARD_SOURCE_UNKNOWN(0),

    CARD_SOURCE_LINKED_IN_STORE(1),

    CARD_SOURCE_CASH_APP_WALLET(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CardSource> = object : EnumAdapter<CardSource>(
        CardSource::class,
        Syntax.PROTO_2,
        CardSource.CARD_SOURCE_UNKNOWN
      ) {
        override fun fromValue(value: Int): CardSource? = CardSource.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): CardSource? = when(value) {
        0 -> CARD_SOURCE_UNKNOWN
        1 -> CARD_SOURCE_LINKED_IN_STORE
        2 -> CARD_SOURCE_CASH_APP_WALLET
        else -> null
      }
    }
  }

  /**
   * Digital wallet kind, sent under tag 14; numbers other than 0, 1 and 2 have no constant.
   */
  enum class DigitalWalletType(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_DIGITAL_WALLET_TYPE(0),

    APPLE_PAY(1),

    GOOGLE_PAY(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DigitalWalletType> = object : EnumAdapter<DigitalWalletType>(
        DigitalWalletType::class,
        Syntax.PROTO_2,
        DigitalWalletType.UNKNOWN_DIGITAL_WALLET_TYPE
      ) {
        override fun fromValue(value: Int): DigitalWalletType? = DigitalWalletType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): DigitalWalletType? = when(value) {
        0 -> UNKNOWN_DIGITAL_WALLET_TYPE
        1 -> APPLE_PAY
        2 -> GOOGLE_PAY
        else -> null
      }
    }
  }

  /**
   * Holds the single ADAPTER used for wire encoding, parceling and redaction, along with the
   * Parcelable CREATOR and a builder DSL.
   */
  companion object {
    /**
     * Messages are LENGTH_DELIMITED when nested inside other messages. The type URL and proto file
     * path identify the schema this adapter was declared for.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Card> = object : ProtoAdapter<Card>(
      FieldEncoding.LENGTH_DELIMITED, 
      Card::class, 
      "type.googleapis.com/squareup.local.buyer.Card", 
      Syntax.PROTO_2, 
      null, 
      "squareup/local/buyer/model.proto"
    ) {
      // Totals the unknown bytes plus tag-and-value sizes for each field, with absent (null)
      // fields adding nothing. The result must match what encode writes, since writers use it to
      // size length prefixes.
      override fun encodedSize(value: Card): Int {
        // Unknown fields are counted as raw bytes because encode writes them back verbatim.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pan_fidelius_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_account_reference)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_cash_app_card)
        size += Status.ADAPTER.encodedSizeWithTag(4, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
        size += Brand.ADAPTER.encodedSizeWithTag(6, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.last_four)
        size += CardSource.ADAPTER.encodedSizeWithTag(8, value.source)
        size += SourceDetail.ADAPTER.encodedSizeWithTag(9, value.source_detail)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.version)
        size += DigitalWalletType.ADAPTER.encodedSizeWithTag(14, value.digital_wallet_type)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. Null fields are
      // skipped by encodeWithTag.
      override fun encode(writer: ProtoWriter, value: Card) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pan_fidelius_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_account_reference)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_cash_app_card)
        Status.ADAPTER.encodeWithTag(writer, 4, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        Brand.ADAPTER.encodeWithTag(writer, 6, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.last_four)
        CardSource.ADAPTER.encodeWithTag(writer, 8, value.source)
        SourceDetail.ADAPTER.encodeWithTag(writer, 9, value.source_detail)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.version)
        DigitalWalletType.ADAPTER.encodeWithTag(writer, 14, value.digital_wallet_type)
        // Re-emits the preserved unknown bytes, so tags 11 to 13 and unmatched enum numbers reach
        // the next reader unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the calls run in the
      // opposite order; the bytes come out in the same order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: Card) {
        // Written first here so that it lands last in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        DigitalWalletType.ADAPTER.encodeWithTag(writer, 14, value.digital_wallet_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.version)
        SourceDetail.ADAPTER.encodeWithTag(writer, 9, value.source_detail)
        CardSource.ADAPTER.encodeWithTag(writer, 8, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.last_four)
        Brand.ADAPTER.encodeWithTag(writer, 6, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        Status.ADAPTER.encodeWithTag(writer, 4, value.status)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_cash_app_card)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_account_reference)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pan_fidelius_token)
      }

      // Starts every field at null, so a tag missing from the input leaves that field absent. If a
      // tag repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): Card {
        var pan_fidelius_token: String? = null
        var payment_account_reference: String? = null
        var is_cash_app_card: Boolean? = null
        var status: Status? = null
        var token: String? = null
        var brand: Brand? = null
        var last_four: String? = null
        var source: CardSource? = null
        var source_detail: SourceDetail? = null
        var version: Long? = null
        var digital_wallet_type: DigitalWalletType? = null
        // forEachTag reads the message to its end, calling the block once per field, and returns
        // the bytes collected through addUnknownField and readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pan_fidelius_token = ProtoAdapter.STRING.decode(reader)
            2 -> payment_account_reference = ProtoAdapter.STRING.decode(reader)
            3 -> is_cash_app_card = ProtoAdapter.BOOL.decode(reader)
            // An enum number without a constant, such as status 7, triggers the exception. The
            // catch keeps the field as a varint under tag 4 in unknownFields, and status itself
            // stays null.
            4 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The same catch-and-preserve step appears for tags 6, 8, 9 and 14, so every enum
              // field keeps numbers this code cannot name.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> token = ProtoAdapter.STRING.decode(reader)
            6 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> last_four = ProtoAdapter.STRING.decode(reader)
            8 -> try {
              source = CardSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              source_detail = SourceDetail.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> version = ProtoAdapter.INT64.decode(reader)
            14 -> try {
              digital_wallet_type = DigitalWalletType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Hands the decoded values and the collected unknown bytes to the primary constructor; no
        // field is checked for presence here.
        return Card(
          pan_fidelius_token = pan_fidelius_token,
          payment_account_reference = payment_account_reference,
          is_cash_app_card = is_cash_app_card,
          status = status,
          token = token,
          brand = brand,
          last_four = last_four,
          source = source,
          source_detail = source_detail,
          version = version,
          digital_wallet_type = digital_wallet_type,
          unknownFields = unknownFields
        )
      }

      // Clears the redacted payment account reference and drops unknown fields.
      override fun redact(value: Card): Card = value.copy(
        payment_account_reference = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable support through the Android message base; Card objects are written to and read
     * from parcels by way of ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Card> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin DSL entry point: Card.build { version = 1L } runs the block against a fresh Builder
     * and returns the built card.
     */
    fun build(body: Builder.() -> Unit): Card {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
