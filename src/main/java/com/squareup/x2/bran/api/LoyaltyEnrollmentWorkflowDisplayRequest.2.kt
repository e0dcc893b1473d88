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
import okio.ByteString

class LoyaltyEnrollmentWorkflowDisplayRequest : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder> {
  /**
   * Both fields are optional. Neither, one or both may be set, and nothing here enforces that only
   * one is present.
   */
  class BackgroundTheme(
    @field:WireField(
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme${'$'}StarsAnimated#ADAPTER",
      schemaIndex = 0,
      tag = 1
    )
    @JvmField
    val stars_animated: StarsAnimated? = null,
    @field:WireField(
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme${'$'}MerchantHeroImage#ADAPTER",
      schemaIndex = 1,
      tag = 2
    )
    @JvmField
    val merchant_hero_image: BackgroundTheme.MerchantHeroImage? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BackgroundTheme, BackgroundTheme.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.stars_animated = stars_animated
      builder.merchant_hero_image = merchant_hero_image
      // Unknown fields are carried into the builder, so build() after newBuilder() keeps them.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Null fields are omitted. With only merchant_hero_image set, this prints
     * "BackgroundTheme{merchant_hero_image=MerchantHeroImage{}}". With nothing set, it prints
     * "BackgroundTheme{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (stars_animated != null) result.add("stars_animated=$stars_animated")
      if (merchant_hero_image != null) result.add("merchant_hero_image=$merchant_hero_image")
      return result.joinToString(", ", "BackgroundTheme{", "}")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackgroundTheme) return false
      // Unknown fields take part in equality. Two instances with the same known fields but
      // different preserved bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (stars_animated != other.stars_animated) return false
      if (merchant_hero_image != other.merchant_hero_image) return false
      return true
    }

    // The result is cached in the message's hashCode field after the first computation.
    override fun hashCode(): Int {
      var result = super.hashCode
      // Zero marks "not yet computed". A message whose hash really works out to 0 is recomputed on
      // every call, which is still correct.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (stars_animated?.hashCode() ?: 0)
        result = result * 37 + (merchant_hero_image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Parameters left out keep the current values, including unknown fields.
     */
    fun copy(
      stars_animated: StarsAnimated? = this.stars_animated,
      merchant_hero_image: MerchantHeroImage? = this.merchant_hero_image,
      unknownFields: ByteString = this.unknownFields
    ): BackgroundTheme = BackgroundTheme(stars_animated, merchant_hero_image, unknownFields)

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<BackgroundTheme> = object : ProtoAdapter<BackgroundTheme>(
        FieldEncoding.LENGTH_DELIMITED, 
        BackgroundTheme::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme", 
        Syntax.PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // A null field adds nothing to the size. An empty StarsAnimated at tag 1 costs 2 bytes: a
        // key of (1 << 3) | 2 = 10 and a zero length. With both empty nested messages set and no
        // unknown fields, the total is 4.
        override fun encodedSize(value: BackgroundTheme): Int {
          var size = value.unknownFields.size
          size += StarsAnimated.ADAPTER.encodedSizeWithTag(1, value.stars_animated)
          size += MerchantHeroImage.ADAPTER.encodedSizeWithTag(2, value.merchant_hero_image)
          return size
        }

        override fun encode(writer: ProtoWriter, value: BackgroundTheme) {
          StarsAnimated.ADAPTER.encodeWithTag(writer, 1, value.stars_animated)
          MerchantHeroImage.ADAPTER.encodeWithTag(writer, 2, value.merchant_hero_image)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields are written here in reverse:
        // unknown fields first, then tag 2, then tag 1. The final bytes then match the forward
        // encoder: tag 1, tag 2, then unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: BackgroundTheme) {
          writer.writeBytes(value.unknownFields)
          MerchantHeroImage.ADAPTER.encodeWithTag(writer, 2, value.merchant_hero_image)
          StarsAnimated.ADAPTER.encodeWithTag(writer, 1, value.stars_animated)
        }

        override fun decode(reader: ProtoReader): BackgroundTheme {
          var stars_animated: StarsAnimated? = null
          var merchant_hero_image: MerchantHeroImage? = null
          // Tags other than 1 and 2 are kept as raw bytes and returned by forEachTag, so data from
          // a newer schema survives a decode and re-encode. If tag 1 or 2 appears more than once,
          // the later value replaces the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> stars_animated = StarsAnimated.ADAPTER.decode(reader)
              2 -> merchant_hero_image = MerchantHeroImage.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BackgroundTheme(
            stars_animated = stars_animated,
            merchant_hero_image = merchant_hero_image,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted recursively, and unknown fields are dropped because their
        // content cannot be inspected.
        override fun redact(value: BackgroundTheme): BackgroundTheme = value.copy(
          stars_animated = value.stars_animated?.let(StarsAnimated.ADAPTER::redact),
          merchant_hero_image = value.merchant_hero_image?.let(MerchantHeroImage.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parceling goes through ADAPTER, so the Parcel carries the protobuf encoding rather than a
      // field-by-field layout.
      @JvmField
      val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme> = AndroidMessage.newCreator(ADAPTER)

      // The body configures a fresh Builder. Any field it leaves unset stays null.
      inline fun build(body: Builder.() -> Unit): BackgroundTheme = Builder().apply(body).build()
    }

    /**
     * This type has no fields of its own. Its meaning comes only from being present at tag 2 of
     * BackgroundTheme, and two instances differ only by their unknown fields.
     */
    class MerchantHeroImage(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BackgroundTheme.MerchantHeroImage, BackgroundTheme.MerchantHeroImage.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun toString(): String = "MerchantHeroImage{}"

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MerchantHeroImage) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      fun copy(unknownFields: ByteString = this.unknownFields): MerchantHeroImage =
          MerchantHeroImage(unknownFields)

      companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<MerchantHeroImage> = object : ProtoAdapter<MerchantHeroImage>(
          FieldEncoding.LENGTH_DELIMITED, 
          MerchantHeroImage::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.MerchantHeroImage", 
          Syntax.PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          override fun encodedSize(value: MerchantHeroImage): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: MerchantHeroImage) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: MerchantHeroImage) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): MerchantHeroImage {
            // Every tag is unknown to this type, so the whole body is kept as unknown fields.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return MerchantHeroImage(
              unknownFields = unknownFields
            )
          }

          override fun redact(value: MerchantHeroImage): MerchantHeroImage = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.MerchantHeroImage> = AndroidMessage.newCreator(ADAPTER)

        inline fun build(body: Builder.() -> Unit): MerchantHeroImage = Builder().apply(body).build()
      }

      class Builder : Message.Builder<MerchantHeroImage, Builder>() {
        override fun build(): MerchantHeroImage = MerchantHeroImage(
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * This type has no fields of its own. Its meaning comes only from being present at tag 1 of
     * BackgroundTheme, and two instances differ only by their unknown fields.
     */
    class StarsAnimated(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BackgroundTheme.StarsAnimated, BackgroundTheme.StarsAnimated.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun toString(): String = "StarsAnimated{}"

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StarsAnimated) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      fun copy(unknownFields: ByteString = this.unknownFields): StarsAnimated =
          StarsAnimated(unknownFields)

      companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<StarsAnimated> = object : ProtoAdapter<StarsAnimated>(
          FieldEncoding.LENGTH_DELIMITED, 
          StarsAnimated::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.StarsAnimated", 
          Syntax.PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          override fun encodedSize(value: StarsAnimated): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: StarsAnimated) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: StarsAnimated) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): StarsAnimated {
            // Every tag is unknown to this type, so the whole body is kept as unknown fields.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return StarsAnimated(
              unknownFields = unknownFields
            )
          }

          override fun redact(value: StarsAnimated): StarsAnimated = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme.StarsAnimated> = AndroidMessage.newCreator(ADAPTER)

        inline fun build(body: Builder.() -> Unit): StarsAnimated = Builder().apply(body).build()
      }

      class Builder : Message.Builder<StarsAnimated, Builder>() {
        override fun build(): StarsAnimated = StarsAnimated(
          unknownFields = buildUnknownFields()
        )
      }
    }

    class Builder : Message.Builder<BackgroundTheme, Builder>() {
      @JvmField
      var stars_animated: StarsAnimated? = null

      @JvmField
      var merchant_hero_image: MerchantHeroImage? = null

      /**
       * Passing null clears the field. The builder is returned so calls can be chained.
       */
      fun stars_animated(stars_animated: StarsAnimated?): Builder = apply {
        this.stars_animated = stars_animated
      }

      fun merchant_hero_image(merchant_hero_image: MerchantHeroImage?): Builder = apply {
        this.merchant_hero_image = merchant_hero_image
      }

      /**
       * No field is required, so build never rejects a builder, even an empty one.
       */
      override fun build(): BackgroundTheme = BackgroundTheme(
        stars_animated = stars_animated,
        merchant_hero_image = merchant_hero_image,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>

    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest>
  }
}
