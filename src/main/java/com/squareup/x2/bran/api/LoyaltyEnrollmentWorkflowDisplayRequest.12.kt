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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LoyaltyEnrollmentWorkflowDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {
  class LoyaltyRewardTerms(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LoyaltyRewardTerms, LoyaltyRewardTerms.Builder>(ADAPTER, unknownFields) {
    class RewardTermsItem(
      header_: Header? = null,
      tier: Tier? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RewardTermsItem, RewardTermsItem.Builder>(ADAPTER, unknownFields) {
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem${'$'}Tier#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      val tier: Tier? = tier

      class Tier(
        cost: String,
        name: String,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Tier, Tier.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0,
        )
        @JvmField
        val cost: String = cost

        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1,
        )
        @JvmField
        val name: String = name

        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.cost = cost
          builder.name = name
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * unknownFields take part in equality. Two Tiers with the same cost and name but different
         * preserved unknown bytes are not equal.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Tier) return false
          if (unknownFields != other.unknownFields) return false
          if (cost != other.cost) return false
          if (name != other.name) return false
          return true
        }

        /**
         * The hash is cached in super.hashCode, with 0 meaning "not yet computed". A value whose
         * real hash is 0 is recomputed on every call, which is still correct. The fields are
         * immutable, so the cached value never goes stale.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cost.hashCode()
            result = result * 37 + name.hashCode()
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          // sanitize escapes the string values so toString output stays readable when they contain
          // separators or braces.
          result += """cost=${sanitize(cost)}"""
          result += """name=${sanitize(name)}"""
          return result.joinToString(prefix = "Tier{", separator = ", ", postfix = "}")
        }

        /**
         * copy keeps unknownFields by default, so a copy re-encodes with the same extra bytes as
         * the original.
         */
        fun copy(
          cost: String = this.cost,
          name: String = this.name,
          unknownFields: ByteString = this.unknownFields,
        ): Tier = Tier(cost, name, unknownFields)

        class Builder : Message.Builder<Tier, Builder>() {
          @JvmField
          var cost: String? = null

          @JvmField
          var name: String? = null

          fun cost(cost: String): Builder {
            this.cost = cost
            return this
          }

          fun name(name: String): Builder {
            this.name = name
            return this
          }

          // Required fields are checked here, so a Builder missing cost or name fails at build
          // time rather than producing an invalid message.
          override fun build(): Tier = Tier(
            cost = cost ?: throw missingRequiredFields(cost, "cost"),
            name = name ?: throw missingRequiredFields(name, "name"),
            unknownFields = buildUnknownFields()
          )
        }

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<Tier> = object : ProtoAdapter<Tier>(
            FieldEncoding.LENGTH_DELIMITED, 
            Tier::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem.Tier", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            // This must count exactly the bytes encode writes, including unknown fields. For
            // example, cost "100" under tag 1 costs 1 tag byte + 1 length byte + 3 UTF-8 bytes =
            // 5.
            override fun encodedSize(`value`: Tier): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cost)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: Tier) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cost)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
              writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so steps run in reverse: unknown
            // fields first, then tags in descending order. The bytes come out the same as the
            // forward encode: tag 1, tag 2, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: Tier) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cost)
            }

            // A missing cost or name throws instead of producing a Tier with a null. If a tag is
            // repeated, the last occurrence wins, because each decode overwrites the variable.
            // Unrecognised tags are kept in unknownFields so they are written back unchanged on
            // re-encode.
            override fun decode(reader: ProtoReader): Tier {
              var cost: String? = null
              var name: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> cost = ProtoAdapter.STRING.decode(reader)
                  2 -> name = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Tier(
                cost = cost ?: throw missingRequiredFields(cost, "cost"),
                name = name ?: throw missingRequiredFields(name, "name"),
                unknownFields = unknownFields
              )
            }

            // cost and name are not marked redacted, so they survive. Only unknown fields are
            // dropped, because their contents cannot be inspected.
            override fun redact(`value`: Tier): Tier = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Lets Tier be passed through an Android Parcel, by serialising it with ADAPTER.
           */
          @JvmField
          val CREATOR: Parcelable.Creator<Tier> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L

          /**
           * Kotlin-style builder entry point. The body sets fields, and the usual required-field
           * checks in build still apply.
           */
          fun build(body: Builder.() -> Unit): Tier {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }
      }

      class Builder : Message.Builder<RewardTermsItem, Builder>() {
        @JvmField
        var header_: Header? = null

        @JvmField
        var tier: Tier? = null

        fun header_(header_: Header?): Builder {
          this.header_ = header_
          return this
        }

        fun tier(tier: Tier?): Builder {
          this.tier = tier
          return this
        }

        override fun build(): RewardTermsItem = RewardTermsItem(
          header_ = header_,
          tier = tier,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RewardTermsItem> = object : ProtoAdapter<RewardTermsItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          RewardTermsItem::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.RewardTermsItem", 
          PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          // Nullable fields are passed straight through. A null header_ or tier adds no bytes, and
          // neither does a tag it would have written.
          override fun encodedSize(`value`: RewardTermsItem): Int {
            var size = value.unknownFields.size
            size += Header.ADAPTER.encodedSizeWithTag(1, value.header_)
            size += Tier.ADAPTER.encodedSizeWithTag(2, value.tier)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: RewardTermsItem) {
            Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
            Tier.ADAPTER.encodeWithTag(writer, 2, value.tier)
            writer.writeBytes(value.unknownFields)
          }

          // This reverse order mirrors the forward encode. If a field is added, it must go in
          // ascending order in the forward encode and descending order here.
          override fun encode(writer: ReverseProtoWriter, `value`: RewardTermsItem) {
            writer.writeBytes(value.unknownFields)
            Tier.ADAPTER.encodeWithTag(writer, 2, value.tier)
            Header.ADAPTER.encodeWithTag(writer, 1, value.header_)
          }

          // Both fields are optional. An absent tag leaves null, and a repeated tier tag replaces
          // the earlier Tier rather than merging with it.
          override fun decode(reader: ProtoReader): RewardTermsItem {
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

          // Nested messages are redacted through their own adapters. Null stays null, and the
          // unknown bytes of this level are dropped.
          override fun redact(`value`: RewardTermsItem): RewardTermsItem = RewardTermsItem(
            header_ = value.header_?.let(Header.ADAPTER::redact),
            tier = value.tier?.let(Tier.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RewardTermsItem> = AndroidMessage.newCreator(ADAPTER)
      }
    }
  }

  class ReceiptSent(
    text: String,
    text_shorter: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ReceiptSent, ReceiptSent.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    val text: String = text

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    @JvmField
    val text_shorter: String = text_shorter

    /**
     * The new builder carries the unknown fields along, so build() after editing still preserves
     * them.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.text = text
      builder.text_shorter = text_shorter
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReceiptSent) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      if (text_shorter != other.text_shorter) return false
      return true
    }

    /**
     * Same caching as Tier. For example, unknown hash u, then u*37 + text hash, then that *37 +
     * text_shorter hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + text.hashCode()
        result = result * 37 + text_shorter.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """text=${sanitize(text)}"""
      result += """text_shorter=${sanitize(text_shorter)}"""
      return result.joinToString(prefix = "ReceiptSent{", separator = ", ", postfix = "}")
    }

    fun copy(
      text: String = this.text,
      text_shorter: String = this.text_shorter,
      unknownFields: ByteString = this.unknownFields,
    ): ReceiptSent = ReceiptSent(text, text_shorter, unknownFields)

    class Builder : Message.Builder<ReceiptSent, Builder>() {
      @JvmField
      var text: String? = null

      @JvmField
      var text_shorter: String? = null

      fun text(text: String): Builder {
        this.text = text
        return this
      }

      fun text_shorter(text_shorter: String): Builder {
        this.text_shorter = text_shorter
        return this
      }

      // text and text_shorter are both required. Leaving either unset makes build throw, just as
      // decode does for bytes that lack them.
      override fun build(): ReceiptSent = ReceiptSent(
        text = text ?: throw missingRequiredFields(text, "text"),
        text_shorter = text_shorter ?: throw missingRequiredFields(text_shorter, "text_shorter"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReceiptSent> = object : ProtoAdapter<ReceiptSent>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReceiptSent::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        override fun encodedSize(`value`: ReceiptSent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text_shorter)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ReceiptSent) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_shorter)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ReceiptSent) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text_shorter)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        }

        // A message without tag 1 or tag 2 is rejected rather than given an empty default.
        override fun decode(reader: ProtoReader): ReceiptSent {
          var text: String? = null
          var text_shorter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              2 -> text_shorter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ReceiptSent(
            text = text ?: throw missingRequiredFields(text, "text"),
            text_shorter = text_shorter ?: throw missingRequiredFields(text_shorter, "text_shorter"),
            unknownFields = unknownFields
          )
        }

        // Both text fields are kept in the redacted copy, and only unknown fields are cleared.
        override fun redact(`value`: ReceiptSent): ReceiptSent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ReceiptSent> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): ReceiptSent {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }
}
