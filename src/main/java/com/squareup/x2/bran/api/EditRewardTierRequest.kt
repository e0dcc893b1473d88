/*
 * Defines a proto2 Wire message that carries a Tier, a new quantity and three boolean display
 * flags, with a Builder, a companion ADAPTER and an Android Parcelable CREATOR. All five fields
 * are required. Builder.build and ADAPTER.decode both throw through missingRequiredFields when any
 * field is absent. Tags that the adapter does not recognise are kept as unknownFields bytes and
 * written back out on encode. Only redact discards them. Parcelling goes through ADAPTER, so the
 * wire format and the parcel format stay the same.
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
import okio.ByteString
import java.io.IOException

/**
 * Each property's WireField tag must match the tag number that ADAPTER uses for it in encode and
 * decode. unknownFields defaults to empty for messages built in code, and it holds the leftover
 * bytes when a message is decoded.
 */
public class EditRewardTierRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.Tier#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val tier: Tier,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  public val new_quantity: Int,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  public val minus_icon_enabled: Boolean,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  public val plus_icon_enabled: Boolean,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  public val show_loading_instead_of_done: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EditRewardTierRequest, EditRewardTierRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tier = tier
    builder.new_quantity = new_quantity
    builder.minus_icon_enabled = minus_icon_enabled
    builder.plus_icon_enabled = plus_icon_enabled
    builder.show_loading_instead_of_done = show_loading_instead_of_done
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two messages with the same five fields but different
   * preserved unknown fields are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditRewardTierRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tier != other.tier) return false
    if (new_quantity != other.new_quantity) return false
    if (minus_icon_enabled != other.minus_icon_enabled) return false
    if (plus_icon_enabled != other.plus_icon_enabled) return false
    if (show_loading_instead_of_done != other.show_loading_instead_of_done) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
   * message whose real hash happens to be 0 is recomputed on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, starting from the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tier.hashCode()
      result = result * 37 + new_quantity.hashCode()
      result = result * 37 + minus_icon_enabled.hashCode()
      result = result * 37 + plus_icon_enabled.hashCode()
      result = result * 37 + show_loading_instead_of_done.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists the five known fields in declaration order and leaves unknownFields out. The tier is
   * printed with Tier's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tier=$tier"""
    result += """new_quantity=$new_quantity"""
    result += """minus_icon_enabled=$minus_icon_enabled"""
    result += """plus_icon_enabled=$plus_icon_enabled"""
    result += """show_loading_instead_of_done=$show_loading_instead_of_done"""
    return result.joinToString(prefix = "EditRewardTierRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance, and any argument that is not passed keeps this message's value. For
   * example, copy(new_quantity = 3) changes only the quantity and still carries the same unknown
   * bytes.
   */
  public fun copy(
    tier: Tier = this.tier,
    new_quantity: Int = this.new_quantity,
    minus_icon_enabled: Boolean = this.minus_icon_enabled,
    plus_icon_enabled: Boolean = this.plus_icon_enabled,
    show_loading_instead_of_done: Boolean = this.show_loading_instead_of_done,
    unknownFields: ByteString = this.unknownFields
  ): EditRewardTierRequest = EditRewardTierRequest(tier, new_quantity, minus_icon_enabled,
      plus_icon_enabled, show_loading_instead_of_done, unknownFields)

  /**
   * The fields are nullable so that build() can tell which required values were never set.
   */
  class Builder : Message.Builder<EditRewardTierRequest, Builder>() {
    @JvmField
    var tier: Tier? = null

    @JvmField
    var new_quantity: Int? = null

    @JvmField
    var minus_icon_enabled: Boolean? = null

    @JvmField
    var plus_icon_enabled: Boolean? = null

    @JvmField
    var show_loading_instead_of_done: Boolean? = null

    // Each setter assigns its field and returns the same builder, so calls can be chained before
    // build().
    public fun tier(tier: Tier): Builder {
      this.tier = tier
      return this
    }

    public fun new_quantity(new_quantity: Int): Builder {
      this.new_quantity = new_quantity
      return this
    }

    public fun minus_icon_enabled(minus_icon_enabled: Boolean): Builder {
      this.minus_icon_enabled = minus_icon_enabled
      return this
    }

    public fun plus_icon_enabled(plus_icon_enabled: Boolean): Builder {
      this.plus_icon_enabled = plus_icon_enabled
      return this
    }

    public fun show_loading_instead_of_done(show_loading_instead_of_done: Boolean): Builder {
      this.show_loading_instead_of_done = show_loading_instead_of_done
      return this
    }

    // Fields are checked in declaration order, and the first null one throws. If tier and
    // new_quantity are both unset, only tier is named in the exception.
    override fun build(): EditRewardTierRequest {
      val tier = tier ?: throw missingRequiredFields(tier, "tier")
      val new_quantity = new_quantity ?: throw missingRequiredFields(new_quantity, "new_quantity")
      val minus_icon_enabled = minus_icon_enabled ?: throw missingRequiredFields(minus_icon_enabled,
          "minus_icon_enabled")
      val plus_icon_enabled = plus_icon_enabled ?: throw missingRequiredFields(plus_icon_enabled,
          "plus_icon_enabled")
      val show_loading_instead_of_done = show_loading_instead_of_done ?:
          throw missingRequiredFields(show_loading_instead_of_done, "show_loading_instead_of_done")
      return EditRewardTierRequest(
        tier,
        new_quantity,
        minus_icon_enabled,
        plus_icon_enabled,
        show_loading_instead_of_done,
        buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Encodes this type as a length-delimited message under the given type URL, with proto2 syntax
     * and the named .proto file as its source.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EditRewardTierRequest> = object :
        ProtoAdapter<EditRewardTierRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditRewardTierRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.EditRewardTierRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // The size must equal the byte count that encode writes. Each BOOL field costs one tag byte
      // plus one value byte, which is 2 bytes. An INT32 of 5 also costs 2 bytes, while a negative
      // INT32 takes a 10-byte varint plus its tag, which is 11 bytes.
      override fun encodedSize(value: EditRewardTierRequest): Int {
        var size = value.unknownFields.size
        size += Tier.ADAPTER.encodedSizeWithTag(1, value.tier)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.new_quantity)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.minus_icon_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.plus_icon_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_loading_instead_of_done)
        return size
      }

      // The forward writer emits the fields in ascending tag order and then appends the preserved
      // unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: EditRewardTierRequest) {
        Tier.ADAPTER.encodeWithTag(writer, 1, value.tier)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.new_quantity)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.minus_icon_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.plus_icon_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_loading_instead_of_done)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing the unknown bytes first and then
      // tags 5 down to 1 therefore produces the same byte order as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: EditRewardTierRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_loading_instead_of_done)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.plus_icon_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.minus_icon_enabled)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.new_quantity)
        Tier.ADAPTER.encodeWithTag(writer, 1, value.tier)
      }

      // Every local starts as null so that absence can be detected after the loop. If a tag
      // appears more than once, the later assignment overwrites the earlier value.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): EditRewardTierRequest {
        var tier: Tier? = null
        var new_quantity: Int? = null
        var minus_icon_enabled: Boolean? = null
        var plus_icon_enabled: Boolean? = null
        var show_loading_instead_of_done: Boolean? = null
        // forEachTag walks the fields of this message and returns the bytes of every tag passed to
        // readUnknownField. Those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tier = Tier.ADAPTER.decode(reader)
            2 -> new_quantity = ProtoAdapter.INT32.decode(reader)
            3 -> minus_icon_enabled = ProtoAdapter.BOOL.decode(reader)
            4 -> plus_icon_enabled = ProtoAdapter.BOOL.decode(reader)
            5 -> show_loading_instead_of_done = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If any of the five tags never appeared in the input, decoding fails here instead of
        // producing a message with a field missing.
        return EditRewardTierRequest(
          tier = tier ?: throw missingRequiredFields(tier, "tier"),
          new_quantity = new_quantity ?: throw missingRequiredFields(new_quantity, "new_quantity"),
          minus_icon_enabled = minus_icon_enabled ?: throw missingRequiredFields(minus_icon_enabled,
              "minus_icon_enabled"),
          plus_icon_enabled = plus_icon_enabled ?: throw missingRequiredFields(plus_icon_enabled,
              "plus_icon_enabled"),
          show_loading_instead_of_done = show_loading_instead_of_done ?:
              throw missingRequiredFields(show_loading_instead_of_done,
              "show_loading_instead_of_done"),
          unknownFields = unknownFields
        )
      }

      // Only tier is passed through its own adapter's redact. The quantity and the three flags are
      // kept as they are, and the unknown bytes are dropped.
      override fun redact(value: EditRewardTierRequest): EditRewardTierRequest = value.copy(
        tier = Tier.ADAPTER.redact(value.tier),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcelled message keeps its unknown
     * fields.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<EditRewardTierRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers fill a Builder inside a lambda, such as build { tier = t; new_quantity = 1 }.
     * It still throws if the lambda leaves any required field unset.
     */
    public inline fun build(body: Builder.() -> Unit): EditRewardTierRequest =
        Builder().apply(body).build()
  }
}
