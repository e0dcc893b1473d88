/*
 * Models a proto2 message with an optional UserContextType at tag 1 and a oneof named context,
 * whose five message members sit at tags 2 to 6, plus any unrecognised fields seen while decoding.
 * The constructor checks that at most one context member is non-null, and build, copy and decode
 * all create instances through it; CREATOR reads parcels through ADAPTER. Builder's oneof setters
 * each clear the other four members so that a built value passes that check. The companion ADAPTER
 * encodes, decodes and redacts by handing each member to its own type's adapter.
 */
package com.squareup.protos.feature.relay.flags.message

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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class UserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val type: UserContextType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER",
    schemaIndex = 1,
    oneofName = "context",
  )
  @JvmField
  val device: SquareMobileDevice? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.message.MerchantContext#ADAPTER",
    schemaIndex = 2,
    oneofName = "context",
  )
  @JvmField
  val merchant: MerchantContext? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.message.UnitContext#ADAPTER",
    schemaIndex = 3,
    oneofName = "context",
  )
  @JvmField
  val unit: UnitContext? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.message.PersonContext#ADAPTER",
    schemaIndex = 4,
    oneofName = "context",
  )
  @JvmField
  val person: PersonContext? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareBrowser#ADAPTER",
    schemaIndex = 5,
    oneofName = "context",
  )
  @JvmField
  val square_browser: SquareBrowser? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserContext, UserContext.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments. With both device and merchant set, for example,
    // the count is 2 and require throws IllegalArgumentException with the message below. type is
    // outside the oneof and may be set alongside any member.
    require(countNonNull(device, merchant, unit, person, square_browser) <= 1) {
      "At most one of device, merchant, unit, person, square_browser may be non-null"
    }
  }

  /**
   * Copies fields straight into the builder's vars rather than through the oneof setters, so the
   * one member set on this value carries over without clearing anything.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.type = type
    it.device = device
    it.merchant = merchant
    it.unit = unit
    it.person = person
    it.square_browser = square_browser
    it.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserContext) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (device != other.device) return false
    if (merchant != other.merchant) return false
    if (unit != other.unit) return false
    if (person != other.person) return false
    if (square_browser != other.square_browser) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. Each null member adds
   * 0 before the next multiply by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + type.hashCode()
    result = result * 37 + device.hashCode()
    result = result * 37 + merchant.hashCode()
    result = result * 37 + unit.hashCode()
    result = result * 37 + person.hashCode()
    result = result * 37 + square_browser.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (device != null) result += """device=$device"""
    if (merchant != null) result += """merchant=$merchant"""
    if (unit != null) result += """unit=$unit"""
    if (person != null) result += """person=$person"""
    if (square_browser != null) result += """square_browser=$square_browser"""
    return result.joinToString(prefix = "UserContext{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the oneof check applies. copy(device = d) on a value that
   * already holds merchant throws unless the caller also passes merchant = null.
   */
  fun copy(
    type: UserContextType? = this.type,
    device: SquareMobileDevice? = this.device,
    merchant: MerchantContext? = this.merchant,
    unit: UnitContext? = this.unit,
    person: PersonContext? = this.person,
    square_browser: SquareBrowser? = this.square_browser,
    unknownFields: ByteString = this.unknownFields,
  ): UserContext = UserContext(type, device, merchant, unit, person, square_browser, unknownFields)

  /**
   * Its vars are public, so assigning two oneof members directly, without the setters below, makes
   * build fail the constructor's check.
   */
  public class Builder : Message.Builder<UserContext, Builder>() {
    @JvmField
    public var type: UserContextType? = null

    @JvmField
    public var device: SquareMobileDevice? = null

    @JvmField
    public var merchant: MerchantContext? = null

    @JvmField
    public var unit: UnitContext? = null

    @JvmField
    public var person: PersonContext? = null

    @JvmField
    public var square_browser: SquareBrowser? = null

    fun type(type: UserContextType?) = apply { this.type = type }

    // Each oneof setter stores its value and nulls the other four, so the last setter called
    // decides the member. Passing null clears all five.
    fun device(device: SquareMobileDevice?) = apply {
      this.device = device
      this.merchant = null
      this.unit = null
      this.person = null
      this.square_browser = null
    }

    fun merchant(merchant: MerchantContext?) = apply {
      this.merchant = merchant
      this.device = null
      this.unit = null
      this.person = null
      this.square_browser = null
    }

    fun unit(unit: UnitContext?) = apply {
      this.unit = unit
      this.device = null
      this.merchant = null
      this.person = null
      this.square_browser = null
    }

    fun person(person: PersonContext?) = apply {
      this.person = person
      this.device = null
      this.merchant = null
      this.unit = null
      this.square_browser = null
    }

    fun square_browser(square_browser: SquareBrowser?) = apply {
      this.square_browser = square_browser
      this.device = null
      this.merchant = null
      this.unit = null
      this.person = null
    }

    public override fun build(): UserContext = UserContext(
      type = type,
      device = device,
      merchant = merchant,
      unit = unit,
      person = person,
      square_browser = square_browser,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UserContext> = object : ProtoAdapter<UserContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.UserContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      public override fun encodedSize(value: UserContext): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so only type and the one set context
        // member add to the size.
        size += UserContextType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += SquareMobileDevice.ADAPTER.encodedSizeWithTag(2, value.device)
        size += MerchantContext.ADAPTER.encodedSizeWithTag(3, value.merchant)
        size += UnitContext.ADAPTER.encodedSizeWithTag(4, value.unit)
        size += PersonContext.ADAPTER.encodedSizeWithTag(5, value.person)
        size += SquareBrowser.ADAPTER.encodedSizeWithTag(6, value.square_browser)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UserContext) {
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.type)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.device)
        MerchantContext.ADAPTER.encodeWithTag(writer, 3, value.merchant)
        UnitContext.ADAPTER.encodeWithTag(writer, 4, value.unit)
        PersonContext.ADAPTER.encodeWithTag(writer, 5, value.person)
        SquareBrowser.ADAPTER.encodeWithTag(writer, 6, value.square_browser)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end. Writing the unknown fields first and then the
      // fields in descending tag order gives the same bytes as the forward encode: ascending by
      // tag, with unknown fields last.
      public override fun encode(writer: ReverseProtoWriter, value: UserContext) {
        writer.writeBytes(value.unknownFields)
        SquareBrowser.ADAPTER.encodeWithTag(writer, 6, value.square_browser)
        PersonContext.ADAPTER.encodeWithTag(writer, 5, value.person)
        UnitContext.ADAPTER.encodeWithTag(writer, 4, value.unit)
        MerchantContext.ADAPTER.encodeWithTag(writer, 3, value.merchant)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.device)
        UserContextType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): UserContext {
        var type: UserContextType? = null
        var device: SquareMobileDevice? = null
        var merchant: MerchantContext? = null
        var unit: UnitContext? = null
        var person: PersonContext? = null
        var square_browser: SquareBrowser? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the varint is not a known UserContextType constant, type stays null and the raw
            // number is stored as an unknown varint field under tag 1, so re-encoding writes it
            // back.
            1 -> try {
                type = UserContextType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unknown enum values are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            // Each context tag only assigns its own variable and does not clear the others; a
            // repeated tag replaces the earlier value. Input carrying two different members among
            // tags 2 to 6 reaches the constructor with both set, and decode throws from the check
            // there.
            2 -> device = SquareMobileDevice.ADAPTER.decode(reader)
            3 -> merchant = MerchantContext.ADAPTER.decode(reader)
            4 -> unit = UnitContext.ADAPTER.decode(reader)
            5 -> person = PersonContext.ADAPTER.decode(reader)
            6 -> square_browser = SquareBrowser.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserContext(
          type = type,
          device = device,
          merchant = merchant,
          unit = unit,
          person = person,
          square_browser = square_browser,
          unknownFields = unknownFields
        )
      }

      // type and the choice of member are kept. The set member is replaced by its own adapter's
      // redacted form, and unknown fields are dropped.
      public override fun redact(value: UserContext): UserContext = value.copy(
        device = value.device?.let(SquareMobileDevice.ADAPTER::redact),
        merchant = value.merchant?.let(MerchantContext.ADAPTER::redact),
        unit = value.unit?.let(UnitContext.ADAPTER::redact),
        person = value.person?.let(PersonContext.ADAPTER::redact),
        square_browser = value.square_browser?.let(SquareBrowser.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parcels carry the value as ADAPTER's encoded bytes, so reading a parcel goes through
     * ADAPTER's decode and the constructor's check.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UserContext> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies body to a fresh Builder and builds, so a body that calls two oneof setters keeps
     * only the last member.
     */
    inline fun build(body: Builder.() -> Unit): UserContext = Builder().apply(body).build()
  }
}
