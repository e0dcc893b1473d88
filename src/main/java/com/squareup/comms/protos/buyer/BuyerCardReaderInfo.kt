/*
 * Holds the identity, firmware, serial number and charge-cycle count of a buyer card reader as an
 * immutable proto2 message, with optional address and reader name. The companion ADAPTER turns
 * instances into protobuf bytes and back, and CREATOR reuses that encoding for Android parcels.
 * Builder gathers fields one at a time, and its build() checks that the five required ones are
 * present before constructing the message. newBuilder and copy go the other way, starting from an
 * existing message, and both carry unknownFields along so that tags this class does not recognise
 * survive a decode-modify-encode round trip.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags 1 to 5 are REQUIRED, so the constructor takes them as non-null values, while tags 6 and 7
 * are nullable and default to null; unknownFields holds raw bytes for tags the decoder did not
 * recognise.
 */
class BuyerCardReaderInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val card_reader_id: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val connection_type: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val firmware_version: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val hardware_serial_number: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  val charge_cycle_count: Int,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val address: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  val reader_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BuyerCardReaderInfo, BuyerCardReaderInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so calling build() on the untouched result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card_reader_id = card_reader_id
    builder.connection_type = connection_type
    builder.firmware_version = firmware_version
    builder.hardware_serial_number = hardware_serial_number
    builder.charge_cycle_count = charge_cycle_count
    builder.address = address
    builder.reader_name = reader_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two messages with identical known fields but
   * different leftover bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyerCardReaderInfo) return false
    return unknownFields == other.unknownFields
        && card_reader_id == other.card_reader_id
        && connection_type == other.connection_type
        && firmware_version == other.firmware_version
        && hardware_serial_number == other.hardware_serial_number
        && charge_cycle_count == other.charge_cycle_count
        && address == other.address
        && reader_name == other.reader_name
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose real hash happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, so with empty unknown bytes
      // (hash h0) and card_reader_id 2 the value after this line and the next is h0*37+2.
      result = unknownFields.hashCode()
      result = result * 37 + card_reader_id.hashCode()
      result = result * 37 + connection_type.hashCode()
      result = result * 37 + firmware_version.hashCode()
      result = result * 37 + hardware_serial_number.hashCode()
      result = result * 37 + charge_cycle_count.hashCode()
      // A null optional field adds 0, so a null address and an address whose hash is 0 contribute
      // the same.
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (reader_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The five required fields always appear, while optional ones appear only when non-null, e.g.
    // "BuyerCardReaderInfo{card_reader_id=1, connection_type=..., ..., charge_cycle_count=5}".
    val result = mutableListOf<String>()
    result += """card_reader_id=$card_reader_id"""
    result += """connection_type=${sanitize(connection_type)}"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    result += """hardware_serial_number=${sanitize(hardware_serial_number)}"""
    result += """charge_cycle_count=$charge_cycle_count"""
    if (address != null) result += """address=${sanitize(address)}"""
    if (reader_name != null) result += """reader_name=${sanitize(reader_name)}"""
    return result.joinToString(prefix = "BuyerCardReaderInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(reader_name = "x") changes only that
   * field and keeps the existing unknownFields.
   */
  fun copy(
    card_reader_id: Int = this.card_reader_id,
    connection_type: String = this.connection_type,
    firmware_version: String = this.firmware_version,
    hardware_serial_number: String = this.hardware_serial_number,
    charge_cycle_count: Int = this.charge_cycle_count,
    address: String? = this.address,
    reader_name: String? = this.reader_name,
    unknownFields: ByteString = this.unknownFields
  ): BuyerCardReaderInfo = BuyerCardReaderInfo(card_reader_id, connection_type, firmware_version,
      hardware_serial_number, charge_cycle_count, address, reader_name, unknownFields)

  /**
   * The fields are nullable even for required tags so that build() can tell which values were
   * never set.
   */
  class Builder : Message.Builder<BuyerCardReaderInfo, Builder>() {
    @JvmField
    var card_reader_id: Int? = null

    @JvmField
    var connection_type: String? = null

    @JvmField
    var firmware_version: String? = null

    @JvmField
    var hardware_serial_number: String? = null

    @JvmField
    var charge_cycle_count: Int? = null

    // Optional fields left null are never written, since the adapter skips null values.
    @JvmField
    var address: String? = null

    @JvmField
    var reader_name: String? = null

    fun card_reader_id(card_reader_id: Int): Builder {
      this.card_reader_id = card_reader_id
      return this
    }

    fun connection_type(connection_type: String): Builder {
      this.connection_type = connection_type
      return this
    }

    fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    fun hardware_serial_number(hardware_serial_number: String): Builder {
      this.hardware_serial_number = hardware_serial_number
      return this
    }

    fun charge_cycle_count(charge_cycle_count: Int): Builder {
      this.charge_cycle_count = charge_cycle_count
      return this
    }

    // Passing null clears a previously set optional value.
    fun address(address: String?): Builder {
      this.address = address
      return this
    }

    fun reader_name(reader_name: String?): Builder {
      this.reader_name = reader_name
      return this
    }

    // Required fields are checked in tag order, so the exception raised concerns the first missing
    // one, for example connection_type when only card_reader_id has been set.
    override fun build(): BuyerCardReaderInfo {
      val card_reader_id = card_reader_id 
          ?: throw missingRequiredFields(card_reader_id, "card_reader_id")
      val connection_type = connection_type 
          ?: throw missingRequiredFields(connection_type, "connection_type")
      val firmware_version = firmware_version 
          ?: throw missingRequiredFields(firmware_version, "firmware_version")
      val hardware_serial_number = hardware_serial_number 
          ?: throw missingRequiredFields(hardware_serial_number, "hardware_serial_number")
      val charge_cycle_count = charge_cycle_count 
          ?: throw missingRequiredFields(charge_cycle_count, "charge_cycle_count")
      // Optional fields pass through as they are, and buildUnknownFields() gathers any bytes added
      // with addUnknownFields.
      return BuyerCardReaderInfo(
        card_reader_id = card_reader_id,
        connection_type = connection_type,
        firmware_version = firmware_version,
        hardware_serial_number = hardware_serial_number,
        charge_cycle_count = charge_cycle_count,
        address = address,
        reader_name = reader_name,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The ADAPTER is declared length-delimited and proto2 and names its type URL and source file;
     * CREATOR and the AndroidMessage superclass both serialise through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BuyerCardReaderInfo> = object : ProtoAdapter<BuyerCardReaderInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BuyerCardReaderInfo::class, 
      "type.googleapis.com/squareup.comms.BuyerCardReaderInfo",
      Syntax.PROTO_2, 
      null,
      "buyer-misc.proto"
    ) {
      override fun encodedSize(value: BuyerCardReaderInfo): Int {
        // Starts from the raw unknown bytes and then adds the tagged size of each field; null
        // optional fields add nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.card_reader_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.firmware_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hardware_serial_number)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.charge_cycle_count)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.reader_name)
        return size
      }

      // Writes tags 1 to 7 in ascending order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: BuyerCardReaderInfo) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.card_reader_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.firmware_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hardware_serial_number)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.charge_cycle_count)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reader_name)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the calls here run in the exact
      // reverse of the forward encode to produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: BuyerCardReaderInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reader_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.charge_cycle_count)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hardware_serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.firmware_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.card_reader_id)
      }

      override fun decode(reader: ProtoReader): BuyerCardReaderInfo {
        var card_reader_id: Int? = null
        var connection_type: String? = null
        var firmware_version: String? = null
        var hardware_serial_number: String? = null
        var charge_cycle_count: Int? = null
        var address: String? = null
        var reader_name: String? = null
        // The token from beginMessage marks where this message starts and must be handed to
        // endMessageAndGetUnknownFields once the loop finishes.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message; if a known tag appears more than once,
          // the last value read wins.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> card_reader_id = ProtoAdapter.INT32.decode(reader)
            2 -> connection_type = ProtoAdapter.STRING.decode(reader)
            3 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            4 -> hardware_serial_number = ProtoAdapter.STRING.decode(reader)
            5 -> charge_cycle_count = ProtoAdapter.INT32.decode(reader)
            6 -> address = ProtoAdapter.STRING.decode(reader)
            7 -> reader_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Required fields are checked only after the loop, so they may arrive in any order, but a
        // stream missing any one of them throws instead of returning a partial message.
        return BuyerCardReaderInfo(
          card_reader_id = card_reader_id ?: throw missingRequiredFields(card_reader_id,
              "card_reader_id"),
          connection_type = connection_type ?: throw missingRequiredFields(connection_type,
              "connection_type"),
          firmware_version = firmware_version ?: throw
              missingRequiredFields(firmware_version, "firmware_version"),
          hardware_serial_number = hardware_serial_number ?: throw
              missingRequiredFields(hardware_serial_number, "hardware_serial_number"),
          charge_cycle_count = charge_cycle_count ?: throw
              missingRequiredFields(charge_cycle_count, "charge_cycle_count"),
          address = address,
          reader_name = reader_name,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because no field carries a redacted flag, so the
      // serial number and the other values stay visible in the redacted copy.
      override fun redact(value: BuyerCardReaderInfo): BuyerCardReaderInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Writing to and reading from a Parcel goes through ADAPTER, so parcels carry the same
     * protobuf bytes as encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BuyerCardReaderInfo> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Allows BuyerCardReaderInfo.build { card_reader_id = 1; ... }, which applies the block to a
     * fresh Builder and then runs the same required-field checks.
     */
    inline fun build(body: Builder.() -> Unit): BuyerCardReaderInfo = Builder().apply(body).build()
  }
}
