/*
 * Models a request with two optional string fields, subscription_id (tag 1) and include (tag 2),
 * and keeps any unknown tags as raw bytes so they survive a decode and re-encode round trip.
 * Instances are immutable. Builder is the mutable way to assemble one, and newBuilder and copy
 * start from an existing instance. The companion ADAPTER does all wire encoding and decoding.
 * CREATOR reuses that same adapter for Android parceling. equals, hashCode and toString all cover
 * both fields plus the unknown bytes, except that toString omits the unknown bytes.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class RetrieveSubscriptionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val subscription_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val include: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RetrieveSubscriptionRequest, RetrieveSubscriptionRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the builder as well, so build() on an unchanged builder gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.subscription_id = subscription_id
    builder.include = include
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RetrieveSubscriptionRequest) return false
    // Unknown bytes take part in equality, so two requests with the same ids but different unknown
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (subscription_id != other.subscription_id) return false
    if (include != other.include) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose hash really is 0 is therefore recomputed on every call. Null fields add 0
    // through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscription_id.hashCode()
      result = result * 37 + include.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a request with only include set prints as
    // RetrieveSubscriptionRequest{include=...}.
    if (subscription_id != null) result += """subscription_id=${sanitize(subscription_id)}"""
    if (include != null) result += """include=${sanitize(include)}"""
    return result.joinToString(prefix = "RetrieveSubscriptionRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(include = null) clears only include and
   * keeps the id and the unknown bytes.
   */
  public fun copy(
    subscription_id: String? = this.subscription_id,
    include: String? = this.include,
    unknownFields: ByteString = this.unknownFields
  ): RetrieveSubscriptionRequest = RetrieveSubscriptionRequest(subscription_id, include,
      unknownFields)

  public class Builder : Message.Builder<RetrieveSubscriptionRequest, Builder>() {
    @JvmField
    public var subscription_id: String? = null

    @JvmField
    public var include: String? = null

    public fun subscription_id(subscription_id: String?): Builder {
      this.subscription_id = subscription_id
      return this
    }

    public fun include(include: String?): Builder {
      this.include = include
      return this
    }

    // buildUnknownFields() gathers whatever addUnknownFields collected, such as the bytes passed
    // in by newBuilder.
    public override fun build(): RetrieveSubscriptionRequest = RetrieveSubscriptionRequest(
      subscription_id = subscription_id,
      include = include,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RetrieveSubscriptionRequest> = object :
        ProtoAdapter<RetrieveSubscriptionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RetrieveSubscriptionRequest::class, 
      "type.googleapis.com/squareup.connect.v2.RetrieveSubscriptionRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      // A null field adds no bytes to the size, so an empty request's size is just the length of
      // its unknown bytes.
      public override fun encodedSize(`value`: RetrieveSubscriptionRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.include)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RetrieveSubscriptionRequest):
          Unit {
        // Known tags are written in ascending order, and the preserved unknown bytes go last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.include)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RetrieveSubscriptionRequest):
          Unit {
        // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
        // opposite order to produce the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.include)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
      }

      public override fun decode(reader: ProtoReader): RetrieveSubscriptionRequest {
        var subscription_id: String? = null
        var include: String? = null
        // If a tag repeats in the input, the later value overwrites the earlier one. Any other tag
        // is read by readUnknownField and returned by forEachTag as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> subscription_id = ProtoAdapter.STRING.decode(reader)
            2 -> include = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RetrieveSubscriptionRequest(
          subscription_id = subscription_id,
          include = include,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes. Both string fields are kept unchanged.
      public override fun redact(`value`: RetrieveSubscriptionRequest):
          RetrieveSubscriptionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so parceling keeps the same bytes as wire
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RetrieveSubscriptionRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RetrieveSubscriptionRequest =
        Builder().apply(body).build()
  }
}
