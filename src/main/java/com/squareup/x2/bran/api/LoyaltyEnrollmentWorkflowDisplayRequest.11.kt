package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tag numbers 6 and 7 are part of the wire format, and renumbering breaks decoding of existing
 * payloads. Both fields may be absent, and absence reads as null and an empty list.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms#ADAPTER"
  )
  public val reward_terms: LoyaltyRewardTerms? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.BranItemizations${'$'}BranItemization${'$'}BranLineItem#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val cart: List<BranItemization.BranLineItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Unknown fields are copied into the builder, so newBuilder().build() keeps bytes this code does
   * not understand.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reward_terms = reward_terms
    builder.cart = cart
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    // Unknown fields take part in equality. Two messages with identical known fields but different
    // retained unknown bytes are not equal, and hashCode is consistent with that.
    if (unknownFields != other.unknownFields) return false
    if (reward_terms != other.reward_terms) return false
    if (cart != other.cart) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means "not yet computed". A message whose
    // real hash is 0 is recomputed on every call, which stays correct because the message is
    // immutable. Each step multiplies by 37: unknownFields.hash * 37 + reward_terms hash (0 when
    // absent), then * 37 + cart hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reward_terms?.hashCode() ?: 0)
      result = result * 37 + cart.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Absent reward_terms and an empty cart are left out, so a default message prints as
   * "LoyaltyEnrollmentWorkflowDisplayRequest{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (reward_terms != null) result += "reward_terms=$reward_terms"
    if (cart.isNotEmpty()) result += "cart=$cart"
    return result.joinToString(
        prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{",
        separator = ", ",
        postfix = "}"
    )
  }

  /**
   * By default the copy carries over the unknown fields. Pass ByteString.EMPTY to drop them, as
   * redact does.
   */
  public fun copy(
    reward_terms: LoyaltyRewardTerms? = this.reward_terms,
    cart: List<BranItemization.BranLineItem> = this.cart,
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyEnrollmentWorkflowDisplayRequest = LoyaltyEnrollmentWorkflowDisplayRequest(reward_terms,
      cart, unknownFields)

  /**
   * Builder fields start as null and an empty list, matching an absent field on the wire.
   */
  public class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest, Builder>() {

    @JvmField
    public var reward_terms: LoyaltyRewardTerms? = null

    @JvmField
    public var cart: List<BranItemization.BranLineItem> = emptyList()

    public fun reward_terms(reward_terms: LoyaltyRewardTerms?): Builder = apply {
      this.reward_terms = reward_terms
    }

    public fun cart(cart: List<BranItemization.BranLineItem>): Builder = apply {
      // This rejects a list holding null elements, which Java callers could pass. Assigning the
      // @JvmField property directly skips this check.
      checkElementsNotNull(cart)
      this.cart = cart
    }

    // No field is required, so build always succeeds. Unknown fields added to the builder are
    // carried through.
    public override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest =
        LoyaltyEnrollmentWorkflowDisplayRequest(
      reward_terms = reward_terms,
      cart = cart,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The button text is required, while items may be empty. Decoding or building without the text
   * throws.
   */
  public class LoyaltyRewardTerms(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    public val sign_up_button_text: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    @JvmField
    public val items: List<RewardTermsItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<LoyaltyRewardTerms, LoyaltyRewardTerms.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.sign_up_button_text = sign_up_button_text
      builder.items = items
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoyaltyRewardTerms) return false
      if (unknownFields != other.unknownFields) return false
      if (sign_up_button_text != other.sign_up_button_text) return false
      if (items != other.items) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + sign_up_button_text.hashCode()
        result = result * 37 + items.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Strings go through sanitize, so the text printed is the escaped form, not the raw value.
      // The required field is always printed, and items only when non-empty.
      result += "sign_up_button_text=${sanitize(sign_up_button_text)}"
      if (items.isNotEmpty()) result += "items=$items"
      return result.joinToString(prefix = "LoyaltyRewardTerms{", separator = ", ", postfix = "}")
    }

    public fun copy(
      sign_up_button_text: String = this.sign_up_button_text,
      items: List<RewardTermsItem> = this.items,
      unknownFields: ByteString = this.unknownFields
    ): LoyaltyRewardTerms = LoyaltyRewardTerms(sign_up_button_text, items, unknownFields)

    public class Builder : Message.Builder<LoyaltyRewardTerms, Builder>() {

      // Nullable only inside the builder, so an unset value can be reported by build.
      @JvmField
      public var sign_up_button_text: String? = null

      @JvmField
      public var items: List<RewardTermsItem> = emptyList()

      public fun sign_up_button_text(sign_up_button_text: String): Builder =
          apply {
        this.sign_up_button_text = sign_up_button_text
      }

      public fun items(items: List<RewardTermsItem>): Builder = apply {
        checkElementsNotNull(items)
        this.items = items
      }

      // The required field is nullable in the builder so "unset" can be detected, and build throws
      // instead of producing a message without it.
      public override fun build(): LoyaltyRewardTerms = LoyaltyRewardTerms(
          sign_up_button_text = sign_up_button_text ?:
              throw missingRequiredFields(sign_up_button_text, "sign_up_button_text"),
          items = items,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LoyaltyRewardTerms> = object :
          ProtoAdapter<LoyaltyRewardTerms>(
        FieldEncoding.LENGTH_DELIMITED, 
        LoyaltyRewardTerms::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        public override fun encodedSize(`value`: LoyaltyRewardTerms): Int {
          var size = value.unknownFields.size
          // The required string is always counted, even when empty, since it is never omitted on
          // the wire.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sign_up_button_text)
          size += RewardTermsItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: LoyaltyRewardTerms): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_button_text)
          RewardTermsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
          // Unknown fields go last, after every known tag, so bytes read from a newer schema are
          // passed through.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter prepends each write, so the steps run backwards: unknown fields
        // first, then the highest tag down to tag 1. The finished bytes match the forward encode:
        // tag 1, tag 2, then unknown fields. Reordering these calls changes the byte order.
        public override fun encode(writer: ReverseProtoWriter, `value`: LoyaltyRewardTerms): Unit {
          writer.writeBytes(value.unknownFields)
          RewardTermsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_button_text)
        }

        public override fun decode(reader: ProtoReader): LoyaltyRewardTerms {
          var sign_up_button_text: String? = null
          val items = mutableListOf<RewardTermsItem>()
          // Tag 2 may appear any number of times, and each occurrence appends in wire order. A
          // repeated tag 1 overwrites the earlier value, so the last one wins. Any other tag is
          // kept as raw bytes and returned as the unknown fields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sign_up_button_text = ProtoAdapter.STRING.decode(reader)
              2 -> items.add(RewardTermsItem.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Tag 1 is required. A payload without it fails here through missingRequiredFields
          // instead of producing a message with a null string. An empty string on the wire is
          // present and accepted.
          return LoyaltyRewardTerms(
            sign_up_button_text = sign_up_button_text ?:
                throw missingRequiredFields(sign_up_button_text, "sign_up_button_text"),
            items = items,
            unknownFields = unknownFields
          )
        }

        // Redaction drops unknown bytes and recurses into each item. sign_up_button_text is kept,
        // because no field here is marked for redaction.
        public override fun redact(`value`: LoyaltyRewardTerms): LoyaltyRewardTerms =
            value.copy(
          items = value.items.redactElements(RewardTermsItem.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parceling goes through ADAPTER, so a parcel carries the protobuf bytes. Any change to the
       * adapter changes what unparcels.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<LoyaltyRewardTerms> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Same rules as Builder.build: throws if the block leaves sign_up_button_text unset.
       */
      public inline fun build(block: Builder.() -> Unit): LoyaltyRewardTerms =
          Builder().apply(block).build()
    }

    /**
     * Both fields are optional, so a decoded item may have a header_, a tier, both, or neither.
     * The schema name of header_ is "header", as declaredName records.
     */
    public class RewardTermsItem(
      @WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem${'$'}Header#ADAPTER",
        declaredName = "header",
        schemaIndex = 0
      )
      @JvmField
      public val header_: Header? = null,
      @WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem${'$'}Tier#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      public val tier: Tier? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<RewardTermsItem, RewardTermsItem.Builder>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.header_ = header_
        builder.tier = tier
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardTermsItem) return false
        if (unknownFields != other.unknownFields) return false
        if (header_ != other.header_) return false
        if (tier != other.tier) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (header_?.hashCode() ?: 0)
          result = result * 37 + (tier?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (header_ != null) result += "header_=$header_"
        if (tier != null) result += "tier=$tier"
        return result.joinToString(prefix = "RewardTermsItem{", separator = ", ", postfix = "}")
      }

      public fun copy(
        header_: Header? = this.header_,
        tier: Tier? = this.tier,
        unknownFields: ByteString = this.unknownFields
      ): RewardTermsItem = RewardTermsItem(header_, tier, unknownFields)

      public class Builder : Message.Builder<RewardTermsItem, Builder>() {

        @JvmField
        public var header_: Header? = null

        @JvmField
        public var tier: Tier? = null

        public fun header_(header_: Header?): Builder = apply {
          this.header_ = header_
        }

        public fun tier(tier: Tier?): Builder = apply {
          this.tier = tier
        }

        public override fun build(): RewardTermsItem = RewardTermsItem(
          header_ = header_,
          tier = tier,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Both title and subtitle are required. A header with only one of them cannot be decoded or
       * built.
       */
      public class Header(
        @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0
        )
        @JvmField
        public val title: String,
        @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1
        )
        @JvmField
        public val subtitle: String,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<Header, Header.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.title = title
          builder.subtitle = subtitle
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Header) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (subtitle != other.subtitle) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + subtitle.hashCode()
            hashCode = result
          }
          return result
        }

        public override fun toString(): String {
          val result = mutableListOf<String>()
          result += "title=${sanitize(title)}"
          result += "subtitle=${sanitize(subtitle)}"
          return result.joinToString(prefix = "Header{", separator = ", ", postfix = "}")
        }

        public fun copy(
          title: String = this.title,
          subtitle: String = this.subtitle,
          unknownFields: ByteString = this.unknownFields
        ): Header = Header(title, subtitle, unknownFields)

        public class Builder : Message.Builder<Header, Builder>() {

          @JvmField
          public var title: String? = null

          @JvmField
          public var subtitle: String? = null

          public fun title(title: String): Builder = apply {
            this.title = title
          }

          public fun subtitle(subtitle: String): Builder = apply {
            this.subtitle = subtitle
          }

          // Both strings are required, and build throws if either was never set. Setting one does
          // not relax the other.
          public override fun build(): Header = Header(
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle ?:
                throw missingRequiredFields(subtitle, "subtitle"),
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Header> = object : ProtoAdapter<Header>(
            FieldEncoding.LENGTH_DELIMITED, 
            Header::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem.Header", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            public override fun encodedSize(`value`: Header): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Header): Unit {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Header): Unit {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            public override fun decode(reader: ProtoReader): Header {
              var title: String? = null
              var subtitle: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = ProtoAdapter.STRING.decode(reader)
                  2 -> subtitle = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Header(
                title = title ?: throw missingRequiredFields(title, "title"),
                subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
                unknownFields = unknownFields
              )
            }

            // Header has only plain required strings, so redaction just discards the unknown
            // bytes, and title and subtitle remain.
            public override fun redact(`value`: Header): Header = value.copy(unknownFields =
                ByteString.EMPTY)
          }

          private const val serialVersionUID: Long = 0L

          @JvmField
          public val CREATOR: Parcelable.Creator<Header> = AndroidMessage.newCreator(ADAPTER)

          public inline fun build(block: Builder.() -> Unit): Header = Builder().apply(block).build()
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RewardTermsItem> = object : ProtoAdapter<RewardTermsItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          RewardTermsItem::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem", 
          PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          public override fun encodedSize(`value`: RewardTermsItem): Int {
            var size = value.unknownFields.size
            // Both fields are optional, and an absent one contributes 0 bytes. An item with
            // neither encodes to just its unknown fields.
            size += Header.ADAPTER.encodedSizeWithTag(1, value.header_)
            size += Tier.ADAPTER.encodedSizeWithTag(2, value.tier)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: RewardTermsItem): Unit {
            Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
            Tier.ADAPTER.encodeWithTag(writer, 2, value.tier)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: RewardTermsItem): Unit {
            writer.writeBytes(value.unknownFields)
            Tier.ADAPTER.encodeWithTag(writer, 2, value.tier)
            Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
          }

          public override fun decode(reader: ProtoReader): RewardTermsItem {
            var header_: Header? = null
            var tier: Tier? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> header_ = Header.ADAPTER.decode(reader)
                2 -> tier = Tier.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RewardTermsItem(
              header_ = header_,
              tier = tier,
              unknownFields = unknownFields
            )
          }

          // Each nested message is redacted only when present. An item with neither header_ nor
          // tier redacts to an empty item.
          public override fun redact(`value`: RewardTermsItem): RewardTermsItem =
              value.copy(header_ = value.header_?.let(Header.ADAPTER::redact),
              tier = value.tier?.let(Tier.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<RewardTermsItem> = AndroidMessage.newCreator(ADAPTER)

        public inline fun build(block: Builder.() -> Unit): RewardTermsItem =
            Builder().apply(block).build()
      }

      /**
       * header is required, and points_with_tier may be empty. Each string in it is a separate tag
       * 2 record.
       */
      public class Tier(
        @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED
        )
        public val header: String,
        @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
        )
        public val points_with_tier: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<Tier, Tier.Builder>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.header = header
          builder.points_with_tier = points_with_tier
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Tier) return false
          if (unknownFields != other.unknownFields) return false
          if (header != other.header) return false
          if (points_with_tier != other.points_with_tier) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + header.hashCode()
            result = result * 37 + points_with_tier.hashCode()
            hashCode = result
          }
          return result
        }

        public override fun toString(): String {
          val result = mutableListOf<String>()
          result += "header=${sanitize(header)}"
          if (points_with_tier.isNotEmpty()) result += "points_with_tier=$points_with_tier"
          return result.joinToString(prefix = "Tier{", separator = ", ", postfix = "}")
        }

        public fun copy(
          header: String = this.header,
          points_with_tier: List<String> = this.points_with_tier,
          unknownFields: ByteString = this.unknownFields
        ): Tier = Tier(header, points_with_tier, unknownFields)

        public class Builder : Message.Builder<Tier, Builder>() {

          @JvmField
          public var header: String? = null

          @JvmField
          public var points_with_tier: List<String> = emptyList()

          public fun header(header: String): Builder = apply {
            this.header = header
          }

          public fun points_with_tier(points_with_tier: List<String>): Builder = apply {
            // Null elements are rejected here. Direct assignment to the @JvmField bypasses the
            // check.
            checkElementsNotNull(points_with_tier)
            this.points_with_tier = points_with_tier
          }

          public override fun build(): Tier = Tier(
            header = header ?: throw missingRequiredFields(header, "header"),
            points_with_tier = points_with_tier,
            unknownFields = buildUnknownFields()
          )
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Tier> = object : ProtoAdapter<Tier>(
            FieldEncoding.LENGTH_DELIMITED, 
            Tier::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem.Tier", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            public override fun encodedSize(`value`: Tier): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.header)
              size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.points_with_tier)
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Tier): Unit {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header)
              ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.points_with_tier)
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Tier): Unit {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.points_with_tier)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header)
            }

            public override fun decode(reader: ProtoReader): Tier {
              var header: String? = null
              val points_with_tier = mutableListOf<String>()
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> header = ProtoAdapter.STRING.decode(reader)
                  // Each tag 2 record adds one string, in wire order. A missing tag 1 fails after
                  // the loop, whatever else was read.
                  2 -> points_with_tier.add(ProtoAdapter.STRING.decode(reader))
                  else -> reader.readUnknownField(tag)
                }
              }
              return Tier(
                header = header ?: throw missingRequiredFields(header, "header"),
                points_with_tier = points_with_tier,
                unknownFields = unknownFields
              )
            }

            // Like Header, only the unknown bytes are dropped. header and points_with_tier stay
            // intact.
            public override fun redact(`value`: Tier): Tier = value.copy(unknownFields =
                ByteString.EMPTY)
          }

          private const val serialVersionUID: Long = 0L

          @JvmField
          public val CREATOR: Parcelable.Creator<Tier> = AndroidMessage.newCreator(ADAPTER)

          public inline fun build(block: Builder.() -> Unit): Tier = Builder().apply(block).build()
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> =
        object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoyaltyEnrollmentWorkflowDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      public override fun encodedSize(`value`: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null reward_terms or an empty cart. The total must
        // match exactly what encode writes.
        size += LoyaltyRewardTerms.ADAPTER.encodedSizeWithTag(6, value.reward_terms)
        size += BranItemization.BranLineItem.ADAPTER.asRepeated().encodedSizeWithTag(7, value.cart)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: LoyaltyEnrollmentWorkflowDisplayRequest): Unit {
        LoyaltyRewardTerms.ADAPTER.encodeWithTag(writer, 6, value.reward_terms)
        BranItemization.BranLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.cart)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: LoyaltyEnrollmentWorkflowDisplayRequest): Unit {
        // This runs in reverse because the writer prepends. The output still reads tag 6, then
        // each tag 7 line item, then unknown fields, which is the same as the ProtoWriter path.
        writer.writeBytes(value.unknownFields)
        BranItemization.BranLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.cart)
        LoyaltyRewardTerms.ADAPTER.encodeWithTag(writer, 6, value.reward_terms)
      }

      public override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        var reward_terms: LoyaltyRewardTerms? = null
        val cart = mutableListOf<BranItemization.BranLineItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 6 replaces the earlier value outright, so the last LoyaltyRewardTerms
            // seen wins and earlier ones are not merged in.
            6 -> reward_terms = LoyaltyRewardTerms.ADAPTER.decode(reader)
            // Each tag 7 record adds one line item, which keeps wire order. An empty cart decodes
            // to an empty list, never to null.
            7 -> cart.add(BranItemization.BranLineItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayRequest(
          reward_terms = reward_terms,
          cart = cart,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into reward_terms when present and into every cart item, and clears
      // unknown fields. An absent reward_terms stays null.
      public override
          fun redact(`value`: LoyaltyEnrollmentWorkflowDisplayRequest):
          LoyaltyEnrollmentWorkflowDisplayRequest = value.copy(reward_terms =
          value.reward_terms?.let(LoyaltyRewardTerms.ADAPTER::redact), cart =
          value.cart.redactElements(BranItemization.BranLineItem.ADAPTER), unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The parcel content is this message's protobuf encoding, produced and read back by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * This runs the block on a fresh Builder and then calls build, so it throws under the same
     * missing-required-field rules as build.
     */
    public inline fun build(block: Builder.() -> Unit):
        LoyaltyEnrollmentWorkflowDisplayRequest = Builder().apply(block).build()
  }
}
