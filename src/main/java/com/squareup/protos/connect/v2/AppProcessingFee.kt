/*
 * Defines an immutable protobuf message that holds a fee: a list of price selector strings, three
 * optional strings, and an optional `Money` amount. The `Builder` collects field values and
 * `build()` turns them into a message. The companion `ADAPTER` sizes, encodes, decodes and redacts
 * messages, and `CREATOR` reuses that same adapter for Android parceling. Unrecognized tags read
 * by `decode` are kept in `unknownFields`. They are written out again on encode and count toward
 * `equals` and `hashCode`.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AppProcessingFee(
  price_selector: List<String> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2,
  )
  val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val party_account_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val effective_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppProcessingFee, AppProcessingFee.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The incoming list is stored as an immutable copy, so later changes to the caller's list (such
   * as the mutable list built in `decode`) cannot change the message. The field name is passed
   * along for the library's error message when the list is rejected.
   */
  val price_selector: List<String> = immutableCopyOf("price_selector", price_selector)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder shares the message's immutable list. The builder's setter replaces the reference
    // rather than mutating it, so the message stays unchanged.
    builder.price_selector = price_selector
    builder.type = type
    builder.amount_money = amount_money
    builder.party_account_id = party_account_id
    builder.effective_at = effective_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppProcessingFee) return false
    // Unknown fields are compared too, so two messages that differ only in unrecognized tags are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (price_selector != other.price_selector) return false
    if (type != other.type) return false
    if (amount_money != other.amount_money) return false
    if (party_account_id != other.party_account_id) return false
    if (effective_at != other.effective_at) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited `hashCode` field, where 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call. Each field is folded in
    // with a multiplier of 37, and null fields count as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price_selector.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (party_account_id?.hashCode() ?: 0)
      result = result * 37 + (effective_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty or non-null fields appear in the output. For example, a message with only
    // type "X" prints AppProcessingFee{type=X}. Strings go through `sanitize`, while
    // `amount_money` uses Money's own `toString`.
    if (price_selector.isNotEmpty()) result += """price_selector=${sanitize(price_selector)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (party_account_id != null) result += """party_account_id=${sanitize(party_account_id)}"""
    if (effective_at != null) result += """effective_at=${sanitize(effective_at)}"""
    return result.joinToString(prefix = "AppProcessingFee{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value. The list still passes through the
   * constructor's immutable copy.
   */
  fun copy(
    price_selector: List<String> = this.price_selector,
    type: String? = this.type,
    amount_money: Money? = this.amount_money,
    party_account_id: String? = this.party_account_id,
    effective_at: String? = this.effective_at,
    unknownFields: ByteString = this.unknownFields,
  ): AppProcessingFee = AppProcessingFee(price_selector, type, amount_money, party_account_id,
      effective_at, unknownFields)

  class Builder : Message.Builder<AppProcessingFee, Builder>() {
    @JvmField
    var price_selector: List<String> = listOf()

    @JvmField
    var type: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var party_account_id: String? = null

    @JvmField
    var effective_at: String? = null

    fun price_selector(price_selector: List<String>): Builder {
      // A null element is rejected here, before it is stored. Assigning the `@JvmField` directly
      // skips this check.
      checkElementsNotNull(price_selector)
      this.price_selector = price_selector
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun party_account_id(party_account_id: String?): Builder {
      this.party_account_id = party_account_id
      return this
    }

    fun effective_at(effective_at: String?): Builder {
      this.effective_at = effective_at
      return this
    }

    // `buildUnknownFields()` supplies any unknown fields added to the builder, such as those
    // copied in by `newBuilder`.
    override fun build(): AppProcessingFee = AppProcessingFee(
      price_selector = price_selector,
      type = type,
      amount_money = amount_money,
      party_account_id = party_account_id,
      effective_at = effective_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppProcessingFee> = object : ProtoAdapter<AppProcessingFee>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppProcessingFee::class, 
      "type.googleapis.com/squareup.connect.v2.AppProcessingFee", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: AppProcessingFee): Int {
        var size = value.unknownFields.size
        // Each selector is written as its own tag-1 record, so the size grows with every element.
        // A null optional field adds nothing to the size.
        size += STRING.asRepeated().encodedSizeWithTag(1, value.price_selector)
        size += STRING.encodedSizeWithTag(2, value.type)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += STRING.encodedSizeWithTag(4, value.party_account_id)
        size += STRING.encodedSizeWithTag(5, value.effective_at)
        return size
      }

      // Fields are written in tag order 1 to 5, and the unknown fields are appended last.
      override fun encode(writer: ProtoWriter, value: AppProcessingFee) {
        STRING.asRepeated().encodeWithTag(writer, 1, value.price_selector)
        STRING.encodeWithTag(writer, 2, value.type)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        STRING.encodeWithTag(writer, 4, value.party_account_id)
        STRING.encodeWithTag(writer, 5, value.effective_at)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from the end backward, so the steps run in the opposite
      // order. This produces the same byte layout as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: AppProcessingFee) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 5, value.effective_at)
        STRING.encodeWithTag(writer, 4, value.party_account_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        STRING.encodeWithTag(writer, 2, value.type)
        STRING.asRepeated().encodeWithTag(writer, 1, value.price_selector)
      }

      override fun decode(reader: ProtoReader): AppProcessingFee {
        val price_selector = mutableListOf<String>()
        var type: String? = null
        var amount_money: Money? = null
        var party_account_id: String? = null
        var effective_at: String? = null
        // `forEachTag` reads tags until the message ends and returns the bytes of every tag that
        // was not handled here. Each tag-1 record appends one selector. For a repeated tag 2 to 5,
        // the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price_selector.add(STRING.decode(reader))
            2 -> type = STRING.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            4 -> party_account_id = STRING.decode(reader)
            5 -> effective_at = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppProcessingFee(
          price_selector = price_selector,
          type = type,
          amount_money = amount_money,
          party_account_id = party_account_id,
          effective_at = effective_at,
          unknownFields = unknownFields
        )
      }

      // Only `amount_money` is passed through Money's own redaction, and the unknown fields are
      // cleared. All string fields, including the selectors, are kept as they are.
      override fun redact(value: AppProcessingFee): AppProcessingFee = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<AppProcessingFee> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets a caller set builder fields inside a lambda, for example `build { type = "X" }`, and
     * then returns the built message.
     */
    fun build(body: Builder.() -> Unit): AppProcessingFee {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
