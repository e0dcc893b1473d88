/*
 * Holds a request with two optional Color values, background and foreground, as a Wire protobuf
 * message that is also an Android Parcelable through CREATOR. The object is immutable. Callers
 * change it with copy or newBuilder, and Builder.build joins the set colors with any unknown
 * fields buffered in the builder. ADAPTER handles the wire format and hands each color to
 * Color.ADAPTER for size, encoding, decoding and redaction. Tags other than 1 and 2 are kept as
 * unknown fields so they come back out on re-encode. Equality, hashing and toString all cover both
 * colors plus those unknown bytes.
 */
package com.squareup.protos.cash.local.v1.seller

import android.os.Parcelable
import com.squareup.protos.cash.ui.Color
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

public class SetBrandColorRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.ui.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val background_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.cash.ui.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val foreground_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetBrandColorRequest, SetBrandColorRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder keeps unrecognised tags alive when a caller edits a
   * color and rebuilds.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.background_color = background_color
    builder.foreground_color = foreground_color
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandColorRequest) return false
    // Unknown bytes take part in equality, so equal colors alone do not make two requests equal.
    if (unknownFields != other.unknownFields) return false
    if (background_color != other.background_color) return false
    if (foreground_color != other.foreground_color) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and stored in the inherited hashCode field, where 0 means unset. A
    // true hash of 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (background_color?.hashCode() ?: 0)
      // Order matters here. With unknown hash u, background b and foreground f the result is
      // (u*37+b)*37+f, so swapping two different colors generally changes the hash.
      result = result * 37 + (foreground_color?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (background_color != null) result += """background_color=$background_color"""
    if (foreground_color != null) result += """foreground_color=$foreground_color"""
    // Unset colors are skipped. For example, a request with only a background prints as
    // SetBrandColorRequest{background_color=...}.
    return result.joinToString(prefix = "SetBrandColorRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    background_color: Color? = this.background_color,
    foreground_color: Color? = this.foreground_color,
    unknownFields: ByteString = this.unknownFields,
  ): SetBrandColorRequest = SetBrandColorRequest(background_color, foreground_color, unknownFields)

  public class Builder : Message.Builder<SetBrandColorRequest, Builder>() {
    @JvmField
    public var background_color: Color? = null

    @JvmField
    public var foreground_color: Color? = null

    public fun background_color(background_color: Color?): Builder {
      this.background_color = background_color
      return this
    }

    public fun foreground_color(foreground_color: Color?): Builder {
      this.foreground_color = foreground_color
      return this
    }

    public override fun build(): SetBrandColorRequest = SetBrandColorRequest(
      background_color, foreground_color, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetBrandColorRequest> = object :
        ProtoAdapter<SetBrandColorRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandColorRequest::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandColorRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      public override fun encodedSize(value: SetBrandColorRequest): Int {
        var size = value.unknownFields.size
        // An absent color adds 0 bytes. A present one adds its tag, a length prefix and the size
        // that Color.ADAPTER computes for the nested message.
        size += Color.ADAPTER.encodedSizeWithTag(1, value.background_color)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.foreground_color)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SetBrandColorRequest) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.background_color)
        Color.ADAPTER.encodeWithTag(writer, 2, value.foreground_color)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SetBrandColorRequest) {
        // The reverse writer builds output from the end, so fields are written here in the
        // opposite order: unknown bytes, then tag 2, then tag 1. The bytes then come out in the
        // same order as the forward encoder's.
        writer.writeBytes(value.unknownFields)
        Color.ADAPTER.encodeWithTag(writer, 2, value.foreground_color)
        Color.ADAPTER.encodeWithTag(writer, 1, value.background_color)
      }

      public override fun decode(reader: ProtoReader): SetBrandColorRequest {
        var background_color: Color? = null
        var foreground_color: Color? = null
        // Each known tag hands the reader to Color.ADAPTER, which reads one length-delimited
        // nested message. A repeated tag keeps only its last value, and all other tags are
        // collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> background_color = Color.ADAPTER.decode(reader)
            2 -> foreground_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandColorRequest(
          background_color = background_color,
          foreground_color = foreground_color,
          unknownFields = unknownFields
        )
      }

      // Unknown fields are dropped outright. Each present color goes through Color.ADAPTER.redact,
      // so whatever Color treats as redacted is cleared inside the nested message, and null colors
      // stay null.
      public override fun redact(value: SetBrandColorRequest): SetBrandColorRequest = value.copy(
        background_color = value.background_color?.let(Color.ADAPTER::redact),
        foreground_color = value.foreground_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling reuses ADAPTER, so the Parcel holds this request's protobuf bytes, including any
     * unknown fields.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetBrandColorRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin-style entry point: the lambda sets colors on a fresh Builder, as in build {
     * background_color = c }, and build() then creates the request.
     */
    public fun build(body: Builder.() -> Unit): SetBrandColorRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
