/*
 * Holds a list of Item messages and an optional total tax Money as an immutable Protocol Buffers
 * message, and converts it to and from the wire format through ADAPTER. Instances come from the
 * constructor, the Builder, copy or ADAPTER.decode. newBuilder, copy and the companion build
 * lambda all end in the constructor, so the items list is always copied into an immutable list.
 * unknownFields keeps tags this schema does not know through a decode and re-encode, and it takes
 * part in equals and hashCode. CREATOR parcels the message on Android using the same ADAPTER
 * encoding.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Unknown fields go to the AndroidMessage base, which exposes them as unknownFields for the
 * methods below.
 */
@Suppress("DEPRECATION")
class ItemizationData(
  items: List<Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val total_tax_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ItemizationData, ItemizationData.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor argument is copied here, so later changes to a caller's mutable list cannot
   * reach this message.
   */
  @JvmField
  val items: List<Item> = immutableCopyOf("items", items)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.items = items
    builder.total_tax_money = total_tax_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemizationData) return false
    // Two messages with the same known fields but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (total_tax_money != other.total_tax_money) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // message whose hash really is 0 is recomputed on each call; a null total_tax_money makes the
    // last step previous*37 + 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + (total_tax_money?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null Money are left out, so an empty message prints as
    // ItemizationData{}.
    if (items.isNotEmpty()) result += """items=$items"""
    if (total_tax_money != null) result += """total_tax_money=$total_tax_money"""
    return result.joinToString(prefix = "ItemizationData{", separator = ", ", postfix = "}")
  }

  fun copy(
    items: List<Item> = this.items,
    total_tax_money: Money? = this.total_tax_money,
    unknownFields: ByteString = this.unknownFields
  ): ItemizationData = ItemizationData(items, total_tax_money, unknownFields)

  class Builder : Message.Builder<ItemizationData, Builder>() {
    @JvmField
    var items: List<Item> = emptyList()

    @JvmField
    var total_tax_money: Money? = null

    // Rejects a list with null elements before storing it; build() still makes its own immutable
    // copy.
    fun items(items: List<Item>): Builder {
      checkElementsNotNull(items)
      this.items = items
      return this
    }

    fun total_tax_money(total_tax_money: Money?): Builder {
      this.total_tax_money = total_tax_money
      return this
    }

    override fun build(): ItemizationData = ItemizationData(
      items = items,
      total_tax_money = total_tax_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ItemizationData> = object : ProtoAdapter<ItemizationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ItemizationData::class, 
      "type.googleapis.com/squareup.connect.v2.ItemizationData", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: ItemizationData): Int {
        var size = value.unknownFields.size
        // An empty items list and a null total_tax_money each add nothing to the size.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.total_tax_money)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ItemizationData) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        Money.ADAPTER.encodeWithTag(writer, 2, value.total_tax_money)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in last-to-first to produce the same
      // byte order as the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: ItemizationData) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 2, value.total_tax_money)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ItemizationData {
        val items = mutableListOf<Item>()
        var total_tax_money: Money? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item in wire order; if tag 2 appears twice, only the
            // last Money read is kept.
            1 -> items.add(Item.ADAPTER.decode(reader))
            2 -> total_tax_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ItemizationData(
          items = items,
          total_tax_money = total_tax_money,
          unknownFields = unknownFields
        )
      }

      // Each Item and the Money are redacted by their own adapters, and unknownFields is emptied
      // because its contents cannot be inspected.
      override fun redact(value: ItemizationData): ItemizationData = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        total_tax_money = value.total_tax_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ItemizationData> = AndroidMessage.newCreator(ADAPTER)

    fun build(body: Builder.() -> Unit): ItemizationData = Builder().apply(body).build()
  }
}
