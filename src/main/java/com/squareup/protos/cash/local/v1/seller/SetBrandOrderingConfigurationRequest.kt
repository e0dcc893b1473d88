/*
 * Holds a protobuf message whose ordering_configuration oneof carries either a pause flag (tag 1)
 * or a BrandLocationOrderConfigurations value (tag 2), never both. Instances come from the
 * constructor, copy, the Builder or the companion build block, and every path ends in the
 * constructor's init check. ADAPTER converts between instances and the wire format: decode
 * collects the two tags and keeps any other tag as unknown bytes, while encodedSize and both
 * encoders skip a null member. CREATOR reuses ADAPTER, so Android parcels carry the same encoded
 * bytes.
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

class SetBrandOrderingConfigurationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "ordering_configuration",
    schemaIndex = 0
  )
  val ordering_paused: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationOrderConfigurations#ADAPTER",
    oneofName = "ordering_configuration",
    schemaIndex = 1
  )
  val location_configurations: BrandLocationOrderConfigurations? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBrandOrderingConfigurationRequest, SetBrandOrderingConfigurationRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Both members null is allowed. If both are set the sum is 2 and require throws
   * IllegalArgumentException, so this check also runs after decode and copy.
   */
  init {
    require(((if (ordering_paused != null) 1 else 0) + (if (location_configurations != null) 1 else 0) <= 1)) {
      "At most one of ordering_paused, location_configurations may be non-null"
    }
  }

  /**
   * The builder's fields are assigned directly rather than through its setter methods, which would
   * clear the other member; the oneof rule already holds for this instance.
   */
  override fun newBuilder(): Builder = Builder().apply {
    ordering_paused = this@SetBrandOrderingConfigurationRequest.ordering_paused
    location_configurations = this@SetBrandOrderingConfigurationRequest.location_configurations
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandOrderingConfigurationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ordering_paused != other.ordering_paused) return false
    if (location_configurations != other.location_configurations) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that truly
    // works out to 0 is recomputed on each call. With both members null the value is
    // unknownFields.hashCode() * 37 * 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ordering_paused?.hashCode() ?: 0)
      result = result * 37 + (location_configurations?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null members are left out, so an instance with only ordering_paused = true prints as
    // SetBrandOrderingConfigurationRequest{ordering_paused=true}.
    if (ordering_paused != null) result += """ordering_paused=$ordering_paused"""
    if (location_configurations != null) result += """location_configurations=$location_configurations"""
    return result.joinToString(prefix = "SetBrandOrderingConfigurationRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike the Builder setters, copy does not clear the other member: copy(ordering_paused = true)
   * on an instance holding location_configurations throws from init.
   */
  fun copy(
    ordering_paused: Boolean? = this.ordering_paused,
    location_configurations: BrandLocationOrderConfigurations? = this.location_configurations,
    unknownFields: ByteString = this.unknownFields
  ): SetBrandOrderingConfigurationRequest = SetBrandOrderingConfigurationRequest(ordering_paused,
      location_configurations, unknownFields)

  class Builder : Message.Builder<SetBrandOrderingConfigurationRequest, Builder>() {
    // Assigning these public fields directly skips the clearing done by the setter methods, so
    // setting both makes build throw.
    @JvmField
    var ordering_paused: Boolean? = null

    @JvmField
    var location_configurations: BrandLocationOrderConfigurations? = null

    /**
     * Sets `ordering_paused` and clears the other member of the `ordering_configuration` oneof.
     */
    fun ordering_paused(ordering_paused: Boolean?): Builder {
      this.ordering_paused = ordering_paused
      this.location_configurations = null
      return this
    }

    /**
     * Sets `location_configurations` and clears the other member of the `ordering_configuration`
     * oneof.
     */
    fun location_configurations(location_configurations: BrandLocationOrderConfigurations?): Builder {
      this.location_configurations = location_configurations
      this.ordering_paused = null
      return this
    }

    // The constructor runs the oneof check on the current field values.
    override fun build(): SetBrandOrderingConfigurationRequest = SetBrandOrderingConfigurationRequest(ordering_paused,
        location_configurations, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetBrandOrderingConfigurationRequest> = object :
        ProtoAdapter<SetBrandOrderingConfigurationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandOrderingConfigurationRequest::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandOrderingConfigurationRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      override fun encodedSize(value: SetBrandOrderingConfigurationRequest): Int {
        var size = value.unknownFields.size
        // A null member adds nothing to the size, which matches encode writing no field for it.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ordering_paused)
        size += BrandLocationOrderConfigurations.ADAPTER.encodedSizeWithTag(2,
            value.location_configurations)
        return size
      }

      // Writes tag 1, then tag 2, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: SetBrandOrderingConfigurationRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ordering_paused)
        BrandLocationOrderConfigurations.ADAPTER.encodeWithTag(writer, 2,
            value.location_configurations)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // and produce the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SetBrandOrderingConfigurationRequest)
          {
        writer.writeBytes(value.unknownFields)
        BrandLocationOrderConfigurations.ADAPTER.encodeWithTag(writer, 2,
            value.location_configurations)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ordering_paused)
      }

      override fun decode(reader: ProtoReader): SetBrandOrderingConfigurationRequest {
        var ordering_paused: Boolean? = null
        var location_configurations: BrandLocationOrderConfigurations? = null
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField. A repeated tag overwrites the earlier value, and if both tags arrive
        // the constructor below throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ordering_paused = ProtoAdapter.BOOL.decode(reader)
            2 -> location_configurations = BrandLocationOrderConfigurations.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandOrderingConfigurationRequest(
          ordering_paused = ordering_paused,
          location_configurations = location_configurations,
          unknownFields = unknownFields
        )
      }

      // ordering_paused is kept as is, location_configurations is redacted by its own adapter and
      // unknown fields are dropped.
      override fun redact(value: SetBrandOrderingConfigurationRequest):
          SetBrandOrderingConfigurationRequest = value.copy(
        location_configurations = value.location_configurations?.let(BrandLocationOrderConfigurations.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold the bytes produced by ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SetBrandOrderingConfigurationRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut: the lambda configures a fresh Builder, then build runs the oneof
     * check.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): SetBrandOrderingConfigurationRequest =
        Builder().apply(body).build()
  }
}
