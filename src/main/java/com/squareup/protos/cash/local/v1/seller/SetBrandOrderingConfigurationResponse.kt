/*
 * Represents a protobuf message whose ordering_configuration oneof holds at most one of a pause
 * flag at tag 1 and a BrandLocationOrderConfigurations at tag 2. The constructor enforces that
 * rule, and newBuilder, copy, Builder.build, the build block and ADAPTER.decode all create
 * instances through it. ADAPTER sizes, writes and reads the two tags, keeping unrecognized tags as
 * unknownFields so they survive a decode followed by a re-encode. CREATOR parcels the message
 * through the same ADAPTER.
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

class SetBrandOrderingConfigurationResponse(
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
) : AndroidMessage<SetBrandOrderingConfigurationResponse, SetBrandOrderingConfigurationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Counts the non-null members of the oneof: a count of 0 or 1 passes, and 2 fails require with
   * IllegalArgumentException.
   */
  init {
    require(((if (ordering_paused != null) 1 else 0) + (if (location_configurations != null) 1 else 0) <= 1)) {
      "At most one of ordering_paused, location_configurations may be non-null"
    }
  }

  /**
   * The builder's fields are assigned instead of going through its setters, since each setter
   * nulls the other member. Unknown fields carry over, so a rebuilt message keeps them.
   */
  override fun newBuilder(): Builder = Builder().apply {
    ordering_paused = this@SetBrandOrderingConfigurationResponse.ordering_paused
    location_configurations = this@SetBrandOrderingConfigurationResponse.location_configurations
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandOrderingConfigurationResponse) return false
    // Unknown fields take part in equality, so two responses with the same members but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (ordering_paused != other.ordering_paused) return false
    if (location_configurations != other.location_configurations) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in super.hashCode. Because 0 marks an empty cache, a
    // hash that works out to 0 is recomputed every time. For example, with only ordering_paused
    // set to b, the result is (u * 37 + b.hashCode()) * 37, where u is unknownFields.hashCode().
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
    // Members that are null are skipped; with neither set the output is
    // SetBrandOrderingConfigurationResponse{}.
    if (ordering_paused != null) result += """ordering_paused=$ordering_paused"""
    if (location_configurations != null) result += """location_configurations=$location_configurations"""
    return result.joinToString(prefix = "SetBrandOrderingConfigurationResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Parameters left out keep this instance's values. Setting one member without passing null for
   * the other therefore fails the init check when the other is already set.
   */
  fun copy(
    ordering_paused: Boolean? = this.ordering_paused,
    location_configurations: BrandLocationOrderConfigurations? = this.location_configurations,
    unknownFields: ByteString = this.unknownFields
  ): SetBrandOrderingConfigurationResponse = SetBrandOrderingConfigurationResponse(ordering_paused,
      location_configurations, unknownFields)

  class Builder : Message.Builder<SetBrandOrderingConfigurationResponse, Builder>() {
    // Assigning this public field directly does not clear location_configurations, unlike the
    // setter method below.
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
    fun location_configurations(location_configurations: BrandLocationOrderConfigurations?): Builder
        {
      this.location_configurations = location_configurations
      this.ordering_paused = null
      return this
    }

    // Builder state is checked only here, by the constructor.
    override fun build(): SetBrandOrderingConfigurationResponse =
        SetBrandOrderingConfigurationResponse(ordering_paused, location_configurations,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetBrandOrderingConfigurationResponse> = object :
        ProtoAdapter<SetBrandOrderingConfigurationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandOrderingConfigurationResponse::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandOrderingConfigurationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      override fun encodedSize(value: SetBrandOrderingConfigurationResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag yields 0 for a null member, so a response with neither member set
        // sizes to just its unknown bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ordering_paused)
        size += BrandLocationOrderConfigurations.ADAPTER.encodedSizeWithTag(2,
            value.location_configurations)
        return size
      }

      // Fields are written in the order tag 1, tag 2, unknown bytes, and encodedSize must stay in
      // step with what is written here.
      override fun encode(writer: ProtoWriter, value: SetBrandOrderingConfigurationResponse) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ordering_paused)
        BrandLocationOrderConfigurations.ADAPTER.encodeWithTag(writer, 2,
            value.location_configurations)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing prepends each piece, so unknown bytes go first and tag 1 last, which
      // yields the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: SetBrandOrderingConfigurationResponse)
          {
        writer.writeBytes(value.unknownFields)
        BrandLocationOrderConfigurations.ADAPTER.encodeWithTag(writer, 2,
            value.location_configurations)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ordering_paused)
      }

      override fun decode(reader: ProtoReader): SetBrandOrderingConfigurationResponse {
        var ordering_paused: Boolean? = null
        var location_configurations: BrandLocationOrderConfigurations? = null
        // Every tag other than 1 and 2 is handed to readUnknownField and gathered into the
        // returned bytes. When a tag appears more than once the last value wins, and a stream
        // holding both tags makes the constructor call below throw.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ordering_paused = ProtoAdapter.BOOL.decode(reader)
            2 -> location_configurations = BrandLocationOrderConfigurations.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandOrderingConfigurationResponse(
          ordering_paused = ordering_paused,
          location_configurations = location_configurations,
          unknownFields = unknownFields
        )
      }

      // Keeps the pause flag, redacts location_configurations through its adapter and clears
      // unknownFields.
      override fun redact(value: SetBrandOrderingConfigurationResponse):
          SetBrandOrderingConfigurationResponse = value.copy(
        location_configurations = value.location_configurations?.let(BrandLocationOrderConfigurations.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parcelling goes through ADAPTER's encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SetBrandOrderingConfigurationResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): SetBrandOrderingConfigurationResponse =
        Builder().apply(body).build()
  }
}
