/*
 * Holds an immutable proto2 message of optional fields: a phone as raw text or as an id, tender,
 * unit and merchant tokens, consent copy parameters and a BuyerInterestSource. Callers make one
 * through the Builder, the companion build block or copy. The companion ADAPTER turns it to and
 * from protobuf bytes and keeps unrecognized tags in unknownFields, so they survive a decode and
 * re-encode. equals and hashCode cover every field plus unknownFields, and toString and redact
 * both hide raw_phone. CREATOR reuses ADAPTER, so Android parcels carry the same encoding as the
 * wire form.
 */
package com.squareup.protos.local.acquisition.service

import android.os.Parcelable
import com.squareup.protos.consentsys.service.CopyParameters
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class CreateBuyerInterestRequest(
  /**
   * raw_phone is the phone number as collected from the buyer; it is redacted from toString()
   * and by the adapter's redact().
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
  )
  public val raw_phone: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val phone_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val tender_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.consentsys.service.CopyParameters#ADAPTER",
    schemaIndex = 3,
  )
  public val consent_copy_params: CopyParameters? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.local.acquisition.service.BuyerInterestSource#ADAPTER",
    schemaIndex = 4,
  )
  public val source: BuyerInterestSource? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  public val unit_token: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  public val merchant_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateBuyerInterestRequest, CreateBuyerInterestRequest.Builder>(ADAPTER,
    unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so later edits to the builder
   * never change this message; it is hidden from Kotlin, where copy meets the same need.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.raw_phone = raw_phone
    builder.phone_id = phone_id
    builder.tender_token = tender_token
    builder.consent_copy_params = consent_copy_params
    builder.source = source
    builder.unit_token = unit_token
    builder.merchant_token = merchant_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateBuyerInterestRequest) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (raw_phone != other.raw_phone) return false
    if (phone_id != other.phone_id) return false
    if (tender_token != other.tender_token) return false
    if (consent_copy_params != other.consent_copy_params) return false
    if (source != other.source) return false
    if (unit_token != other.unit_token) return false
    if (merchant_token != other.merchant_token) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose real hash works out to 0 recomputes on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, because hashCode on a null reference returns 0 in Kotlin, but the
      // running value is still multiplied by 37, so field order affects the result.
      result = result * 37 + raw_phone.hashCode()
      result = result * 37 + phone_id.hashCode()
      result = result * 37 + tender_token.hashCode()
      result = result * 37 + consent_copy_params.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + unit_token.hashCode()
      result = result * 37 + merchant_token.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so a message with every field null prints as
    // CreateBuyerInterestRequest{}.
    val result = mutableListOf<String>()
    if (raw_phone != null) result += """raw_phone=██"""
    if (phone_id != null) result += """phone_id=${sanitize(phone_id)}"""
    if (tender_token != null) result += """tender_token=${sanitize(tender_token)}"""
    if (consent_copy_params != null) result += """consent_copy_params=$consent_copy_params"""
    if (source != null) result += """source=$source"""
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    return result.joinToString(prefix = "CreateBuyerInterestRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this message's value, unknownFields included; passing null clears
   * a field, which is how redact works.
   */
  public fun copy(
    raw_phone: String? = this.raw_phone,
    phone_id: String? = this.phone_id,
    tender_token: String? = this.tender_token,
    consent_copy_params: CopyParameters? = this.consent_copy_params,
    source: BuyerInterestSource? = this.source,
    unit_token: String? = this.unit_token,
    merchant_token: String? = this.merchant_token,
    unknownFields: ByteString = this.unknownFields,
  ): CreateBuyerInterestRequest = CreateBuyerInterestRequest(raw_phone, phone_id, tender_token,
      consent_copy_params, source, unit_token, merchant_token, unknownFields)

  /**
   * Mutable counterpart whose public fields and chained setters can be set in any order; build()
   * snapshots them into a new immutable message together with any unknown fields added through the
   * base builder.
   */
  public class Builder : Message.Builder<CreateBuyerInterestRequest, Builder>() {
    @JvmField
    public var raw_phone: String? = null

    @JvmField
    public var phone_id: String? = null

    @JvmField
    public var tender_token: String? = null

    @JvmField
    public var consent_copy_params: CopyParameters? = null

    @JvmField
    public var source: BuyerInterestSource? = null

    @JvmField
    public var unit_token: String? = null

    @JvmField
    public var merchant_token: String? = null

    public fun raw_phone(raw_phone: String?): Builder {
      this.raw_phone = raw_phone
      return this
    }

    public fun phone_id(phone_id: String?): Builder {
      this.phone_id = phone_id
      return this
    }

    public fun tender_token(tender_token: String?): Builder {
      this.tender_token = tender_token
      return this
    }

    public fun consent_copy_params(consent_copy_params: CopyParameters?): Builder {
      this.consent_copy_params = consent_copy_params
      return this
    }

    public fun source(source: BuyerInterestSource?): Builder {
      this.source = source
      return this
    }

    public fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    public fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    public override fun build(): CreateBuyerInterestRequest = CreateBuyerInterestRequest(raw_phone,
        phone_id, tender_token, consent_copy_params, source, unit_token, merchant_token,
        buildUnknownFields())
  }

  public companion object {
    /**
     * Marks the message as length-delimited when nested and ties it to its type URL and proto file
     * path; the null argument means there is no identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateBuyerInterestRequest> = object :
        ProtoAdapter<CreateBuyerInterestRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateBuyerInterestRequest::class, 
      "type.googleapis.com/squareup.local.acquisition.CreateBuyerInterestRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/local/acquisition/service.proto"
    ) {
      // Must agree with encode: encodedSizeWithTag returns 0 for a null value, so a message with
      // every field null and no unknown fields has size 0.
      public override fun encodedSize(value: CreateBuyerInterestRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_phone)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tender_token)
        size += CopyParameters.ADAPTER.encodedSizeWithTag(3, value.consent_copy_params)
        size += BuyerInterestSource.ADAPTER.encodedSizeWithTag(4, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.unit_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.merchant_token)
        return size
      }

      // Writes fields in schema order, so tag 5 follows tag 1, then appends the unknown bytes
      // last; null fields are skipped.
      public override fun encode(writer: ProtoWriter, value: CreateBuyerInterestRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_phone)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tender_token)
        CopyParameters.ADAPTER.encodeWithTag(writer, 3, value.consent_copy_params)
        BuyerInterestSource.ADAPTER.encodeWithTag(writer, 4, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchant_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in exact
      // reverse of the forward encode to produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter, value: CreateBuyerInterestRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unit_token)
        BuyerInterestSource.ADAPTER.encodeWithTag(writer, 4, value.source)
        CopyParameters.ADAPTER.encodeWithTag(writer, 3, value.consent_copy_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tender_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_phone)
      }

      public override fun decode(reader: ProtoReader): CreateBuyerInterestRequest {
        var raw_phone: String? = null
        var phone_id: String? = null
        var tender_token: String? = null
        var consent_copy_params: CopyParameters? = null
        var source: BuyerInterestSource? = null
        var unit_token: String? = null
        var merchant_token: String? = null
        // forEachTag reads until the message ends and returns the bytes of every tag that was
        // passed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch simply assigns, so if a tag appears twice the later value replaces the
            // earlier one, including for the nested consent_copy_params.
            1 -> raw_phone = ProtoAdapter.STRING.decode(reader)
            5 -> phone_id = ProtoAdapter.STRING.decode(reader)
            2 -> tender_token = ProtoAdapter.STRING.decode(reader)
            3 -> consent_copy_params = CopyParameters.ADAPTER.decode(reader)
            // An enum number outside 0 and 1 is not dropped: it is stored as a varint unknown
            // field under tag 4. source stays null, yet re-encoding still emits the number, e.g. a
            // 7 is written back as tag 4 with value 7.
            4 -> try {
              source = BuyerInterestSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> unit_token = ProtoAdapter.STRING.decode(reader)
            7 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateBuyerInterestRequest(
          raw_phone = raw_phone,
          phone_id = phone_id,
          tender_token = tender_token,
          consent_copy_params = consent_copy_params,
          source = source,
          unit_token = unit_token,
          merchant_token = merchant_token,
          unknownFields = unknownFields
        )
      }

      // Sets raw_phone to null, drops all unknown fields and passes consent_copy_params through
      // its own adapter's redact; phone_id, the tokens and source are kept as they are.
      public override fun redact(value: CreateBuyerInterestRequest): CreateBuyerInterestRequest =
          value.copy(
        raw_phone = null,
        consent_copy_params = value.consent_copy_params?.let(CopyParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parceled message follows the same field
     * and unknown-field rules as the wire form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CreateBuyerInterestRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds, e.g. build { source =
     * BuyerInterestSource.POS } gives a message with only source set.
     */
    public fun build(body: Builder.() -> Unit): CreateBuyerInterestRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
