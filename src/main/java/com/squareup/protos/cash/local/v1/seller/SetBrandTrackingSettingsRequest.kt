/*
 * Holds one optional GoogleAnalyticsConfiguration at field tag 1 as an immutable protobuf message
 * that can travel over the wire and through Android Parcels. All byte conversion goes through the
 * companion ADAPTER: decode reads tags into locals and then constructs the message, while
 * encodedSize, both encode methods and redact walk the same single field. Builder, newBuilder and
 * copy move that field together with unknownFields, so tags this class does not recognise survive
 * a decode followed by a re-encode.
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
 * The constructor accepts unknownFields so bytes from unrecognised tags reach the base message and
 * are written back out by the adapter.
 */
public class SetBrandTrackingSettingsRequest(
  google_analytics_configuration: GoogleAnalyticsConfiguration? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBrandTrackingSettingsRequest, SetBrandTrackingSettingsRequest.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.local.v1.seller.GoogleAnalyticsConfiguration#ADAPTER",
    schemaIndex = 0
  )
  /**
   * Null means tag 1 was absent; the adapter then writes nothing for it and toString leaves it
   * out.
   */
  public val google_analytics_configuration: GoogleAnalyticsConfiguration? =
      google_analytics_configuration

  /**
   * Seeds a Builder with the current field and unknown bytes, so calling build() with no changes
   * yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val result = Builder()
    result.google_analytics_configuration = google_analytics_configuration
    result.addUnknownFields(unknownFields)
    return result
  }

  /**
   * Unknown bytes count toward equality, so two requests with the same configuration but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandTrackingSettingsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (google_analytics_configuration != other.google_analytics_configuration) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cached hash as not yet computed, so a hash that really is zero is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the field into the unknown-bytes hash with multiplier 37, and a null configuration
      // contributes 0.
      result = result * 37 + (google_analytics_configuration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With a null configuration, the output is just SetBrandTrackingSettingsRequest{}.
    if (google_analytics_configuration != null) result +=
        """google_analytics_configuration=$google_analytics_configuration"""
    return result.joinToString(prefix = "SetBrandTrackingSettingsRequest{",
        separator = ", ", postfix = "}")
  }

  public fun copy(
    google_analytics_configuration: GoogleAnalyticsConfiguration? =
        this.google_analytics_configuration,
    unknownFields: ByteString = this.unknownFields
  ): SetBrandTrackingSettingsRequest = SetBrandTrackingSettingsRequest(google_analytics_configuration, unknownFields)

  public class Builder :
      Message.Builder<SetBrandTrackingSettingsRequest, Builder>() {
    @JvmField
    public var google_analytics_configuration: GoogleAnalyticsConfiguration? = null

    public fun google_analytics_configuration(google_analytics_configuration: GoogleAnalyticsConfiguration?):
        Builder = apply {
      this.google_analytics_configuration = google_analytics_configuration
    }

    // Unknown fields added through newBuilder or addUnknownFields are collected into the new
    // message.
    public override fun build(): SetBrandTrackingSettingsRequest =
        SetBrandTrackingSettingsRequest(google_analytics_configuration, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrandTrackingSettingsRequest> = object :
        ProtoAdapter<SetBrandTrackingSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandTrackingSettingsRequest::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandTrackingSettingsRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      public override fun encodedSize(value: SetBrandTrackingSettingsRequest): Int {
        var size = value.unknownFields.size
        size += GoogleAnalyticsConfiguration.ADAPTER.encodedSizeWithTag(1,
            value.google_analytics_configuration)
        return size
      }

      // The forward writer emits tag 1 first and the preserved unknown bytes after it.
      public override fun encode(writer: ProtoWriter, value: SetBrandTrackingSettingsRequest) {
        GoogleAnalyticsConfiguration.ADAPTER.encodeWithTag(writer, 1,
            value.google_analytics_configuration)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so writing the unknown bytes first places them after
      // tag 1, giving the same byte order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: SetBrandTrackingSettingsRequest) {
        writer.writeBytes(value.unknownFields)
        GoogleAnalyticsConfiguration.ADAPTER.encodeWithTag(writer, 1,
            value.google_analytics_configuration)
      }

      public override fun decode(reader: ProtoReader): SetBrandTrackingSettingsRequest {
        var google_analytics_configuration: GoogleAnalyticsConfiguration? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value, so the last occurrence wins.
            1 -> google_analytics_configuration = GoogleAnalyticsConfiguration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandTrackingSettingsRequest(
          google_analytics_configuration = google_analytics_configuration,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and runs the nested configuration through its own redact; a null
      // configuration stays null.
      public override fun redact(value: SetBrandTrackingSettingsRequest): SetBrandTrackingSettingsRequest = value.copy(
        google_analytics_configuration = value.google_analytics_configuration?.let(GoogleAnalyticsConfiguration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message cross Android Parcels by encoding and decoding it through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetBrandTrackingSettingsRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda sets fields on a fresh Builder, and build() then produces the message.
     */
    public inline fun build(body: Builder.() -> Unit): SetBrandTrackingSettingsRequest =
        SetBrandTrackingSettingsRequest.Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
