/*
 * Holds one card's details as an immutable proto2 message. The message can be built in code,
 * written to and read from the protobuf wire format, and passed between Android components as a
 * Parcelable. Four fields are required (brand_short_code, last_4, name, issuer_bank_id) and six
 * are optional. Builder collects values in nullable slots and checks the required ones in build().
 * ADAPTER does the encoding, decoding and redaction, and CREATOR routes parceling through ADAPTER.
 * Unknown tags found while decoding are kept in unknownFields, so they survive a decode/encode
 * round trip, and they take part in equality and hashing.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.EmvApplication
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
 * Required fields are non-null constructor parameters, so a CardInfo can't exist without them,
 * while optional ones default to null; unknownFields defaults to an empty ByteString when nothing
 * unrecognised was read.
 */
class CardInfo(
  /**
   * The 2-character representation of the brand of the card
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val brand_short_code: String,
  /**
   * The last 4 digits of the card number
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  @JvmField
  val last_4: String,
  /**
   * The name that appears on the card
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val name: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.comms.protos.common.EmvApplication#ADAPTER",
      schemaIndex = 3
  )
  @JvmField
  val application: EmvApplication? = null,
  /**
   * The one-byte bitfield that reflects what tracks were read.
   */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 4
  )
  @JvmField
  val magswipe_track_mask: Int? = null,
  /**
   * The one-byte bitfield that corresponds to either a magswipe or emv CVM that was performed.
   */
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 5
  )
  @JvmField
  val cvm_performed_swig_value: Int? = null,
  /**
   * The bank identification number associated with a card.
   */
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6
  )
  @JvmField
  val issuer_bank_id: Int,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7
  )
  @JvmField
  val issuer_id_number: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 8
  )
  @JvmField
  val expirationMonth: String? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 9
  )
  @JvmField
  val expirationYear: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardInfo, CardInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
  // without changes yields an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand_short_code = brand_short_code
    builder.last_4 = last_4
    builder.name = name
    builder.application = application
    builder.magswipe_track_mask = magswipe_track_mask
    builder.cvm_performed_swig_value = cvm_performed_swig_value
    builder.issuer_bank_id = issuer_bank_id
    builder.issuer_id_number = issuer_id_number
    builder.expirationMonth = expirationMonth
    builder.expirationYear = expirationYear
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared too, so two messages with identical known fields but different
  // unrecognised bytes are not equal; optional fields count as equal only when both are null or
  // both hold equal values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (brand_short_code != other.brand_short_code) return false
    if (last_4 != other.last_4) return false
    if (name != other.name) return false
    if (application != other.application) return false
    if (magswipe_track_mask != other.magswipe_track_mask) return false
    if (cvm_performed_swig_value != other.cvm_performed_swig_value) return false
    if (issuer_bank_id != other.issuer_bank_id) return false
    if (issuer_id_number != other.issuer_id_number) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    return true
  }

  // The inherited hashCode slot caches the result, with 0 meaning not yet computed, so a hash that
  // really comes out as 0 is recomputed on each call but gives the same value; each step
  // multiplies by 37 and adds the next field's hash, null counting as 0, and Int overflow simply
  // wraps.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand_short_code.hashCode()
      result = result * 37 + last_4.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (application?.hashCode() ?: 0)
      result = result * 37 + (magswipe_track_mask?.hashCode() ?: 0)
      result = result * 37 + (cvm_performed_swig_value?.hashCode() ?: 0)
      result = result * 37 + issuer_bank_id.hashCode()
      result = result * 37 + (issuer_id_number?.hashCode() ?: 0)
      result = result * 37 + (expirationMonth?.hashCode() ?: 0)
      result = result * 37 + (expirationYear?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Required fields are always listed, optional ones only when non-null, and unknown fields never
  // appear; string values go through sanitize, while numbers and the nested application are
  // printed as they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand_short_code=${sanitize(brand_short_code)}"""
    result += """last_4=${sanitize(last_4)}"""
    result += """name=${sanitize(name)}"""
    if (application != null) result += """application=$application"""
    if (magswipe_track_mask != null) result += """magswipe_track_mask=$magswipe_track_mask"""
    if (cvm_performed_swig_value != null) result += """cvm_performed_swig_value=$cvm_performed_swig_value"""
    result += """issuer_bank_id=$issuer_bank_id"""
    if (issuer_id_number != null) result += """issuer_id_number=${sanitize(issuer_id_number)}"""
    if (expirationMonth != null) result += """expirationMonth=${sanitize(expirationMonth)}"""
    if (expirationYear != null) result += """expirationYear=${sanitize(expirationYear)}"""
    return result.joinToString(prefix = "CardInfo{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, and passing null for an optional field clears
  // it; required parameters are non-null types, so the result needs no build-time checks.
  fun copy(
    brand_short_code: String = this.brand_short_code,
    last_4: String = this.last_4,
    name: String = this.name,
    application: EmvApplication? = this.application,
    magswipe_track_mask: Int? = this.magswipe_track_mask,
    cvm_performed_swig_value: Int? = this.cvm_performed_swig_value,
    issuer_bank_id: Int = this.issuer_bank_id,
    issuer_id_number: String? = this.issuer_id_number,
    expirationMonth: String? = this.expirationMonth,
    expirationYear: String? = this.expirationYear,
    unknownFields: ByteString = this.unknownFields
  ) = CardInfo(brand_short_code, last_4, name, application, magswipe_track_mask,
      cvm_performed_swig_value, issuer_bank_id, issuer_id_number, expirationMonth, expirationYear,
      unknownFields)

  // Every slot is nullable, including the required ones, so a caller can fill fields in any order
  // and across several steps; only build() enforces that the four required fields are present.
  class Builder : Message.Builder<CardInfo, Builder>() {
    @JvmField
    var brand_short_code: String? = null

    @JvmField
    var last_4: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var application: EmvApplication? = null

    @JvmField
    var magswipe_track_mask: Int? = null

    @JvmField
    var cvm_performed_swig_value: Int? = null

    // Kept as Int? rather than Int so that an unset value can be told apart from an explicit 0
    // when build() runs.
    @JvmField
    var issuer_bank_id: Int? = null

    @JvmField
    var issuer_id_number: String? = null

    @JvmField
    var expirationMonth: String? = null

    @JvmField
    var expirationYear: String? = null

    /**
     * The 2-character representation of the brand of the card
     */
    fun brand_short_code(brand_short_code: String): Builder {
      this.brand_short_code = brand_short_code
      return this
    }

    /**
     * The last 4 digits of the card number
     */
    fun last_4(last_4: String): Builder {
      this.last_4 = last_4
      return this
    }

    /**
     * The name that appears on the card
     */
    fun name(name: String): Builder {
      this.name = name
      return this
    }

    fun application(application: EmvApplication?): Builder {
      this.application = application
      return this
    }

    /**
     * The one-byte bitfield that reflects what tracks were read.
     */
    fun magswipe_track_mask(magswipe_track_mask: Int?): Builder {
      this.magswipe_track_mask = magswipe_track_mask
      return this
    }

    /**
     * The one-byte bitfield that corresponds to either a magswipe or emv CVM that was performed.
     */
    fun cvm_performed_swig_value(cvm_performed_swig_value: Int?): Builder {
      this.cvm_performed_swig_value = cvm_performed_swig_value
      return this
    }

    /**
     * The bank identification number associated with a card.
     */
    fun issuer_bank_id(issuer_bank_id: Int): Builder {
      this.issuer_bank_id = issuer_bank_id
      return this
    }

    fun issuer_id_number(issuer_id_number: String?): Builder {
      this.issuer_id_number = issuer_id_number
      return this
    }

    fun expirationMonth(expirationMonth: String?): Builder {
      this.expirationMonth = expirationMonth
      return this
    }

    fun expirationYear(expirationYear: String?): Builder {
      this.expirationYear = expirationYear
      return this
    }

    // Throws the exception returned by missingRequiredFields if brand_short_code, last_4, name or
    // issuer_bank_id is still null, checking them in that order; optional slots pass through
    // unchanged, and unknown fields gathered through addUnknownFields become the message's
    // unknownFields.
    override fun build(): CardInfo {
      val brand_short_code = brand_short_code ?: throw missingRequiredFields(brand_short_code,
          "brand_short_code")
      val last_4 = last_4 ?: throw missingRequiredFields(last_4, "last_4")
      val name = name ?: throw missingRequiredFields(name, "name")
      // The optional values are copied into locals like the required ones, so the constructor call
      // below reads every field from a single snapshot.
      val application = application
      val magswipe_track_mask = magswipe_track_mask
      val cvm_performed_swig_value = cvm_performed_swig_value
      val issuer_bank_id = issuer_bank_id ?: throw missingRequiredFields(issuer_bank_id,
          "issuer_bank_id")
      val issuer_id_number = issuer_id_number
      val expirationMonth = expirationMonth
      val expirationYear = expirationYear
      return CardInfo(
          brand_short_code = brand_short_code,
          last_4 = last_4,
          name = name,
          application = application,
          magswipe_track_mask = magswipe_track_mask,
          cvm_performed_swig_value = cvm_performed_swig_value,
          issuer_bank_id = issuer_bank_id,
          issuer_id_number = issuer_id_number,
          expirationMonth = expirationMonth,
          expirationYear = expirationYear,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Encodes as length-delimited, so an enclosing message writes a CardInfo as a length prefix
     * followed by these bytes; the type URL and proto2 syntax identify the schema type from
     * buyer-misc.proto.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CardInfo> = object : ProtoAdapter<CardInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardInfo::class, 
      "type.googleapis.com/squareup.comms.CardInfo", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // Sums the key, length and payload bytes of each field and adds the raw unknown bytes; null
      // optional fields add 0. For example, last_4 = "1234" costs 1 key byte, 1 length byte and 4
      // data bytes, 6 in all, and issuer_bank_id = 5 costs 2, while a negative INT32 takes a
      // 10-byte varint.
      override fun encodedSize(value: CardInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand_short_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_4)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += EmvApplication.ADAPTER.encodedSizeWithTag(4, value.application)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.magswipe_track_mask)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cvm_performed_swig_value)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.issuer_bank_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.issuer_id_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.expirationMonth)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.expirationYear)
        return size
      }

      // Writes tags in ascending order 1 to 10 and then appends the unknown bytes, so the output
      // length must match what encodedSize reports for the same value.
      override fun encode(writer: ProtoWriter, value: CardInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand_short_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_4)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        EmvApplication.ADAPTER.encodeWithTag(writer, 4, value.application)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.magswipe_track_mask)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cvm_performed_swig_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.issuer_bank_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.issuer_id_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.expirationMonth)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.expirationYear)
        // Unknown fields go last, after every known field, which keeps their bytes unchanged from
        // how they were read.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backward, so the calls run in the
      // opposite order, unknown bytes first and then tags 10 down to 1, to produce the same byte
      // layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CardInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.expirationYear)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.expirationMonth)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.issuer_id_number)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.issuer_bank_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cvm_performed_swig_value)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.magswipe_track_mask)
        EmvApplication.ADAPTER.encodeWithTag(writer, 4, value.application)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_4)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand_short_code)
      }

      // Every field starts as null so the code can tell which ones appeared in the input; a
      // zero-length input yields all nulls and fails on the first required-field check.
      override fun decode(reader: ProtoReader): CardInfo {
        var brand_short_code: String? = null
        var last_4: String? = null
        var name: String? = null
        var application: EmvApplication? = null
        var magswipe_track_mask: Int? = null
        var cvm_performed_swig_value: Int? = null
        var issuer_bank_id: Int? = null
        var issuer_id_number: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        // forEachTag calls the block once per field key in the input and returns the bytes
        // gathered by readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, each later value overwrites the earlier one, so the last
            // occurrence in the input wins.
            1 -> brand_short_code = ProtoAdapter.STRING.decode(reader)
            2 -> last_4 = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // The nested message is decoded by its own adapter; a repeated tag 4 replaces the
            // earlier application rather than merging with it.
            4 -> application = EmvApplication.ADAPTER.decode(reader)
            5 -> magswipe_track_mask = ProtoAdapter.INT32.decode(reader)
            6 -> cvm_performed_swig_value = ProtoAdapter.INT32.decode(reader)
            7 -> issuer_bank_id = ProtoAdapter.INT32.decode(reader)
            8 -> issuer_id_number = ProtoAdapter.STRING.decode(reader)
            9 -> expirationMonth = ProtoAdapter.STRING.decode(reader)
            10 -> expirationYear = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole input is read, in the order
        // brand_short_code, last_4, name, issuer_bank_id, so input with tags 1 to 3 but no tag 7
        // fails on issuer_bank_id.
        return CardInfo(
          brand_short_code = brand_short_code ?: throw missingRequiredFields(brand_short_code,
              "brand_short_code"),
          last_4 = last_4 ?: throw missingRequiredFields(last_4, "last_4"),
          name = name ?: throw missingRequiredFields(name, "name"),
          application = application,
          magswipe_track_mask = magswipe_track_mask,
          cvm_performed_swig_value = cvm_performed_swig_value,
          issuer_bank_id = issuer_bank_id ?: throw missingRequiredFields(issuer_bank_id,
              "issuer_bank_id"),
          issuer_id_number = issuer_id_number,
          expirationMonth = expirationMonth,
          expirationYear = expirationYear,
          unknownFields = unknownFields
        )
      }

      // Keeps all the card's own string and integer fields, redacts only the nested application
      // through its adapter (null stays null) and drops the unknown bytes.
      override fun redact(value: CardInfo): CardInfo = value.copy(
        application = value.application?.let(EmvApplication.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel holds the protobuf encoding and reading it back
     * runs decode, including the required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardInfo> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the block on a new Builder and then builds it, so the block must set all four required
     * fields or build() throws.
     */
    fun build(body: Builder.() -> Unit): CardInfo = Builder().apply(body).build()
  }
}
