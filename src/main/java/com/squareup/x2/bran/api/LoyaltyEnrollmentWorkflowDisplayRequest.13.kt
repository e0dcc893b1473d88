package com.squareup.x2.bran.api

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
 * NAME_SHADOWING is expected: build() and decode() declare locals with the same names as the
 * fields they read.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class LoyaltyEnrollmentWorkflowDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Required fields are background_theme, new_sale_text and message. receipt_sent is optional and
   * defaults to null.
   */
  class WaitingForLoyalty(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$BackgroundTheme#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val background_theme: BackgroundTheme,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$ReceiptSent#ADAPTER",
      schemaIndex = 1,
    )
    val receipt_sent: ReceiptSent? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
    )
    val new_sale_text: String,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    val message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<WaitingForLoyalty, WaitingForLoyalty.Builder>(ADAPTER, unknownFields) {
    /**
     * unknownFields are carried into the builder so that rebuilding keeps tags this class does not
     * know.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.background_theme = background_theme
      builder.receipt_sent = receipt_sent
      builder.new_sale_text = new_sale_text
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WaitingForLoyalty) return false
      // Unknown fields count toward equality, so two messages with the same known fields but
      // different unread tags are not equal.
      if (unknownFields != other.unknownFields) return false
      if (background_theme != other.background_theme) return false
      if (receipt_sent != other.receipt_sent) return false
      if (new_sale_text != other.new_sale_text) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      // Zero means "not yet computed", so a message whose hash really is 0 gets it recomputed on
      // every call. The fields are immutable, so caching the first result is otherwise stable.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + background_theme.hashCode()
        result = result * 37 + (receipt_sent?.hashCode() ?: 0)
        result = result * 37 + new_sale_text.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Strings go through sanitize. receipt_sent is left out entirely when null rather than printed
     * as null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """background_theme=$background_theme"""
      if (receipt_sent != null) result += """receipt_sent=$receipt_sent"""
      result += """new_sale_text=${sanitize(new_sale_text)}"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "WaitingForLoyalty{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields are kept by default, so copying with changed fields still re-encodes any
     * unread tags.
     */
    fun copy(
      background_theme: BackgroundTheme = this.background_theme,
      receipt_sent: ReceiptSent? = this.receipt_sent,
      new_sale_text: String = this.new_sale_text,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): WaitingForLoyalty = WaitingForLoyalty(background_theme, receipt_sent, new_sale_text, message,
        unknownFields)

    /**
     * Fields are nullable so that a message can be assembled piecemeal. Required ones are only
     * checked in build().
     */
    class Builder : Message.Builder<WaitingForLoyalty, Builder>() {
      @JvmField
      var background_theme: BackgroundTheme? = null

      @JvmField
      var receipt_sent: ReceiptSent? = null

      @JvmField
      var new_sale_text: String? = null

      @JvmField
      var message: String? = null

      fun background_theme(background_theme: BackgroundTheme?): Builder {
        this.background_theme = background_theme
        return this
      }

      fun receipt_sent(receipt_sent: ReceiptSent?): Builder {
        this.receipt_sent = receipt_sent
        return this
      }

      // This setter takes a non-null String, so it cannot clear the field back to null.
      fun new_sale_text(new_sale_text: String): Builder {
        this.new_sale_text = new_sale_text
        return this
      }

      fun message(message: String): Builder {
        this.message = message
        return this
      }

      // Throws if any required field is still null. receipt_sent passes through as null when it
      // was never set.
      override fun build(): WaitingForLoyalty {
        val background_theme = background_theme
            ?: throw missingRequiredFields(background_theme, "background_theme")
        val new_sale_text = new_sale_text
            ?: throw missingRequiredFields(new_sale_text, "new_sale_text")
        val message = message
            ?: throw missingRequiredFields(message, "message")
        return WaitingForLoyalty(background_theme, receipt_sent, new_sale_text, message,
            buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<WaitingForLoyalty>

      @JvmField
      val CREATOR: Parcelable.Creator<WaitingForLoyalty>

      init {
        // Encoded as a length-delimited nested message. The type URL identifies it when packed
        // inside an Any.
        val adapter = object :
            ProtoAdapter<WaitingForLoyalty>(FieldEncoding.LENGTH_DELIMITED,
            WaitingForLoyalty::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.WaitingForLoyalty",
            Syntax.PROTO_2, null, "displays/loyalty_enrollment_workflow_display.proto") {
          // This must agree with both encode overloads. A null receipt_sent adds nothing, just as
          // it writes nothing.
          override fun encodedSize(value: WaitingForLoyalty): Int {
            var size = value.unknownFields.size
            size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
            size += ReceiptSent.ADAPTER.encodedSizeWithTag(2, value.receipt_sent)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_sale_text)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
            return size
          }

          override fun encode(writer: ProtoWriter, value: WaitingForLoyalty) {
            BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
            ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end backwards, so steps run in the
          // opposite order: unknown fields first, then tags 4 down to 1. The finished bytes then
          // match the forward encoder, with tags 1 to 4 followed by the unknown fields.
          override fun encode(writer: ReverseProtoWriter, value: WaitingForLoyalty) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
            ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
            BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
          }

          override fun decode(reader: ProtoReader): WaitingForLoyalty {
            var background_theme: BackgroundTheme? = null
            var receipt_sent: ReceiptSent? = null
            var new_sale_text: String? = null
            var message: String? = null
            // Tags may arrive in any order. If a tag repeats, the last value read for it wins.
            // Unrecognised tags are kept as unknown fields rather than dropped, so they survive a
            // decode/encode round trip.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
                2 -> receipt_sent = ReceiptSent.ADAPTER.decode(reader)
                3 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
                4 -> message = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // A message without tag 1, 3 or 4 is rejected here. tag 2 may be absent and stays
            // null.
            return WaitingForLoyalty(
              background_theme = background_theme ?: throw missingRequiredFields(background_theme, "background_theme"),
              receipt_sent = receipt_sent,
              new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text, "new_sale_text"),
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted recursively and unknown fields are cleared. The string
          // fields are carried over by copy unchanged.
          override fun redact(value: WaitingForLoyalty): WaitingForLoyalty {
            val result = value.copy(
              background_theme = BackgroundTheme.ADAPTER.redact(value.background_theme),
              receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
            return result
          }
        }

        // CREATOR is built from ADAPTER, so ADAPTER has to be assigned first.
        ADAPTER = adapter

        CREATOR = AndroidMessage.newCreator(ADAPTER)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs body against a fresh Builder and then calls build(), so the same required-field
       * checks apply, e.g. build { message = "x" } fails because background_theme and
       * new_sale_text are unset.
       */
      fun build(body: Builder.() -> Unit): WaitingForLoyalty {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Content for displaying the X2 loyalty enrollment entry screen.
   */
  class X2LoyaltyEnrollmentEntry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$BackgroundTheme#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    val background_theme: BackgroundTheme,
    /**
     * Name of the merchant offering the loyalty program.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    val merchant_name: String,
    /**
     * Optional URL of the merchant's profile image.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    val merchant_profile_image_url: String? = null,
    /**
     * Text to display in the large title text field.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    val title: String,
    /**
     * Text to display in the text field below the title.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4,
    )
    val subtitle: String,
    /**
     * Text to display in the disclaimer field and the button to view the entire ToS.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5,
    )
    val terms_of_service: String,
    /**
     * Text indicating that a new sale is in progress.
     */
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6,
    )
    val new_sale_text: String,
    /**
     * Hint text to display in the text field where phone numbers can be entered.
     */
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 7,
    )
    val phone_text_hint: String,
    /**
     * Text to display inside the sign-up button.
     */
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 8,
    )
    val sign_up_text: String,
    /**
     * Text to display inside the sign-up button on the second Bran screen.
     */
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 9,
    )
    val bran_second_screen_sign_up_text: String,
    /**
     * Text to display inside the "No thanks" button.
     */
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 10,
    )
    val no_thanks_text: String,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.x2.bran.api.PhoneType\$PrefilledPhone#ADAPTER",
      schemaIndex = 11,
    )
    val prefilled_phone: PhoneType.PrefilledPhone? = null,
    /**
     * Whether the check in button should be enabled on load.
     */
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 12,
    )
    val check_in_button_enabled: Boolean,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest\$ReceiptSent#ADAPTER",
      schemaIndex = 13,
    )
    val receipt_sent: ReceiptSent? = null,
    /**
     * Text to display inside the "Learn More" button.
     */
    @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 14,
    )
    val learn_more_button_text: String,
    @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 15,
    )
    val showing_numpad: Boolean,
    /**
     * Raw merchant profile image data.
     */
    @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 16,
    )
    val merchant_profile_image_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<X2LoyaltyEnrollmentEntry, X2LoyaltyEnrollmentEntry.Builder>(ADAPTER, unknownFields) {
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<X2LoyaltyEnrollmentEntry>

      @JvmField
      val CREATOR: Parcelable.Creator<X2LoyaltyEnrollmentEntry>

      private const val serialVersionUID: Long = 0L

      /**
       * build() enforces every REQUIRED field above, so the lambda must set all of them, including
       * both Boolean flags.
       */
      fun build(body: Builder.() -> Unit): X2LoyaltyEnrollmentEntry {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>

    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest>

    /**
     * build() enforces the same required-field rules as the builder.
     */
    fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
