/*
 * Holds a setup message with six required values (session id, device code, language, country, time
 * zone, time in milliseconds) and five optional Wi-Fi values, and converts it to and from the
 * protobuf wire format. Instances come either from the Builder, filled field by field and checked
 * in build, or from ADAPTER.decode reading bytes, and both paths throw through
 * missingRequiredFields when a required value is absent. ADAPTER's encodedSize and its two encode
 * methods write tags 1 to 11 plus any unknown bytes, and the parcel CREATOR reuses the same
 * adapter. newBuilder and copy carry unknownFields along, so tags this class does not know survive
 * a round trip.
 */
package com.squareup.protos.client.nfc_card_emulation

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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable message whose required properties are non-null Kotlin types, so the constructor itself
 * rejects null for them while the optional Wi-Fi properties default to null. Each tag number pairs
 * a property with its bytes on the wire, so renumbering one would misread data encoded before the
 * change.
 */
public class SimpleSetupPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val sessionId: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val deviceCode: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  public val language: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  public val country: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  public val timezone: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5,
  )
  public val timeMs: Long,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  public val wifiSsid: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.client.nfc_card_emulation.WifiSecurityType#ADAPTER",
    schemaIndex = 7,
  )
  public val wifiSecurityType: WifiSecurityType? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
  )
  public val wifiPassword: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  public val wifiUsername: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  public val wifiBssid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SimpleSetupPayload, SimpleSetupPayload.Builder>(ADAPTER, unknownFields) {
  // Copies every property and the unknown bytes into a fresh Builder, so edits made on the builder
  // never touch this instance.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionId = sessionId
    builder.deviceCode = deviceCode
    builder.language = language
    builder.country = country
    builder.timezone = timezone
    builder.timeMs = timeMs
    builder.wifiSsid = wifiSsid
    builder.wifiSecurityType = wifiSecurityType
    builder.wifiPassword = wifiPassword
    builder.wifiUsername = wifiUsername
    builder.wifiBssid = wifiBssid
    // Without this, build() on the returned builder would produce a message that silently drops
    // the unknown tags this one carries.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the known properties, so two messages with identical known
  // values but different unrecognised bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleSetupPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (sessionId != other.sessionId) return false
    if (deviceCode != other.deviceCode) return false
    if (language != other.language) return false
    if (country != other.country) return false
    if (timezone != other.timezone) return false
    if (timeMs != other.timeMs) return false
    if (wifiSsid != other.wifiSsid) return false
    if (wifiSecurityType != other.wifiSecurityType) return false
    if (wifiPassword != other.wifiPassword) return false
    if (wifiUsername != other.wifiUsername) return false
    if (wifiBssid != other.wifiBssid) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
  // message whose real hash is 0 is simply recomputed on each call, which is still correct.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each step folds in one more property as result * 37 + next; for example, starting from 1
      // and adding a hash of 5 gives 42, and the next property then multiplies 42 by 37.
      result = unknownFields.hashCode()
      result = result * 37 + sessionId.hashCode()
      result = result * 37 + deviceCode.hashCode()
      result = result * 37 + language.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + timezone.hashCode()
      result = result * 37 + timeMs.hashCode()
      // A null optional property contributes 0, matching equals, which treats two nulls as equal.
      result = result * 37 + (wifiSsid?.hashCode() ?: 0)
      result = result * 37 + (wifiSecurityType?.hashCode() ?: 0)
      result = result * 37 + (wifiPassword?.hashCode() ?: 0)
      result = result * 37 + (wifiUsername?.hashCode() ?: 0)
      result = result * 37 + (wifiBssid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Always lists the six required properties, lists optional ones only when non-null, and passes
  // string values through sanitize; output looks like SimpleSetupPayload{sessionId=...,
  // timeMs=1000}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sessionId=${sanitize(sessionId)}"""
    result += """deviceCode=${sanitize(deviceCode)}"""
    result += """language=${sanitize(language)}"""
    result += """country=${sanitize(country)}"""
    result += """timezone=${sanitize(timezone)}"""
    result += """timeMs=$timeMs"""
    if (wifiSsid != null) result += """wifiSsid=${sanitize(wifiSsid)}"""
    if (wifiSecurityType != null) result += """wifiSecurityType=$wifiSecurityType"""
    if (wifiPassword != null) result += """wifiPassword=${sanitize(wifiPassword)}"""
    if (wifiUsername != null) result += """wifiUsername=${sanitize(wifiUsername)}"""
    if (wifiBssid != null) result += """wifiBssid=${sanitize(wifiBssid)}"""
    return result.joinToString(prefix = "SimpleSetupPayload{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value; passing null for an optional property
  // clears it in the new message.
  public fun copy(
    sessionId: String = this.sessionId,
    deviceCode: String = this.deviceCode,
    language: String = this.language,
    country: String = this.country,
    timezone: String = this.timezone,
    timeMs: Long = this.timeMs,
    wifiSsid: String? = this.wifiSsid,
    wifiSecurityType: WifiSecurityType? = this.wifiSecurityType,
    wifiPassword: String? = this.wifiPassword,
    wifiUsername: String? = this.wifiUsername,
    wifiBssid: String? = this.wifiBssid,
    unknownFields: ByteString = this.unknownFields,
  ): SimpleSetupPayload = SimpleSetupPayload(sessionId, deviceCode, language, country, timezone,
      timeMs, wifiSsid, wifiSecurityType, wifiPassword, wifiUsername, wifiBssid, unknownFields)

  // All properties are nullable here so a partly filled builder is allowed; the required ones are
  // checked only when build() runs.
  public class Builder : Message.Builder<SimpleSetupPayload, Builder>() {
    public var sessionId: String? = null

    public var deviceCode: String? = null

    public var language: String? = null

    public var country: String? = null

    public var timezone: String? = null

    // Boxed so that "never set" stays distinct from an explicit 0.
    public var timeMs: Long? = null

    public var wifiSsid: String? = null

    public var wifiSecurityType: WifiSecurityType? = null

    public var wifiPassword: String? = null

    public var wifiUsername: String? = null

    public var wifiBssid: String? = null

    public fun sessionId(sessionId: String): Builder = apply {
      this.sessionId = sessionId
    }

    public fun deviceCode(deviceCode: String): Builder = apply {
      this.deviceCode = deviceCode
    }

    public fun language(language: String): Builder = apply {
      this.language = language
    }

    public fun country(country: String): Builder = apply {
      this.country = country
    }

    public fun timezone(timezone: String): Builder = apply {
      this.timezone = timezone
    }

    public fun timeMs(timeMs: Long): Builder = apply {
      this.timeMs = timeMs
    }

    // Optional setters accept null, which clears a value set earlier.
    public fun wifiSsid(wifiSsid: String?): Builder = apply {
      this.wifiSsid = wifiSsid
    }

    public fun wifiSecurityType(wifiSecurityType: WifiSecurityType?): Builder = apply {
      this.wifiSecurityType = wifiSecurityType
    }

    public fun wifiPassword(wifiPassword: String?): Builder = apply {
      this.wifiPassword = wifiPassword
    }

    public fun wifiUsername(wifiUsername: String?): Builder = apply {
      this.wifiUsername = wifiUsername
    }

    public fun wifiBssid(wifiBssid: String?): Builder = apply {
      this.wifiBssid = wifiBssid
    }

    // Arguments are evaluated in order, so the first unset value among sessionId, deviceCode,
    // language, country, timezone and timeMs is the one named in the thrown exception; later
    // missing ones are not reported.
    public override fun build(): SimpleSetupPayload {
      return SimpleSetupPayload(
        sessionId = sessionId ?: throw missingRequiredFields(sessionId, "sessionId"),
        deviceCode = deviceCode ?: throw missingRequiredFields(deviceCode, "deviceCode"),
        language = language ?: throw missingRequiredFields(language, "language"),
        country = country ?: throw missingRequiredFields(country, "country"),
        timezone = timezone ?: throw missingRequiredFields(timezone, "timezone"),
        timeMs = timeMs ?: throw missingRequiredFields(timeMs, "timeMs"),
        wifiSsid = wifiSsid,
        wifiSecurityType = wifiSecurityType,
        wifiPassword = wifiPassword,
        wifiUsername = wifiUsername,
        wifiBssid = wifiBssid,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Shared encoder and decoder; LENGTH_DELIMITED is how this message is framed when nested in
     * another message, and the two strings identify the type and its schema file.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SimpleSetupPayload> = object : ProtoAdapter<SimpleSetupPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimpleSetupPayload::class, 
      "type.googleapis.com/squareup.client.nfc_card_emulation.SimpleSetupPayload", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/nfc_card_emulation/simple_setup.proto"
    ) {
      // Must agree byte for byte with encode; encodedSizeWithTag returns 0 for a null value, so
      // absent optional fields cost nothing. Example: a sessionId of "abc" costs 1 key byte, 1
      // length byte and 3 data bytes, 5 in all, and a timeMs of 1000 costs 1 key byte plus a
      // 2-byte varint.
      public override fun encodedSize(`value`: SimpleSetupPayload): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deviceCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.timezone)
        // INT64 is a plain varint, so a negative timeMs always takes 10 bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.timeMs)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.wifiSsid)
        size += WifiSecurityType.ADAPTER.encodedSizeWithTag(8, value.wifiSecurityType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.wifiPassword)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.wifiUsername)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.wifiBssid)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last; null optional values
      // are skipped by encodeWithTag.
      public override fun encode(writer: ProtoWriter, `value`: SimpleSetupPayload) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timeMs)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wifiSsid)
        WifiSecurityType.ADAPTER.encodeWithTag(writer, 8, value.wifiSecurityType)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.wifiPassword)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.wifiUsername)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.wifiBssid)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run backwards, unknown
      // bytes first and then tag 11 down to 1, yielding the same byte order as the forward encode
      // above.
      public override fun encode(writer: ReverseProtoWriter, `value`: SimpleSetupPayload) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.wifiBssid)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.wifiUsername)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.wifiPassword)
        WifiSecurityType.ADAPTER.encodeWithTag(writer, 8, value.wifiSecurityType)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wifiSsid)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.timeMs)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
      }

      // Starts every value as null so that, after all tags are read, an absent required field can
      // be detected.
      public override fun decode(reader: ProtoReader): SimpleSetupPayload {
        var sessionId: String? = null
        var deviceCode: String? = null
        var language: String? = null
        var country: String? = null
        var timezone: String? = null
        var timeMs: Long? = null
        var wifiSsid: String? = null
        var wifiSecurityType: WifiSecurityType? = null
        var wifiPassword: String? = null
        var wifiUsername: String? = null
        var wifiBssid: String? = null
        // forEachTag calls the block once per field in the input and returns the bytes kept for
        // unrecognised tags; a tag that appears twice leaves the later value in place.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sessionId = ProtoAdapter.STRING.decode(reader)
            2 -> deviceCode = ProtoAdapter.STRING.decode(reader)
            3 -> language = ProtoAdapter.STRING.decode(reader)
            4 -> country = ProtoAdapter.STRING.decode(reader)
            5 -> timezone = ProtoAdapter.STRING.decode(reader)
            6 -> timeMs = ProtoAdapter.INT64.decode(reader)
            7 -> wifiSsid = ProtoAdapter.STRING.decode(reader)
            // A number with no WifiSecurityType constant does not fail the decode; it is kept as
            // an unknown varint under tag 8, so it is written back on re-encode while
            // wifiSecurityType keeps its prior value, null if none.
            8 -> try {
              wifiSecurityType = WifiSecurityType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> wifiPassword = ProtoAdapter.STRING.decode(reader)
            10 -> wifiUsername = ProtoAdapter.STRING.decode(reader)
            11 -> wifiBssid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required values are checked only after the whole input is read, so field order in the
        // bytes does not matter.
        return SimpleSetupPayload(
          sessionId = sessionId ?: throw missingRequiredFields(sessionId, "sessionId"),
          deviceCode = deviceCode ?: throw missingRequiredFields(deviceCode, "deviceCode"),
          language = language ?: throw missingRequiredFields(language, "language"),
          country = country ?: throw missingRequiredFields(country, "country"),
          timezone = timezone ?: throw missingRequiredFields(timezone, "timezone"),
          timeMs = timeMs ?: throw missingRequiredFields(timeMs, "timeMs"),
          wifiSsid = wifiSsid,
          wifiSecurityType = wifiSecurityType,
          wifiPassword = wifiPassword,
          wifiUsername = wifiUsername,
          wifiBssid = wifiBssid,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only the unknown bytes removed; every known property, string values
      // included, is kept as is.
      public override fun redact(`value`: SimpleSetupPayload): SimpleSetupPayload = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels carry the encoded bytes, and reading one back decodes through ADAPTER, so the same
     * required-field checks apply.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SimpleSetupPayload> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and builds it, so a body that leaves any required value unset
     * throws here.
     */
    public fun build(body: Builder.() -> Unit): SimpleSetupPayload {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
