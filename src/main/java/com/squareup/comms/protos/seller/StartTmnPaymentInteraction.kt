/*
 * Holds one immutable proto2 message with five required fields: a request type, a transaction id
 * string, a brand id, an authorized amount as a 64-bit integer, and a card reader connection id.
 * Unrecognized tags are kept as unknownFields so they survive re-encoding. The Builder collects
 * nullable values, and build() throws if any field is still null. The companion ADAPTER converts
 * to and from the wire format and applies the same required-field check on decode, and CREATOR
 * parcels instances through ADAPTER. The two nested enums map wire integers to constants; an
 * unmapped integer is stored as an unknown field and never becomes a constant.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All five fields are non-null constructor parameters, so an instance can only exist with every
 * required value present. unknownFields defaults to empty and holds the raw bytes of tags this
 * type does not read.
 */
public class StartTmnPaymentInteraction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.seller.StartTmnPaymentInteraction${'$'}TmnRequestType#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  public val requestType: TmnRequestType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  public val transactionId: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.seller.StartTmnPaymentInteraction${'$'}TmnBrandId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  public val brandId: TmnBrandId,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  @JvmField
  public val amountAuthorized: Long,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  @JvmField
  public val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StartTmnPaymentInteraction, StartTmnPaymentInteraction.Builder>(ADAPTER,
    unknownFields) {
  /**
   * DeprecationLevel.HIDDEN hides newBuilder from Kotlin callers while Java can still call it;
   * Kotlin code uses copy or the companion build block instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so changing the builder never
   * touches this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.requestType = requestType
    builder.transactionId = transactionId
    builder.brandId = brandId
    builder.amountAuthorized = amountAuthorized
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality, so two messages with the same five fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartTmnPaymentInteraction) return false
    if (unknownFields != other.unknownFields) return false
    if (requestType != other.requestType) return false
    if (transactionId != other.transactionId) return false
    if (brandId != other.brandId) return false
    if (amountAuthorized != other.amountAuthorized) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + requestType.hashCode()
      result = result * 37 + transactionId.hashCode()
      result = result * 37 + brandId.hashCode()
      result = result * 37 + amountAuthorized.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only transactionId goes through sanitize; the other values print as-is and unknownFields is
   * left out, giving e.g. StartTmnPaymentInteraction{requestType=TMN_REQUEST_TRANSACTION,
   * transactionId=..., ...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """requestType=$requestType"""
    result += """transactionId=${sanitize(transactionId)}"""
    result += """brandId=$brandId"""
    result += """amountAuthorized=$amountAuthorized"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "StartTmnPaymentInteraction{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to this instance's value, so copy(amountAuthorized = 500) changes only
   * the amount and keeps the unknown bytes.
   */
  public fun copy(
    requestType: TmnRequestType = this.requestType,
    transactionId: String = this.transactionId,
    brandId: TmnBrandId = this.brandId,
    amountAuthorized: Long = this.amountAuthorized,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): StartTmnPaymentInteraction = StartTmnPaymentInteraction(requestType, transactionId, brandId,
      amountAuthorized, readerId, unknownFields)

  /**
   * The fields are nullable so a builder can be filled in any order; nothing is checked until
   * build().
   */
  public class Builder : Message.Builder<StartTmnPaymentInteraction, Builder>() {
    @JvmField
    public var requestType: TmnRequestType? = null

    @JvmField
    public var transactionId: String? = null

    @JvmField
    public var brandId: TmnBrandId? = null

    @JvmField
    public var amountAuthorized: Long? = null

    @JvmField
    public var readerId: CardreaderConnectionId? = null

    public fun requestType(requestType: TmnRequestType): Builder {
      this.requestType = requestType
      return this
    }

    public fun transactionId(transactionId: String): Builder {
      this.transactionId = transactionId
      return this
    }

    public fun brandId(brandId: TmnBrandId): Builder {
      this.brandId = brandId
      return this
    }

    public fun amountAuthorized(amountAuthorized: Long): Builder {
      this.amountAuthorized = amountAuthorized
      return this
    }

    // Unlike the other setters, this one accepts null; a null readerId then fails in build().
    public fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    // Named arguments are evaluated left to right, so only the first missing field in this order
    // is reported. For example, if requestType is set but both brandId and readerId are missing,
    // the exception names brandId.
    public override fun build(): StartTmnPaymentInteraction = StartTmnPaymentInteraction(
        requestType = requestType ?: throw missingRequiredFields(requestType, "requestType"),
        transactionId = transactionId ?: throw missingRequiredFields(transactionId,
        "transactionId"),
        brandId = brandId ?: throw missingRequiredFields(brandId, "brandId"),
        amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized,
        "amountAuthorized"),
        readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is its wire number. The ADAPTER gives TMN_REQUEST_TRANSACTION (0) to
   * EnumAdapter as its identity constant.
   */
  public enum class TmnRequestType(
    override val `value`: Int
  ) : WireEnum {
    TMN_REQUEST_TRANSACTION(0),
    TMN_REQUEST_CHECK_BALANCE(1),
    TMN_REQUEST_CANCELLATION(2),
    TMN_REQUEST_CHECK_HISTORY(3),
    TMN_REQUEST_ONLINE_TEST(4),
    TMN_REQUEST_CHECK_RESULT(5),
    TMN_REQUEST_VOID_UNKNOWN(6),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TmnRequestType> = object :
          EnumAdapter<TmnRequestType>(TmnRequestType::class, Syntax.PROTO_2, TMN_REQUEST_TRANSACTION) {
        // A null from fromValue makes the adapter throw EnumConstantNotFoundException, which the
        // message decode catches.
        protected override fun fromValue(`value`: Int): TmnRequestType? = TmnRequestType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): TmnRequestType? = when (value) {
        0 -> TMN_REQUEST_TRANSACTION
        1 -> TMN_REQUEST_CHECK_BALANCE
        2 -> TMN_REQUEST_CANCELLATION
        3 -> TMN_REQUEST_CHECK_HISTORY
        4 -> TMN_REQUEST_ONLINE_TEST
        5 -> TMN_REQUEST_CHECK_RESULT
        6 -> TMN_REQUEST_VOID_UNKNOWN
        else -> null
      }
    }
  }

  public enum class TmnBrandId(
    override val `value`: Int
  ) : WireEnum {
    TMN_BRAND_ID_COMMON(0),
    TMN_BRAND_ID_QUICPAY(1),
    TMN_BRAND_ID_ID(2),
    TMN_BRAND_ID_SUICA(3),
    TMN_BRAND_ID_RAKUTEN(4),
    TMN_BRAND_ID_WAON(5),
    TMN_BRAND_ID_NANACO(6),
    TMN_BRAND_ID_PITAPA(7),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TmnBrandId> = object :
          EnumAdapter<TmnBrandId>(TmnBrandId::class, Syntax.PROTO_2, TMN_BRAND_ID_COMMON) {
        protected override fun fromValue(`value`: Int): TmnBrandId? = TmnBrandId.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): TmnBrandId? = when (value) {
        0 -> TMN_BRAND_ID_COMMON
        1 -> TMN_BRAND_ID_QUICPAY
        2 -> TMN_BRAND_ID_ID
        3 -> TMN_BRAND_ID_SUICA
        4 -> TMN_BRAND_ID_RAKUTEN
        5 -> TMN_BRAND_ID_WAON
        6 -> TMN_BRAND_ID_NANACO
        7 -> TMN_BRAND_ID_PITAPA
        else -> null
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin build a message with StartTmnPaymentInteraction.build { requestType = ...; ...
     * }. Leaving any field unset throws the same way as Builder.build().
     */
    public inline fun build(body: Builder.() -> Unit): StartTmnPaymentInteraction =
        Builder().apply(body).build()

    /**
     * Encodes as a length-delimited message under the given type URL, with proto2 syntax, recorded
     * as coming from seller.proto.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<StartTmnPaymentInteraction> = object :
        ProtoAdapter<StartTmnPaymentInteraction>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartTmnPaymentInteraction::class, 
      "type.googleapis.com/squareup.comms.StartTmnPaymentInteraction", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // All five fields are required, so each always adds its tagged size. For example,
      // amountAuthorized = 1000 takes a 1-byte key plus a 2-byte varint, so 3 bytes.
      public override fun encodedSize(`value`: StartTmnPaymentInteraction): Int {
        var size = value.unknownFields.size
        size += TmnRequestType.ADAPTER.encodedSizeWithTag(1, value.requestType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transactionId)
        size += TmnBrandId.ADAPTER.encodedSizeWithTag(3, value.brandId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountAuthorized)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(5, value.readerId)
        return size
      }

      // Writes the fields in tag order 1 to 5, then appends the kept unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: StartTmnPaymentInteraction): Unit {
        TmnRequestType.ADAPTER.encodeWithTag(writer, 1, value.requestType)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
        TmnBrandId.ADAPTER.encodeWithTag(writer, 3, value.brandId)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 5, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so the calls run in the
      // opposite order to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: StartTmnPaymentInteraction): Unit {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 5, value.readerId)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
        TmnBrandId.ADAPTER.encodeWithTag(writer, 3, value.brandId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
        TmnRequestType.ADAPTER.encodeWithTag(writer, 1, value.requestType)
      }

      // Fields start as null and are filled as their tags arrive. forEachTag returns the bytes of
      // every tag added as unknown.
      public override fun decode(reader: ProtoReader): StartTmnPaymentInteraction {
        var requestType: TmnRequestType? = null
        var transactionId: String? = null
        var brandId: TmnBrandId? = null
        var amountAuthorized: Long? = null
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped enum number is saved as a VARINT unknown field and requestType is left
            // unset. Unless another tag 1 decodes successfully, the required check below then
            // throws.
            1 -> try {
              requestType = TmnRequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            // If a tag appears more than once, each later occurrence overwrites the earlier value,
            // so the last one wins.
            2 -> transactionId = ProtoAdapter.STRING.decode(reader)
            // Same handling as tag 1: an unmapped brand number is kept as an unknown field and
            // leaves brandId null.
            3 -> try {
              brandId = TmnBrandId.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            4 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
            5 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Applies the same missing-field check as Builder.build(), so bytes that lack any of tags
        // 1 to 5 fail to decode rather than yielding a partial message.
        return StartTmnPaymentInteraction(
          requestType = requestType ?: throw missingRequiredFields(requestType,
              "requestType"),
          transactionId = transactionId ?: throw missingRequiredFields(transactionId,
              "transactionId"),
          brandId = brandId ?: throw missingRequiredFields(brandId, "brandId"),
          amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized,
              "amountAuthorized"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Only readerId is redacted, through its own adapter, and the unknown bytes are dropped.
      // transactionId, brandId, requestType and amountAuthorized pass through unchanged.
      public override fun redact(`value`: StartTmnPaymentInteraction): StartTmnPaymentInteraction =
          value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so parceling and unparceling go through the same encode and decode,
     * including the required-field check.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StartTmnPaymentInteraction> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
