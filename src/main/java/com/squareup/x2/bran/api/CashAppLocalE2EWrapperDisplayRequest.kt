/*
 * Defines one immutable protocol-buffer message that carries at most one of eighteen display
 * sub-requests, all in a single oneof group named "display". The constructor checks that no more
 * than one alternative is set. Builder keeps the same rule by clearing every other alternative
 * whenever one is set through its setter methods. The companion ADAPTER turns instances into wire
 * bytes and back, computes their encoded size, and produces redacted copies. CREATOR builds
 * Android Parcelable support on top of that same adapter.
 */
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
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * A wrapper request for requests specific to the Cash App Local E2E flow.
 */
class CashAppLocalE2EWrapperDisplayRequest(
  @WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ETipPickDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 0
  )
  val tip_pick_request: CashAppLocalE2ETipPickDisplayRequest? = null,
  @WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ETipEducateDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 1
  )
  val tip_educate_request: CashAppLocalE2ETipEducateDisplayRequest? = null,
  @WireField(
      tag = 3,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ETipCustomDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 2
  )
  val tip_custom_request: CashAppLocalE2ETipCustomDisplayRequest? = null,
  @WireField(
      tag = 37,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ECardEntranceDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 3
  )
  val card_entrance_request: CashAppLocalE2ECardEntranceDisplayRequest? = null,
  @WireField(
      tag = 30,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ECelebrateDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 4
  )
  val celebrate_request: CashAppLocalE2ECelebrateDisplayRequest? = null,
  @WireField(
      tag = 31,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EHeadlineDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 5
  )
  val headline_request: CashAppLocalE2EHeadlineDisplayRequest? = null,
  @WireField(
      tag = 32,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ECardRaisedDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 6
  )
  val card_raised_request: CashAppLocalE2ECardRaisedDisplayRequest? = null,
  @WireField(
      tag = 33,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EQrDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 7
  )
  val qr_code_request: CashAppLocalE2EQrDisplayRequest? = null,
  @WireField(
      tag = 34,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EQrScannedDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 8
  )
  val qr_scanned_request: CashAppLocalE2EQrScannedDisplayRequest? = null,
  @WireField(
      tag = 35,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EQrSentDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 9
  )
  val qr_sent_request: CashAppLocalE2EQrSentDisplayRequest? = null,
  @WireField(
      tag = 40,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EPhoneEntryDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 10
  )
  val phone_entry_request: CashAppLocalE2EPhoneEntryDisplayRequest? = null,
  @WireField(
      tag = 36,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EInfoDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 11
  )
  val info_request: CashAppLocalE2EInfoDisplayRequest? = null,
  @WireField(
      tag = 38,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EEarnedDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 12
  )
  val earned_request: CashAppLocalE2EEarnedDisplayRequest? = null,
  @WireField(
      tag = 39,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ELegalDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 13
  )
  val legal_request: CashAppLocalE2ELegalDisplayRequest? = null,
  @WireField(
      tag = 50,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EWelcomeDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 14
  )
  val welcome_request: CashAppLocalE2EWelcomeDisplayRequest? = null,
  @WireField(
      tag = 51,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ETaglineDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 15
  )
  val tagline_request: CashAppLocalE2ETaglineDisplayRequest? = null,
  @WireField(
      tag = 52,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2ESimpleBrandingDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 16
  )
  val simple_branding_request: CashAppLocalE2ESimpleBrandingDisplayRequest? = null,
  @WireField(
      tag = 81,
      adapter = "com.squareup.x2.bran.api.CashAppLocalE2EAuthStatusDisplayRequest#ADAPTER",
      oneofName = "display",
      schemaIndex = 17
  )
  val auth_status_request: CashAppLocalE2EAuthStatusDisplayRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EWrapperDisplayRequest, CashAppLocalE2EWrapperDisplayRequest.Builder>(
    ADAPTER, unknownFields
) {
  // Every instance passes through this check, whether it comes from the constructor, copy(),
  // Builder.build() or ADAPTER.decode(). No instance can exist with two alternatives set.
  init {
    // countNonNull counts the arguments that are set. Zero set is allowed and gives an empty
    // wrapper. Two or more set makes require throw IllegalArgumentException with the message
    // below. For example, tip_pick_request plus qr_code_request gives a count of 2 and the
    // construction fails.
    require(countNonNull(tip_pick_request, tip_educate_request, tip_custom_request, card_entrance_request, celebrate_request, headline_request, card_raised_request, qr_code_request, qr_scanned_request, qr_sent_request, phone_entry_request, info_request, earned_request, legal_request, welcome_request, tagline_request, simple_branding_request, auth_status_request) <= 1) {
      "At most one of tip_pick_request, tip_educate_request, tip_custom_request, card_entrance_request, celebrate_request, headline_request, card_raised_request, qr_code_request, qr_scanned_request, qr_sent_request, phone_entry_request, info_request, earned_request, legal_request, welcome_request, tagline_request, simple_branding_request, auth_status_request may be non-null"
    }
  }

  // Returns a Builder already holding every alternative and the unknown fields, so build() with no
  // changes gives an equal message. Plain field assignment is used here rather than the setter
  // methods, because each setter would null out the fields assigned before it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tip_pick_request = tip_pick_request
    builder.tip_educate_request = tip_educate_request
    builder.tip_custom_request = tip_custom_request
    builder.card_entrance_request = card_entrance_request
    builder.celebrate_request = celebrate_request
    builder.headline_request = headline_request
    builder.card_raised_request = card_raised_request
    builder.qr_code_request = qr_code_request
    builder.qr_scanned_request = qr_scanned_request
    builder.qr_sent_request = qr_sent_request
    builder.phone_entry_request = phone_entry_request
    builder.info_request = info_request
    builder.earned_request = earned_request
    builder.legal_request = legal_request
    builder.welcome_request = welcome_request
    builder.tagline_request = tagline_request
    builder.simple_branding_request = simple_branding_request
    builder.auth_status_request = auth_status_request
    // Keeps unrecognised tags read from the wire, so they are written out again after a decode,
    // edit and re-encode round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two wrappers are equal only if their unknown fields match and each of the eighteen
  // alternatives is equal by its own equals. Two empty wrappers with equal unknown fields are
  // equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EWrapperDisplayRequest) return false
    // Unknown fields are compared before the alternatives, so a wrapper that differs only in
    // unrecognised wire data is not equal to another.
    if (unknownFields != other.unknownFields) return false
    if (tip_pick_request != other.tip_pick_request) return false
    if (tip_educate_request != other.tip_educate_request) return false
    if (tip_custom_request != other.tip_custom_request) return false
    if (card_entrance_request != other.card_entrance_request) return false
    if (celebrate_request != other.celebrate_request) return false
    if (headline_request != other.headline_request) return false
    if (card_raised_request != other.card_raised_request) return false
    if (qr_code_request != other.qr_code_request) return false
    if (qr_scanned_request != other.qr_scanned_request) return false
    if (qr_sent_request != other.qr_sent_request) return false
    if (phone_entry_request != other.phone_entry_request) return false
    if (info_request != other.info_request) return false
    if (earned_request != other.earned_request) return false
    if (legal_request != other.legal_request) return false
    if (welcome_request != other.welcome_request) return false
    if (tagline_request != other.tagline_request) return false
    if (simple_branding_request != other.simple_branding_request) return false
    if (auth_status_request != other.auth_status_request) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, so it is computed at most once per
  // instance unless the computed value is itself 0. In that case the check below sees 0 again and
  // recomputes on every call.
  override fun hashCode(): Int {
    var result = hashCode
    // A value of 0 marks the cache as empty. Caching is only valid because every property of this
    // class is a val.
    if (result == 0) {
      // The hash starts from the unknown fields and folds in each alternative in declaration
      // order, multiplying by 37 at each step. An unset alternative adds 0.
      result = unknownFields.hashCode()
      // Worked example: with unknown-field hash u and only tip_pick_request set, with hash h, the
      // 18 folds give u*37^18 + h*37^17. Int arithmetic wraps silently on overflow.
      result = result * 37 + (tip_pick_request?.hashCode() ?: 0)
      result = result * 37 + (tip_educate_request?.hashCode() ?: 0)
      result = result * 37 + (tip_custom_request?.hashCode() ?: 0)
      result = result * 37 + (card_entrance_request?.hashCode() ?: 0)
      result = result * 37 + (celebrate_request?.hashCode() ?: 0)
      result = result * 37 + (headline_request?.hashCode() ?: 0)
      result = result * 37 + (card_raised_request?.hashCode() ?: 0)
      result = result * 37 + (qr_code_request?.hashCode() ?: 0)
      result = result * 37 + (qr_scanned_request?.hashCode() ?: 0)
      result = result * 37 + (qr_sent_request?.hashCode() ?: 0)
      result = result * 37 + (phone_entry_request?.hashCode() ?: 0)
      result = result * 37 + (info_request?.hashCode() ?: 0)
      result = result * 37 + (earned_request?.hashCode() ?: 0)
      result = result * 37 + (legal_request?.hashCode() ?: 0)
      result = result * 37 + (welcome_request?.hashCode() ?: 0)
      result = result * 37 + (tagline_request?.hashCode() ?: 0)
      result = result * 37 + (simple_branding_request?.hashCode() ?: 0)
      result = result * 37 + (auth_status_request?.hashCode() ?: 0)
      // The result is stored only after it is fully computed, so another thread that reads the
      // field sees either 0 or the final value.
      hashCode = result
    }
    return result
  }

  // Lists only the set alternatives as name=value. An empty wrapper prints as
  // CashAppLocalE2EWrapperDisplayRequest{}. Unknown fields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tip_pick_request != null) result += """tip_pick_request=$tip_pick_request"""
    if (tip_educate_request != null) result += """tip_educate_request=$tip_educate_request"""
    if (tip_custom_request != null) result += """tip_custom_request=$tip_custom_request"""
    if (card_entrance_request != null) result += """card_entrance_request=$card_entrance_request"""
    if (celebrate_request != null) result += """celebrate_request=$celebrate_request"""
    if (headline_request != null) result += """headline_request=$headline_request"""
    if (card_raised_request != null) result += """card_raised_request=$card_raised_request"""
    if (qr_code_request != null) result += """qr_code_request=$qr_code_request"""
    if (qr_scanned_request != null) result += """qr_scanned_request=$qr_scanned_request"""
    if (qr_sent_request != null) result += """qr_sent_request=$qr_sent_request"""
    if (phone_entry_request != null) result += """phone_entry_request=$phone_entry_request"""
    if (info_request != null) result += """info_request=$info_request"""
    if (earned_request != null) result += """earned_request=$earned_request"""
    if (legal_request != null) result += """legal_request=$legal_request"""
    if (welcome_request != null) result += """welcome_request=$welcome_request"""
    if (tagline_request != null) result += """tagline_request=$tagline_request"""
    if (simple_branding_request != null) result += """simple_branding_request=$simple_branding_request"""
    if (auth_status_request != null) result += """auth_status_request=$auth_status_request"""
    // Because of the oneof rule, the list holds at most one entry, so the separator never actually
    // appears in practice.
    return result.joinToString(prefix = "CashAppLocalE2EWrapperDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  // Every parameter defaults to the current value, and the result goes through the constructor
  // check. Setting a new alternative while the old one is still set therefore throws. For example,
  // on a wrapper holding tip_pick_request, copy(qr_code_request = x) fails unless tip_pick_request
  // = null is also passed.
  fun copy(
    tip_pick_request: CashAppLocalE2ETipPickDisplayRequest? = this.tip_pick_request,
    tip_educate_request: CashAppLocalE2ETipEducateDisplayRequest? = this.tip_educate_request,
    tip_custom_request: CashAppLocalE2ETipCustomDisplayRequest? = this.tip_custom_request,
    card_entrance_request: CashAppLocalE2ECardEntranceDisplayRequest? = this.card_entrance_request,
    celebrate_request: CashAppLocalE2ECelebrateDisplayRequest? = this.celebrate_request,
    headline_request: CashAppLocalE2EHeadlineDisplayRequest? = this.headline_request,
    card_raised_request: CashAppLocalE2ECardRaisedDisplayRequest? = this.card_raised_request,
    qr_code_request: CashAppLocalE2EQrDisplayRequest? = this.qr_code_request,
    qr_scanned_request: CashAppLocalE2EQrScannedDisplayRequest? = this.qr_scanned_request,
    qr_sent_request: CashAppLocalE2EQrSentDisplayRequest? = this.qr_sent_request,
    phone_entry_request: CashAppLocalE2EPhoneEntryDisplayRequest? = this.phone_entry_request,
    info_request: CashAppLocalE2EInfoDisplayRequest? = this.info_request,
    earned_request: CashAppLocalE2EEarnedDisplayRequest? = this.earned_request,
    legal_request: CashAppLocalE2ELegalDisplayRequest? = this.legal_request,
    welcome_request: CashAppLocalE2EWelcomeDisplayRequest? = this.welcome_request,
    tagline_request: CashAppLocalE2ETaglineDisplayRequest? = this.tagline_request,
    simple_branding_request: CashAppLocalE2ESimpleBrandingDisplayRequest? =
        this.simple_branding_request,
    auth_status_request: CashAppLocalE2EAuthStatusDisplayRequest? = this.auth_status_request,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2EWrapperDisplayRequest = CashAppLocalE2EWrapperDisplayRequest(tip_pick_request,
      tip_educate_request, tip_custom_request, card_entrance_request, celebrate_request,
      headline_request, card_raised_request, qr_code_request, qr_scanned_request, qr_sent_request,
      phone_entry_request, info_request, earned_request, legal_request, welcome_request,
      tagline_request, simple_branding_request, auth_status_request, unknownFields)

  // Mutable builder for the wrapper. Its setter methods keep at most one alternative set. The
  // public fields can also be assigned directly, which skips that clearing, so build() can then
  // fail the constructor check.
  class Builder :
      Message.Builder<CashAppLocalE2EWrapperDisplayRequest, Builder>() {
    // A @JvmField with a public setter of its own. Assigning it directly leaves other alternatives
    // untouched, unlike calling tip_pick_request(...).
    @JvmField
    var tip_pick_request: CashAppLocalE2ETipPickDisplayRequest? = null

    @JvmField
    var tip_educate_request: CashAppLocalE2ETipEducateDisplayRequest? = null

    @JvmField
    var tip_custom_request: CashAppLocalE2ETipCustomDisplayRequest? = null

    // Holds the alternative with wire tag 37. It sits fourth in declaration and schema order even
    // though its tag is higher than the next seven.
    @JvmField
    var card_entrance_request: CashAppLocalE2ECardEntranceDisplayRequest? = null

    @JvmField
    var celebrate_request: CashAppLocalE2ECelebrateDisplayRequest? = null

    @JvmField
    var headline_request: CashAppLocalE2EHeadlineDisplayRequest? = null

    @JvmField
    var card_raised_request: CashAppLocalE2ECardRaisedDisplayRequest? = null

    @JvmField
    var qr_code_request: CashAppLocalE2EQrDisplayRequest? = null

    @JvmField
    var qr_scanned_request: CashAppLocalE2EQrScannedDisplayRequest? = null

    @JvmField
    var qr_sent_request: CashAppLocalE2EQrSentDisplayRequest? = null

    // Holds the alternative with wire tag 40. It sits between the tag-35 and tag-36 alternatives
    // in declaration order.
    @JvmField
    var phone_entry_request: CashAppLocalE2EPhoneEntryDisplayRequest? = null

    @JvmField
    var info_request: CashAppLocalE2EInfoDisplayRequest? = null

    @JvmField
    var earned_request: CashAppLocalE2EEarnedDisplayRequest? = null

    @JvmField
    var legal_request: CashAppLocalE2ELegalDisplayRequest? = null

    @JvmField
    var welcome_request: CashAppLocalE2EWelcomeDisplayRequest? = null

    @JvmField
    var tagline_request: CashAppLocalE2ETaglineDisplayRequest? = null

    @JvmField
    var simple_branding_request: CashAppLocalE2ESimpleBrandingDisplayRequest? = null

    // Holds the alternative with the highest tag, 81. It is the last field written by the forward
    // encoder and the first alternative written by the reverse encoder.
    @JvmField
    var auth_status_request: CashAppLocalE2EAuthStatusDisplayRequest? = null

    // Sets tag 1 and clears the other seventeen alternatives. Passing null leaves the builder with
    // no alternative set at all.
    fun tip_pick_request(tip_pick_request: CashAppLocalE2ETipPickDisplayRequest?): Builder {
      this.tip_pick_request = tip_pick_request
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-2 alternative and nulls every other one, so any choice made earlier on this
    // builder is lost.
    fun tip_educate_request(tip_educate_request: CashAppLocalE2ETipEducateDisplayRequest?): Builder {
      this.tip_educate_request = tip_educate_request
      this.tip_pick_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-3 alternative. Calling this after, say, tip_pick_request(x) discards x, which
    // keeps build() within the at-most-one rule.
    fun tip_custom_request(tip_custom_request: CashAppLocalE2ETipCustomDisplayRequest?): Builder {
      this.tip_custom_request = tip_custom_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-37 alternative and clears all the rest. Its position here follows the
    // declaration order, not the tag number.
    fun card_entrance_request(card_entrance_request: CashAppLocalE2ECardEntranceDisplayRequest?): Builder {
      this.card_entrance_request = card_entrance_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-30 alternative. The order of calls matters: only the last setter called on a
    // builder decides the alternative.
    fun celebrate_request(celebrate_request: CashAppLocalE2ECelebrateDisplayRequest?): Builder {
      this.celebrate_request = celebrate_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-31 alternative and clears the other seventeen fields, including any set earlier
    // by direct field assignment.
    fun headline_request(headline_request: CashAppLocalE2EHeadlineDisplayRequest?): Builder {
      this.headline_request = headline_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-32 alternative. Each setter returns this, so calls can be chained, but only the
    // final one in a chain survives.
    fun card_raised_request(card_raised_request: CashAppLocalE2ECardRaisedDisplayRequest?): Builder {
      this.card_raised_request = card_raised_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-33 alternative. Its field is named qr_code_request while its type omits "Code",
    // so look up either name when searching.
    fun qr_code_request(qr_code_request: CashAppLocalE2EQrDisplayRequest?): Builder {
      this.qr_code_request = qr_code_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-34 alternative and nulls all the others before returning the same builder.
    fun qr_scanned_request(qr_scanned_request: CashAppLocalE2EQrScannedDisplayRequest?): Builder {
      this.qr_scanned_request = qr_scanned_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-35 alternative. As with every setter, null here clears the whole oneof.
    fun qr_sent_request(qr_sent_request: CashAppLocalE2EQrSentDisplayRequest?): Builder {
      this.qr_sent_request = qr_sent_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-40 alternative and clears every other one, including auth_status_request at tag
    // 81.
    fun phone_entry_request(phone_entry_request: CashAppLocalE2EPhoneEntryDisplayRequest?): Builder {
      this.phone_entry_request = phone_entry_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-36 alternative and clears the rest, so build() afterwards holds only
    // info_request, or nothing if null was given.
    fun info_request(info_request: CashAppLocalE2EInfoDisplayRequest?): Builder {
      this.info_request = info_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-38 alternative and nulls the seventeen others.
    fun earned_request(earned_request: CashAppLocalE2EEarnedDisplayRequest?): Builder {
      this.earned_request = earned_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-39 alternative and clears all other alternatives before returning this.
    fun legal_request(legal_request: CashAppLocalE2ELegalDisplayRequest?): Builder {
      this.legal_request = legal_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-50 alternative and clears every other field of the oneof.
    fun welcome_request(welcome_request: CashAppLocalE2EWelcomeDisplayRequest?): Builder {
      this.welcome_request = welcome_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-51 alternative. Each setter must name every other field, so adding an
    // alternative means updating every setter as well as this one.
    fun tagline_request(tagline_request: CashAppLocalE2ETaglineDisplayRequest?): Builder {
      this.tagline_request = tagline_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.simple_branding_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-52 alternative and clears the seventeen others.
    fun simple_branding_request(simple_branding_request: CashAppLocalE2ESimpleBrandingDisplayRequest?):
        Builder {
      this.simple_branding_request = simple_branding_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.auth_status_request = null
      return this
    }

    // Sets the tag-81 alternative and clears the other seventeen. Passing null gives a builder
    // with no alternative set.
    fun auth_status_request(auth_status_request: CashAppLocalE2EAuthStatusDisplayRequest?): Builder {
      this.auth_status_request = auth_status_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.card_entrance_request = null
      this.celebrate_request = null
      this.headline_request = null
      this.card_raised_request = null
      this.qr_code_request = null
      this.qr_scanned_request = null
      this.qr_sent_request = null
      this.phone_entry_request = null
      this.info_request = null
      this.earned_request = null
      this.legal_request = null
      this.welcome_request = null
      this.tagline_request = null
      this.simple_branding_request = null
      return this
    }

    // Passes all eighteen fields and the collected unknown fields to the constructor, so the
    // at-most-one check runs here. It throws only if fields were assigned directly rather than
    // through the setters.
    override fun build(): CashAppLocalE2EWrapperDisplayRequest = CashAppLocalE2EWrapperDisplayRequest(tip_pick_request,
        tip_educate_request, tip_custom_request, card_entrance_request, celebrate_request,
        headline_request, card_raised_request, qr_code_request, qr_scanned_request, qr_sent_request,
        phone_entry_request, info_request, earned_request, legal_request, welcome_request,
        tagline_request, simple_branding_request, auth_status_request, buildUnknownFields())
  }

  // Static members shared by all instances: the wire adapter, the Parcelable creator and a
  // DSL-style build helper.
  companion object {
    /**
     * Encodes as a length-delimited message under the given type URL with proto2 rules. The last
     * argument names the .proto file that declares the message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2EWrapperDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2EWrapperDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EWrapperDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EWrapperDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_wrapper_display.proto"
    ) {
      // The size returned must equal the number of bytes encode writes, because an enclosing
      // message writes this length before the body. Every alternative is passed to
      // encodedSizeWithTag whether set or not.
      override fun encodedSize(value: CashAppLocalE2EWrapperDisplayRequest): Int {
        // Starts from the raw size of the preserved unknown fields, which are written back byte
        // for byte.
        var size = value.unknownFields.size
        size += CashAppLocalE2ETipPickDisplayRequest.ADAPTER.encodedSizeWithTag(1,
            value.tip_pick_request)
        size += CashAppLocalE2ETipEducateDisplayRequest.ADAPTER.encodedSizeWithTag(2,
            value.tip_educate_request)
        size += CashAppLocalE2ETipCustomDisplayRequest.ADAPTER.encodedSizeWithTag(3,
            value.tip_custom_request)
        // Tag 37 is sized in declaration order, the same order the forward encoder writes it. The
        // order does not change the sum.
        size += CashAppLocalE2ECardEntranceDisplayRequest.ADAPTER.encodedSizeWithTag(37,
            value.card_entrance_request)
        size += CashAppLocalE2ECelebrateDisplayRequest.ADAPTER.encodedSizeWithTag(30,
            value.celebrate_request)
        size += CashAppLocalE2EHeadlineDisplayRequest.ADAPTER.encodedSizeWithTag(31,
            value.headline_request)
        size += CashAppLocalE2ECardRaisedDisplayRequest.ADAPTER.encodedSizeWithTag(32,
            value.card_raised_request)
        size += CashAppLocalE2EQrDisplayRequest.ADAPTER.encodedSizeWithTag(33, value.qr_code_request)
        size += CashAppLocalE2EQrScannedDisplayRequest.ADAPTER.encodedSizeWithTag(34,
            value.qr_scanned_request)
        size += CashAppLocalE2EQrSentDisplayRequest.ADAPTER.encodedSizeWithTag(35,
            value.qr_sent_request)
        // Tag 40 appears between tags 35 and 36 here, matching the declaration order.
        size += CashAppLocalE2EPhoneEntryDisplayRequest.ADAPTER.encodedSizeWithTag(40,
            value.phone_entry_request)
        size += CashAppLocalE2EInfoDisplayRequest.ADAPTER.encodedSizeWithTag(36, value.info_request)
        size += CashAppLocalE2EEarnedDisplayRequest.ADAPTER.encodedSizeWithTag(38,
            value.earned_request)
        size += CashAppLocalE2ELegalDisplayRequest.ADAPTER.encodedSizeWithTag(39,
            value.legal_request)
        size += CashAppLocalE2EWelcomeDisplayRequest.ADAPTER.encodedSizeWithTag(50,
            value.welcome_request)
        size += CashAppLocalE2ETaglineDisplayRequest.ADAPTER.encodedSizeWithTag(51,
            value.tagline_request)
        size += CashAppLocalE2ESimpleBrandingDisplayRequest.ADAPTER.encodedSizeWithTag(52,
            value.simple_branding_request)
        size += CashAppLocalE2EAuthStatusDisplayRequest.ADAPTER.encodedSizeWithTag(81,
            value.auth_status_request)
        // For a wrapper with one alternative set and no unknown fields, this equals the
        // tag-and-length overhead plus that sub-message's own encoded size.
        return size
      }

      // Forward encoder: writes each alternative with its tag in declaration order, then the
      // unknown fields last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EWrapperDisplayRequest): Unit =
          writer.run {
        // Each call receives its field's tag, and the numbers here must match the decode branches
        // and the WireField annotations, or data would round-trip into the wrong alternative.
        CashAppLocalE2ETipPickDisplayRequest.ADAPTER.encodeWithTag(writer, 1,
            value.tip_pick_request)
        CashAppLocalE2ETipEducateDisplayRequest.ADAPTER.encodeWithTag(writer, 2,
            value.tip_educate_request)
        CashAppLocalE2ETipCustomDisplayRequest.ADAPTER.encodeWithTag(writer, 3,
            value.tip_custom_request)
        // Tag 37 is written after tag 3 and before tag 30, so the output is not sorted by tag
        // number.
        CashAppLocalE2ECardEntranceDisplayRequest.ADAPTER.encodeWithTag(writer, 37,
            value.card_entrance_request)
        CashAppLocalE2ECelebrateDisplayRequest.ADAPTER.encodeWithTag(writer, 30,
            value.celebrate_request)
        CashAppLocalE2EHeadlineDisplayRequest.ADAPTER.encodeWithTag(writer, 31,
            value.headline_request)
        CashAppLocalE2ECardRaisedDisplayRequest.ADAPTER.encodeWithTag(writer, 32,
            value.card_raised_request)
        CashAppLocalE2EQrDisplayRequest.ADAPTER.encodeWithTag(writer, 33, value.qr_code_request)
        CashAppLocalE2EQrScannedDisplayRequest.ADAPTER.encodeWithTag(writer, 34,
            value.qr_scanned_request)
        CashAppLocalE2EQrSentDisplayRequest.ADAPTER.encodeWithTag(writer, 35, value.qr_sent_request)
        CashAppLocalE2EPhoneEntryDisplayRequest.ADAPTER.encodeWithTag(writer, 40,
            value.phone_entry_request)
        CashAppLocalE2EInfoDisplayRequest.ADAPTER.encodeWithTag(writer, 36, value.info_request)
        CashAppLocalE2EEarnedDisplayRequest.ADAPTER.encodeWithTag(writer, 38, value.earned_request)
        CashAppLocalE2ELegalDisplayRequest.ADAPTER.encodeWithTag(writer, 39, value.legal_request)
        CashAppLocalE2EWelcomeDisplayRequest.ADAPTER.encodeWithTag(writer, 50, value.welcome_request)
        CashAppLocalE2ETaglineDisplayRequest.ADAPTER.encodeWithTag(writer, 51, value.tagline_request)
        CashAppLocalE2ESimpleBrandingDisplayRequest.ADAPTER.encodeWithTag(writer, 52,
            value.simple_branding_request)
        CashAppLocalE2EAuthStatusDisplayRequest.ADAPTER.encodeWithTag(writer, 81,
            value.auth_status_request)
        // The unknown fields go after all known fields, so re-encoding a decoded message keeps
        // them in the same trailing position.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse encoder: ReverseProtoWriter fills its buffer from the end, so the steps here run
      // in exactly the opposite order to the forward encoder. Both must produce the same byte
      // sequence.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EWrapperDisplayRequest):
          Unit = writer.run {
        // Written first here so that it ends up last in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        CashAppLocalE2EAuthStatusDisplayRequest.ADAPTER.encodeWithTag(writer, 81,
            value.auth_status_request)
        CashAppLocalE2ESimpleBrandingDisplayRequest.ADAPTER.encodeWithTag(writer, 52,
            value.simple_branding_request)
        CashAppLocalE2ETaglineDisplayRequest.ADAPTER.encodeWithTag(writer, 51, value.tagline_request)
        CashAppLocalE2EWelcomeDisplayRequest.ADAPTER.encodeWithTag(writer, 50, value.welcome_request)
        CashAppLocalE2ELegalDisplayRequest.ADAPTER.encodeWithTag(writer, 39, value.legal_request)
        CashAppLocalE2EEarnedDisplayRequest.ADAPTER.encodeWithTag(writer, 38, value.earned_request)
        CashAppLocalE2EInfoDisplayRequest.ADAPTER.encodeWithTag(writer, 36, value.info_request)
        CashAppLocalE2EPhoneEntryDisplayRequest.ADAPTER.encodeWithTag(writer, 40,
            value.phone_entry_request)
        CashAppLocalE2EQrSentDisplayRequest.ADAPTER.encodeWithTag(writer, 35, value.qr_sent_request)
        CashAppLocalE2EQrScannedDisplayRequest.ADAPTER.encodeWithTag(writer, 34,
            value.qr_scanned_request)
        CashAppLocalE2EQrDisplayRequest.ADAPTER.encodeWithTag(writer, 33, value.qr_code_request)
        CashAppLocalE2ECardRaisedDisplayRequest.ADAPTER.encodeWithTag(writer, 32,
            value.card_raised_request)
        CashAppLocalE2EHeadlineDisplayRequest.ADAPTER.encodeWithTag(writer, 31,
            value.headline_request)
        CashAppLocalE2ECelebrateDisplayRequest.ADAPTER.encodeWithTag(writer, 30,
            value.celebrate_request)
        CashAppLocalE2ECardEntranceDisplayRequest.ADAPTER.encodeWithTag(writer, 37,
            value.card_entrance_request)
        CashAppLocalE2ETipCustomDisplayRequest.ADAPTER.encodeWithTag(writer, 3,
            value.tip_custom_request)
        CashAppLocalE2ETipEducateDisplayRequest.ADAPTER.encodeWithTag(writer, 2,
            value.tip_educate_request)
        // Tag 1 is written last here so that it comes out first, as in the forward path. Any field
        // added to the forward encoder must be mirrored here in reversed position.
        CashAppLocalE2ETipPickDisplayRequest.ADAPTER.encodeWithTag(writer, 1,
            value.tip_pick_request)
      }

      // Starts with every alternative null, reads tags until the message ends, then builds the
      // wrapper through its constructor, which runs the oneof check.
      override fun decode(reader: ProtoReader): CashAppLocalE2EWrapperDisplayRequest {
        // Locals mirror the constructor parameters, so an alternative absent from the bytes stays
        // null.
        var tip_pick_request: CashAppLocalE2ETipPickDisplayRequest? = null
        var tip_educate_request: CashAppLocalE2ETipEducateDisplayRequest? = null
        var tip_custom_request: CashAppLocalE2ETipCustomDisplayRequest? = null
        var card_entrance_request: CashAppLocalE2ECardEntranceDisplayRequest? = null
        var celebrate_request: CashAppLocalE2ECelebrateDisplayRequest? = null
        var headline_request: CashAppLocalE2EHeadlineDisplayRequest? = null
        var card_raised_request: CashAppLocalE2ECardRaisedDisplayRequest? = null
        var qr_code_request: CashAppLocalE2EQrDisplayRequest? = null
        var qr_scanned_request: CashAppLocalE2EQrScannedDisplayRequest? = null
        var qr_sent_request: CashAppLocalE2EQrSentDisplayRequest? = null
        var phone_entry_request: CashAppLocalE2EPhoneEntryDisplayRequest? = null
        var info_request: CashAppLocalE2EInfoDisplayRequest? = null
        var earned_request: CashAppLocalE2EEarnedDisplayRequest? = null
        var legal_request: CashAppLocalE2ELegalDisplayRequest? = null
        var welcome_request: CashAppLocalE2EWelcomeDisplayRequest? = null
        var tagline_request: CashAppLocalE2ETaglineDisplayRequest? = null
        var simple_branding_request: CashAppLocalE2ESimpleBrandingDisplayRequest? = null
        var auth_status_request: CashAppLocalE2EAuthStatusDisplayRequest? = null
        // forEachTag hands over each field tag in stream order and returns the bytes of any tags
        // passed to readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins. Bytes that
            // carry two different alternatives set both locals, and the constructor call below
            // then throws IllegalArgumentException.
            1 -> tip_pick_request = CashAppLocalE2ETipPickDisplayRequest.ADAPTER.decode(reader)
            2 -> tip_educate_request =
                CashAppLocalE2ETipEducateDisplayRequest.ADAPTER.decode(reader)
            3 -> tip_custom_request = CashAppLocalE2ETipCustomDisplayRequest.ADAPTER.decode(reader)
            // Branches are listed in tag order, unlike the encoders, so tag 37 appears after 36
            // here. Only the tag number decides which branch runs.
            30 -> celebrate_request = CashAppLocalE2ECelebrateDisplayRequest.ADAPTER.decode(reader)
            31 -> headline_request = CashAppLocalE2EHeadlineDisplayRequest.ADAPTER.decode(reader)
            32 -> card_raised_request =
                CashAppLocalE2ECardRaisedDisplayRequest.ADAPTER.decode(reader)
            33 -> qr_code_request = CashAppLocalE2EQrDisplayRequest.ADAPTER.decode(reader)
            34 -> qr_scanned_request = CashAppLocalE2EQrScannedDisplayRequest.ADAPTER.decode(reader)
            35 -> qr_sent_request = CashAppLocalE2EQrSentDisplayRequest.ADAPTER.decode(reader)
            36 -> info_request = CashAppLocalE2EInfoDisplayRequest.ADAPTER.decode(reader)
            // Tag 37 fills card_entrance_request. Its sub-adapter reads the nested
            // length-delimited bytes.
            37 -> card_entrance_request =
                CashAppLocalE2ECardEntranceDisplayRequest.ADAPTER.decode(reader)
            38 -> earned_request = CashAppLocalE2EEarnedDisplayRequest.ADAPTER.decode(reader)
            39 -> legal_request = CashAppLocalE2ELegalDisplayRequest.ADAPTER.decode(reader)
            40 -> phone_entry_request =
                CashAppLocalE2EPhoneEntryDisplayRequest.ADAPTER.decode(reader)
            50 -> welcome_request = CashAppLocalE2EWelcomeDisplayRequest.ADAPTER.decode(reader)
            51 -> tagline_request = CashAppLocalE2ETaglineDisplayRequest.ADAPTER.decode(reader)
            52 -> simple_branding_request =
                CashAppLocalE2ESimpleBrandingDisplayRequest.ADAPTER.decode(reader)
            // Any tag not listed, including tags added by a newer schema, falls to the else branch
            // and is kept rather than dropped.
            81 -> auth_status_request =
                CashAppLocalE2EAuthStatusDisplayRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments bind each decoded local to its field, so the order of this list does not
        // depend on tag numbers.
        return CashAppLocalE2EWrapperDisplayRequest(
          tip_pick_request = tip_pick_request,
          tip_educate_request = tip_educate_request,
          tip_custom_request = tip_custom_request,
          card_entrance_request = card_entrance_request,
          celebrate_request = celebrate_request,
          headline_request = headline_request,
          card_raised_request = card_raised_request,
          qr_code_request = qr_code_request,
          qr_scanned_request = qr_scanned_request,
          qr_sent_request = qr_sent_request,
          phone_entry_request = phone_entry_request,
          info_request = info_request,
          earned_request = earned_request,
          legal_request = legal_request,
          welcome_request = welcome_request,
          tagline_request = tagline_request,
          simple_branding_request = simple_branding_request,
          auth_status_request = auth_status_request,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which the one set alternative, if any, is replaced by its own adapter's
      // redacted form, and all unknown fields are removed. Unset alternatives stay null, so the
      // copy passes the oneof check whenever the input did.
      override fun redact(value: CashAppLocalE2EWrapperDisplayRequest):
          CashAppLocalE2EWrapperDisplayRequest = value.copy(
        tip_pick_request = value.tip_pick_request?.let(CashAppLocalE2ETipPickDisplayRequest.ADAPTER::redact),
        tip_educate_request = value.tip_educate_request?.let(CashAppLocalE2ETipEducateDisplayRequest.ADAPTER::redact),
        tip_custom_request = value.tip_custom_request?.let(CashAppLocalE2ETipCustomDisplayRequest.ADAPTER::redact),
        card_entrance_request = value.card_entrance_request?.let(CashAppLocalE2ECardEntranceDisplayRequest.ADAPTER::redact),
        celebrate_request = value.celebrate_request?.let(CashAppLocalE2ECelebrateDisplayRequest.ADAPTER::redact),
        headline_request = value.headline_request?.let(CashAppLocalE2EHeadlineDisplayRequest.ADAPTER::redact),
        card_raised_request = value.card_raised_request?.let(CashAppLocalE2ECardRaisedDisplayRequest.ADAPTER::redact),
        qr_code_request = value.qr_code_request?.let(CashAppLocalE2EQrDisplayRequest.ADAPTER::redact),
        qr_scanned_request = value.qr_scanned_request?.let(CashAppLocalE2EQrScannedDisplayRequest.ADAPTER::redact),
        qr_sent_request = value.qr_sent_request?.let(CashAppLocalE2EQrSentDisplayRequest.ADAPTER::redact),
        phone_entry_request = value.phone_entry_request?.let(CashAppLocalE2EPhoneEntryDisplayRequest.ADAPTER::redact),
        info_request = value.info_request?.let(CashAppLocalE2EInfoDisplayRequest.ADAPTER::redact),
        earned_request = value.earned_request?.let(CashAppLocalE2EEarnedDisplayRequest.ADAPTER::redact),
        legal_request = value.legal_request?.let(CashAppLocalE2ELegalDisplayRequest.ADAPTER::redact),
        welcome_request = value.welcome_request?.let(CashAppLocalE2EWelcomeDisplayRequest.ADAPTER::redact),
        tagline_request = value.tagline_request?.let(CashAppLocalE2ETaglineDisplayRequest.ADAPTER::redact),
        simple_branding_request = value.simple_branding_request?.let(CashAppLocalE2ESimpleBrandingDisplayRequest.ADAPTER::redact),
        auth_status_request = value.auth_status_request?.let(CashAppLocalE2EAuthStatusDisplayRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Android Parcelable support writes and reads the same proto bytes that ADAPTER produces, so
     * parcelled instances follow the same oneof check on the way back in.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2EWrapperDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets a caller write build { qr_code_request(x) }. A fresh Builder runs the block and then
     * build(), so throwing from build() surfaces here.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalE2EWrapperDisplayRequest =
        Builder().apply(body).build()
  }
}
