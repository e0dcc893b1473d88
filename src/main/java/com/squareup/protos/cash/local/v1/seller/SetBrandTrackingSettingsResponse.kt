/*
 * Carries one optional GoogleAnalyticsConfiguration back at tag 1, with the same layout as the
 * request message. The constructor stores the field and passes any unrecognised bytes to the base
 * message. The companion ADAPTER is the only path between bytes and objects: decode collects tag 1
 * and leftovers, encode writes them back in the same order, and redact clears the leftovers.
 * Builder and copy create modified instances, because the message itself is immutable.
 */
package com.squareup.protos.cash.local.v1.seller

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
import okio.ByteString

/**
 * unknownFields defaults to empty, so a response built in code carries no extra tags unless some
 * are added.
 */
public class SetBrandTrackingSettingsResponse(
  google_analytics_configuration: GoogleAnalyticsConfiguration? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBrandTrackingSettingsResponse, SetBrandTrackingSettingsResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.local.v1.seller.GoogleAnalyticsConfiguration#ADAPTER",
    schemaIndex = 0
  )
  /**
   * A null value here means the response carried no configuration at tag 1.
   */
  public val google_analytics_configuration: GoogleAnalyticsConfiguration? =
      google_analytics_configuration

  /**
   * Copies both the field and the unknown bytes, so a rebuilt response re-encodes to the same
   * tags.
   */
  public override fun newBuilder(): Builder {
    val result = Builder()
    result.google_analytics_configuration = google_analytics_configuration
    result.addUnknownFields(unknownFields)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandTrackingSettingsResponse) return false
    // Checking the unknown bytes first means leftover tags alone can make two responses unequal.
    if (unknownFields != other.unknownFields) return false
    if (google_analytics_configuration != other.google_analytics_configuration) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field; 0 means not computed yet, so a real
    // result of 0 is never cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      // 37 * unknown-bytes hash + configuration hash, where null counts as 0.
      result = result * 37 + (google_analytics_configuration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is omitted, leaving SetBrandTrackingSettingsResponse{} when nothing is set.
    if (google_analytics_configuration != null) result +=
        """google_analytics_configuration=$google_analytics_configuration"""
    return result.joinToString(prefix = "SetBrandTrackingSettingsResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Arguments that are left out keep the current values, so copy() with no arguments gives an
   * equal response.
   */
  public fun copy(
    google_analytics_configuration: GoogleAnalyticsConfiguration? =
        this.google_analytics_configuration,
    unknownFields: ByteString = this.unknownFields
  ): SetBrandTrackingSettingsResponse =
      SetBrandTrackingSettingsResponse(google_analytics_configuration, unknownFields)

  public class Builder :
      Message.Builder<SetBrandTrackingSettingsResponse, Builder>() {
    @JvmField
    public var google_analytics_configuration: GoogleAnalyticsConfiguration? = null

    public fun google_analytics_configuration(google_analytics_configuration: GoogleAnalyticsConfiguration?):
        Builder = apply {
      this.google_analytics_configuration = google_analytics_configuration
    }

    // buildUnknownFields returns whatever unknown bytes the builder has gathered, or empty if none
    // were added.
    public override fun build(): SetBrandTrackingSettingsResponse =
        SetBrandTrackingSettingsResponse(google_analytics_configuration, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrandTrackingSettingsResponse> = object :
        ProtoAdapter<SetBrandTrackingSettingsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandTrackingSettingsResponse::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandTrackingSettingsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      public override fun encodedSize(value: SetBrandTrackingSettingsResponse): Int {
        // The size starts from the raw unknown bytes, and encodedSizeWithTag adds tag 1 only when
        // the configuration is present.
        var size = value.unknownFields.size
        size += GoogleAnalyticsConfiguration.ADAPTER.encodedSizeWithTag(1,
            value.google_analytics_configuration)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetBrandTrackingSettingsResponse) {
        GoogleAnalyticsConfiguration.ADAPTER.encodeWithTag(writer, 1,
            value.google_analytics_configuration)
        // Unknown bytes are appended after the known field, so they come out as they were read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: SetBrandTrackingSettingsResponse) {
        // This runs in the opposite order from the forward encoder because the reverse writer
        // prepends, so the final bytes match.
        writer.writeBytes(value.unknownFields)
        GoogleAnalyticsConfiguration.ADAPTER.encodeWithTag(writer, 1,
            value.google_analytics_configuration)
      }

      public override fun decode(reader: ProtoReader): SetBrandTrackingSettingsResponse {
        var google_analytics_configuration: GoogleAnalyticsConfiguration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 decodes a full nested message and overwrites any earlier one; every other
            // tag goes into unknownFields.
            1 -> google_analytics_configuration = GoogleAnalyticsConfiguration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandTrackingSettingsResponse(
          google_analytics_configuration = google_analytics_configuration,
          unknownFields = unknownFields
        )
      }

      // Redaction never keeps unknown bytes, because their contents cannot be inspected field by
      // field.
      public override fun redact(value: SetBrandTrackingSettingsResponse): SetBrandTrackingSettingsResponse = value.copy(
        google_analytics_configuration = value.google_analytics_configuration?.let(GoogleAnalyticsConfiguration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator rebuilds a response from the bytes that ADAPTER wrote.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetBrandTrackingSettingsResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Shorthand for making a Builder, applying the lambda to it and calling build().
     */
    public inline fun build(body: Builder.() -> Unit): SetBrandTrackingSettingsResponse =
        SetBrandTrackingSettingsResponse.Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
