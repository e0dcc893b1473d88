/*
 * Wraps one required CartShowCartBanner value under tag 1 as a proto2 message that can be encoded,
 * decoded, redacted and parcelled. The nested value's bytes are produced and read by
 * CartShowCartBanner.ADAPTER. This class's ADAPTER adds the tag and keeps any unknown fields found
 * during a decode, writing them back after the field. Builder, the build(body) helper and decode
 * all refuse to produce an instance when the field is absent, and newBuilder and copy carry
 * unknownFields forward.
 */
package com.squareup.comms.protos.seller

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
import okio.ByteString

class BranCartBannerStatus(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.seller.CartShowCartBanner#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
  )
  @JvmField
  val cart_show_cart_banner: CartShowCartBanner,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranCartBannerStatus, BranCartBannerStatus.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cart_show_cart_banner = cart_show_cart_banner
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCartBannerStatus) return false
    // Preserved unknown bytes count toward equality, so instances holding equal banners but
    // different unknownFields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (cart_show_cart_banner != other.cart_show_cart_banner) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // true hash of 0 is simply recomputed on each call. The value is the unknownFields hash times
    // 37 plus the banner's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cart_show_cart_banner.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested value is formatted by its own toString.
    result.add("cart_show_cart_banner=$cart_show_cart_banner")
    return result.joinToString(prefix = "BranCartBannerStatus{", separator = ", ", postfix = "}")
  }

  fun copy(cart_show_cart_banner: CartShowCartBanner = this.cart_show_cart_banner,
      unknownFields: ByteString = this.unknownFields): BranCartBannerStatus =
      BranCartBannerStatus(cart_show_cart_banner, unknownFields)

  class Builder : Message.Builder<BranCartBannerStatus, Builder>() {
    @JvmField
    var cart_show_cart_banner: CartShowCartBanner? = null

    /**
     * Sets the value for [cart_show_cart_banner]
     */
    fun cart_show_cart_banner(cart_show_cart_banner: CartShowCartBanner?) =
        apply {
      // This setter accepts null, so a value set earlier can be cleared; the null is only rejected
      // when build runs.
      this.cart_show_cart_banner = cart_show_cart_banner
    }

    // If no banner was set, build throws the exception from missingRequiredFields instead of
    // building an instance.
    public override fun build(): BranCartBannerStatus = BranCartBannerStatus(
      cart_show_cart_banner = cart_show_cart_banner ?:
          throw missingRequiredFields(cart_show_cart_banner, "cart_show_cart_banner"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCartBannerStatus> = object :
        ProtoAdapter<BranCartBannerStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranCartBannerStatus::class, 
      "type.googleapis.com/squareup.comms.BranCartBannerStatus", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      public override fun encodedSize(value: BranCartBannerStatus): Int {
        var size = value.unknownFields.size
        size += CartShowCartBanner.ADAPTER.encodedSizeWithTag(1, value.cart_show_cart_banner)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BranCartBannerStatus) {
        CartShowCartBanner.ADAPTER.encodeWithTag(writer, 1, value.cart_show_cart_banner)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so unknown fields are written
      // first here to land after tag 1, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: BranCartBannerStatus) {
        writer.writeBytes(value.unknownFields)
        CartShowCartBanner.ADAPTER.encodeWithTag(writer, 1, value.cart_show_cart_banner)
      }

      public override fun decode(reader: ProtoReader): BranCartBannerStatus {
        var cart_show_cart_banner: CartShowCartBanner? = null
        // forEachTag reads until this message ends and returns the unknown-field bytes. A repeated
        // tag 1 replaces the earlier decoded value rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cart_show_cart_banner = CartShowCartBanner.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The field is checked only after the whole payload is read, so input without tag 1 fails
        // here.
        return BranCartBannerStatus(
          cart_show_cart_banner = cart_show_cart_banner ?:
              throw missingRequiredFields(cart_show_cart_banner, "cart_show_cart_banner"),
          unknownFields = unknownFields
        )
      }

      // Redaction is delegated to CartShowCartBanner.ADAPTER for the nested value, and the unknown
      // fields are dropped entirely.
      public override fun redact(value: BranCartBannerStatus): BranCartBannerStatus =
          value.copy(
        cart_show_cart_banner = CartShowCartBanner.ADAPTER.redact(value.cart_show_cart_banner),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<BranCartBannerStatus> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda configures a fresh Builder, and the usual build check then rejects a missing
     * banner.
     */
    fun build(body: Builder.() -> Unit): BranCartBannerStatus {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
