/*
 * Holds one device's manifest as an immutable proto2 message. It has seven shared identity fields
 * (type, protocol version, hardware id, three serial strings, configuration) and at most one
 * model-specific manifest, taken from ten mutually exclusive fields tagged 301 to 310. Instances
 * come from the constructor, copy, the Builder or ADAPTER.decode, and each of these paths ends in
 * the constructor, whose init block enforces the at-most-one rule. The companion ADAPTER writes
 * instances to wire bytes and reads them back, carrying unrecognised tags in unknownFields so they
 * survive a round trip. The same ADAPTER also backs the Parcelable CREATOR.
 */
package squareup.spe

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property maps to the wire tag in its WireField annotation, and null means the field is
 * absent and is not written. The ten properties tagged 301 to 310 share the oneofName
 * device_manifest, so at most one of them may hold a value. The unknownFields parameter holds the
 * raw bytes of any tags this class does not name.
 */
public class DeviceManifest(
  @field:WireField(
    tag = 101,
    adapter = "squareup.spe.DeviceType#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val device_type: DeviceType? = null,
  @field:WireField(
    tag = 102,
    adapter = "squareup.spe.CommsProtocolVersion#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val comms_protocol_version: CommsProtocolVersion? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 2,
  )
  @JvmField
  public val hwid: ByteString? = null,
  @field:WireField(
    tag = 104,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  public val serial_number: String? = null,
  @field:WireField(
    tag = 105,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  public val board_level_serial_number: String? = null,
  @field:WireField(
    tag = 106,
    adapter = "squareup.spe.UnitConfiguration#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  public val configuration: UnitConfiguration? = null,
  @field:WireField(
    tag = 107,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  public val hodor_serial_number: String? = null,
  @field:WireField(
    tag = 301,
    adapter = "squareup.spe.R12DManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 7,
  )
  @JvmField
  public val r12d: R12DManifest? = null,
  @field:WireField(
    tag = 302,
    adapter = "squareup.spe.R12CManifestV2#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 8,
  )
  @JvmField
  public val r12c: R12CManifestV2? = null,
  @field:WireField(
    tag = 303,
    adapter = "squareup.spe.T2BManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 9,
  )
  @JvmField
  public val t2b: T2BManifest? = null,
  @field:WireField(
    tag = 304,
    adapter = "squareup.spe.X2BManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 10,
  )
  @JvmField
  public val x2b: X2BManifest? = null,
  @field:WireField(
    tag = 305,
    adapter = "squareup.spe.S3SPEManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 11,
  )
  @JvmField
  public val s3spe: S3SPEManifest? = null,
  @field:WireField(
    tag = 306,
    adapter = "squareup.spe.S3MLBManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 12,
  )
  @JvmField
  public val s3mlb: S3MLBManifest? = null,
  @field:WireField(
    tag = 307,
    adapter = "squareup.spe.T3AManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 13,
  )
  @JvmField
  public val t3a: T3AManifest? = null,
  @field:WireField(
    tag = 308,
    adapter = "squareup.spe.X2CManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 14,
  )
  @JvmField
  public val x2c: X2CManifest? = null,
  @field:WireField(
    tag = 309,
    adapter = "squareup.spe.K1AManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 15,
  )
  @JvmField
  public val k1a: K1AManifest? = null,
  @field:WireField(
    tag = 310,
    adapter = "squareup.spe.E1AManifest#ADAPTER",
    oneofName = "device_manifest",
    schemaIndex = 16,
  )
  @JvmField
  public val e1a: E1AManifest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceManifest, DeviceManifest.Builder>(ADAPTER, unknownFields) {
  // The check runs on every construction path, including decode, copy and Builder.build. For
  // example, passing both r12d and t2b gives a count of 2 and throws IllegalArgumentException with
  // the message below. All ten null gives 0 and passes.
  init {
    require(countNonNull(r12d, r12c, t2b, x2b, s3spe, s3mlb, t3a, x2c, k1a, e1a) <= 1) {
      "At most one of r12d, r12c, t2b, x2b, s3spe, s3mlb, t3a, x2c, k1a, e1a may be non-null"
    }
  }

  // Copies every field into a fresh Builder, unknown bytes included. At most one oneof field is
  // non-null here, so assigning them directly without the clearing setters keeps the rule intact,
  // and build gives back an equal message.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_type = device_type
    builder.comms_protocol_version = comms_protocol_version
    builder.hwid = hwid
    builder.serial_number = serial_number
    builder.board_level_serial_number = board_level_serial_number
    builder.configuration = configuration
    builder.hodor_serial_number = hodor_serial_number
    builder.r12d = r12d
    builder.r12c = r12c
    builder.t2b = t2b
    builder.x2b = x2b
    builder.s3spe = s3spe
    builder.s3mlb = s3mlb
    builder.t3a = t3a
    builder.x2c = x2c
    builder.k1a = k1a
    builder.e1a = e1a
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknownFields bytes match and every declared field
  // matches. A message with an extra unrecognised tag is therefore not equal to one without it,
  // even if all named fields agree.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceManifest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_type !== other.device_type) return false
    if (comms_protocol_version != other.comms_protocol_version) return false
    if (hwid != other.hwid) return false
    if (serial_number != other.serial_number) return false
    if (board_level_serial_number != other.board_level_serial_number) return false
    if (configuration !== other.configuration) return false
    if (hodor_serial_number != other.hodor_serial_number) return false
    if (r12d != other.r12d) return false
    if (r12c != other.r12c) return false
    if (t2b != other.t2b) return false
    if (x2b != other.x2b) return false
    if (s3spe != other.s3spe) return false
    if (s3mlb != other.s3mlb) return false
    if (t3a != other.t3a) return false
    if (x2c != other.x2c) return false
    if (k1a != other.k1a) return false
    if (e1a != other.e1a) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
  // combination that truly hashes to 0 is recomputed on each call but stays correct. Each step
  // multiplies by 37 and adds the next field's hash, with absent fields counting as 0. For
  // example, starting from 1 with device_type hashing to 5 gives 1*37+5 = 42 before the next field
  // is folded in.
  override fun hashCode(): Int {
    val result = hashCode
    if (result != 0) return result
    var result_ = unknownFields.hashCode()
    result_ = result_ * 37 + (device_type?.hashCode() ?: 0)
    result_ = result_ * 37 + (comms_protocol_version?.hashCode() ?: 0)
    result_ = result_ * 37 + (hwid?.hashCode() ?: 0)
    result_ = result_ * 37 + (serial_number?.hashCode() ?: 0)
    result_ = result_ * 37 + (board_level_serial_number?.hashCode() ?: 0)
    result_ = result_ * 37 + (configuration?.hashCode() ?: 0)
    result_ = result_ * 37 + (hodor_serial_number?.hashCode() ?: 0)
    result_ = result_ * 37 + (r12d?.hashCode() ?: 0)
    result_ = result_ * 37 + (r12c?.hashCode() ?: 0)
    result_ = result_ * 37 + (t2b?.hashCode() ?: 0)
    result_ = result_ * 37 + (x2b?.hashCode() ?: 0)
    result_ = result_ * 37 + (s3spe?.hashCode() ?: 0)
    result_ = result_ * 37 + (s3mlb?.hashCode() ?: 0)
    result_ = result_ * 37 + (t3a?.hashCode() ?: 0)
    result_ = result_ * 37 + (x2c?.hashCode() ?: 0)
    result_ = result_ * 37 + (k1a?.hashCode() ?: 0)
    result_ = result_ * 37 + (e1a?.hashCode() ?: 0)
    hashCode = result_
    return result_
  }

  // Lists only the non-null fields, in tag order, as name=value joined by ", " inside
  // "DeviceManifest{...}". A message with only hwid set prints as DeviceManifest{hwid=...} using
  // ByteString's own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_type != null) result += """device_type=$device_type"""
    if (comms_protocol_version != null) result += """comms_protocol_version=$comms_protocol_version"""
    if (hwid != null) result += """hwid=$hwid"""
    // The three string fields go through Wire's sanitize before they are printed, while the other
    // fields use their own toString.
    if (serial_number != null) result += """serial_number=${sanitize(serial_number)}"""
    if (board_level_serial_number != null) result +=
        """board_level_serial_number=${sanitize(board_level_serial_number)}"""
    if (configuration != null) result += """configuration=$configuration"""
    if (hodor_serial_number != null) result +=
        """hodor_serial_number=${sanitize(hodor_serial_number)}"""
    if (r12d != null) result += """r12d=$r12d"""
    if (r12c != null) result += """r12c=$r12c"""
    if (t2b != null) result += """t2b=$t2b"""
    if (x2b != null) result += """x2b=$x2b"""
    if (s3spe != null) result += """s3spe=$s3spe"""
    if (s3mlb != null) result += """s3mlb=$s3mlb"""
    if (t3a != null) result += """t3a=$t3a"""
    if (x2c != null) result += """x2c=$x2c"""
    if (k1a != null) result += """k1a=$k1a"""
    if (e1a != null) result += """e1a=$e1a"""
    return result.joinToString(prefix = "DeviceManifest{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so each call still passes through the init
  // check. For example, copy(r12c = x) on a message that already has r12d throws, because r12d
  // keeps its old value. Clearing the other field in the same call, copy(r12d = null, r12c = x),
  // succeeds.
  public fun copy(
    device_type: DeviceType? = this.device_type,
    comms_protocol_version: CommsProtocolVersion? = this.comms_protocol_version,
    hwid: ByteString? = this.hwid,
    serial_number: String? = this.serial_number,
    board_level_serial_number: String? = this.board_level_serial_number,
    configuration: UnitConfiguration? = this.configuration,
    hodor_serial_number: String? = this.hodor_serial_number,
    r12d: R12DManifest? = this.r12d,
    r12c: R12CManifestV2? = this.r12c,
    t2b: T2BManifest? = this.t2b,
    x2b: X2BManifest? = this.x2b,
    s3spe: S3SPEManifest? = this.s3spe,
    s3mlb: S3MLBManifest? = this.s3mlb,
    t3a: T3AManifest? = this.t3a,
    x2c: X2CManifest? = this.x2c,
    k1a: K1AManifest? = this.k1a,
    e1a: E1AManifest? = this.e1a,
    unknownFields: ByteString = this.unknownFields
  ): DeviceManifest = DeviceManifest(device_type, comms_protocol_version, hwid, serial_number,
      board_level_serial_number, configuration, hodor_serial_number, r12d, r12c, t2b, x2b, s3spe,
      s3mlb, t3a, x2c, k1a, e1a, unknownFields)

  // Mutable counterpart used to assemble a message field by field. Nothing is checked until build,
  // which hands every field to the constructor.
  public class Builder : Message.Builder<DeviceManifest, Builder>() {
    @JvmField
    public var device_type: DeviceType? = null

    @JvmField
    public var comms_protocol_version: CommsProtocolVersion? = null

    @JvmField
    public var hwid: ByteString? = null

    @JvmField
    public var serial_number: String? = null

    @JvmField
    public var board_level_serial_number: String? = null

    @JvmField
    public var configuration: UnitConfiguration? = null

    @JvmField
    public var hodor_serial_number: String? = null

    // The oneof fields are public vars, so code can assign them directly and skip the clearing
    // their setter methods do. If two end up non-null, build throws.
    @JvmField
    public var r12d: R12DManifest? = null

    @JvmField
    public var r12c: R12CManifestV2? = null

    @JvmField
    public var t2b: T2BManifest? = null

    @JvmField
    public var x2b: X2BManifest? = null

    @JvmField
    public var s3spe: S3SPEManifest? = null

    @JvmField
    public var s3mlb: S3MLBManifest? = null

    @JvmField
    public var t3a: T3AManifest? = null

    @JvmField
    public var x2c: X2CManifest? = null

    @JvmField
    public var k1a: K1AManifest? = null

    @JvmField
    public var e1a: E1AManifest? = null

    // Plain setters for the seven shared fields just store the value and return this for chaining.
    // Passing null marks the field absent.
    public fun device_type(device_type: DeviceType?): Builder {
      this.device_type = device_type
      return this
    }

    public fun comms_protocol_version(comms_protocol_version: CommsProtocolVersion?): Builder {
      this.comms_protocol_version = comms_protocol_version
      return this
    }

    public fun hwid(hwid: ByteString?): Builder {
      this.hwid = hwid
      return this
    }

    public fun serial_number(serial_number: String?): Builder {
      this.serial_number = serial_number
      return this
    }

    public fun board_level_serial_number(board_level_serial_number: String?): Builder {
      this.board_level_serial_number = board_level_serial_number
      return this
    }

    public fun configuration(configuration: UnitConfiguration?): Builder {
      this.configuration = configuration
      return this
    }

    public fun hodor_serial_number(hodor_serial_number: String?): Builder {
      this.hodor_serial_number = hodor_serial_number
      return this
    }

    // Each oneof setter stores its value and nulls the other nine, so the last setter called wins.
    // For example, t2b(a).r12d(b) leaves only r12d set. Calling any of them with null clears all
    // ten.
    public fun r12d(r12d: R12DManifest?): Builder {
      this.r12d = r12d
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun r12c(r12c: R12CManifestV2?): Builder {
      this.r12c = r12c
      this.r12d = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun t2b(t2b: T2BManifest?): Builder {
      this.t2b = t2b
      this.r12d = null
      this.r12c = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun x2b(x2b: X2BManifest?): Builder {
      this.x2b = x2b
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun s3spe(s3spe: S3SPEManifest?): Builder {
      this.s3spe = s3spe
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun s3mlb(s3mlb: S3MLBManifest?): Builder {
      this.s3mlb = s3mlb
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun t3a(t3a: T3AManifest?): Builder {
      this.t3a = t3a
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.x2c = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun x2c(x2c: X2CManifest?): Builder {
      this.x2c = x2c
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.k1a = null
      this.e1a = null
      return this
    }

    public fun k1a(k1a: K1AManifest?): Builder {
      this.k1a = k1a
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.e1a = null
      return this
    }

    // Same pattern as the other oneof setters. Any new oneof field must be added to every one of
    // these clear lists, and to the init check, for the rule to hold.
    public fun e1a(e1a: E1AManifest?): Builder {
      this.e1a = e1a
      this.r12d = null
      this.r12c = null
      this.t2b = null
      this.x2b = null
      this.s3spe = null
      this.s3mlb = null
      this.t3a = null
      this.x2c = null
      this.k1a = null
      return this
    }

    // Builds through the primary constructor, so the init check applies here too.
    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): DeviceManifest = DeviceManifest(
      device_type =
          device_type,
      comms_protocol_version =
          comms_protocol_version,
      hwid =
          hwid,
      serial_number =
          serial_number,
      board_level_serial_number =
          board_level_serial_number,
      configuration =
          configuration,
      hodor_serial_number =
          hodor_serial_number,
      r12d =
          r12d,
      r12c =
          r12c,
      t2b =
          t2b,
      x2b =
          x2b,
      s3spe =
          s3spe,
      s3mlb =
          s3mlb,
      t3a =
          t3a,
      x2c =
          x2c,
      k1a =
          k1a,
      e1a =
          e1a,
      unknownFields =
          buildUnknownFields())
  }

  // Holds the wire adapter, the Parcelable creator and a Kotlin builder function, all shared by
  // every instance.
  public companion object {
    /**
     * Length-delimited encoding lets this message sit inside other messages. The type URL and the
     * proto path identify the schema this adapter was produced from.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceManifest> = object :
        ProtoAdapter<DeviceManifest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceManifest::class, 
      "type.googleapis.com/squareup.spe.DeviceManifest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/spe/fwup.proto"
    ) {
      // Must agree byte for byte with both encode methods, since writers use it to size length
      // prefixes. Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add
      // nothing, and unknown bytes count at their raw length.
      @Suppress("DEPRECATION")
      public override fun encodedSize(value: DeviceManifest): Int {
        var size = value.unknownFields.size
        size += DeviceType.ADAPTER.encodedSizeWithTag(101,
            value.device_type)
        size += CommsProtocolVersion.ADAPTER.encodedSizeWithTag(102,
            value.comms_protocol_version)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(103,
            value.hwid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(104,
            value.serial_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(105,
            value.board_level_serial_number)
        size += UnitConfiguration.ADAPTER.encodedSizeWithTag(106,
            value.configuration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(107,
            value.hodor_serial_number)
        size += R12DManifest.ADAPTER.encodedSizeWithTag(301,
            value.r12d)
        size += R12CManifestV2.ADAPTER.encodedSizeWithTag(302,
            value.r12c)
        size += T2BManifest.ADAPTER.encodedSizeWithTag(303,
            value.t2b)
        size += X2BManifest.ADAPTER.encodedSizeWithTag(304,
            value.x2b)
        size += S3SPEManifest.ADAPTER.encodedSizeWithTag(305,
            value.s3spe)
        size += S3MLBManifest.ADAPTER.encodedSizeWithTag(306,
            value.s3mlb)
        size += T3AManifest.ADAPTER.encodedSizeWithTag(307,
            value.t3a)
        size += X2CManifest.ADAPTER.encodedSizeWithTag(308,
            value.x2c)
        size += K1AManifest.ADAPTER.encodedSizeWithTag(309,
            value.k1a)
        size += E1AManifest.ADAPTER.encodedSizeWithTag(310,
            value.e1a)
        return size
      }

      // Writes fields in ascending tag order and skips nulls. Because at most one oneof field is
      // set, at most one of tags 301 to 310 is written.
      @Suppress("DEPRECATION")
      public override fun encode(writer: ProtoWriter, value: DeviceManifest) {
        DeviceType.ADAPTER.encodeWithTag(writer, 101, value.device_type)
        CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 102, value.comms_protocol_version)
        ProtoAdapter.BYTES.encodeWithTag(writer, 103, value.hwid)
        ProtoAdapter.STRING.encodeWithTag(writer, 104, value.serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 105, value.board_level_serial_number)
        UnitConfiguration.ADAPTER.encodeWithTag(writer, 106, value.configuration)
        ProtoAdapter.STRING.encodeWithTag(writer, 107, value.hodor_serial_number)
        R12DManifest.ADAPTER.encodeWithTag(writer, 301, value.r12d)
        R12CManifestV2.ADAPTER.encodeWithTag(writer, 302, value.r12c)
        T2BManifest.ADAPTER.encodeWithTag(writer, 303, value.t2b)
        X2BManifest.ADAPTER.encodeWithTag(writer, 304, value.x2b)
        S3SPEManifest.ADAPTER.encodeWithTag(writer, 305, value.s3spe)
        S3MLBManifest.ADAPTER.encodeWithTag(writer, 306, value.s3mlb)
        T3AManifest.ADAPTER.encodeWithTag(writer, 307, value.t3a)
        X2CManifest.ADAPTER.encodeWithTag(writer, 308, value.x2c)
        K1AManifest.ADAPTER.encodeWithTag(writer, 309, value.k1a)
        E1AManifest.ADAPTER.encodeWithTag(writer, 310, value.e1a)
        // Unknown bytes are copied verbatim after the named fields, which keeps unrecognised tags
        // through a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so fields are emitted here in
      // reverse. The final bytes then match the forward encoder: tags 101 to 310 in ascending
      // order, followed by the unknown bytes. Reordering these calls would change the byte layout.
      @Suppress("DEPRECATION")
      public override fun encode(writer: ReverseProtoWriter, value: DeviceManifest) {
        writer.writeBytes(value.unknownFields)
        E1AManifest.ADAPTER.encodeWithTag(writer, 310, value.e1a)
        K1AManifest.ADAPTER.encodeWithTag(writer, 309, value.k1a)
        X2CManifest.ADAPTER.encodeWithTag(writer, 308, value.x2c)
        T3AManifest.ADAPTER.encodeWithTag(writer, 307, value.t3a)
        S3MLBManifest.ADAPTER.encodeWithTag(writer, 306, value.s3mlb)
        S3SPEManifest.ADAPTER.encodeWithTag(writer, 305, value.s3spe)
        X2BManifest.ADAPTER.encodeWithTag(writer, 304, value.x2b)
        T2BManifest.ADAPTER.encodeWithTag(writer, 303, value.t2b)
        R12CManifestV2.ADAPTER.encodeWithTag(writer, 302, value.r12c)
        R12DManifest.ADAPTER.encodeWithTag(writer, 301, value.r12d)
        ProtoAdapter.STRING.encodeWithTag(writer, 107, value.hodor_serial_number)
        UnitConfiguration.ADAPTER.encodeWithTag(writer, 106, value.configuration)
        ProtoAdapter.STRING.encodeWithTag(writer, 105, value.board_level_serial_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 104, value.serial_number)
        ProtoAdapter.BYTES.encodeWithTag(writer, 103, value.hwid)
        CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 102, value.comms_protocol_version)
        DeviceType.ADAPTER.encodeWithTag(writer, 101, value.device_type)
      }

      // Starts every field as null and fills in each one as its tag is met, so tags may arrive in
      // any order. A tag seen twice keeps only its last value, since each branch simply reassigns.
      @Suppress("DEPRECATION")
      public override fun decode(reader: ProtoReader): DeviceManifest {
        var device_type: DeviceType? = null
        var comms_protocol_version: CommsProtocolVersion? = null
        var hwid: ByteString? = null
        var serial_number: String? = null
        var board_level_serial_number: String? = null
        var configuration: UnitConfiguration? = null
        var hodor_serial_number: String? = null
        var r12d: R12DManifest? = null
        var r12c: R12CManifestV2? = null
        var t2b: T2BManifest? = null
        var x2b: X2BManifest? = null
        var s3spe: S3SPEManifest? = null
        var s3mlb: S3MLBManifest? = null
        var t3a: T3AManifest? = null
        var x2c: X2CManifest? = null
        var k1a: K1AManifest? = null
        var e1a: E1AManifest? = null
        // forEachTag handles the message framing, calls the lambda once per field, and returns the
        // collected unknown bytes when the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build does not know is not dropped or fatal. It is saved as a
            // varint unknown field under the same tag, so it is written back out on re-encode
            // while device_type stays null.
            101 -> try {
              device_type = DeviceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            102 -> comms_protocol_version = CommsProtocolVersion.ADAPTER.decode(reader)
            103 -> hwid = ProtoAdapter.BYTES.decode(reader)
            104 -> serial_number = ProtoAdapter.STRING.decode(reader)
            105 -> board_level_serial_number = ProtoAdapter.STRING.decode(reader)
            // Same preservation of unrecognised enum numbers as tag 101, this time for
            // configuration.
            106 -> try {
              configuration = UnitConfiguration.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            107 -> hodor_serial_number = ProtoAdapter.STRING.decode(reader)
            // The oneof tags are decoded independently. If input carries more than one of 301 to
            // 310, they all reach the constructor, and its init check throws
            // IllegalArgumentException.
            301 -> r12d = R12DManifest.ADAPTER.decode(reader)
            302 -> r12c = R12CManifestV2.ADAPTER.decode(reader)
            303 -> t2b = T2BManifest.ADAPTER.decode(reader)
            304 -> x2b = X2BManifest.ADAPTER.decode(reader)
            305 -> s3spe = S3SPEManifest.ADAPTER.decode(reader)
            306 -> s3mlb = S3MLBManifest.ADAPTER.decode(reader)
            307 -> t3a = T3AManifest.ADAPTER.decode(reader)
            308 -> x2c = X2CManifest.ADAPTER.decode(reader)
            309 -> k1a = K1AManifest.ADAPTER.decode(reader)
            310 -> e1a = E1AManifest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the decoded values and the collected unknown bytes through the primary
        // constructor, so decoded messages obey the same rule as built ones.
        return DeviceManifest(
          device_type = device_type,
          comms_protocol_version = comms_protocol_version,
          hwid = hwid,
          serial_number = serial_number,
          board_level_serial_number = board_level_serial_number,
          configuration = configuration,
          hodor_serial_number = hodor_serial_number,
          r12d = r12d,
          r12c = r12c,
          t2b = t2b,
          x2b = x2b,
          s3spe = s3spe,
          s3mlb = s3mlb,
          t3a = t3a,
          x2c = x2c,
          k1a = k1a,
          e1a = e1a,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which the listed nested messages are replaced by their own adapters'
      // redacted forms and unknownFields is emptied. Any field not passed to copy keeps its value
      // as it is. Null nested fields stay null because of the safe-call let.
      public override fun redact(value: DeviceManifest): DeviceManifest = value.copy(
        comms_protocol_version = value.comms_protocol_version?.let(CommsProtocolVersion.ADAPTER::redact),
        r12d = value.r12d?.let(R12DManifest.ADAPTER::redact),
        r12c = value.r12c?.let(R12CManifestV2.ADAPTER::redact),
        t2b = value.t2b?.let(T2BManifest.ADAPTER::redact),
        x2b = value.x2b?.let(X2BManifest.ADAPTER::redact),
        s3spe = value.s3spe?.let(S3SPEManifest.ADAPTER::redact),
        s3mlb = value.s3mlb?.let(S3MLBManifest.ADAPTER::redact),
        t3a = value.t3a?.let(T3AManifest.ADAPTER::redact),
        x2c = value.x2c?.let(X2CManifest.ADAPTER::redact),
        k1a = value.k1a?.let(K1AManifest.ADAPTER::redact),
        e1a = value.e1a?.let(E1AManifest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android parcels carry this message as its protobuf encoding through ADAPTER, so a parcelled
     * copy equals the original only if it survives an encode and decode round trip.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceManifest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin builder-lambda entry point: runs body on a fresh Builder, then calls build, so the
     * same oneof clearing and init check apply. For example, DeviceManifest.build { hwid(x) }
     * returns a message with only hwid set.
     */
    public fun build(body: Builder.() -> Unit): DeviceManifest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
