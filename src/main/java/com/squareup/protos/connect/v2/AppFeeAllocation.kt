/*
 * Holds a fee amount and a location identifier as an immutable protobuf message, with a Builder,
 * copy, ADAPTER for protobuf bytes and CREATOR for Android Parcels. amount_money is a nested Money
 * message, and its sizing, encoding, decoding and redaction are handed to Money.ADAPTER.
 * location_id uses the STRING adapter. Unrecognised tags are kept in unknownFields during decode
 * and written again after the known fields on encode.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are optional and default to null. Neither is marked redacted, so location_id
 * survives redaction.
 */
class AppFeeAllocation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0,
  )
  val amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val location_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppFeeAllocation, AppFeeAllocation.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from the current values, including unknownFields, so calling build() after
   * edits keeps tags that this class does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_money = amount_money
    builder.location_id = location_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeeAllocation) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (location_id != other.location_id) return false
    return true
  }

  /**
   * The hash combines unknownFields first, then amount_money, then location_id. Each step is
   * result * 37 + hash, with null counting as 0. For example, a prior result r and a null
   * amount_money gives r * 37 + 0. A computed 0 is not cached, so it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    // amount_money prints through Money's own toString, while location_id goes through sanitize
    // before both are joined into AppFeeAllocation{...}.
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    return result.joinToString(prefix = "AppFeeAllocation{", separator = ", ", postfix = "}")
  }

  fun copy(
    amount_money: Money? = this.amount_money,
    location_id: String? = this.location_id,
    unknownFields: ByteString = this.unknownFields,
  ): AppFeeAllocation = AppFeeAllocation(amount_money, location_id, unknownFields)

  class Builder : Message.Builder<AppFeeAllocation, Builder>() {
    @JvmField
    var amount_money: Money? = null

    @JvmField
    var location_id: String? = null

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    override fun build(): AppFeeAllocation = AppFeeAllocation(
      amount_money = amount_money,
      location_id = location_id,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppFeeAllocation> = object : ProtoAdapter<AppFeeAllocation>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppFeeAllocation::class, 
      "type.googleapis.com/squareup.connect.v2.AppFeeAllocation",
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/external_api_common.proto"
    ) {
      // A null field adds no bytes, so the size of an empty message is just the length of its
      // unknownFields.
      override fun encodedSize(value: AppFeeAllocation): Int {
        var size = value.unknownFields.size
        size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
        size += STRING.encodedSizeWithTag(2, value.location_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppFeeAllocation) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
        STRING.encodeWithTag(writer, 2, value.location_id)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, unknownFields first, because the reverse writer prepends.
      // The resulting bytes match those of the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AppFeeAllocation) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 2, value.location_id)
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
      }

      // Tag 1 decodes a whole nested Money message. Any other tag is appended to unknownFields
      // rather than rejected.
      override fun decode(reader: ProtoReader): AppFeeAllocation {
        var amount_money: Money? = null
        var location_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_money = Money.ADAPTER.decode(reader)
            2 -> location_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppFeeAllocation(
          amount_money = amount_money,
          location_id = location_id,
          unknownFields = unknownFields
        )
      }

      // Keeps location_id unchanged, redacts a non-null amount_money through Money.ADAPTER, and
      // empties unknownFields.
      override fun redact(value: AppFeeAllocation): AppFeeAllocation = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AppFeeAllocation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds it, so any field the body does not set
     * stays null.
     */
    fun build(body: Builder.() -> Unit): AppFeeAllocation = Builder().apply(body).build()
  }
}
