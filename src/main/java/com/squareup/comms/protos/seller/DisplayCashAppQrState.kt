/*
 * Holds the state a seller device uses to show a Cash App QR code as a proto2 Wire message: an
 * optional image and cash tag, plus required loading and error flags. Instances come from the
 * constructor, copy, the Builder, or the companion build block, and the Builder refuses to build
 * until both flags are set. ADAPTER turns instances into protobuf bytes and back, and CREATOR uses
 * that same adapter for Android parceling. Unknown fields survive decoding, copy, newBuilder,
 * equality and hashing, and only redact drops them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * For signaling the seller that it should display a CashApp QR code.
 */
class DisplayCashAppQrState(
  /**
   * The QR code image.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 0
  )
  @JvmField
  val qr_image: ByteString? = null,
  /**
   * The buyer's CashTag.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @JvmField
  val buyer_cash_tag: String? = null,
  /**
   * Specifies whether the QR is still loading.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val loading: Boolean,
  /**
   * Indicates if loading the qr resulted in an error
   */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
  )
  @JvmField
  val error_loading: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayCashAppQrState, DisplayCashAppQrState.Builder>(ADAPTER, unknownFields){
  /**
   * Moves every field, unknown fields included, into a fresh Builder, so calling build() on it
   * unchanged gives a message equal to this one; both required flags are already set, so that
   * build cannot throw.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.qr_image = qr_image
    builder.buyer_cash_tag = buyer_cash_tag
    builder.loading = loading
    builder.error_loading = error_loading
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks unknown fields before the declared fields, so two messages with the same four values
   * but different unknown bytes are not equal; ByteString and String compare by content.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayCashAppQrState) return false
    if (unknownFields != other.unknownFields) return false
    return qr_image == other.qr_image && buyer_cash_tag == other.buyer_cash_tag &&
        loading == other.loading && error_loading == other.error_loading
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed"; a
   * combination that really sums to 0 is recomputed on each call, with the same result.
   */
  override fun hashCode(): Int {
    // Each step multiplies by 37 and adds the next field's hash; a null optional field adds 0,
    // which keeps the result in step with equals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (qr_image?.hashCode() ?: 0)
      result = result * 37 + (buyer_cash_tag?.hashCode() ?: 0)
      result = result * 37 + loading.hashCode()
      result = result * 37 + error_loading.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out optional fields that are null but always prints both flags, e.g.
   * "DisplayCashAppQrState{loading=true, error_loading=false}" when no image or tag is present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (qr_image != null) result += "qr_image=$qr_image"
    // The cash tag goes through sanitize before it is printed, unlike the image bytes.
    if (buyer_cash_tag != null) result += """buyer_cash_tag=${sanitize(buyer_cash_tag)}"""
    result += """loading=$loading"""
    result += """error_loading=$error_loading"""
    return result.joinToString(prefix = "DisplayCashAppQrState{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so copy(loading = false) changes only that
   * flag and keeps the unknown fields.
   */
  fun copy(
    qr_image: ByteString? = this.qr_image,
    buyer_cash_tag: String? = this.buyer_cash_tag,
    loading: Boolean = this.loading,
    error_loading: Boolean = this.error_loading,
    unknownFields: ByteString = this.unknownFields
  ): DisplayCashAppQrState = DisplayCashAppQrState(qr_image, buyer_cash_tag, loading, error_loading,
      unknownFields)

  /**
   * The required flags are nullable here, unlike in the message, so build() can tell "never set"
   * apart from false.
   */
  class Builder : Message.Builder<DisplayCashAppQrState, Builder>() {
    @JvmField
    var qr_image: ByteString? = null

    @JvmField
    var buyer_cash_tag: String? = null

    @JvmField
    var loading: Boolean? = null

    @JvmField
    var error_loading: Boolean? = null

    /**
     * The QR code image.
     */
    fun qr_image(qr_image: ByteString?): Builder {
      this.qr_image = qr_image
      return this
    }

    /**
     * The buyer's CashTag.
     */
    fun buyer_cash_tag(buyer_cash_tag: String?): Builder {
      this.buyer_cash_tag = buyer_cash_tag
      return this
    }

    /**
     * Specifies whether the QR is still loading.
     */
    fun loading(loading: Boolean): Builder {
      this.loading = loading
      return this
    }

    /**
     * Indicates if loading the qr resulted in an error
     */
    fun error_loading(error_loading: Boolean): Builder {
      this.error_loading = error_loading
      return this
    }

    // Throws through missingRequiredFields when either flag was never set; the image and cash tag
    // may stay null.
    override fun build(): DisplayCashAppQrState {
      val loading_init = loading ?: throw missingRequiredFields(loading, "loading")
      val error_loading_init = error_loading ?: throw missingRequiredFields(error_loading,
          "error_loading")
      return DisplayCashAppQrState(
          qr_image,
          buyer_cash_tag,
          loading_init,
          error_loading_init,
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayCashAppQrState> = object :
        ProtoAdapter<DisplayCashAppQrState>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayCashAppQrState::class, 
      "type.googleapis.com/squareup.comms.DisplayCashAppQrState", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // Must equal the byte count that encode writes: the size of the unknown bytes plus each
      // field's tag-and-value size, where a null optional field adds nothing.
      override fun encodedSize(value: DisplayCashAppQrState): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.qr_image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_cash_tag)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.loading)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.error_loading)
        return size
      }

      // Writes the fields in ascending tag order, then appends the unknown fields as raw bytes.
      override fun encode(writer: ProtoWriter, value: DisplayCashAppQrState) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_cash_tag)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.loading)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.error_loading)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front, so the steps run in the opposite
      // order to produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DisplayCashAppQrState) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.error_loading)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.loading)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_cash_tag)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
      }

      override fun decode(reader: ProtoReader): DisplayCashAppQrState {
        var qr_image: ByteString? = null
        var buyer_cash_tag: String? = null
        var loading: Boolean? = null
        var error_loading: Boolean? = null
        // Unrecognised tags are kept by readUnknownField and come back from forEachTag as the
        // unknown-field bytes; if a known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> qr_image = ProtoAdapter.BYTES.decode(reader)
            2 -> buyer_cash_tag = ProtoAdapter.STRING.decode(reader)
            3 -> loading = ProtoAdapter.BOOL.decode(reader)
            4 -> error_loading = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required flags are checked only after the whole message is read, so a flag may
        // arrive in any position, but an input lacking either one fails with
        // missingRequiredFields.
        return DisplayCashAppQrState(
          qr_image = qr_image,
          buyer_cash_tag = buyer_cash_tag,
          loading = loading ?: throw missingRequiredFields(loading, "loading"),
          error_loading = error_loading ?: throw missingRequiredFields(error_loading,
              "error_loading"),
          unknownFields = unknownFields
        )
      }

      // Returns the same field values and only strips the unknown fields, because no field here is
      // marked as redacted.
      override fun redact(value: DisplayCashAppQrState): DisplayCashAppQrState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayCashAppQrState> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the block on a new Builder and then builds it, e.g. build { loading(true);
     * error_loading(false) }; leaving out either flag makes build() throw.
     */
    fun build(body: Builder.() -> Unit): DisplayCashAppQrState {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
