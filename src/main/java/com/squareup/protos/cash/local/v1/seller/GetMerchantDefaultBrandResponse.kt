/*
 * Holds a seller's default-brand reply as an immutable Wire protocol-buffer message with 26 tagged
 * fields, and converts it to and from proto2 bytes, an Android Parcel and a log string. Values
 * enter through the constructor, through the mutable Builder whose build() calls that constructor,
 * or through ADAPTER.decode, which reads tags from a ProtoReader and then calls the same
 * constructor. copy, newBuilder plus build, decode and redact all end in that constructor, so the
 * three repeated fields always hold immutableCopyOf results. ADAPTER is shared by encoding,
 * decoding, redaction and the Parcelable CREATOR, so the tag numbers in the field annotations,
 * both encode methods and decode must stay in step. Unknown tags and unrecognised enum numbers are
 * kept in unknownFields, so re-encoding keeps them.
 */
package com.squareup.protos.cash.local.v1.seller

import android.os.Parcelable
import com.squareup.protos.cash.local.v1.common.BrandSource
import com.squareup.protos.cash.local.v1.common.BrandStatus
import com.squareup.protos.cash.ui.Color
import com.squareup.protos.cash.ui.Image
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * The primary constructor takes every field. Scalar and nested-message fields are stored directly
 * as nullable properties, where null means the field was absent. The three repeated fields arrive
 * as plain parameters and become properties in the class body. Every parameter has a default, so
 * GetMerchantDefaultBrandResponse() is a valid empty message. unknownFields is passed to
 * AndroidMessage together with ADAPTER, which is how the base class encodes and parcels this type.
 * Only cashtag's annotation has redacted = true, which is why toString hides it and redact clears
 * it.
 */
class GetMerchantDefaultBrandResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  val cashtag: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val profile_url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val profile_qr_code_url: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val description: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.cash.ui.Image#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  val artwork_image: Image? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.cash.ui.Color#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val background_color: Color? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.cash.ui.Color#ADAPTER",
    schemaIndex = 7
  )
  @JvmField
  val foreground_color: Color? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.cash.local.v1.seller.TippingConfiguration#ADAPTER",
    schemaIndex = 8
  )
  @JvmField
  val tipping_configuration: TippingConfiguration? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9
  )
  @JvmField
  val allow_checkout_notes: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.cash.local.v1.seller.GoogleAnalyticsConfiguration#ADAPTER",
    schemaIndex = 10
  )
  @JvmField
  val google_analytics_configuration: GoogleAnalyticsConfiguration? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11
  )
  @JvmField
  val additional_payment_security: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 12
  )
  @JvmField
  val ordering_paused: Boolean? = null,
  location_configurations: List<BrandLocationConfiguration> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14
  )
  @JvmField
  val brand_token: String? = null,
  invalid_brand_locations: List<InvalidBrandLocation> = emptyList(),
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16
  )
  @JvmField
  val brand_channel_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.cash.ui.Image#ADAPTER",
    schemaIndex = 17
  )
  @JvmField
  val monogram: Image? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18
  )
  @JvmField
  val policies: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.protos.cash.ui.Color#ADAPTER",
    schemaIndex = 19
  )
  @JvmField
  val brand_card_outline_color: Color? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.cash.local.v1.common.BrandSource#ADAPTER",
    schemaIndex = 20
  )
  @JvmField
  val brand_source: BrandSource? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.cash.local.v1.common.BrandStatus#ADAPTER",
    schemaIndex = 21
  )
  @JvmField
  val brand_status: BrandStatus? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22
  )
  @JvmField
  val has_unified_channels: Boolean? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23
  )
  @JvmField
  val popular_items_enabled: Boolean? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 24
  )
  @JvmField
  val category: String? = null,
  hardware_types: List<HardwareType> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetMerchantDefaultBrandResponse, GetMerchantDefaultBrandResponse.Builder>(ADAPTER,
    unknownFields) {
  // Tag 14 is repeated: each element is written as its own tag-14 record, and decode appends the
  // records in arrival order. List order is therefore part of the message and of equals.
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 13
  )
  // The property holds the result of immutableCopyOf applied to the constructor argument, not the
  // argument itself. The label string names the field for that helper.
  @JvmField
  val location_configurations: List<BrandLocationConfiguration> =
      immutableCopyOf("location_configurations", location_configurations)

  // Tag 16 is also repeated and carries InvalidBrandLocation entries. An empty list and an absent
  // field look the same: encodedSize and encode add nothing for an empty list, and decode starts
  // from an empty list.
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.cash.local.v1.seller.InvalidBrandLocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 15
  )
  // Same handling as location_configurations: the stored list is what immutableCopyOf returns for
  // the constructor argument.
  @JvmField
  val invalid_brand_locations: List<InvalidBrandLocation> =
      immutableCopyOf("invalid_brand_locations", invalid_brand_locations)

  // Tag 26 is a repeated enum field. Unlike the two message lists, decoding it can meet numbers
  // that HardwareType does not define, and decode keeps those numbers in unknownFields instead of
  // this list.
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.cash.local.v1.seller.HardwareType#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 25
  )
  // Because the parameter defaults to emptyList(), a message built without hardware types holds an
  // empty list, never null.
  @JvmField
  val hardware_types: List<HardwareType> = immutableCopyOf("hardware_types", hardware_types)

  // Copies every field, including the three lists and the unknown bytes, into a fresh Builder so a
  // caller can change a few fields and build() a new message; this message is left as it is. The
  // lists are assigned by reference, and direct field assignment skips the builder's
  // checkElementsNotNull calls.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cashtag = cashtag
    builder.profile_url = profile_url
    builder.profile_qr_code_url = profile_qr_code_url
    builder.name = name
    builder.description = description
    builder.artwork_image = artwork_image
    builder.background_color = background_color
    builder.foreground_color = foreground_color
    builder.tipping_configuration = tipping_configuration
    builder.allow_checkout_notes = allow_checkout_notes
    builder.google_analytics_configuration = google_analytics_configuration
    builder.additional_payment_security = additional_payment_security
    builder.ordering_paused = ordering_paused
    builder.location_configurations = location_configurations
    builder.brand_token = brand_token
    builder.invalid_brand_locations = invalid_brand_locations
    builder.brand_channel_id = brand_channel_id
    builder.monogram = monogram
    builder.policies = policies
    builder.brand_card_outline_color = brand_card_outline_color
    builder.brand_source = brand_source
    builder.brand_status = brand_status
    builder.has_unified_channels = has_unified_channels
    builder.popular_items_enabled = popular_items_enabled
    builder.category = category
    builder.hardware_types = hardware_types
    // Carries over the tags this class does not model, so that build() puts them back into
    // unknownFields. Without this line a round trip through the builder would drop them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when the unknown bytes and every field match. Nullable fields
  // compare with !=, so null equals null. Lists compare element by element in order, so [a, b]
  // differs from [b, a].
  override fun equals(other: Any?): Boolean {
    // The same-reference shortcut skips the field-by-field walk.
    if (other === this) return true
    // An object of any other type is never equal, whatever its fields hold.
    if (other !is GetMerchantDefaultBrandResponse) return false
    // Unknown bytes are compared first. Two messages with identical known fields but different
    // unrecognised tags or unknown enum numbers are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (cashtag != other.cashtag) return false
    if (profile_url != other.profile_url) return false
    if (profile_qr_code_url != other.profile_qr_code_url) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (artwork_image != other.artwork_image) return false
    if (background_color != other.background_color) return false
    if (foreground_color != other.foreground_color) return false
    if (tipping_configuration != other.tipping_configuration) return false
    if (allow_checkout_notes != other.allow_checkout_notes) return false
    if (google_analytics_configuration != other.google_analytics_configuration) return false
    if (additional_payment_security != other.additional_payment_security) return false
    if (ordering_paused != other.ordering_paused) return false
    if (location_configurations != other.location_configurations) return false
    if (brand_token != other.brand_token) return false
    if (invalid_brand_locations != other.invalid_brand_locations) return false
    if (brand_channel_id != other.brand_channel_id) return false
    if (monogram != other.monogram) return false
    if (policies != other.policies) return false
    if (brand_card_outline_color != other.brand_card_outline_color) return false
    if (brand_source != other.brand_source) return false
    if (brand_status != other.brand_status) return false
    if (has_unified_channels != other.has_unified_channels) return false
    if (popular_items_enabled != other.popular_items_enabled) return false
    if (category != other.category) return false
    if (hardware_types != other.hardware_types) return false
    return true
  }

  // Computes the hash once and caches it. The order of terms matches equals, so equal messages
  // give equal hashes.
  override fun hashCode(): Int {
    // super.hashCode is the cache kept on the Message base class, and 0 means not yet computed. A
    // message whose hash works out to exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    // Each step is result*37 + field hash, and null adds 0. Starting from unknown-field hash u,
    // with cashtag null and a profile_url hashing to 5, the value after two steps is (u*37 + 0)*37
    // + 5. Int arithmetic wraps silently on overflow, which changes only the number.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cashtag?.hashCode() ?: 0)
      result = result * 37 + (profile_url?.hashCode() ?: 0)
      result = result * 37 + (profile_qr_code_url?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (artwork_image?.hashCode() ?: 0)
      result = result * 37 + (background_color?.hashCode() ?: 0)
      result = result * 37 + (foreground_color?.hashCode() ?: 0)
      result = result * 37 + (tipping_configuration?.hashCode() ?: 0)
      result = result * 37 + (allow_checkout_notes?.hashCode() ?: 0)
      result = result * 37 + (google_analytics_configuration?.hashCode() ?: 0)
      result = result * 37 + (additional_payment_security?.hashCode() ?: 0)
      result = result * 37 + (ordering_paused?.hashCode() ?: 0)
      // Lists are never null, so their List.hashCode is used directly; by the List contract an
      // empty list contributes 1.
      result = result * 37 + location_configurations.hashCode()
      result = result * 37 + (brand_token?.hashCode() ?: 0)
      result = result * 37 + invalid_brand_locations.hashCode()
      result = result * 37 + (brand_channel_id?.hashCode() ?: 0)
      result = result * 37 + (monogram?.hashCode() ?: 0)
      result = result * 37 + (policies?.hashCode() ?: 0)
      result = result * 37 + (brand_card_outline_color?.hashCode() ?: 0)
      result = result * 37 + (brand_source?.hashCode() ?: 0)
      result = result * 37 + (brand_status?.hashCode() ?: 0)
      result = result * 37 + (has_unified_channels?.hashCode() ?: 0)
      result = result * 37 + (popular_items_enabled?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + hardware_types.hashCode()
      // Stores the result so that later calls return it without walking the fields again.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, as name=value pairs inside
  // GetMerchantDefaultBrandResponse{...}. A message with only ordering_paused = false prints
  // GetMerchantDefaultBrandResponse{ordering_paused=false}, and an empty message prints
  // GetMerchantDefaultBrandResponse{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // cashtag is marked redacted, so its value never reaches the string; a fixed marker only shows
    // that the field is set.
    if (cashtag != null) result += """cashtag=██"""
    // Free-text string fields pass through sanitize before they are embedded. Nested messages,
    // enums and booleans are embedded through their own toString.
    if (profile_url != null) result += """profile_url=${sanitize(profile_url)}"""
    if (profile_qr_code_url != null) result +=
        """profile_qr_code_url=${sanitize(profile_qr_code_url)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (artwork_image != null) result += """artwork_image=$artwork_image"""
    if (background_color != null) result += """background_color=$background_color"""
    if (foreground_color != null) result += """foreground_color=$foreground_color"""
    if (tipping_configuration != null) result += """tipping_configuration=$tipping_configuration"""
    if (allow_checkout_notes != null) result += """allow_checkout_notes=$allow_checkout_notes"""
    if (google_analytics_configuration != null) result +=
        """google_analytics_configuration=$google_analytics_configuration"""
    if (additional_payment_security != null) result +=
        """additional_payment_security=$additional_payment_security"""
    if (ordering_paused != null) result += """ordering_paused=$ordering_paused"""
    // Repeated fields are printed only when non-empty, so an empty list and an absent field print
    // the same way.
    if (location_configurations.isNotEmpty()) result +=
        """location_configurations=$location_configurations"""
    if (brand_token != null) result += """brand_token=${sanitize(brand_token)}"""
    if (invalid_brand_locations.isNotEmpty()) result +=
        """invalid_brand_locations=$invalid_brand_locations"""
    if (brand_channel_id != null) result += """brand_channel_id=${sanitize(brand_channel_id)}"""
    if (monogram != null) result += """monogram=$monogram"""
    if (policies != null) result += """policies=${sanitize(policies)}"""
    if (brand_card_outline_color != null) result +=
        """brand_card_outline_color=$brand_card_outline_color"""
    if (brand_source != null) result += """brand_source=$brand_source"""
    if (brand_status != null) result += """brand_status=$brand_status"""
    if (has_unified_channels != null) result += """has_unified_channels=$has_unified_channels"""
    if (popular_items_enabled != null) result +=
        """popular_items_enabled=$popular_items_enabled"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (hardware_types.isNotEmpty()) result += """hardware_types=$hardware_types"""
    // joinToString adds the prefix and postfix even when no part was collected, so the braces
    // always appear.
    return result.joinToString(prefix = "GetMerchantDefaultBrandResponse{", separator = ", ", postfix = "}")
  }

  // Returns a new message with any named fields replaced and the rest taken from this one. Because
  // it goes through the constructor, list arguments pass through immutableCopyOf again.
  // unknownFields is kept by default, so the unrecognised tags survive a copy unless the caller
  // passes another ByteString, as redact does with ByteString.EMPTY.
  fun copy(
    cashtag: String? = this.cashtag,
    profile_url: String? = this.profile_url,
    profile_qr_code_url: String? = this.profile_qr_code_url,
    name: String? = this.name,
    description: String? = this.description,
    artwork_image: Image? = this.artwork_image,
    background_color: Color? = this.background_color,
    foreground_color: Color? = this.foreground_color,
    tipping_configuration: TippingConfiguration? = this.tipping_configuration,
    allow_checkout_notes: Boolean? = this.allow_checkout_notes,
    google_analytics_configuration: GoogleAnalyticsConfiguration? =
        this.google_analytics_configuration,
    additional_payment_security: Boolean? = this.additional_payment_security,
    ordering_paused: Boolean? = this.ordering_paused,
    location_configurations: List<BrandLocationConfiguration> = this.location_configurations,
    brand_token: String? = this.brand_token,
    invalid_brand_locations: List<InvalidBrandLocation> = this.invalid_brand_locations,
    brand_channel_id: String? = this.brand_channel_id,
    monogram: Image? = this.monogram,
    policies: String? = this.policies,
    brand_card_outline_color: Color? = this.brand_card_outline_color,
    brand_source: BrandSource? = this.brand_source,
    brand_status: BrandStatus? = this.brand_status,
    has_unified_channels: Boolean? = this.has_unified_channels,
    popular_items_enabled: Boolean? = this.popular_items_enabled,
    category: String? = this.category,
    hardware_types: List<HardwareType> = this.hardware_types,
    unknownFields: ByteString = this.unknownFields
  ): GetMerchantDefaultBrandResponse = GetMerchantDefaultBrandResponse(
    cashtag = cashtag,
    profile_url = profile_url,
    profile_qr_code_url = profile_qr_code_url,
    name = name,
    description = description,
    artwork_image = artwork_image,
    background_color = background_color,
    foreground_color = foreground_color,
    tipping_configuration = tipping_configuration,
    allow_checkout_notes = allow_checkout_notes,
    google_analytics_configuration = google_analytics_configuration,
    additional_payment_security = additional_payment_security,
    ordering_paused = ordering_paused,
    location_configurations = location_configurations,
    brand_token = brand_token,
    invalid_brand_locations = invalid_brand_locations,
    brand_channel_id = brand_channel_id,
    monogram = monogram,
    policies = policies,
    brand_card_outline_color = brand_card_outline_color,
    brand_source = brand_source,
    brand_status = brand_status,
    has_unified_channels = has_unified_channels,
    popular_items_enabled = popular_items_enabled,
    category = category,
    hardware_types = hardware_types,
    unknownFields = unknownFields
  )

  // Mutable staging area for a message. Each field starts absent (null or an empty list), each
  // setter returns the builder for chaining, and build() hands the current values to the
  // constructor. The fields are public @JvmField vars, so Java callers can also assign them
  // directly, which skips the null-element checks in the list setters.
  class Builder : Message.Builder<GetMerchantDefaultBrandResponse, Builder>() {
    // Scalar fields default to null, which build() passes on as not set.
    @JvmField
    var cashtag: String? = null

    @JvmField
    var profile_url: String? = null

    @JvmField
    var profile_qr_code_url: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var artwork_image: Image? = null

    @JvmField
    var background_color: Color? = null

    @JvmField
    var foreground_color: Color? = null

    @JvmField
    var tipping_configuration: TippingConfiguration? = null

    @JvmField
    var allow_checkout_notes: Boolean? = null

    @JvmField
    var google_analytics_configuration: GoogleAnalyticsConfiguration? = null

    @JvmField
    var additional_payment_security: Boolean? = null

    @JvmField
    var ordering_paused: Boolean? = null

    // Repeated fields default to an empty list rather than null, matching the constructor's
    // non-null list parameters.
    @JvmField
    var location_configurations: List<BrandLocationConfiguration> = emptyList()

    @JvmField
    var brand_token: String? = null

    @JvmField
    var invalid_brand_locations: List<InvalidBrandLocation> = emptyList()

    @JvmField
    var brand_channel_id: String? = null

    @JvmField
    var monogram: Image? = null

    @JvmField
    var policies: String? = null

    @JvmField
    var brand_card_outline_color: Color? = null

    @JvmField
    var brand_source: BrandSource? = null

    @JvmField
    var brand_status: BrandStatus? = null

    @JvmField
    var has_unified_channels: Boolean? = null

    @JvmField
    var popular_items_enabled: Boolean? = null

    @JvmField
    var category: String? = null

    @JvmField
    var hardware_types: List<HardwareType> = emptyList()

    // Setter pattern used by every scalar field: it stores the value, and null clears the field.
    // It then returns this builder so calls can be chained.
    fun cashtag(cashtag: String?): Builder {
      this.cashtag = cashtag
      return this
    }

    fun profile_url(profile_url: String?): Builder {
      this.profile_url = profile_url
      return this
    }

    fun profile_qr_code_url(profile_qr_code_url: String?): Builder {
      this.profile_qr_code_url = profile_qr_code_url
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun artwork_image(artwork_image: Image?): Builder {
      this.artwork_image = artwork_image
      return this
    }

    fun background_color(background_color: Color?): Builder {
      this.background_color = background_color
      return this
    }

    fun foreground_color(foreground_color: Color?): Builder {
      this.foreground_color = foreground_color
      return this
    }

    fun tipping_configuration(tipping_configuration: TippingConfiguration?): Builder {
      this.tipping_configuration = tipping_configuration
      return this
    }

    fun allow_checkout_notes(allow_checkout_notes: Boolean?): Builder {
      this.allow_checkout_notes = allow_checkout_notes
      return this
    }

    fun google_analytics_configuration(google_analytics_configuration:
        GoogleAnalyticsConfiguration?): Builder {
      this.google_analytics_configuration = google_analytics_configuration
      return this
    }

    fun additional_payment_security(additional_payment_security: Boolean?): Builder {
      this.additional_payment_security = additional_payment_security
      return this
    }

    fun ordering_paused(ordering_paused: Boolean?): Builder {
      this.ordering_paused = ordering_paused
      return this
    }

    fun location_configurations(location_configurations: List<BrandLocationConfiguration>):
        Builder {
      // checkElementsNotNull rejects a list that contains a null element before it is stored, so a
      // bad list fails at this setter call.
      checkElementsNotNull(location_configurations)
      this.location_configurations = location_configurations
      return this
    }

    fun brand_token(brand_token: String?): Builder {
      this.brand_token = brand_token
      return this
    }

    fun invalid_brand_locations(invalid_brand_locations: List<InvalidBrandLocation>): Builder {
      // Same null-element check as location_configurations, made before the list is stored.
      checkElementsNotNull(invalid_brand_locations)
      this.invalid_brand_locations = invalid_brand_locations
      return this
    }

    fun brand_channel_id(brand_channel_id: String?): Builder {
      this.brand_channel_id = brand_channel_id
      return this
    }

    fun monogram(monogram: Image?): Builder {
      this.monogram = monogram
      return this
    }

    fun policies(policies: String?): Builder {
      this.policies = policies
      return this
    }

    fun brand_card_outline_color(brand_card_outline_color: Color?): Builder {
      this.brand_card_outline_color = brand_card_outline_color
      return this
    }

    fun brand_source(brand_source: BrandSource?): Builder {
      this.brand_source = brand_source
      return this
    }

    fun brand_status(brand_status: BrandStatus?): Builder {
      this.brand_status = brand_status
      return this
    }

    fun has_unified_channels(has_unified_channels: Boolean?): Builder {
      this.has_unified_channels = has_unified_channels
      return this
    }

    fun popular_items_enabled(popular_items_enabled: Boolean?): Builder {
      this.popular_items_enabled = popular_items_enabled
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun hardware_types(hardware_types: List<HardwareType>): Builder {
      // Same null-element check, applied to the hardware type list before it is stored.
      checkElementsNotNull(hardware_types)
      this.hardware_types = hardware_types
      return this
    }

    // Creates the immutable message from the current builder state. The builder keeps its values
    // afterwards, so more setters followed by another build() give a second message.
    override fun build(): GetMerchantDefaultBrandResponse {
      // buildUnknownFields returns the bytes added through addUnknownFields, such as those
      // newBuilder copied in, so unrecognised tags survive the rebuild.
      return GetMerchantDefaultBrandResponse(
        cashtag = cashtag,
        profile_url = profile_url,
        profile_qr_code_url = profile_qr_code_url,
        name = name,
        description = description,
        artwork_image = artwork_image,
        background_color = background_color,
        foreground_color = foreground_color,
        tipping_configuration = tipping_configuration,
        allow_checkout_notes = allow_checkout_notes,
        google_analytics_configuration = google_analytics_configuration,
        additional_payment_security = additional_payment_security,
        ordering_paused = ordering_paused,
        location_configurations = location_configurations,
        brand_token = brand_token,
        invalid_brand_locations = invalid_brand_locations,
        brand_channel_id = brand_channel_id,
        monogram = monogram,
        policies = policies,
        brand_card_outline_color = brand_card_outline_color,
        brand_source = brand_source,
        brand_status = brand_status,
        has_unified_channels = has_unified_channels,
        popular_items_enabled = popular_items_enabled,
        category = category,
        hardware_types = hardware_types,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Holds the shared ADAPTER, plus the Parcelable CREATOR and the build helper that both build on
  // it.
  companion object {
    /**
     * Wire adapter for this type. LENGTH_DELIMITED means a nested occurrence is written as a
     * length-prefixed block. The type URL identifies the message type, for example when it is
     * packed into an Any. The remaining arguments give proto2 syntax, no identity value, and the
     * .proto source path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GetMerchantDefaultBrandResponse> = object :
        ProtoAdapter<GetMerchantDefaultBrandResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMerchantDefaultBrandResponse::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.GetMerchantDefaultBrandResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      // Sums the bytes each field takes with its tag prefix, plus the raw unknown bytes.
      // encodedSizeWithTag returns 0 for a null field, and an empty repeated list adds 0. A length
      // prefix computed from this total is written ahead of the body, so it must count exactly
      // what encode writes.
      override fun encodedSize(value: GetMerchantDefaultBrandResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cashtag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.profile_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.profile_qr_code_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
        size += Image.ADAPTER.encodedSizeWithTag(6, value.artwork_image)
        size += Color.ADAPTER.encodedSizeWithTag(7, value.background_color)
        size += Color.ADAPTER.encodedSizeWithTag(8, value.foreground_color)
        size += TippingConfiguration.ADAPTER.encodedSizeWithTag(9, value.tipping_configuration)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.allow_checkout_notes)
        size += GoogleAnalyticsConfiguration.ADAPTER.encodedSizeWithTag(11,
            value.google_analytics_configuration)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.additional_payment_security)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.ordering_paused)
        // Each BrandLocationConfiguration is sized as its own tag-14 record with its own length
        // prefix, because asRepeated writes message elements one record each.
        size += BrandLocationConfiguration.ADAPTER.asRepeated().encodedSizeWithTag(14,
            value.location_configurations)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.brand_token)
        size += InvalidBrandLocation.ADAPTER.asRepeated().encodedSizeWithTag(16,
            value.invalid_brand_locations)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.brand_channel_id)
        size += Image.ADAPTER.encodedSizeWithTag(18, value.monogram)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.policies)
        size += Color.ADAPTER.encodedSizeWithTag(20, value.brand_card_outline_color)
        size += BrandSource.ADAPTER.encodedSizeWithTag(21, value.brand_source)
        size += BrandStatus.ADAPTER.encodedSizeWithTag(22, value.brand_status)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.has_unified_channels)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(24, value.popular_items_enabled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.category)
        // HardwareType values are sized as separate tag-26 varint records. An entry whose enum
        // number is between 0 and 127 takes 3 bytes: a two-byte key (26 shifted left by 3 is 208,
        // above the one-byte limit of 127) plus a one-byte value.
        size += HardwareType.ADAPTER.asRepeated().encodedSizeWithTag(26, value.hardware_types)
        return size
      }

      // Writes the fields in ascending tag order, skipping nulls and empty lists, and appends the
      // unknown bytes last. decode accepts tags in any order, but this fixed order gives the same
      // bytes for equal messages.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GetMerchantDefaultBrandResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cashtag)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profile_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_qr_code_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
        Image.ADAPTER.encodeWithTag(writer, 6, value.artwork_image)
        Color.ADAPTER.encodeWithTag(writer, 7, value.background_color)
        Color.ADAPTER.encodeWithTag(writer, 8, value.foreground_color)
        TippingConfiguration.ADAPTER.encodeWithTag(writer, 9, value.tipping_configuration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.allow_checkout_notes)
        GoogleAnalyticsConfiguration.ADAPTER.encodeWithTag(writer, 11,
            value.google_analytics_configuration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.additional_payment_security)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.ordering_paused)
        BrandLocationConfiguration.ADAPTER.asRepeated().encodeWithTag(writer, 14,
            value.location_configurations)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.brand_token)
        InvalidBrandLocation.ADAPTER.asRepeated().encodeWithTag(writer, 16,
            value.invalid_brand_locations)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.brand_channel_id)
        Image.ADAPTER.encodeWithTag(writer, 18, value.monogram)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.policies)
        Color.ADAPTER.encodeWithTag(writer, 20, value.brand_card_outline_color)
        BrandSource.ADAPTER.encodeWithTag(writer, 21, value.brand_source)
        BrandStatus.ADAPTER.encodeWithTag(writer, 22, value.brand_status)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.has_unified_channels)
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.popular_items_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.category)
        HardwareType.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.hardware_types)
        // The unknown bytes were captured already encoded with their own tags, so they are copied
        // as they are after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start. The calls therefore run
      // in the opposite order, unknown bytes first and tag 1 last, which yields the same byte
      // layout as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter,
          value: GetMerchantDefaultBrandResponse) {
        // Written first here so that they end up last in the finished bytes, matching the forward
        // writer.
        writer.writeBytes(value.unknownFields)
        // Repeated fields keep their element order in reverse writing too; the repeated adapter
        // handles element order inside the list.
        HardwareType.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.hardware_types)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.category)
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.popular_items_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.has_unified_channels)
        BrandStatus.ADAPTER.encodeWithTag(writer, 22, value.brand_status)
        BrandSource.ADAPTER.encodeWithTag(writer, 21, value.brand_source)
        Color.ADAPTER.encodeWithTag(writer, 20, value.brand_card_outline_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.policies)
        Image.ADAPTER.encodeWithTag(writer, 18, value.monogram)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.brand_channel_id)
        InvalidBrandLocation.ADAPTER.asRepeated().encodeWithTag(writer, 16,
            value.invalid_brand_locations)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.brand_token)
        BrandLocationConfiguration.ADAPTER.asRepeated().encodeWithTag(writer, 14,
            value.location_configurations)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.ordering_paused)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.additional_payment_security)
        GoogleAnalyticsConfiguration.ADAPTER.encodeWithTag(writer, 11,
            value.google_analytics_configuration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.allow_checkout_notes)
        TippingConfiguration.ADAPTER.encodeWithTag(writer, 9, value.tipping_configuration)
        Color.ADAPTER.encodeWithTag(writer, 8, value.foreground_color)
        Color.ADAPTER.encodeWithTag(writer, 7, value.background_color)
        Image.ADAPTER.encodeWithTag(writer, 6, value.artwork_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_qr_code_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profile_url)
        // Tag 1 is written last so that it lands first in the finished bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cashtag)
      }

      // Reads tags until the message ends, filling local variables, then builds one message; any
      // field missing from the input stays null or empty. If a non-repeated tag appears more than
      // once, the later value replaces the earlier one. Repeated tags 14, 16 and 26 append
      // instead.
      override fun decode(reader: ProtoReader): GetMerchantDefaultBrandResponse {
        var cashtag: String? = null
        var profile_url: String? = null
        var profile_qr_code_url: String? = null
        var name: String? = null
        var description: String? = null
        var artwork_image: Image? = null
        var background_color: Color? = null
        var foreground_color: Color? = null
        var tipping_configuration: TippingConfiguration? = null
        var allow_checkout_notes: Boolean? = null
        var google_analytics_configuration: GoogleAnalyticsConfiguration? = null
        var additional_payment_security: Boolean? = null
        var ordering_paused: Boolean? = null
        // Repeated fields collect into mutable lists here; the constructor then stores the
        // immutableCopyOf result.
        val location_configurations = mutableListOf<BrandLocationConfiguration>()
        var brand_token: String? = null
        val invalid_brand_locations = mutableListOf<InvalidBrandLocation>()
        var brand_channel_id: String? = null
        var monogram: Image? = null
        var policies: String? = null
        var brand_card_outline_color: Color? = null
        var brand_source: BrandSource? = null
        var brand_status: BrandStatus? = null
        var has_unified_channels: Boolean? = null
        var popular_items_enabled: Boolean? = null
        var category: String? = null
        val hardware_types = mutableListOf<HardwareType>()
        // forEachTag runs the block once per tag. It returns the bytes of every field passed to
        // readUnknownField or addUnknownField, and those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cashtag = ProtoAdapter.STRING.decode(reader)
            2 -> profile_url = ProtoAdapter.STRING.decode(reader)
            3 -> profile_qr_code_url = ProtoAdapter.STRING.decode(reader)
            4 -> name = ProtoAdapter.STRING.decode(reader)
            5 -> description = ProtoAdapter.STRING.decode(reader)
            6 -> artwork_image = Image.ADAPTER.decode(reader)
            7 -> background_color = Color.ADAPTER.decode(reader)
            8 -> foreground_color = Color.ADAPTER.decode(reader)
            9 -> tipping_configuration = TippingConfiguration.ADAPTER.decode(reader)
            10 -> allow_checkout_notes = ProtoAdapter.BOOL.decode(reader)
            11 -> google_analytics_configuration =
                GoogleAnalyticsConfiguration.ADAPTER.decode(reader)
            12 -> additional_payment_security = ProtoAdapter.BOOL.decode(reader)
            13 -> ordering_paused = ProtoAdapter.BOOL.decode(reader)
            // Each tag-14 record holds one element, so the list grows by one per occurrence, in
            // input order.
            14 -> location_configurations.add(BrandLocationConfiguration.ADAPTER.decode(reader))
            15 -> brand_token = ProtoAdapter.STRING.decode(reader)
            16 -> invalid_brand_locations.add(InvalidBrandLocation.ADAPTER.decode(reader))
            17 -> brand_channel_id = ProtoAdapter.STRING.decode(reader)
            18 -> monogram = Image.ADAPTER.decode(reader)
            19 -> policies = ProtoAdapter.STRING.decode(reader)
            20 -> brand_card_outline_color = Color.ADAPTER.decode(reader)
            // An enum number that BrandSource does not define raises
            // EnumConstantNotFoundException. The catch stores the number as a varint unknown field
            // instead of failing the whole decode. If the input holds tag 21 with such a number,
            // brand_source stays null and encode writes the tag-21 varint back out from
            // unknownFields.
            21 -> try {
              brand_source = BrandSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback for BrandStatus on tag 22: an unknown number leaves brand_status null
            // and is kept as a varint unknown field.
            22 -> try {
              brand_status = BrandStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            23 -> has_unified_channels = ProtoAdapter.BOOL.decode(reader)
            24 -> popular_items_enabled = ProtoAdapter.BOOL.decode(reader)
            25 -> category = ProtoAdapter.STRING.decode(reader)
            // tryDecode adds the decoded HardwareType to hardware_types. An unknown number goes to
            // unknownFields instead, so the list can hold fewer entries than the tag-26 records
            // read.
            26 -> try {
              HardwareType.ADAPTER.tryDecode(reader, hardware_types)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Hands the collected values to the constructor, which applies the same immutableCopyOf
        // step as every other creation path.
        return GetMerchantDefaultBrandResponse(
          cashtag = cashtag,
          profile_url = profile_url,
          profile_qr_code_url = profile_qr_code_url,
          name = name,
          description = description,
          artwork_image = artwork_image,
          background_color = background_color,
          foreground_color = foreground_color,
          tipping_configuration = tipping_configuration,
          allow_checkout_notes = allow_checkout_notes,
          google_analytics_configuration = google_analytics_configuration,
          additional_payment_security = additional_payment_security,
          ordering_paused = ordering_paused,
          location_configurations = location_configurations,
          brand_token = brand_token,
          invalid_brand_locations = invalid_brand_locations,
          brand_channel_id = brand_channel_id,
          monogram = monogram,
          policies = policies,
          brand_card_outline_color = brand_card_outline_color,
          brand_source = brand_source,
          brand_status = brand_status,
          has_unified_channels = has_unified_channels,
          popular_items_enabled = popular_items_enabled,
          category = category,
          hardware_types = hardware_types,
          unknownFields = unknownFields
        )
      }

      // Produces a copy with cashtag, the only field marked redacted, set to null. Each nested
      // message, alone or in a list, passes through its own adapter's redact, and unknownFields is
      // emptied. Plain strings such as profile_url, name and brand_token, the booleans, the enum
      // fields and hardware_types are copied unchanged, since none of them is marked redacted
      // here.
      override fun redact(value: GetMerchantDefaultBrandResponse): GetMerchantDefaultBrandResponse =
          value.copy(
        cashtag = null,
        artwork_image = value.artwork_image?.let(Image.ADAPTER::redact),
        background_color = value.background_color?.let(Color.ADAPTER::redact),
        foreground_color = value.foreground_color?.let(Color.ADAPTER::redact),
        tipping_configuration = value.tipping_configuration?.let(TippingConfiguration.ADAPTER::redact),
        google_analytics_configuration = value.google_analytics_configuration?.let(GoogleAnalyticsConfiguration.ADAPTER::redact),
        location_configurations = value.location_configurations.redactElements(BrandLocationConfiguration.ADAPTER),
        invalid_brand_locations = value.invalid_brand_locations.redactElements(InvalidBrandLocation.ADAPTER),
        monogram = value.monogram?.let(Image.ADAPTER::redact),
        brand_card_outline_color = value.brand_card_outline_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version number for this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android reads this static CREATOR to rebuild a message from a Parcel. newCreator is given
     * ADAPTER, so parcelling uses the same encoding and decoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetMerchantDefaultBrandResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin shorthand that runs body against a fresh Builder and builds it.
     * GetMerchantDefaultBrandResponse.build { name = "x" } gives the same message as
     * Builder().name("x").build().
     */
    inline fun build(body: Builder.() -> Unit): GetMerchantDefaultBrandResponse {
      return Builder().apply(body).build()
    }
  }
}
