/*
 * Holds a proto2 cart message with one repeated item list, two required booleans and ten optional
 * fields, and converts it to and from the wire format and Android parcels. Instances are
 * immutable. Changes go through newBuilder or copy, and Builder.build or the companion build
 * lambda create new carts. The ADAPTER object in the companion does all byte work: encodedSize and
 * both encode methods write fields by tag, decode reads them back and rejects input that lacks a
 * required field, and redact strips nested content and unknown bytes. Tags 1 to 12 must stay
 * identical across the annotations, the adapter methods and the decode switch.
 */
package com.squareup.comms.protos.seller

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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Constructor parameters map one to one onto proto tags. offline_mode and support_emv_offline have
 * no default, so every direct construction must supply them, while all other fields default to
 * null or an empty list. unknownFields keeps the bytes of tags this schema does not know, so they
 * survive a decode and re-encode round trip.
 */
public class DisplayCart(
  items: List<DisplayItem> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.seller.DisplayBanner#ADAPTER",
    schemaIndex = 1,
  )
  public val banner: DisplayBanner? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 2,
  )
  public val total_amount: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  public val offline_mode: Boolean,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  public val is_card_still_inserted: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  public val has_return: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  public val enable_bran_cart_scroll_logging: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 7,
  )
  public val auto_gratuity_amount: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.comms.protos.seller.DisplayCashAppQrState#ADAPTER",
    schemaIndex = 8,
  )
  public val cash_app_qr_state: DisplayCashAppQrState? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 9,
  )
  public val support_emv_offline: Boolean,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.comms.protos.seller.DisplayHud#ADAPTER",
    schemaIndex = 10,
  )
  public val display_hud: DisplayHud? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  public val total_amount_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DisplayCart, DisplayCart.Builder>(ADAPTER, unknownFields) {
  // items is declared in the class body rather than as a constructor property so that the raw
  // argument can be replaced by a copy. It is the only repeated field, at tag 1.
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.seller.DisplayItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  // immutableCopyOf copies the caller's list into an unmodifiable one, so later changes to the
  // list that was passed in do not alter this cart. The name argument labels any error it raises.
  public val items: List<DisplayItem> = immutableCopyOf("items", items)

  // Produces a mutable Builder prefilled with every field, including the unknown bytes, so build()
  // on an unchanged builder yields a cart equal to this one. The immutable items list is shared
  // rather than copied, and build passes it through immutableCopyOf again.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.items = items
    builder.banner = banner
    builder.total_amount = total_amount
    builder.offline_mode = offline_mode
    builder.is_card_still_inserted = is_card_still_inserted
    builder.has_return = has_return
    builder.enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging
    builder.auto_gratuity_amount = auto_gratuity_amount
    builder.cash_app_qr_state = cash_app_qr_state
    builder.support_emv_offline = support_emv_offline
    builder.display_hud = display_hud
    builder.total_amount_subtitle = total_amount_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares every field plus unknownFields, so two carts that differ only in unrecognised bytes
  // are not equal. Nested messages are compared with their own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayCart) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (banner != other.banner) return false
    if (total_amount != other.total_amount) return false
    if (offline_mode != other.offline_mode) return false
    if (is_card_still_inserted != other.is_card_still_inserted) return false
    if (has_return != other.has_return) return false
    if (enable_bran_cart_scroll_logging != other.enable_bran_cart_scroll_logging) return false
    if (auto_gratuity_amount != other.auto_gratuity_amount) return false
    if (cash_app_qr_state != other.cash_app_qr_state) return false
    if (support_emv_offline != other.support_emv_offline) return false
    if (display_hud != other.display_hud) return false
    if (total_amount_subtitle != other.total_amount_subtitle) return false
    return true
  }

  // Caches the result in the inherited hashCode field and treats 0 as "not yet computed". Each
  // step multiplies the running value by 37 and adds the next field's hash, with null counting as
  // 0. For example, if unknownFields hashed to 0 and items were empty (list hash 1), the value
  // after two steps would be 0*37+1 = 1. A cart whose real hash is 0 is simply recomputed on each
  // call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + (banner?.hashCode() ?: 0)
      result = result * 37 + (total_amount?.hashCode() ?: 0)
      result = result * 37 + offline_mode.hashCode()
      result = result * 37 + (is_card_still_inserted?.hashCode() ?: 0)
      result = result * 37 + (has_return?.hashCode() ?: 0)
      result = result * 37 + (enable_bran_cart_scroll_logging?.hashCode() ?: 0)
      result = result * 37 + (auto_gratuity_amount?.hashCode() ?: 0)
      result = result * 37 + (cash_app_qr_state?.hashCode() ?: 0)
      result = result * 37 + support_emv_offline.hashCode()
      result = result * 37 + (display_hud?.hashCode() ?: 0)
      result = result * 37 + (total_amount_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set: an empty items list and null optionals are skipped, while
  // both required booleans always appear. A cart with only the required fields prints as
  // DisplayCart{offline_mode=false, support_emv_offline=true}. unknownFields is never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    if (banner != null) result += """banner=$banner"""
    if (total_amount != null) result += """total_amount=$total_amount"""
    result += """offline_mode=$offline_mode"""
    if (is_card_still_inserted != null) result += """is_card_still_inserted=$is_card_still_inserted"""
    if (has_return != null) result += """has_return=$has_return"""
    if (enable_bran_cart_scroll_logging != null) result +=
        """enable_bran_cart_scroll_logging=$enable_bran_cart_scroll_logging"""
    if (auto_gratuity_amount != null) result += """auto_gratuity_amount=$auto_gratuity_amount"""
    if (cash_app_qr_state != null) result += """cash_app_qr_state=$cash_app_qr_state"""
    result += """support_emv_offline=$support_emv_offline"""
    if (display_hud != null) result += """display_hud=$display_hud"""
    // Only this free-text field passes through Wire's sanitize before it is embedded. The other
    // fields are numbers, booleans, a list or messages.
    if (total_amount_subtitle != null) result +=
        """total_amount_subtitle=${sanitize(total_amount_subtitle)}"""
    return result.joinToString(prefix = "DisplayCart{", separator = ", ", postfix = "}")
  }

  // Returns a new cart with the chosen fields replaced, and omitted arguments keep the current
  // values. Because it goes through the constructor, items is copied again and the required
  // booleans cannot be left unset.
  public fun copy(
    items: List<DisplayItem> = this.items,
    banner: DisplayBanner? = this.banner,
    total_amount: Long? = this.total_amount,
    offline_mode: Boolean = this.offline_mode,
    is_card_still_inserted: Boolean? = this.is_card_still_inserted,
    has_return: Boolean? = this.has_return,
    enable_bran_cart_scroll_logging: Boolean? = this.enable_bran_cart_scroll_logging,
    auto_gratuity_amount: Long? = this.auto_gratuity_amount,
    cash_app_qr_state: DisplayCashAppQrState? = this.cash_app_qr_state,
    support_emv_offline: Boolean = this.support_emv_offline,
    display_hud: DisplayHud? = this.display_hud,
    total_amount_subtitle: String? = this.total_amount_subtitle,
    unknownFields: ByteString = this.unknownFields,
  ): DisplayCart = DisplayCart(items, banner, total_amount, offline_mode, is_card_still_inserted,
      has_return, enable_bran_cart_scroll_logging, auto_gratuity_amount, cash_app_qr_state,
      support_emv_offline, display_hud, total_amount_subtitle, unknownFields)

  // Mutable, chainable counterpart of the cart. The required booleans are nullable here so that
  // build() can tell "never set" apart from false. Their setters take a non-null Boolean, so a
  // setter can never clear them back to null.
  public class Builder : Message.Builder<DisplayCart, Builder>() {
    @JvmField
    public var items: List<DisplayItem> = emptyList()

    @JvmField
    public var banner: DisplayBanner? = null

    @JvmField
    public var total_amount: Long? = null

    @JvmField
    public var offline_mode: Boolean? = null

    @JvmField
    public var is_card_still_inserted: Boolean? = null

    @JvmField
    public var has_return: Boolean? = null

    @JvmField
    public var enable_bran_cart_scroll_logging: Boolean? = null

    @JvmField
    public var auto_gratuity_amount: Long? = null

    @JvmField
    public var cash_app_qr_state: DisplayCashAppQrState? = null

    @JvmField
    public var support_emv_offline: Boolean? = null

    @JvmField
    public var display_hud: DisplayHud? = null

    @JvmField
    public var total_amount_subtitle: String? = null

    // Rejects a list that contains null elements before storing it. The list is stored as given,
    // and the immutable copy is made only when build() calls the constructor.
    public fun items(items: List<DisplayItem>): Builder {
      checkElementsNotNull(items)
      this.items = items
      return this
    }

    public fun banner(banner: DisplayBanner?): Builder {
      this.banner = banner
      return this
    }

    public fun total_amount(total_amount: Long?): Builder {
      this.total_amount = total_amount
      return this
    }

    public fun offline_mode(offline_mode: Boolean): Builder {
      this.offline_mode = offline_mode
      return this
    }

    public fun is_card_still_inserted(is_card_still_inserted: Boolean?): Builder {
      this.is_card_still_inserted = is_card_still_inserted
      return this
    }

    public fun has_return(has_return: Boolean?): Builder {
      this.has_return = has_return
      return this
    }

    public fun enable_bran_cart_scroll_logging(enable_bran_cart_scroll_logging: Boolean?): Builder {
      this.enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging
      return this
    }

    public fun auto_gratuity_amount(auto_gratuity_amount: Long?): Builder {
      this.auto_gratuity_amount = auto_gratuity_amount
      return this
    }

    public fun cash_app_qr_state(cash_app_qr_state: DisplayCashAppQrState?): Builder {
      this.cash_app_qr_state = cash_app_qr_state
      return this
    }

    public fun support_emv_offline(support_emv_offline: Boolean): Builder {
      this.support_emv_offline = support_emv_offline
      return this
    }

    public fun display_hud(display_hud: DisplayHud?): Builder {
      this.display_hud = display_hud
      return this
    }

    public fun total_amount_subtitle(total_amount_subtitle: String?): Builder {
      this.total_amount_subtitle = total_amount_subtitle
      return this
    }

    // Fails with the exception from missingRequiredFields when offline_mode or support_emv_offline
    // was never set. For example, Builder().offline_mode(true).build() fails and names
    // support_emv_offline. Unknown bytes added through addUnknownFields are assembled by
    // buildUnknownFields.
    public override fun build(): DisplayCart = DisplayCart(
      items = items,
      banner = banner,
      total_amount = total_amount,
      offline_mode = offline_mode ?: throw missingRequiredFields(offline_mode, "offline_mode"),
      is_card_still_inserted = is_card_still_inserted,
      has_return = has_return,
      enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging,
      auto_gratuity_amount = auto_gratuity_amount,
      cash_app_qr_state = cash_app_qr_state,
      support_emv_offline = support_emv_offline ?:
          throw missingRequiredFields(support_emv_offline, "support_emv_offline"),
      display_hud = display_hud,
      total_amount_subtitle = total_amount_subtitle,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * This single adapter serves size computation, encoding, decoding, redaction and parcels. The
     * type URL and the proto file name identify the message to Wire. LENGTH_DELIMITED describes
     * how a cart is written when it is nested inside another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DisplayCart> = object : ProtoAdapter<DisplayCart>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayCart::class, 
      "type.googleapis.com/squareup.comms.DisplayCart", 
      PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // Sums each field's tagged size plus the raw unknown bytes. A null optional field or an
      // empty items list adds 0, which matches encode writing nothing for them. Each item adds its
      // own tag, length prefix and body, because repeated messages are written as one record per
      // element.
      public override fun encodedSize(`value`: DisplayCart): Int {
        var size = value.unknownFields.size
        size += DisplayItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        size += DisplayBanner.ADAPTER.encodedSizeWithTag(2, value.banner)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total_amount)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.offline_mode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_card_still_inserted)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_return)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_bran_cart_scroll_logging)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.auto_gratuity_amount)
        size += DisplayCashAppQrState.ADAPTER.encodedSizeWithTag(9, value.cash_app_qr_state)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.support_emv_offline)
        size += DisplayHud.ADAPTER.encodedSizeWithTag(11, value.display_hud)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.total_amount_subtitle)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. Null optionals
      // are skipped, and the two required booleans are always written.
      public override fun encode(writer: ProtoWriter, `value`: DisplayCart) {
        DisplayItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        DisplayBanner.ADAPTER.encodeWithTag(writer, 2, value.banner)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total_amount)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.offline_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_card_still_inserted)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_return)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_bran_cart_scroll_logging)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.auto_gratuity_amount)
        DisplayCashAppQrState.ADAPTER.encodeWithTag(writer, 9, value.cash_app_qr_state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.support_emv_offline)
        DisplayHud.ADAPTER.encodeWithTag(writer, 11, value.display_hud)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.total_amount_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. These steps therefore run in
      // the exact reverse of the forward encode, starting with the unknown bytes, so the final
      // byte order is the same.
      public override fun encode(writer: ReverseProtoWriter, `value`: DisplayCart) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.total_amount_subtitle)
        DisplayHud.ADAPTER.encodeWithTag(writer, 11, value.display_hud)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.support_emv_offline)
        DisplayCashAppQrState.ADAPTER.encodeWithTag(writer, 9, value.cash_app_qr_state)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.auto_gratuity_amount)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_bran_cart_scroll_logging)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_return)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_card_still_inserted)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.offline_mode)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total_amount)
        DisplayBanner.ADAPTER.encodeWithTag(writer, 2, value.banner)
        DisplayItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every field starts as null so that tags missing from the input can be detected after the
      // loop. The lambda below runs once for each field record in the input.
      public override fun decode(reader: ProtoReader): DisplayCart {
        var items: MutableList<DisplayItem>? = null
        var banner: DisplayBanner? = null
        var total_amount: Long? = null
        var offline_mode: Boolean? = null
        var is_card_still_inserted: Boolean? = null
        var has_return: Boolean? = null
        var enable_bran_cart_scroll_logging: Boolean? = null
        var auto_gratuity_amount: Long? = null
        var cash_app_qr_state: DisplayCashAppQrState? = null
        var support_emv_offline: Boolean? = null
        var display_hud: DisplayHud? = null
        var total_amount_subtitle: String? = null
        // forEachTag returns the bytes of every unrecognised tag kept by readUnknownField, and
        // these become the cart's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one item. The list is created only on the first such
            // record, so a message with no items leaves null here, which becomes an empty list
            // below.
            1 -> (items ?: mutableListOf<DisplayItem>().also { items = it }) +=
                DisplayItem.ADAPTER.decode(reader)
            // When a non-repeated tag appears more than once, the later value replaces the earlier
            // one.
            2 -> banner = DisplayBanner.ADAPTER.decode(reader)
            3 -> total_amount = ProtoAdapter.INT64.decode(reader)
            4 -> offline_mode = ProtoAdapter.BOOL.decode(reader)
            5 -> is_card_still_inserted = ProtoAdapter.BOOL.decode(reader)
            6 -> has_return = ProtoAdapter.BOOL.decode(reader)
            7 -> enable_bran_cart_scroll_logging = ProtoAdapter.BOOL.decode(reader)
            8 -> auto_gratuity_amount = ProtoAdapter.INT64.decode(reader)
            9 -> cash_app_qr_state = DisplayCashAppQrState.ADAPTER.decode(reader)
            10 -> support_emv_offline = ProtoAdapter.BOOL.decode(reader)
            11 -> display_hud = DisplayHud.ADAPTER.decode(reader)
            12 -> total_amount_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws if either required boolean was absent, even when the rest of the bytes parsed
        // without error. Optional fields that never appeared stay null.
        return DisplayCart(
          items = items.orEmpty(),
          banner = banner,
          total_amount = total_amount,
          offline_mode = offline_mode ?: throw missingRequiredFields(offline_mode, "offline_mode"),
          is_card_still_inserted = is_card_still_inserted,
          has_return = has_return,
          enable_bran_cart_scroll_logging = enable_bran_cart_scroll_logging,
          auto_gratuity_amount = auto_gratuity_amount,
          cash_app_qr_state = cash_app_qr_state,
          support_emv_offline = support_emv_offline ?:
              throw missingRequiredFields(support_emv_offline, "support_emv_offline"),
          display_hud = display_hud,
          total_amount_subtitle = total_amount_subtitle,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages and every item through their own adapters and drops the unknown
      // bytes. Numbers, booleans and the subtitle are kept unchanged, since none of this message's
      // own fields is annotated as redacted.
      public override fun redact(`value`: DisplayCart): DisplayCart = value.copy(
        items = value.items.redactElements(DisplayItem.ADAPTER),
        banner = value.banner?.let(DisplayBanner.ADAPTER::redact),
        cash_app_qr_state = value.cash_app_qr_state?.let(DisplayCashAppQrState.ADAPTER::redact),
        display_hud = value.display_hud?.let(DisplayHud.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<DisplayCart> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and then calls build(). The lambda must therefore set
     * both required booleans, or the call throws.
     */
    public fun build(body: Builder.() -> Unit): DisplayCart = Builder().apply(body).build()
  }
}
