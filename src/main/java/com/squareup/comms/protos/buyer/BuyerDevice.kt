/*
 * A protobuf message for a buyer device, kept as an immutable Android-parcelable value with a
 * mutable Builder and a ProtoAdapter that converts between the value and wire bytes. Values come
 * in through ADAPTER.decode or Builder.build, and both throw when either required boolean (tag 1
 * or tag 5) is absent. Values go out through the two encode methods, which write the same fields
 * in opposite step orders. Unrecognized tags found while decoding are kept in unknownFields, so
 * encoding the message again writes them back out.
 */
package com.squareup.comms.protos.buyer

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property carries its proto tag in WireField; bran_capabilities arrives as a plain
 * constructor parameter so that the class body can decide what is stored for it.
 */
class BuyerDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val compatible: Boolean,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val bran_serial_number: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val bran_hwid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val bran_squid_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  @Deprecated(message = "bran_docked is deprecated")
  @JvmField
  val bran_docked: Boolean,
  bran_capabilities: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  @JvmField
  val bran_app_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BuyerDevice, BuyerDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 6 is declared in the body so the stored list is the result of immutableCopyOf rather than
   * the caller's list as given.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5
  )
  @JvmField
  val bran_capabilities: List<String> = immutableCopyOf("bran_capabilities", bran_capabilities)

  /**
   * Every field and the unknown bytes go into the new Builder, so calling build() on it unchanged
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.compatible = compatible
    builder.bran_serial_number = bran_serial_number
    builder.bran_hwid = bran_hwid
    builder.bran_squid_version = bran_squid_version
    builder.bran_docked = bran_docked
    builder.bran_capabilities = bran_capabilities
    builder.bran_app_version = bran_app_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two messages with identical known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyerDevice) return false
    if (unknownFields != other.unknownFields) return false
    if (compatible != other.compatible) return false
    if (bran_serial_number != other.bran_serial_number) return false
    if (bran_hwid != other.bran_hwid) return false
    if (bran_squid_version != other.bran_squid_version) return false
    if (bran_docked != other.bran_docked) return false
    if (bran_capabilities != other.bran_capabilities) return false
    if (bran_app_version != other.bran_app_version) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". Each
   * step multiplies by 37 and adds the next field's hash, with null strings adding 0. For example,
   * if unknownFields hashes to h and compatible is true, the first step gives h*37+1231.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + compatible.hashCode()
      result = result * 37 + (bran_serial_number?.hashCode() ?: 0)
      result = result * 37 + (bran_hwid?.hashCode() ?: 0)
      result = result * 37 + (bran_squid_version?.hashCode() ?: 0)
      result = result * 37 + bran_docked.hashCode()
      result = result * 37 + bran_capabilities.hashCode()
      result = result * 37 + (bran_app_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Both booleans always appear, while null strings and an empty capability list are left out. For
   * example, compatible=true and bran_docked=false with nothing else set gives
   * "BuyerDevice{compatible=true, bran_docked=false}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """compatible=${compatible}"""
    if (bran_serial_number != null) result +=
        """bran_serial_number=${sanitize(bran_serial_number)}"""
    if (bran_hwid != null) result += """bran_hwid=${sanitize(bran_hwid)}"""
    if (bran_squid_version != null) result += """bran_squid_version=${sanitize(bran_squid_version)}"""
    result += """bran_docked=${bran_docked}"""
    if (bran_capabilities.isNotEmpty()) result += """bran_capabilities=${sanitize(bran_capabilities)}"""
    if (bran_app_version != null) result += """bran_app_version=${sanitize(bran_app_version)}"""
    return result.joinToString(prefix = "BuyerDevice{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes through the primary constructor, so a replaced capability list passes through
   * immutableCopyOf again.
   */
  fun copy(
    compatible: Boolean = this.compatible,
    bran_serial_number: String? = this.bran_serial_number,
    bran_hwid: String? = this.bran_hwid,
    bran_squid_version: String? = this.bran_squid_version,
    bran_docked: Boolean = this.bran_docked,
    bran_capabilities: List<String> = this.bran_capabilities,
    bran_app_version: String? = this.bran_app_version,
    unknownFields: ByteString = this.unknownFields
  ): BuyerDevice = BuyerDevice(compatible, bran_serial_number, bran_hwid, bran_squid_version,
      bran_docked, bran_capabilities, bran_app_version, unknownFields)

  /**
   * The required booleans are nullable here so that build() can tell "never set" apart from false.
   */
  class Builder : Message.Builder<BuyerDevice, Builder>() {
    @JvmField
    var compatible: Boolean? = null

    @JvmField
    var bran_serial_number: String? = null

    @JvmField
    var bran_hwid: String? = null

    @JvmField
    var bran_squid_version: String? = null

    @JvmField
    var bran_docked: Boolean? = null

    // If the setter is never called, the built message has an empty capability list and tag 6 is
    // not written at all.
    @JvmField
    var bran_capabilities: List<String> = emptyList()

    @JvmField
    var bran_app_version: String? = null

    fun compatible(compatible: Boolean): Builder = apply {
      this.compatible = compatible
    }

    fun bran_serial_number(bran_serial_number: String?): Builder = apply {
      this.bran_serial_number = bran_serial_number
    }

    fun bran_hwid(bran_hwid: String?): Builder = apply {
      this.bran_hwid = bran_hwid
    }

    fun bran_squid_version(bran_squid_version: String?): Builder = apply {
      this.bran_squid_version = bran_squid_version
    }

    // Even though this setter is deprecated, build() still throws unless bran_docked has been set.
    @Deprecated(message = "bran_docked is deprecated")
    fun bran_docked(bran_docked: Boolean): Builder = apply {
      this.bran_docked = bran_docked
    }

    fun bran_capabilities(bran_capabilities: List<String>): Builder = apply {
      // A list that contains null is rejected here, before it is stored.
      checkElementsNotNull(bran_capabilities)
      this.bran_capabilities = bran_capabilities
    }

    fun bran_app_version(bran_app_version: String?): Builder = apply {
      this.bran_app_version = bran_app_version
    }

    // Missing required fields are reported through missingRequiredFields; buildUnknownFields
    // gathers any bytes added through addUnknownFields, including those copied by newBuilder.
    override fun build(): BuyerDevice {
      return BuyerDevice(
        compatible = compatible ?: throw missingRequiredFields(compatible, "compatible"),
        bran_serial_number = bran_serial_number,
        bran_hwid = bran_hwid,
        bran_squid_version = bran_squid_version,
        bran_docked = bran_docked ?: throw missingRequiredFields(bran_docked, "bran_docked"),
        bran_capabilities = bran_capabilities,
        bran_app_version = bran_app_version,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The adapter declares length-delimited encoding, the type URL, proto2 syntax and the source
     * .proto file name for this message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BuyerDevice> = object : ProtoAdapter<BuyerDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      BuyerDevice::class, 
      "type.googleapis.com/squareup.comms.BuyerDevice", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // This must stay in step with encode. Null optional strings and an empty list add no bytes.
      // For example, setting only the two booleans gives 2 + 2 = 4 bytes: one key byte and one
      // value byte per field.
      override fun encodedSize(value: BuyerDevice): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.compatible)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bran_serial_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bran_hwid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bran_squid_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.bran_docked)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.bran_capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.bran_app_version)
        return size
      }

      // Fields are written in ascending tag order, and the retained unknown bytes are written
      // last.
      override fun encode(writer: ProtoWriter, value: BuyerDevice) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.compatible)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bran_serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bran_hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bran_squid_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bran_docked)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.bran_capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bran_app_version)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the steps run in reverse (unknown
      // bytes first, then tag 7 down to tag 1) to produce the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: BuyerDevice) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bran_app_version)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.bran_capabilities)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.bran_docked)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bran_squid_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bran_hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bran_serial_number)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.compatible)
      }

      // Every field starts as null or empty. For a single-valued tag that appears more than once,
      // the last value read wins, while each tag 6 occurrence appends one element.
      override fun decode(reader: ProtoReader): BuyerDevice {
        var compatible: Boolean? = null
        var bran_serial_number: String? = null
        var bran_hwid: String? = null
        var bran_squid_version: String? = null
        var bran_docked: Boolean? = null
        val bran_capabilities = mutableListOf<String>()
        var bran_app_version: String? = null
        // Tags that no branch handles go to readUnknownField, and forEachTag returns the bytes it
        // collects this way as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> compatible = ProtoAdapter.BOOL.decode(reader)
            2 -> bran_serial_number = ProtoAdapter.STRING.decode(reader)
            3 -> bran_hwid = ProtoAdapter.STRING.decode(reader)
            4 -> bran_squid_version = ProtoAdapter.STRING.decode(reader)
            5 -> bran_docked = ProtoAdapter.BOOL.decode(reader)
            6 -> bran_capabilities.add(ProtoAdapter.STRING.decode(reader))
            7 -> bran_app_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required checks run only after the whole input has been read, so field order in the
        // input does not matter; a missing tag 1 or tag 5 makes decoding throw.
        return BuyerDevice(
          compatible = compatible ?: throw missingRequiredFields(compatible, "compatible"),
          bran_serial_number = bran_serial_number,
          bran_hwid = bran_hwid,
          bran_squid_version = bran_squid_version,
          bran_docked = bran_docked ?: throw missingRequiredFields(bran_docked, "bran_docked"),
          bran_capabilities = bran_capabilities,
          bran_app_version = bran_app_version,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the unknown fields are dropped.
      override fun redact(value: BuyerDevice): BuyerDevice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel holds the same bytes that encode produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BuyerDevice> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The body runs against a fresh Builder; it must set compatible and bran_docked, or build()
     * throws.
     */
    fun build(body: Builder.() -> Unit): BuyerDevice = Builder().apply(body).build()
  }
}
