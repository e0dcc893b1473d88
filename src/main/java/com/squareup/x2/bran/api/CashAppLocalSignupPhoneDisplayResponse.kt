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

public class CashAppLocalSignupPhoneDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse${'$'}ActionAcceptClicked#ADAPTER",
    schemaIndex = 0
  )
  public val action_accept_clicked: ActionAcceptClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse${'$'}ActionDeclineClicked#ADAPTER",
    schemaIndex = 1
  )
  public val action_decline_clicked: ActionDeclineClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse${'$'}ActionExitClicked#ADAPTER",
    schemaIndex = 2
  )
  public val action_exit_clicked: ActionExitClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalSignupPhoneDisplayResponse, CashAppLocalSignupPhoneDisplayResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_accept_clicked = action_accept_clicked
    builder.action_decline_clicked = action_decline_clicked
    builder.action_exit_clicked = action_exit_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupPhoneDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_accept_clicked != other.action_accept_clicked) return false
    if (action_decline_clicked != other.action_decline_clicked) return false
    if (action_exit_clicked != other.action_exit_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_accept_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_decline_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_exit_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_accept_clicked != null) result += """action_accept_clicked=$action_accept_clicked"""
    if (action_decline_clicked != null) result += """action_decline_clicked=$action_decline_clicked"""
    if (action_exit_clicked != null) result += """action_exit_clicked=$action_exit_clicked"""
    return result.joinToString(prefix = "CashAppLocalSignupPhoneDisplayResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    action_accept_clicked: ActionAcceptClicked? = this.action_accept_clicked,
    action_decline_clicked: ActionDeclineClicked? = this.action_decline_clicked,
    action_exit_clicked: ActionExitClicked? = this.action_exit_clicked,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalSignupPhoneDisplayResponse = CashAppLocalSignupPhoneDisplayResponse(action_accept_clicked, action_decline_clicked, action_exit_clicked, unknownFields)

  public class Builder : Message.Builder<CashAppLocalSignupPhoneDisplayResponse, Builder>() {
    public var action_accept_clicked: ActionAcceptClicked? = null

    public var action_decline_clicked: ActionDeclineClicked? = null

    public var action_exit_clicked: ActionExitClicked? = null

    public fun action_accept_clicked(action_accept_clicked: ActionAcceptClicked?): Builder =
        apply {
      this.action_accept_clicked = action_accept_clicked
    }

    public fun action_decline_clicked(action_decline_clicked: ActionDeclineClicked?): Builder =
        apply {
      this.action_decline_clicked = action_decline_clicked
    }

    public fun action_exit_clicked(action_exit_clicked: ActionExitClicked?): Builder = apply {
      this.action_exit_clicked = action_exit_clicked
    }

    public override fun build(): CashAppLocalSignupPhoneDisplayResponse =
        CashAppLocalSignupPhoneDisplayResponse(action_accept_clicked, action_decline_clicked,
        action_exit_clicked, buildUnknownFields())
  }

  public class ActionAcceptClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    public val phone_number: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionAcceptClicked, ActionAcceptClicked.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionAcceptClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (phone_number != other.phone_number) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone_number.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """phone_number=${sanitize(phone_number)}"""
      return result.joinToString(prefix = "ActionAcceptClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(phone_number: String = this.phone_number, unknownFields: ByteString =
        this.unknownFields): ActionAcceptClicked = ActionAcceptClicked(phone_number, unknownFields)

    public class Builder : Message.Builder<ActionAcceptClicked, Builder>() {
      public var phone_number: String? = null

      public fun phone_number(phone_number: String): Builder = apply {
        this.phone_number = phone_number
      }

      public override fun build(): ActionAcceptClicked = ActionAcceptClicked(
          phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
          unknownFields = buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      public val ADAPTER: ProtoAdapter<ActionAcceptClicked> = object :
          ProtoAdapter<ActionAcceptClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionAcceptClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse.ActionAcceptClicked",
        PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        public override fun encodedSize(value: ActionAcceptClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ActionAcceptClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ActionAcceptClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        public override fun decode(reader: ProtoReader): ActionAcceptClicked {
          var phone_number: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionAcceptClicked(
            phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: ActionAcceptClicked): ActionAcceptClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionAcceptClicked> = AndroidMessage.newCreator(ADAPTER)

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): ActionAcceptClicked = Builder().apply(body).build()
    }
  }

  public class ActionDeclineClicked(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionDeclineClicked, ActionDeclineClicked.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionDeclineClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "ActionDeclineClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionDeclineClicked =
        ActionDeclineClicked(unknownFields)

    public class Builder : Message.Builder<ActionDeclineClicked, Builder>() {
      public override fun build(): ActionDeclineClicked = ActionDeclineClicked(buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      public val ADAPTER: ProtoAdapter<ActionDeclineClicked> = object :
          ProtoAdapter<ActionDeclineClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionDeclineClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse.ActionDeclineClicked",
        PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        public override fun encodedSize(value: ActionDeclineClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ActionDeclineClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ActionDeclineClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ActionDeclineClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionDeclineClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: ActionDeclineClicked): ActionDeclineClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionDeclineClicked> =
          AndroidMessage.newCreator(ADAPTER)

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): ActionDeclineClicked =
          Builder().apply(body).build()
    }
  }

  public class ActionExitClicked(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionExitClicked, ActionExitClicked.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionExitClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "ActionExitClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionExitClicked =
        ActionExitClicked(unknownFields)

    public class Builder : Message.Builder<ActionExitClicked, Builder>() {
      public override fun build(): ActionExitClicked = ActionExitClicked(buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      public val ADAPTER: ProtoAdapter<ActionExitClicked> = object :
          ProtoAdapter<ActionExitClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionExitClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse.ActionExitClicked",
        PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        public override fun encodedSize(value: ActionExitClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ActionExitClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ActionExitClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ActionExitClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ActionExitClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: ActionExitClicked): ActionExitClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionExitClicked> = AndroidMessage.newCreator(ADAPTER)

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): ActionExitClicked =
          Builder().apply(body).build()
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupPhoneDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupPhoneDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupPhoneDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      public override fun encodedSize(value: CashAppLocalSignupPhoneDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionAcceptClicked.ADAPTER.encodedSizeWithTag(1,
            value.action_accept_clicked)
        size += ActionDeclineClicked.ADAPTER.encodedSizeWithTag(2,
            value.action_decline_clicked)
        size += ActionExitClicked.ADAPTER.encodedSizeWithTag(3, value.action_exit_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CashAppLocalSignupPhoneDisplayResponse) {
        ActionAcceptClicked.ADAPTER.encodeWithTag(writer, 1, value.action_accept_clicked)
        ActionDeclineClicked.ADAPTER.encodeWithTag(writer, 2, value.action_decline_clicked)
        ActionExitClicked.ADAPTER.encodeWithTag(writer, 3, value.action_exit_clicked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupPhoneDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionExitClicked.ADAPTER.encodeWithTag(writer, 3, value.action_exit_clicked)
        ActionDeclineClicked.ADAPTER.encodeWithTag(writer, 2, value.action_decline_clicked)
        ActionAcceptClicked.ADAPTER.encodeWithTag(writer, 1, value.action_accept_clicked)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalSignupPhoneDisplayResponse {
        var action_accept_clicked: ActionAcceptClicked? = null
        var action_decline_clicked: ActionDeclineClicked? = null
        var action_exit_clicked: ActionExitClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_accept_clicked = ActionAcceptClicked.ADAPTER.decode(reader)
            2 -> action_decline_clicked = ActionDeclineClicked.ADAPTER.decode(reader)
            3 -> action_exit_clicked = ActionExitClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupPhoneDisplayResponse(
          action_accept_clicked = action_accept_clicked,
          action_decline_clicked = action_decline_clicked,
          action_exit_clicked = action_exit_clicked,
          unknownFields = unknownFields
        )
      }

      public override fun redact(value: CashAppLocalSignupPhoneDisplayResponse):
          CashAppLocalSignupPhoneDisplayResponse = value.copy(
        action_accept_clicked = value.action_accept_clicked?.let(ActionAcceptClicked.ADAPTER::redact),
        action_decline_clicked = value.action_decline_clicked?.let(ActionDeclineClicked.ADAPTER::redact),
        action_exit_clicked = value.action_exit_clicked?.let(ActionExitClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupPhoneDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CashAppLocalSignupPhoneDisplayResponse =
        Builder().apply(body).build()
  }
}
