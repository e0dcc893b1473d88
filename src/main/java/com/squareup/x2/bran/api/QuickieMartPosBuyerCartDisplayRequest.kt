/*
 * Defines immutable proto2 messages, built on the Wire runtime, that carry a buyer-facing cart: a
 * required Cart of repeated Items with three required total strings, plus an optional UpsellOffer
 * that wraps one Item. Each message type pairs a mutable Builder with a companion ADAPTER; the
 * Builder collects nullable fields and throws from build() when a required one is missing, and the
 * ADAPTER sizes, encodes, decodes and redacts the message. The outer adapter hands tag 1 to
 * Cart.ADAPTER and tag 2 to UpsellOffer.ADAPTER, and both of those hand their items to
 * Item.ADAPTER, so encoding works top-down and decoding builds values bottom-up. Tags not in the
 * schema are kept as unknownFields bytes and written back out, and each CREATOR reuses its adapter
 * to make the message Parcelable.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * cart is non-null by type, so any constructed request already meets the proto2 required rule,
 * while upsellOffer may be absent and defaults to null; unknownFields holds the raw bytes of
 * unrecognized tags so they can be re-encoded.
 */
class QuickieMartPosBuyerCartDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest${'$'}Cart#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val cart: Cart,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest${'$'}UpsellOffer#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val upsellOffer: UpsellOffer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QuickieMartPosBuyerCartDisplayRequest, QuickieMartPosBuyerCartDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field and the unknown bytes, so changing one field and
   * calling build() keeps the rest, unrecognized tags included.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cart = cart
    builder.upsellOffer = upsellOffer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes the unknown bytes, so two requests with the same cart and offer but
   * different unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuickieMartPosBuyerCartDisplayRequest) return false
    if (unknownFields !=  other.unknownFields) return false
    if (cart != other.cart) return false
    if (upsellOffer != other.upsellOffer) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from the Wire message base; zero means not yet
    // computed, so a result that happens to be zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      // Folds the fields in order with multiplier 37; for example, an unknown-bytes hash of 1, a
      // cart hash of 2 and no offer give (1*37+2)*37+0 = 1443.
      result = unknownFields.hashCode()
      result = result * 37 + cart.hashCode()
      result = result * 37 + (upsellOffer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cart=$cart"""
    // A null offer is left out of the text rather than printed as null, giving
    // QuickieMartPosBuyerCartDisplayRequest{cart=...} alone.
    if (upsellOffer != null) result += """upsellOffer=$upsellOffer"""
    return result.joinToString(prefix = "QuickieMartPosBuyerCartDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike the Builder, copy takes a non-null cart by type, so it cannot produce a request without
   * its required field.
   */
  fun copy(
      cart: Cart = this.cart,
      upsellOffer: UpsellOffer? = this.upsellOffer,
      unknownFields: ByteString = this.unknownFields
  ): QuickieMartPosBuyerCartDisplayRequest = QuickieMartPosBuyerCartDisplayRequest(cart, upsellOffer, unknownFields)

  /**
   * Mutable accumulator whose cart is nullable only so that build() can detect it was never set;
   * setters return this for chaining.
   */
  class Builder : Message.Builder<QuickieMartPosBuyerCartDisplayRequest, Builder>() {
    @JvmField
    var cart: Cart? = null

    @JvmField
    var upsellOffer: UpsellOffer? = null

    // Passing null clears a cart set earlier, and build() then fails until a cart is set again.
    fun cart(cart: Cart?): Builder {
      this.cart = cart
      return this
    }

    fun upsellOffer(upsellOffer: UpsellOffer?): Builder {
      this.upsellOffer = upsellOffer
      return this
    }

    // Throws through missingRequiredFields when cart is unset; upsellOffer passes through as is,
    // null included, and bytes added with addUnknownFields become the message's unknownFields.
    override fun build(): QuickieMartPosBuyerCartDisplayRequest {
      return QuickieMartPosBuyerCartDisplayRequest(
        cart = cart ?: throw missingRequiredFields(cart, "cart"),
        upsellOffer = upsellOffer,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * The totals are plain strings, so no arithmetic or formatting happens here and the sender's
   * text is passed on unchanged; items is a bare constructor parameter, not a property, so that a
   * read-only copy of it can be stored below.
   */
  class Cart(
    items: List<Item> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val subtotal: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val taxTotal: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
    )
    @JvmField
    val grandTotal: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Cart, Cart.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
    )
    /**
     * immutableCopyOf stores a read-only copy, so later changes to the caller's list do not reach
     * this message; the name labels the field in its error report.
     */
    @JvmField
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * The Builder receives the read-only list, and Builder.items replaces the list rather than
     * appending to it.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.items = items
      builder.subtotal = subtotal
      builder.taxTotal = taxTotal
      builder.grandTotal = grandTotal
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Item lists are compared element by element through Item.equals, so order matters: the same
     * items in another order make unequal carts.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Cart) return false
      if (unknownFields !=  other.unknownFields) return false
      if (items != other.items) return false
      if (subtotal != other.subtotal) return false
      if (taxTotal != other.taxTotal) return false
      if (grandTotal != other.grandTotal) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The list hash depends on item order, which keeps it consistent with equals.
        result = result * 37 + items.hashCode()
        result = result * 37 + subtotal.hashCode()
        result = result * 37 + taxTotal.hashCode()
        result = result * 37 + grandTotal.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty items list is omitted from the text, and each total goes through sanitize before
      // it is joined.
      if (items.isNotEmpty()) result += """items=$items"""
      result += """subtotal=${sanitize(subtotal)}"""
      result += """taxTotal=${sanitize(taxTotal)}"""
      result += """grandTotal=${sanitize(grandTotal)}"""
      return result.joinToString(prefix = "Cart{", separator = ", ", postfix = "}")
    }

    /**
     * Passing items here skips the null-element check done by Builder.items, but the constructor
     * still makes its read-only copy.
     */
    fun copy(
        items: List<Item> = this.items,
        subtotal: String = this.subtotal,
        taxTotal: String = this.taxTotal,
        grandTotal: String = this.grandTotal,
        unknownFields: ByteString = this.unknownFields
    ): Cart = Cart(items, subtotal, taxTotal, grandTotal, unknownFields)

    /**
     * items starts empty rather than null because a repeated field has no required state; the
     * three totals start null so that build() can report any that were not set.
     */
    class Builder : Message.Builder<Cart, Builder>() {
      @JvmField
      var items: List<Item> = emptyList()

      @JvmField
      var subtotal: String? = null

      @JvmField
      var taxTotal: String? = null

      @JvmField
      var grandTotal: String? = null

      fun items(items: List<Item>): Builder {
        // Rejects a list containing null elements, which Java callers could pass; assigning the
        // @JvmField directly bypasses this check.
        checkElementsNotNull(items)
        this.items = items
        return this
      }

      fun subtotal(subtotal: String): Builder {
        this.subtotal = subtotal
        return this
      }

      fun taxTotal(taxTotal: String): Builder {
        this.taxTotal = taxTotal
        return this
      }

      fun grandTotal(grandTotal: String): Builder {
        this.grandTotal = grandTotal
        return this
      }

      // The elvis throws run in the order subtotal, taxTotal, grandTotal, so only the first unset
      // total is reported.
      override fun build(): Cart {
        return Cart(
          items = items,
          subtotal = subtotal ?: throw missingRequiredFields(subtotal, "subtotal"),
          taxTotal = taxTotal ?: throw missingRequiredFields(taxTotal, "taxTotal"),
          grandTotal = grandTotal ?: throw missingRequiredFields(grandTotal, "grandTotal"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Proto2 adapter registered under the type URL and source path shown; a Cart is encoded as a
       * length-delimited record wherever it is nested.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Cart> = object : ProtoAdapter<Cart>(
        FieldEncoding.LENGTH_DELIMITED,
        Cart::class,
        "type.googleapis.com/com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest.Cart",
        Syntax.PROTO_2,
        null,
        "displays/quickiemart-pos-buyer-cart.proto"
      ) {
        // The size is the unknown bytes plus each tagged field; asRepeated sizes every item as its
        // own tag-1 record, so an empty list adds nothing.
        override fun encodedSize(value: Cart): Int {
          var size = value.unknownFields.size
          size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtotal)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.taxTotal)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.grandTotal)
          return size
        }

        // The forward writer emits tags 1 to 4 in order and appends the unknown bytes last.
        override fun encode(writer: ProtoWriter, value: Cart) {
          Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtotal)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taxTotal)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.grandTotal)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the fields are written in the
        // opposite order, unknown bytes first and tag 1 last, to produce the same byte order as
        // the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: Cart) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.grandTotal)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taxTotal)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtotal)
          Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        }

        override fun decode(reader: ProtoReader): Cart {
          // Locals start null so that, after the loop, a tag that never appeared can be told apart
          // from one that held an empty string.
          var items: MutableList<Item>? = null
          var subtotal: String? = null
          var taxTotal: String? = null
          var grandTotal: String? = null
          // forEachTag reads tags until this message ends and returns the bytes that
          // readUnknownField collected for tags not handled below.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> {
                // The list is created on the first tag 1, and each later tag 1 appends to it, so
                // items keep their wire order.
                if (items === null) {
                  items = mutableListOf()
                }
                items!!.add(Item.ADAPTER.decode(reader))
              }
              // A repeated singular tag overwrites the earlier value, so the last one read wins.
              2 -> subtotal = ProtoAdapter.STRING.decode(reader)
              3 -> taxTotal = ProtoAdapter.STRING.decode(reader)
              4 -> grandTotal = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // No tag 1 at all decodes as an empty list; a total absent from the bytes makes decoding
          // throw instead of returning a partial Cart.
          return Cart(
            items = items ?: emptyList(),
            subtotal = subtotal ?: throw missingRequiredFields(subtotal, "subtotal"),
            taxTotal = taxTotal ?: throw missingRequiredFields(taxTotal, "taxTotal"),
            grandTotal = grandTotal ?: throw missingRequiredFields(grandTotal, "grandTotal"),
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes and redacts each item through Item.ADAPTER, leaving the three
        // totals as they are.
        override fun redact(value: Cart): Cart = value.copy(
          items = value.items.redactElements(Item.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Android parcel a Cart by encoding it with ADAPTER, so unparceling follows the same
       * required-field rules as decoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Cart> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs body against a fresh Builder and then calls build(), so a body that leaves any total
       * unset throws, while one that sets no items yields a Cart with an empty list.
       */
      fun build(body: Builder.() -> Unit): Cart {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * One line item in which name, description and price are all required strings; price is text,
   * not a numeric amount.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val name: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val description: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val price: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Item.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.description = description
      builder.price = price
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares field by field, unknown bytes included; Cart list equality and UpsellOffer equality
     * both rest on this.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields !=  other.unknownFields) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (price != other.price) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + description.hashCode()
        result = result * 37 + price.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * There are no optional fields, so the output always has exactly three entries, each passed
     * through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """name=${sanitize(name)}"""
      result += """description=${sanitize(description)}"""
      result += """price=${sanitize(price)}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    fun copy(
        name: String = this.name,
        description: String = this.description,
        price: String = this.price,
        unknownFields: ByteString = this.unknownFields
    ): Item = Item(name, description, price, unknownFields)

    class Builder : Message.Builder<Item, Builder>() {
      @JvmField
      var name: String? = null

      @JvmField
      var description: String? = null

      @JvmField
      var price: String? = null

      fun name(name: String): Builder {
        this.name = name
        return this
      }

      fun description(description: String): Builder {
        this.description = description
        return this
      }

      fun price(price: String): Builder {
        this.price = price
        return this
      }

      // Reports the first missing field, checked in the order name, description, price.
      override fun build(): Item {
        return Item(
          name = name ?: throw missingRequiredFields(name, "name"),
          description = description ?: throw missingRequiredFields(description, "description"),
          price = price ?: throw missingRequiredFields(price, "price"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest.Item",
        Syntax.PROTO_2,
        null,
        "displays/quickiemart-pos-buyer-cart.proto"
      ) {
        // With one-byte tags, a string costs a tag byte, a length byte and its bytes; name "ab",
        // an empty description and price "1" give 4+2+3 = 9 bytes, plus the unknown bytes.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.price)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Item) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.price)
          writer.writeBytes(value.unknownFields)
        }

        // Writing price, description and name back to front leaves name first on the wire,
        // matching the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.price)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): Item {
          var name: String? = null
          var description: String? = null
          var price: String? = null
          // Tags outside 1 to 3 are kept as unknown bytes rather than dropped, so extra fields
          // survive a decode followed by a re-encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> description = ProtoAdapter.STRING.decode(reader)
              3 -> price = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Decoding fails if any of the three strings never appeared.
          return Item(
            name = name ?: throw missingRequiredFields(name, "name"),
            description = description ?: throw missingRequiredFields(description, "description"),
            price = price ?: throw missingRequiredFields(price, "price"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; name, description and price all stay in a redacted
        // Item.
        override fun redact(value: Item): Item = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Same pattern as Cart.build, and all three strings must be set inside body or build()
       * throws.
       */
      fun build(body: Builder.() -> Unit): Item {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Wraps exactly one required Item; the outer request holds this wrapper as a nullable field, so
   * an offer is either wholly present or absent.
   */
  class UpsellOffer(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest${'$'}Item#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val item: Item,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<UpsellOffer, UpsellOffer.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.item = item
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UpsellOffer) return false
      if (unknownFields !=  other.unknownFields) return false
      if (item != other.item) return false
      return true
    }

    /**
     * With an unknown-bytes hash of 1 and an item hash of 2, the cached result is 1*37+2 = 39.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + item.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Always holds exactly one entry, the item printed through Item.toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """item=$item"""
      return result.joinToString(prefix = "UpsellOffer{", separator = ", ", postfix = "}")
    }

    fun copy(item: Item = this.item, unknownFields: ByteString = this.unknownFields): UpsellOffer =
        UpsellOffer(item, unknownFields)

    class Builder : Message.Builder<UpsellOffer, Builder>() {
      @JvmField
      var item: Item? = null

      // Accepts null so the item can be cleared; build() then throws until an item is set again.
      fun item(item: Item?): Builder {
        this.item = item
        return this
      }

      override fun build(): UpsellOffer {
        return UpsellOffer(
          item = item ?: throw missingRequiredFields(item, "item"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Registered under the same scheme as Cart and Item, with its single field delegated to
       * Item.ADAPTER.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<UpsellOffer> = object : ProtoAdapter<UpsellOffer>(
        FieldEncoding.LENGTH_DELIMITED,
        UpsellOffer::class,
        "type.googleapis.com/com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest.UpsellOffer",
        Syntax.PROTO_2,
        null,
        "displays/quickiemart-pos-buyer-cart.proto"
      ) {
        // The item is nested under tag 1 as a length-delimited record, so its cost is the tag, a
        // length prefix and Item's own encoded size.
        override fun encodedSize(value: UpsellOffer): Int {
          var size = value.unknownFields.size
          size += Item.ADAPTER.encodedSizeWithTag(1, value.item)
          return size
        }

        override fun encode(writer: ProtoWriter, value: UpsellOffer) {
          Item.ADAPTER.encodeWithTag(writer, 1, value.item)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: UpsellOffer) {
          writer.writeBytes(value.unknownFields)
          Item.ADAPTER.encodeWithTag(writer, 1, value.item)
        }

        // If tag 1 appears twice, only the later Item is kept; the earlier item's bytes are not
        // merged into it.
        override fun decode(reader: ProtoReader): UpsellOffer {
          var item: Item? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> item = Item.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UpsellOffer(
            item = item ?: throw missingRequiredFields(item, "item"),
            unknownFields = unknownFields
          )
        }

        // Redacts the wrapped Item, which only loses its unknown bytes, and clears the wrapper's
        // own unknown bytes.
        override fun redact(value: UpsellOffer): UpsellOffer = value.copy(
          item = Item.ADAPTER.redact(value.item),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<UpsellOffer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): UpsellOffer {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  companion object {
    /**
     * Top-level adapter that handles only tags 1 and 2 itself and delegates their contents to the
     * nested adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<QuickieMartPosBuyerCartDisplayRequest> =
        object : ProtoAdapter<QuickieMartPosBuyerCartDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      QuickieMartPosBuyerCartDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.QuickieMartPosBuyerCartDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/quickiemart-pos-buyer-cart.proto"
    ) {
      override fun encodedSize(value: QuickieMartPosBuyerCartDisplayRequest): Int {
        var size = value.unknownFields.size
        size += Cart.ADAPTER.encodedSizeWithTag(1, value.cart)
        // For a null offer, Wire's tagged size adds nothing and encodeWithTag writes nothing, so
        // an absent offer takes no bytes on the wire.
        size += UpsellOffer.ADAPTER.encodedSizeWithTag(2, value.upsellOffer)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QuickieMartPosBuyerCartDisplayRequest) {
        Cart.ADAPTER.encodeWithTag(writer, 1, value.cart)
        UpsellOffer.ADAPTER.encodeWithTag(writer, 2, value.upsellOffer)
        writer.writeBytes(value.unknownFields)
      }

      // Writing the offer before the cart, back to front, leaves the forward order cart, offer,
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: QuickieMartPosBuyerCartDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        UpsellOffer.ADAPTER.encodeWithTag(writer, 2, value.upsellOffer)
        Cart.ADAPTER.encodeWithTag(writer, 1, value.cart)
      }

      override fun decode(reader: ProtoReader): QuickieMartPosBuyerCartDisplayRequest {
        var cart: Cart? = null
        var upsellOffer: UpsellOffer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Decoding runs Cart.ADAPTER on the nested bytes, so a missing total inside the cart
            // aborts the decode of the whole request.
            1 -> cart = Cart.ADAPTER.decode(reader)
            2 -> upsellOffer = UpsellOffer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 throws, while a missing tag 2 simply leaves upsellOffer null.
        return QuickieMartPosBuyerCartDisplayRequest(
          cart = cart ?: throw missingRequiredFields(cart, "cart"),
          upsellOffer = upsellOffer,
          unknownFields = unknownFields
        )
      }

      // The cart is always redacted, while the offer is redacted through let only when present and
      // a null offer stays null.
      override fun redact(value: QuickieMartPosBuyerCartDisplayRequest):
          QuickieMartPosBuyerCartDisplayRequest = value.copy(
        cart = Cart.ADAPTER.redact(value.cart),
        upsellOffer = value.upsellOffer?.let(UpsellOffer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support for the whole request, driven by ADAPTER, so unparceling throws on a
     * missing cart just as decoding does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<QuickieMartPosBuyerCartDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder, where it must set cart and may set upsellOffer, before build()
     * checks that a cart is present.
     */
    fun build(body: Builder.() -> Unit): QuickieMartPosBuyerCartDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
