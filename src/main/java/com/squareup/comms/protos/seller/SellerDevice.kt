/*
 * Holds one proto2 message as an immutable Kotlin value with five required fields, many optional
 * Boolean flags, one optional string and two String-to-Boolean maps, together with a Builder and
 * the Wire adapter that sizes, encodes, decodes and redacts it. Instances come from the
 * constructor, from Builder.build, from the companion build block or from ADAPTER.decode, and the
 * last three throw when a required field is missing. Bytes under tags this class does not map are
 * kept in unknownFields and carried through decode, newBuilder, copy and encode. Parcel support in
 * CREATOR reuses ADAPTER, so a field change has to be mirrored in every member below.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor property carries a WireField annotation with its wire tag, adapter, label and
 * schemaIndex. Only tags 1, 2, 4, 5 and 6 are REQUIRED and so non-null. The rest default to null,
 * which means absent on the wire and is distinct from an explicit false. Tags are not contiguous,
 * so a value arriving under an unused number such as 3, 22 or 48 maps to no property and lands in
 * unknownFields. The two map arguments are plain parameters that the class body turns into the
 * properties below. unknownFields and ADAPTER go to AndroidMessage, whose inherited unknownFields
 * property the members here read.
 */
class SellerDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val sha: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  val currency_code: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  @JvmField
  val mcc: Int,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.comms.protos.seller.Time#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  @JvmField
  val time: Time,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  @JvmField
  val country_code: String,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  @JvmField
  val spe_fwup_without_matching_tms: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  @JvmField
  val allow_card_network_sound_settings: Boolean? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  val show_ccpa_notice: Boolean? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  @JvmField
  val spe_fwup_crq: Boolean? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 9,
  )
  @JvmField
  val least_cost_routing_binlist: Boolean? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 10,
  )
  @JvmField
  val accessible_pin_accessory_on_bran: Boolean? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 11,
  )
  @JvmField
  val bran_docked: Boolean? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 12,
  )
  @JvmField
  val log_squid_spe_manifest: Boolean? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 13,
  )
  @JvmField
  val store_and_forward_mastercard: Boolean? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 14,
  )
  @JvmField
  val store_and_forward_visa: Boolean? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 15,
  )
  @JvmField
  val store_and_forward_amex: Boolean? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 16,
  )
  @JvmField
  val store_and_forward_jcb: Boolean? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 17,
  )
  @JvmField
  val store_and_forward_discover: Boolean? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 18,
  )
  @JvmField
  val store_and_forward_interac: Boolean? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 19,
  )
  @JvmField
  val store_and_forward_eftpos: Boolean? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 20,
  )
  @JvmField
  val use_v2_cardreaders: Boolean? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 21,
  )
  @JvmField
  val squid_build_version: String? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 22,
  )
  @JvmField
  val m1_packet_v3: Boolean? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23,
  )
  @JvmField
  val hardware_secure_touch_pin_bypass: Boolean? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 24,
  )
  @JvmField
  val can_use_protobuf_reader_message: Boolean? = null,
  readerFwFeatureFlags: Map<String, Boolean> = emptyMap(),
  lcrFeatureFlags: Map<String, Boolean> = emptyMap(),
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 27,
  )
  @JvmField
  val enable_tmn_threading: Boolean? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 28,
  )
  @JvmField
  val tmn_record_timings: Boolean? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 29,
  )
  @JvmField
  val reboot_required_due_to_iau_configuration_inconsistency: Boolean? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 30,
  )
  @JvmField
  val can_play_mastercard_emv_tones: Boolean? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 31,
  )
  @JvmField
  val enable_immediate_tmn_write_notify_ack: Boolean? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 32,
  )
  @JvmField
  val spe_auth_use_existing_session: Boolean? = null,
  @field:WireField(
    tag = 59,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 33,
  )
  @JvmField
  val cardreaders_enable_restart_for_insert: Boolean? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 34,
  )
  @JvmField
  val bran_secure_touch_pin_ui_v2: Boolean? = null,
  @field:WireField(
    tag = 62,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 35,
  )
  @JvmField
  val no_spe_fwup_without_matching_tms: Boolean? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 36,
  )
  @JvmField
  val visa_only_branding: Boolean? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 37,
  )
  @JvmField
  val pin_pad_t9_style: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SellerDevice, SellerDevice.Builder>(ADAPTER, unknownFields) {
  // Map field for tag 46 with STRING keys and BOOL values. Its schemaIndex of 25 places it between
  // can_use_protobuf_reader_message and enable_tmn_threading in schema order, even though it is
  // declared in the class body rather than in the constructor. On the wire each entry is a
  // separate nested key/value record under tag 46, and decode merges those records back into one
  // map.
  @field:WireField(
    tag = 46,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 25,
  )
  // Wire's immutableCopyOf stores a read-only copy of the argument, so the mutable map that decode
  // fills, or a map a caller keeps and later edits, cannot change this message afterwards. The
  // first argument only labels the field for Wire.
  @JvmField
  val readerFwFeatureFlags: Map<String, Boolean> =
      immutableCopyOf("readerFwFeatureFlags", readerFwFeatureFlags)

  // Same layout as readerFwFeatureFlags, but for tag 47 with schemaIndex 26. It is sized, encoded
  // and decoded through its own lazily created adapter in the companion.
  @field:WireField(
    tag = 47,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 26,
  )
  // Also copied read-only, so neither map property shares a mutable map with the Builder or with
  // decode.
  @JvmField
  val lcrFeatureFlags: Map<String, Boolean> = immutableCopyOf("lcrFeatureFlags", lcrFeatureFlags)

  // Produces a Builder preloaded with this message's values, so a caller can change a few fields
  // and build again. Because the required fields are copied too, build on the result succeeds
  // unless a caller clears one of them first.
  override fun newBuilder(): Builder {
    val builder = Builder()
    // The non-null required values move into the Builder's nullable fields. Nothing here can fail,
    // since this message already passed the required checks when it was constructed.
    builder.sha = sha
    builder.currency_code = currency_code
    builder.mcc = mcc
    builder.time = time
    builder.country_code = country_code
    builder.spe_fwup_without_matching_tms = spe_fwup_without_matching_tms
    builder.allow_card_network_sound_settings = allow_card_network_sound_settings
    builder.show_ccpa_notice = show_ccpa_notice
    builder.spe_fwup_crq = spe_fwup_crq
    builder.least_cost_routing_binlist = least_cost_routing_binlist
    builder.accessible_pin_accessory_on_bran = accessible_pin_accessory_on_bran
    builder.bran_docked = bran_docked
    builder.log_squid_spe_manifest = log_squid_spe_manifest
    builder.store_and_forward_mastercard = store_and_forward_mastercard
    builder.store_and_forward_visa = store_and_forward_visa
    builder.store_and_forward_amex = store_and_forward_amex
    builder.store_and_forward_jcb = store_and_forward_jcb
    builder.store_and_forward_discover = store_and_forward_discover
    builder.store_and_forward_interac = store_and_forward_interac
    builder.store_and_forward_eftpos = store_and_forward_eftpos
    builder.use_v2_cardreaders = use_v2_cardreaders
    builder.squid_build_version = squid_build_version
    builder.m1_packet_v3 = m1_packet_v3
    builder.hardware_secure_touch_pin_bypass = hardware_secure_touch_pin_bypass
    builder.can_use_protobuf_reader_message = can_use_protobuf_reader_message
    // The maps are handed over as the read-only copies. Builder setters replace them whole rather
    // than editing them, and build copies them again through the constructor.
    builder.readerFwFeatureFlags = readerFwFeatureFlags
    builder.lcrFeatureFlags = lcrFeatureFlags
    builder.enable_tmn_threading = enable_tmn_threading
    builder.tmn_record_timings = tmn_record_timings
    builder.reboot_required_due_to_iau_configuration_inconsistency =
        reboot_required_due_to_iau_configuration_inconsistency
    builder.can_play_mastercard_emv_tones = can_play_mastercard_emv_tones
    builder.enable_immediate_tmn_write_notify_ack = enable_immediate_tmn_write_notify_ack
    builder.spe_auth_use_existing_session = spe_auth_use_existing_session
    builder.cardreaders_enable_restart_for_insert = cardreaders_enable_restart_for_insert
    builder.bran_secure_touch_pin_ui_v2 = bran_secure_touch_pin_ui_v2
    builder.no_spe_fwup_without_matching_tms = no_spe_fwup_without_matching_tms
    builder.visa_only_branding = visa_only_branding
    builder.pin_pad_t9_style = pin_pad_t9_style
    // Carries the unrecognised tag bytes into the Builder, so that build emits them again through
    // buildUnknownFields. Without this line, editing a message and re-sending it would drop fields
    // this class does not map.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over unknownFields plus each declared field, returning false at the first
  // difference. A null flag and an explicit false compare unequal, so a message decoded from bytes
  // that omit a tag differs from one that sets that tag to false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SellerDevice) return false
    // Unknown bytes take part in equality. Two messages with identical known fields are unequal if
    // only one of them was decoded from input that carried an extra unrecognised tag.
    if (unknownFields != other.unknownFields) return false
    if (sha != other.sha) return false
    if (currency_code != other.currency_code) return false
    if (mcc != other.mcc) return false
    // Compares through Time's own equals, so the nested message decides this step.
    if (time != other.time) return false
    if (country_code != other.country_code) return false
    if (spe_fwup_without_matching_tms != other.spe_fwup_without_matching_tms) return false
    if (allow_card_network_sound_settings != other.allow_card_network_sound_settings) return false
    if (show_ccpa_notice != other.show_ccpa_notice) return false
    if (spe_fwup_crq != other.spe_fwup_crq) return false
    if (least_cost_routing_binlist != other.least_cost_routing_binlist) return false
    if (accessible_pin_accessory_on_bran != other.accessible_pin_accessory_on_bran) return false
    if (bran_docked != other.bran_docked) return false
    if (log_squid_spe_manifest != other.log_squid_spe_manifest) return false
    if (store_and_forward_mastercard != other.store_and_forward_mastercard) return false
    if (store_and_forward_visa != other.store_and_forward_visa) return false
    if (store_and_forward_amex != other.store_and_forward_amex) return false
    if (store_and_forward_jcb != other.store_and_forward_jcb) return false
    if (store_and_forward_discover != other.store_and_forward_discover) return false
    if (store_and_forward_interac != other.store_and_forward_interac) return false
    if (store_and_forward_eftpos != other.store_and_forward_eftpos) return false
    if (use_v2_cardreaders != other.use_v2_cardreaders) return false
    if (squid_build_version != other.squid_build_version) return false
    if (m1_packet_v3 != other.m1_packet_v3) return false
    if (hardware_secure_touch_pin_bypass != other.hardware_secure_touch_pin_bypass) return false
    if (can_use_protobuf_reader_message != other.can_use_protobuf_reader_message) return false
    // Map equality is by content, so the order in which entries were decoded does not matter, and
    // an empty decoded map equals the default emptyMap().
    if (readerFwFeatureFlags != other.readerFwFeatureFlags) return false
    if (lcrFeatureFlags != other.lcrFeatureFlags) return false
    if (enable_tmn_threading != other.enable_tmn_threading) return false
    if (tmn_record_timings != other.tmn_record_timings) return false
    if (reboot_required_due_to_iau_configuration_inconsistency !=
      other.reboot_required_due_to_iau_configuration_inconsistency
    ) return false
    if (can_play_mastercard_emv_tones != other.can_play_mastercard_emv_tones) return false
    if (enable_immediate_tmn_write_notify_ack != other.enable_immediate_tmn_write_notify_ack) {
      return false
    }
    if (spe_auth_use_existing_session != other.spe_auth_use_existing_session) return false
    if (cardreaders_enable_restart_for_insert != other.cardreaders_enable_restart_for_insert) {
      return false
    }
    if (bran_secure_touch_pin_ui_v2 != other.bran_secure_touch_pin_ui_v2) return false
    if (no_spe_fwup_without_matching_tms != other.no_spe_fwup_without_matching_tms) return false
    if (visa_only_branding != other.visa_only_branding) return false
    if (pin_pad_t9_style != other.pin_pad_t9_style) return false
    // Reached only when every comparison above matched.
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
  // computed. A message whose real hash happens to be 0 is simply recomputed on each call.
  // Concurrent first calls may both compute, but they store the same value.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiply-by-37 fold in declaration order, wrapping on Int overflow. For example, a running
      // result of 5 and a next field hash of 2 give 5 * 37 + 2 = 187. Reordering these lines
      // changes hash values but stays consistent with equals, because the same fields are
      // included.
      result = result * 37 + sha.hashCode()
      result = result * 37 + currency_code.hashCode()
      result = result * 37 + mcc.hashCode()
      result = result * 37 + time.hashCode()
      result = result * 37 + country_code.hashCode()
      // An absent flag contributes 0, while a present one contributes Boolean.hashCode, which on
      // the JVM is 1231 for true and 1237 for false. So null, false and true each shift the result
      // differently at this step.
      result = result * 37 + (spe_fwup_without_matching_tms?.hashCode() ?: 0)
      result = result * 37 + (allow_card_network_sound_settings?.hashCode() ?: 0)
      result = result * 37 + (show_ccpa_notice?.hashCode() ?: 0)
      result = result * 37 + (spe_fwup_crq?.hashCode() ?: 0)
      result = result * 37 + (least_cost_routing_binlist?.hashCode() ?: 0)
      result = result * 37 + (accessible_pin_accessory_on_bran?.hashCode() ?: 0)
      result = result * 37 + (bran_docked?.hashCode() ?: 0)
      result = result * 37 + (log_squid_spe_manifest?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_mastercard?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_visa?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_amex?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_jcb?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_discover?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_interac?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_eftpos?.hashCode() ?: 0)
      result = result * 37 + (use_v2_cardreaders?.hashCode() ?: 0)
      result = result * 37 + (squid_build_version?.hashCode() ?: 0)
      result = result * 37 + (m1_packet_v3?.hashCode() ?: 0)
      result = result * 37 + (hardware_secure_touch_pin_bypass?.hashCode() ?: 0)
      result = result * 37 + (can_use_protobuf_reader_message?.hashCode() ?: 0)
      // Maps hash by content, matching the content comparison in equals, so the equals/hashCode
      // contract holds for maps built in different insertion orders.
      result = result * 37 + readerFwFeatureFlags.hashCode()
      result = result * 37 + lcrFeatureFlags.hashCode()
      result = result * 37 + (enable_tmn_threading?.hashCode() ?: 0)
      result = result * 37 + (tmn_record_timings?.hashCode() ?: 0)
      result = result * 37 + (reboot_required_due_to_iau_configuration_inconsistency?.hashCode() ?: 0)
      result = result * 37 + (can_play_mastercard_emv_tones?.hashCode() ?: 0)
      result = result * 37 + (enable_immediate_tmn_write_notify_ack?.hashCode() ?: 0)
      result = result * 37 + (spe_auth_use_existing_session?.hashCode() ?: 0)
      result = result * 37 + (cardreaders_enable_restart_for_insert?.hashCode() ?: 0)
      result = result * 37 + (bran_secure_touch_pin_ui_v2?.hashCode() ?: 0)
      result = result * 37 + (no_spe_fwup_without_matching_tms?.hashCode() ?: 0)
      result = result * 37 + (visa_only_branding?.hashCode() ?: 0)
      result = result * 37 + (pin_pad_t9_style?.hashCode() ?: 0)
      // The cache is written only after all fields have been folded in, so other callers see
      // either 0 or the finished value.
      hashCode = result
    }
    return result
  }

  // Renders SellerDevice{name=value, ...}. The five required fields are printed first and in every
  // case, then each optional field only when set and each map only when non-empty. unknownFields
  // are not printed, so a message with only required fields shows exactly five entries.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through Wire's sanitize, which escapes characters such as commas and braces
    // so that string content cannot be confused with the separators of this comma-joined form.
    // Booleans and mcc are printed raw.
    result += """sha=${sanitize(sha)}"""
    result += """currency_code=${sanitize(currency_code)}"""
    result += """mcc=$mcc"""
    // The nested message prints through Time's own toString and is not passed to sanitize.
    result += """time=$time"""
    result += """country_code=${sanitize(country_code)}"""
    // An unset flag is left out entirely rather than printed as null, so a flag shown as false was
    // explicitly present.
    if (spe_fwup_without_matching_tms != null) {
      result += """spe_fwup_without_matching_tms=$spe_fwup_without_matching_tms"""
    }
    if (allow_card_network_sound_settings != null) {
      result +=
        """allow_card_network_sound_settings=$allow_card_network_sound_settings"""
    }
    if (show_ccpa_notice != null) result += """show_ccpa_notice=$show_ccpa_notice"""
    if (spe_fwup_crq != null) result += """spe_fwup_crq=$spe_fwup_crq"""
    if (least_cost_routing_binlist != null) {
      result += """least_cost_routing_binlist=$least_cost_routing_binlist"""
    }
    if (accessible_pin_accessory_on_bran != null) {
      result += """accessible_pin_accessory_on_bran=$accessible_pin_accessory_on_bran"""
    }
    if (bran_docked != null) result += """bran_docked=$bran_docked"""
    if (log_squid_spe_manifest != null) {
      result += """log_squid_spe_manifest=$log_squid_spe_manifest"""
    }
    if (store_and_forward_mastercard != null) {
      result += """store_and_forward_mastercard=$store_and_forward_mastercard"""
    }
    if (store_and_forward_visa != null) {
      result += """store_and_forward_visa=$store_and_forward_visa"""
    }
    if (store_and_forward_amex != null) {
      result += """store_and_forward_amex=$store_and_forward_amex"""
    }
    if (store_and_forward_jcb != null) {
      result += """store_and_forward_jcb=$store_and_forward_jcb"""
    }
    if (store_and_forward_discover != null) {
      result += """store_and_forward_discover=$store_and_forward_discover"""
    }
    if (store_and_forward_interac != null) {
      result += """store_and_forward_interac=$store_and_forward_interac"""
    }
    if (store_and_forward_eftpos != null) {
      result += """store_and_forward_eftpos=$store_and_forward_eftpos"""
    }
    if (use_v2_cardreaders != null) {
      result += """use_v2_cardreaders=$use_v2_cardreaders"""
    }
    // The one optional string is sanitized like the required strings, while the flags around it
    // print as plain true or false.
    if (squid_build_version != null) {
      result += """squid_build_version=${sanitize(squid_build_version)}"""
    }
    if (m1_packet_v3 != null) result += """m1_packet_v3=$m1_packet_v3"""
    if (hardware_secure_touch_pin_bypass != null) {
      result += """hardware_secure_touch_pin_bypass=$hardware_secure_touch_pin_bypass"""
    }
    if (can_use_protobuf_reader_message != null) {
      result += """can_use_protobuf_reader_message=$can_use_protobuf_reader_message"""
    }
    // The maps are non-null, so emptiness stands in for absence. An empty map prints nothing, and
    // a map holding a single entry a=true prints as readerFwFeatureFlags={a=true}.
    if (readerFwFeatureFlags.isNotEmpty()) {
      result += """readerFwFeatureFlags=$readerFwFeatureFlags"""
    }
    if (lcrFeatureFlags.isNotEmpty()) result += """lcrFeatureFlags=$lcrFeatureFlags"""
    if (enable_tmn_threading != null) {
      result += """enable_tmn_threading=$enable_tmn_threading"""
    }
    if (tmn_record_timings != null) {
      result += """tmn_record_timings=$tmn_record_timings"""
    }
    if (reboot_required_due_to_iau_configuration_inconsistency != null) {
      result += """reboot_required_due_to_iau_configuration_inconsistency=$reboot_required_due_to_iau_configuration_inconsistency"""
    }
    if (can_play_mastercard_emv_tones != null) {
      result += """can_play_mastercard_emv_tones=$can_play_mastercard_emv_tones"""
    }
    if (enable_immediate_tmn_write_notify_ack != null) {
      result +=
        """enable_immediate_tmn_write_notify_ack=$enable_immediate_tmn_write_notify_ack"""
    }
    if (spe_auth_use_existing_session != null) {
      result += """spe_auth_use_existing_session=$spe_auth_use_existing_session"""
    }
    if (cardreaders_enable_restart_for_insert != null) {
      result +=
        """cardreaders_enable_restart_for_insert=$cardreaders_enable_restart_for_insert"""
    }
    if (bran_secure_touch_pin_ui_v2 != null) {
      result += """bran_secure_touch_pin_ui_v2=$bran_secure_touch_pin_ui_v2"""
    }
    if (no_spe_fwup_without_matching_tms != null) {
      result += """no_spe_fwup_without_matching_tms=$no_spe_fwup_without_matching_tms"""
    }
    if (visa_only_branding != null) {
      result += """visa_only_branding=$visa_only_branding"""
    }
    if (pin_pad_t9_style != null) {
      result += """pin_pad_t9_style=$pin_pad_t9_style"""
    }
    // Joins the entries with ", " and wraps them, giving for example SellerDevice{sha=x,
    // currency_code=y, mcc=1, time=..., country_code=z} when no optional field is set.
    return result.joinToString(
      prefix = "SellerDevice{",
      separator = ", ",
      postfix = "}",
    )
  }

  // Returns a new message in which the named fields are replaced and the rest, including
  // unknownFields, are taken from this one. It calls the primary constructor, so the maps are
  // copied read-only again and the required parameters cannot be null at compile time. redact
  // below relies on this to replace only time and unknownFields.
  fun copy(
    sha: String = this.sha,
    currency_code: String = this.currency_code,
    mcc: Int = this.mcc,
    time: Time = this.time,
    country_code: String = this.country_code,
    spe_fwup_without_matching_tms: Boolean? = this.spe_fwup_without_matching_tms,
    allow_card_network_sound_settings: Boolean? = this.allow_card_network_sound_settings,
    show_ccpa_notice: Boolean? = this.show_ccpa_notice,
    spe_fwup_crq: Boolean? = this.spe_fwup_crq,
    least_cost_routing_binlist: Boolean? = this.least_cost_routing_binlist,
    accessible_pin_accessory_on_bran: Boolean? = this.accessible_pin_accessory_on_bran,
    bran_docked: Boolean? = this.bran_docked,
    log_squid_spe_manifest: Boolean? = this.log_squid_spe_manifest,
    store_and_forward_mastercard: Boolean? = this.store_and_forward_mastercard,
    store_and_forward_visa: Boolean? = this.store_and_forward_visa,
    store_and_forward_amex: Boolean? = this.store_and_forward_amex,
    store_and_forward_jcb: Boolean? = this.store_and_forward_jcb,
    store_and_forward_discover: Boolean? = this.store_and_forward_discover,
    store_and_forward_interac: Boolean? = this.store_and_forward_interac,
    store_and_forward_eftpos: Boolean? = this.store_and_forward_eftpos,
    use_v2_cardreaders: Boolean? = this.use_v2_cardreaders,
    squid_build_version: String? = this.squid_build_version,
    m1_packet_v3: Boolean? = this.m1_packet_v3,
    hardware_secure_touch_pin_bypass: Boolean? = this.hardware_secure_touch_pin_bypass,
    can_use_protobuf_reader_message: Boolean? = this.can_use_protobuf_reader_message,
    readerFwFeatureFlags: Map<String, Boolean> = this.readerFwFeatureFlags,
    lcrFeatureFlags: Map<String, Boolean> = this.lcrFeatureFlags,
    enable_tmn_threading: Boolean? = this.enable_tmn_threading,
    tmn_record_timings: Boolean? = this.tmn_record_timings,
    reboot_required_due_to_iau_configuration_inconsistency:
    Boolean? = this.reboot_required_due_to_iau_configuration_inconsistency,
    can_play_mastercard_emv_tones: Boolean? = this.can_play_mastercard_emv_tones,
    enable_immediate_tmn_write_notify_ack: Boolean? = this.enable_immediate_tmn_write_notify_ack,
    spe_auth_use_existing_session: Boolean? = this.spe_auth_use_existing_session,
    cardreaders_enable_restart_for_insert: Boolean? = this.cardreaders_enable_restart_for_insert,
    bran_secure_touch_pin_ui_v2: Boolean? = this.bran_secure_touch_pin_ui_v2,
    no_spe_fwup_without_matching_tms: Boolean? = this.no_spe_fwup_without_matching_tms,
    visa_only_branding: Boolean? = this.visa_only_branding,
    pin_pad_t9_style: Boolean? = this.pin_pad_t9_style,
    unknownFields: ByteString = this.unknownFields,
  ): SellerDevice = SellerDevice(
    sha = sha,
    currency_code = currency_code,
    mcc = mcc,
    time = time,
    country_code = country_code,
    spe_fwup_without_matching_tms = spe_fwup_without_matching_tms,
    allow_card_network_sound_settings = allow_card_network_sound_settings,
    show_ccpa_notice = show_ccpa_notice,
    spe_fwup_crq = spe_fwup_crq,
    least_cost_routing_binlist = least_cost_routing_binlist,
    accessible_pin_accessory_on_bran = accessible_pin_accessory_on_bran,
    bran_docked = bran_docked,
    log_squid_spe_manifest = log_squid_spe_manifest,
    store_and_forward_mastercard = store_and_forward_mastercard,
    store_and_forward_visa = store_and_forward_visa,
    store_and_forward_amex = store_and_forward_amex,
    store_and_forward_jcb = store_and_forward_jcb,
    store_and_forward_discover = store_and_forward_discover,
    store_and_forward_interac = store_and_forward_interac,
    store_and_forward_eftpos = store_and_forward_eftpos,
    use_v2_cardreaders = use_v2_cardreaders,
    squid_build_version = squid_build_version,
    m1_packet_v3 = m1_packet_v3,
    hardware_secure_touch_pin_bypass = hardware_secure_touch_pin_bypass,
    can_use_protobuf_reader_message = can_use_protobuf_reader_message,
    readerFwFeatureFlags = readerFwFeatureFlags,
    lcrFeatureFlags = lcrFeatureFlags,
    enable_tmn_threading = enable_tmn_threading,
    tmn_record_timings = tmn_record_timings,
    reboot_required_due_to_iau_configuration_inconsistency =
      reboot_required_due_to_iau_configuration_inconsistency,
    can_play_mastercard_emv_tones = can_play_mastercard_emv_tones,
    enable_immediate_tmn_write_notify_ack = enable_immediate_tmn_write_notify_ack,
    spe_auth_use_existing_session = spe_auth_use_existing_session,
    cardreaders_enable_restart_for_insert = cardreaders_enable_restart_for_insert,
    bran_secure_touch_pin_ui_v2 = bran_secure_touch_pin_ui_v2,
    no_spe_fwup_without_matching_tms = no_spe_fwup_without_matching_tms,
    visa_only_branding = visa_only_branding,
    pin_pad_t9_style = pin_pad_t9_style,
    unknownFields = unknownFields,
  )

  // Mutable, field-by-field assembler for SellerDevice. It performs no checks until build, so it
  // can be filled in any order and passed around half complete. The setter methods return the same
  // Builder for chaining, and because of JvmField the fields can also be assigned directly from
  // Java.
  class Builder : Message.Builder<SellerDevice, Builder>() {
    // Even the required fields are nullable here, so that an unset state can be represented. build
    // turns a null in sha, currency_code, mcc, time or country_code into an exception.
    @JvmField
    var sha: String? = null

    @JvmField
    var currency_code: String? = null

    @JvmField
    var mcc: Int? = null

    @JvmField
    var time: Time? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var spe_fwup_without_matching_tms: Boolean? = null

    @JvmField
    var allow_card_network_sound_settings: Boolean? = null

    @JvmField
    var show_ccpa_notice: Boolean? = null

    @JvmField
    var spe_fwup_crq: Boolean? = null

    @JvmField
    var least_cost_routing_binlist: Boolean? = null

    @JvmField
    var accessible_pin_accessory_on_bran: Boolean? = null

    @JvmField
    var bran_docked: Boolean? = null

    @JvmField
    var log_squid_spe_manifest: Boolean? = null

    @JvmField
    var store_and_forward_mastercard: Boolean? = null

    @JvmField
    var store_and_forward_visa: Boolean? = null

    @JvmField
    var store_and_forward_amex: Boolean? = null

    @JvmField
    var store_and_forward_jcb: Boolean? = null

    @JvmField
    var store_and_forward_discover: Boolean? = null

    @JvmField
    var store_and_forward_interac: Boolean? = null

    @JvmField
    var store_and_forward_eftpos: Boolean? = null

    @JvmField
    var use_v2_cardreaders: Boolean? = null

    @JvmField
    var squid_build_version: String? = null

    @JvmField
    var m1_packet_v3: Boolean? = null

    @JvmField
    var hardware_secure_touch_pin_bypass: Boolean? = null

    @JvmField
    var can_use_protobuf_reader_message: Boolean? = null

    // The maps start empty rather than null, matching the message. A Builder whose maps are never
    // set builds a message with empty maps, and nothing is written under tag 46 or 47.
    @JvmField
    var readerFwFeatureFlags: Map<String, Boolean> = emptyMap()

    @JvmField
    var lcrFeatureFlags: Map<String, Boolean> = emptyMap()

    @JvmField
    var enable_tmn_threading: Boolean? = null

    @JvmField
    var tmn_record_timings: Boolean? = null

    @JvmField
    var reboot_required_due_to_iau_configuration_inconsistency: Boolean? = null

    @JvmField
    var can_play_mastercard_emv_tones: Boolean? = null

    @JvmField
    var enable_immediate_tmn_write_notify_ack: Boolean? = null

    @JvmField
    var spe_auth_use_existing_session: Boolean? = null

    @JvmField
    var cardreaders_enable_restart_for_insert: Boolean? = null

    @JvmField
    var bran_secure_touch_pin_ui_v2: Boolean? = null

    @JvmField
    var no_spe_fwup_without_matching_tms: Boolean? = null

    @JvmField
    var visa_only_branding: Boolean? = null

    @JvmField
    var pin_pad_t9_style: Boolean? = null

    // The setters for required strings and mcc take non-null arguments, so they cannot clear a
    // value once it is set; only assigning the public field directly to null can.
    fun sha(sha: String) = apply {
      this.sha = sha
    }

    fun currency_code(currency_code: String) = apply {
      this.currency_code = currency_code
    }

    fun mcc(mcc: Int) = apply {
      this.mcc = mcc
    }

    // Unlike the other required setters, this one accepts null. Passing null clears time and makes
    // a later build throw for that field.
    fun time(time: Time?) = apply {
      this.time = time
    }

    fun country_code(country_code: String) = apply {
      this.country_code = country_code
    }

    // Optional setters accept null to mark a flag absent again. Passing false instead keeps the
    // tag on the wire with the value false.
    fun spe_fwup_without_matching_tms(spe_fwup_without_matching_tms: Boolean?) = apply {
      this.spe_fwup_without_matching_tms = spe_fwup_without_matching_tms
    }

    fun allow_card_network_sound_settings(allow_card_network_sound_settings: Boolean?) = apply {
      this.allow_card_network_sound_settings = allow_card_network_sound_settings
    }

    fun show_ccpa_notice(show_ccpa_notice: Boolean?) = apply {
      this.show_ccpa_notice = show_ccpa_notice
    }

    fun spe_fwup_crq(spe_fwup_crq: Boolean?) = apply {
      this.spe_fwup_crq = spe_fwup_crq
    }

    fun least_cost_routing_binlist(least_cost_routing_binlist: Boolean?) = apply {
      this.least_cost_routing_binlist = least_cost_routing_binlist
    }

    fun accessible_pin_accessory_on_bran(accessible_pin_accessory_on_bran: Boolean?) = apply {
      this.accessible_pin_accessory_on_bran = accessible_pin_accessory_on_bran
    }

    fun bran_docked(bran_docked: Boolean?) = apply {
      this.bran_docked = bran_docked
    }

    fun log_squid_spe_manifest(log_squid_spe_manifest: Boolean?) = apply {
      this.log_squid_spe_manifest = log_squid_spe_manifest
    }

    fun store_and_forward_mastercard(store_and_forward_mastercard: Boolean?) = apply {
      this.store_and_forward_mastercard = store_and_forward_mastercard
    }

    fun store_and_forward_visa(store_and_forward_visa: Boolean?) = apply {
      this.store_and_forward_visa = store_and_forward_visa
    }

    fun store_and_forward_amex(store_and_forward_amex: Boolean?) = apply {
      this.store_and_forward_amex = store_and_forward_amex
    }

    fun store_and_forward_jcb(store_and_forward_jcb: Boolean?) = apply {
      this.store_and_forward_jcb = store_and_forward_jcb
    }

    fun store_and_forward_discover(store_and_forward_discover: Boolean?) = apply {
      this.store_and_forward_discover = store_and_forward_discover
    }

    fun store_and_forward_interac(store_and_forward_interac: Boolean?) = apply {
      this.store_and_forward_interac = store_and_forward_interac
    }

    fun store_and_forward_eftpos(store_and_forward_eftpos: Boolean?) = apply {
      this.store_and_forward_eftpos = store_and_forward_eftpos
    }

    fun use_v2_cardreaders(use_v2_cardreaders: Boolean?) = apply {
      this.use_v2_cardreaders = use_v2_cardreaders
    }

    fun squid_build_version(squid_build_version: String?) = apply {
      this.squid_build_version = squid_build_version
    }

    fun m1_packet_v3(m1_packet_v3: Boolean?) = apply {
      this.m1_packet_v3 = m1_packet_v3
    }

    fun hardware_secure_touch_pin_bypass(hardware_secure_touch_pin_bypass: Boolean?) = apply {
      this.hardware_secure_touch_pin_bypass = hardware_secure_touch_pin_bypass
    }

    fun can_use_protobuf_reader_message(can_use_protobuf_reader_message: Boolean?) = apply {
      this.can_use_protobuf_reader_message = can_use_protobuf_reader_message
    }

    // Stores the given map reference as is. The read-only copy is made later, inside the
    // SellerDevice constructor at build time, so edits to the same map between this call and build
    // do show up in the built message.
    fun readerFwFeatureFlags(readerFwFeatureFlags: Map<String, Boolean>) = apply {
      this.readerFwFeatureFlags = readerFwFeatureFlags
    }

    fun lcrFeatureFlags(lcrFeatureFlags: Map<String, Boolean>) = apply {
      this.lcrFeatureFlags = lcrFeatureFlags
    }

    fun enable_tmn_threading(enable_tmn_threading: Boolean?) = apply {
      this.enable_tmn_threading = enable_tmn_threading
    }

    fun tmn_record_timings(tmn_record_timings: Boolean?) = apply {
      this.tmn_record_timings = tmn_record_timings
    }

    fun reboot_required_due_to_iau_configuration_inconsistency(
      reboot_required_due_to_iau_configuration_inconsistency: Boolean?,
    ) = apply {
      this.reboot_required_due_to_iau_configuration_inconsistency =
          reboot_required_due_to_iau_configuration_inconsistency
    }

    fun can_play_mastercard_emv_tones(can_play_mastercard_emv_tones: Boolean?) = apply {
      this.can_play_mastercard_emv_tones = can_play_mastercard_emv_tones
    }

    fun enable_immediate_tmn_write_notify_ack(enable_immediate_tmn_write_notify_ack: Boolean?) =
        apply {
          this.enable_immediate_tmn_write_notify_ack = enable_immediate_tmn_write_notify_ack
        }

    fun spe_auth_use_existing_session(spe_auth_use_existing_session: Boolean?) = apply {
      this.spe_auth_use_existing_session = spe_auth_use_existing_session
    }

    fun cardreaders_enable_restart_for_insert(cardreaders_enable_restart_for_insert: Boolean?) =
        apply {
          this.cardreaders_enable_restart_for_insert = cardreaders_enable_restart_for_insert
        }

    fun bran_secure_touch_pin_ui_v2(bran_secure_touch_pin_ui_v2: Boolean?) = apply {
      this.bran_secure_touch_pin_ui_v2 = bran_secure_touch_pin_ui_v2
    }

    fun no_spe_fwup_without_matching_tms(no_spe_fwup_without_matching_tms: Boolean?) = apply {
      this.no_spe_fwup_without_matching_tms = no_spe_fwup_without_matching_tms
    }

    fun visa_only_branding(visa_only_branding: Boolean?) = apply {
      this.visa_only_branding = visa_only_branding
    }

    fun pin_pad_t9_style(pin_pad_t9_style: Boolean?) = apply {
      this.pin_pad_t9_style = pin_pad_t9_style
    }

    // Checks the required fields in the order sha, currency_code, mcc, time, country_code. Each
    // check passes a single name to missingRequiredFields, so when several are missing only the
    // first in this order is reported; for example, a Builder with only mcc set fails naming sha.
    // Optional values and maps pass through unchanged, and buildUnknownFields supplies whatever
    // addUnknownFields collected.
    override fun build(): SellerDevice = SellerDevice(
      sha = sha ?: throw missingRequiredFields(sha, "sha"),
      currency_code = currency_code ?: throw missingRequiredFields(currency_code, "currency_code"),
      mcc = mcc ?: throw missingRequiredFields(mcc, "mcc"),
      time = time ?: throw missingRequiredFields(time, "time"),
      country_code = country_code ?: throw missingRequiredFields(country_code, "country_code"),
      spe_fwup_without_matching_tms = spe_fwup_without_matching_tms,
      allow_card_network_sound_settings = allow_card_network_sound_settings,
      show_ccpa_notice = show_ccpa_notice,
      spe_fwup_crq = spe_fwup_crq,
      least_cost_routing_binlist = least_cost_routing_binlist,
      accessible_pin_accessory_on_bran = accessible_pin_accessory_on_bran,
      bran_docked = bran_docked,
      log_squid_spe_manifest = log_squid_spe_manifest,
      store_and_forward_mastercard = store_and_forward_mastercard,
      store_and_forward_visa = store_and_forward_visa,
      store_and_forward_amex = store_and_forward_amex,
      store_and_forward_jcb = store_and_forward_jcb,
      store_and_forward_discover = store_and_forward_discover,
      store_and_forward_interac = store_and_forward_interac,
      store_and_forward_eftpos = store_and_forward_eftpos,
      use_v2_cardreaders = use_v2_cardreaders,
      squid_build_version = squid_build_version,
      m1_packet_v3 = m1_packet_v3,
      hardware_secure_touch_pin_bypass = hardware_secure_touch_pin_bypass,
      can_use_protobuf_reader_message = can_use_protobuf_reader_message,
      readerFwFeatureFlags = readerFwFeatureFlags,
      lcrFeatureFlags = lcrFeatureFlags,
      enable_tmn_threading = enable_tmn_threading,
      tmn_record_timings = tmn_record_timings,
      reboot_required_due_to_iau_configuration_inconsistency =
        reboot_required_due_to_iau_configuration_inconsistency,
      can_play_mastercard_emv_tones = can_play_mastercard_emv_tones,
      enable_immediate_tmn_write_notify_ack = enable_immediate_tmn_write_notify_ack,
      spe_auth_use_existing_session = spe_auth_use_existing_session,
      cardreaders_enable_restart_for_insert = cardreaders_enable_restart_for_insert,
      bran_secure_touch_pin_ui_v2 = bran_secure_touch_pin_ui_v2,
      no_spe_fwup_without_matching_tms = no_spe_fwup_without_matching_tms,
      visa_only_branding = visa_only_branding,
      pin_pad_t9_style = pin_pad_t9_style,
      unknownFields = buildUnknownFields(),
    )
  }

  // Holds the wire adapter, the Parcelable creator and a Builder block entry point, all shared by
  // every instance of the class.
  companion object {
    /**
     * The adapter declares LENGTH_DELIMITED encoding for when this message is nested, proto2
     * syntax, the type URL that identifies the message when it is packed into Any, and the name of
     * the source .proto file. Every conversion of SellerDevice to or from bytes, including Parcel
     * support, goes through this object.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SellerDevice> = object : ProtoAdapter<SellerDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      SellerDevice::class,
      "type.googleapis.com/squareup.comms.SellerDevice",
      Syntax.PROTO_2,
      null,
      "seller-misc.proto",
    ) {
      // Created lazily on first use and then reused. newMapAdapter encodes each map entry as a
      // small nested message with a STRING key and a BOOL value, and the same instance serves
      // sizing, both encode paths and decode.
      private val readerFwFeatureFlagsAdapter: ProtoAdapter<Map<String, Boolean>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, ProtoAdapter.BOOL)
      }

      // A separate lazy instance with the same STRING and BOOL types, serving only lcrFeatureFlags
      // under tag 47.
      private val lcrFeatureFlagsAdapter: ProtoAdapter<Map<String, Boolean>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, ProtoAdapter.BOOL)
      }

      // Returns the exact byte length that encode will produce: the unknown bytes plus the tag,
      // length and value of each present field. encodedSizeWithTag yields 0 for a null value and
      // for an empty map, so absent optionals cost nothing. This sum has to list the same fields
      // and tags as both encode methods, because a mismatch corrupts the length prefix written
      // when this message is nested.
      override fun encodedSize(value: SellerDevice): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.sha)
        size += STRING.encodedSizeWithTag(2, value.currency_code)
        // INT32 sizes a negative mcc as a ten-byte varint, as in standard protobuf, so the sign of
        // mcc affects the total size.
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.mcc)
        size += Time.ADAPTER.encodedSizeWithTag(5, value.time)
        size += STRING.encodedSizeWithTag(6, value.country_code)
        // A present flag here costs two bytes, one for the tag key and one for the value, because
        // the keys of tags 1 to 15 fit in a single byte. From tag 16 up, starting with 20 on the
        // next line, the key takes two bytes, so a set flag costs three.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.spe_fwup_without_matching_tms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.allow_card_network_sound_settings)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.show_ccpa_notice)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.spe_fwup_crq)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(24, value.least_cost_routing_binlist)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(27, value.accessible_pin_accessory_on_bran)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.bran_docked)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(33, value.log_squid_spe_manifest)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(34, value.store_and_forward_mastercard)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(35, value.store_and_forward_visa)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(36, value.store_and_forward_amex)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(37, value.store_and_forward_jcb)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(38, value.store_and_forward_discover)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(39, value.store_and_forward_interac)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(40, value.store_and_forward_eftpos)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.use_v2_cardreaders)
        size += STRING.encodedSizeWithTag(42, value.squid_build_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(43, value.m1_packet_v3)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(44, value.hardware_secure_touch_pin_bypass)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(45, value.can_use_protobuf_reader_message)
        size += readerFwFeatureFlagsAdapter.encodedSizeWithTag(46, value.readerFwFeatureFlags)
        size += lcrFeatureFlagsAdapter.encodedSizeWithTag(47, value.lcrFeatureFlags)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(49, value.enable_tmn_threading)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(50, value.tmn_record_timings)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(
            52,
            value.reboot_required_due_to_iau_configuration_inconsistency,
        )
        size += ProtoAdapter.BOOL.encodedSizeWithTag(53, value.can_play_mastercard_emv_tones)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(
            54,
            value.enable_immediate_tmn_write_notify_ack,
        )
        size += ProtoAdapter.BOOL.encodedSizeWithTag(57, value.spe_auth_use_existing_session)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(59, value.cardreaders_enable_restart_for_insert)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(61, value.bran_secure_touch_pin_ui_v2)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(62, value.no_spe_fwup_without_matching_tms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(63, value.visa_only_branding)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(64, value.pin_pad_t9_style)
        return size
      }

      // Writes the fields front to back in ascending tag order, skipping null optionals and empty
      // maps, and then appends the preserved unknown bytes. The required fields are non-null by
      // type, so they are written on every call.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SellerDevice) {
        STRING.encodeWithTag(writer, 1, value.sha)
        STRING.encodeWithTag(writer, 2, value.currency_code)
        // mcc is written as a varint even when it is zero, because only a null value is skipped
        // and this Int is non-null.
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mcc)
        // The nested Time is written as a length-delimited record: the tag key, then Time's own
        // encoded size, then its bytes.
        Time.ADAPTER.encodeWithTag(writer, 5, value.time)
        STRING.encodeWithTag(writer, 6, value.country_code)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.spe_fwup_without_matching_tms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.allow_card_network_sound_settings)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.show_ccpa_notice)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.spe_fwup_crq)
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.least_cost_routing_binlist)
        ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.accessible_pin_accessory_on_bran)
        ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.bran_docked)
        ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.log_squid_spe_manifest)
        ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.store_and_forward_mastercard)
        ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.store_and_forward_visa)
        ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.store_and_forward_amex)
        ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.store_and_forward_jcb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.store_and_forward_discover)
        ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.store_and_forward_interac)
        ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.store_and_forward_eftpos)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.use_v2_cardreaders)
        STRING.encodeWithTag(writer, 42, value.squid_build_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.m1_packet_v3)
        ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.hardware_secure_touch_pin_bypass)
        ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.can_use_protobuf_reader_message)
        // Writes one tag-46 record per map entry, each a nested key/value message, so a map with
        // three entries produces three tag-46 records.
        readerFwFeatureFlagsAdapter.encodeWithTag(writer, 46, value.readerFwFeatureFlags)
        lcrFeatureFlagsAdapter.encodeWithTag(writer, 47, value.lcrFeatureFlags)
        ProtoAdapter.BOOL.encodeWithTag(writer, 49, value.enable_tmn_threading)
        ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.tmn_record_timings)
        ProtoAdapter.BOOL.encodeWithTag(
            writer, 52, value.reboot_required_due_to_iau_configuration_inconsistency
        )
        ProtoAdapter.BOOL.encodeWithTag(writer, 53, value.can_play_mastercard_emv_tones)
        ProtoAdapter.BOOL.encodeWithTag(writer, 54, value.enable_immediate_tmn_write_notify_ack)
        ProtoAdapter.BOOL.encodeWithTag(writer, 57, value.spe_auth_use_existing_session)
        ProtoAdapter.BOOL.encodeWithTag(
            writer, 59, value.cardreaders_enable_restart_for_insert
        )
        ProtoAdapter.BOOL.encodeWithTag(writer, 61, value.bran_secure_touch_pin_ui_v2)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.no_spe_fwup_without_matching_tms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 63, value.visa_only_branding)
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.pin_pad_t9_style)
        // The unknown bytes go after the known fields. Protobuf readers accept fields in any
        // order, so decode on the receiving side still collects them into unknownFields.
        writer.writeBytes(value.unknownFields)
      }

      // Counterpart used with ReverseProtoWriter, which fills its buffer from the end backwards.
      // The calls therefore run in the exact mirror order of the forward encode, with unknown
      // bytes first and tag 1 last, so both methods yield the same layout. A new field has to be
      // inserted at the matching mirrored position here.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SellerDevice) {
        // Written first so that, once the buffer is read forwards, the unknown bytes sit at the
        // end, as they do in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.pin_pad_t9_style)
        ProtoAdapter.BOOL.encodeWithTag(writer, 63, value.visa_only_branding)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.no_spe_fwup_without_matching_tms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 61, value.bran_secure_touch_pin_ui_v2)
        ProtoAdapter.BOOL.encodeWithTag(
            writer, 59, value.cardreaders_enable_restart_for_insert
        )
        ProtoAdapter.BOOL.encodeWithTag(writer, 57, value.spe_auth_use_existing_session)
        ProtoAdapter.BOOL.encodeWithTag(writer, 54, value.enable_immediate_tmn_write_notify_ack)
        ProtoAdapter.BOOL.encodeWithTag(writer, 53, value.can_play_mastercard_emv_tones)
        ProtoAdapter.BOOL.encodeWithTag(
            writer, 52, value.reboot_required_due_to_iau_configuration_inconsistency
        )
        ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.tmn_record_timings)
        ProtoAdapter.BOOL.encodeWithTag(writer, 49, value.enable_tmn_threading)
        lcrFeatureFlagsAdapter.encodeWithTag(writer, 47, value.lcrFeatureFlags)
        readerFwFeatureFlagsAdapter.encodeWithTag(writer, 46, value.readerFwFeatureFlags)
        ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.can_use_protobuf_reader_message)
        ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.hardware_secure_touch_pin_bypass)
        ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.m1_packet_v3)
        STRING.encodeWithTag(writer, 42, value.squid_build_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.use_v2_cardreaders)
        ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.store_and_forward_eftpos)
        ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.store_and_forward_interac)
        ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.store_and_forward_discover)
        ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.store_and_forward_jcb)
        ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.store_and_forward_amex)
        ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.store_and_forward_visa)
        ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.store_and_forward_mastercard)
        ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.log_squid_spe_manifest)
        ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.bran_docked)
        ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.accessible_pin_accessory_on_bran)
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.least_cost_routing_binlist)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.spe_fwup_crq)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.show_ccpa_notice)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.allow_card_network_sound_settings)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.spe_fwup_without_matching_tms)
        STRING.encodeWithTag(writer, 6, value.country_code)
        Time.ADAPTER.encodeWithTag(writer, 5, value.time)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mcc)
        STRING.encodeWithTag(writer, 2, value.currency_code)
        STRING.encodeWithTag(writer, 1, value.sha)
      }

      // Reads one message. The locals start null or empty, each recognised tag overwrites its
      // scalar or adds map entries, and any other tag is kept as raw bytes. The required fields
      // are checked only after the end of the message, so a missing one fails after the whole
      // input has been consumed.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SellerDevice {
        var sha: String? = null
        var currency_code: String? = null
        var mcc: Int? = null
        var time: Time? = null
        var country_code: String? = null
        var spe_fwup_without_matching_tms: Boolean? = null
        var allow_card_network_sound_settings: Boolean? = null
        var show_ccpa_notice: Boolean? = null
        var spe_fwup_crq: Boolean? = null
        var least_cost_routing_binlist: Boolean? = null
        var accessible_pin_accessory_on_bran: Boolean? = null
        var bran_docked: Boolean? = null
        var log_squid_spe_manifest: Boolean? = null
        var store_and_forward_mastercard: Boolean? = null
        var store_and_forward_visa: Boolean? = null
        var store_and_forward_amex: Boolean? = null
        var store_and_forward_jcb: Boolean? = null
        var store_and_forward_discover: Boolean? = null
        var store_and_forward_interac: Boolean? = null
        var store_and_forward_eftpos: Boolean? = null
        var use_v2_cardreaders: Boolean? = null
        var squid_build_version: String? = null
        var m1_packet_v3: Boolean? = null
        var hardware_secure_touch_pin_bypass: Boolean? = null
        var can_use_protobuf_reader_message: Boolean? = null
        // These mutable maps collect entries across any number of tag-46 and tag-47 records; the
        // constructor then copies them read-only.
        val readerFwFeatureFlags = mutableMapOf<String, Boolean>()
        val lcrFeatureFlags = mutableMapOf<String, Boolean>()
        var enable_tmn_threading: Boolean? = null
        var tmn_record_timings: Boolean? = null
        var reboot_required_due_to_iau_configuration_inconsistency: Boolean? = null
        var can_play_mastercard_emv_tones: Boolean? = null
        var enable_immediate_tmn_write_notify_ack: Boolean? = null
        var spe_auth_use_existing_session: Boolean? = null
        var cardreaders_enable_restart_for_insert: Boolean? = null
        var bran_secure_touch_pin_ui_v2: Boolean? = null
        var no_spe_fwup_without_matching_tms: Boolean? = null
        var visa_only_branding: Boolean? = null
        var pin_pad_t9_style: Boolean? = null
        // The token from beginMessage has to be passed back to endMessageAndGetUnknownFields. It
        // ties this read to the right nesting level and to the unknown bytes gathered in between.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          // Unrecognised tags fall through to readUnknownField, which records them instead of
          // failing.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a scalar tag repeats, the last value wins, so bytes that carry tag 1 twice keep
            // the second string.
            1 -> sha = STRING.decode(reader)
            2 -> currency_code = STRING.decode(reader)
            4 -> mcc = ProtoAdapter.INT32.decode(reader)
            // A repeated tag 5 replaces the earlier Time with the later one; the two are not
            // merged.
            5 -> time = Time.ADAPTER.decode(reader)
            6 -> country_code = STRING.decode(reader)
            9 -> spe_fwup_without_matching_tms = ProtoAdapter.BOOL.decode(reader)
            20 -> allow_card_network_sound_settings = ProtoAdapter.BOOL.decode(reader)
            21 -> show_ccpa_notice = ProtoAdapter.BOOL.decode(reader)
            23 -> spe_fwup_crq = ProtoAdapter.BOOL.decode(reader)
            24 -> least_cost_routing_binlist = ProtoAdapter.BOOL.decode(reader)
            27 -> accessible_pin_accessory_on_bran = ProtoAdapter.BOOL.decode(reader)
            32 -> bran_docked = ProtoAdapter.BOOL.decode(reader)
            33 -> log_squid_spe_manifest = ProtoAdapter.BOOL.decode(reader)
            34 -> store_and_forward_mastercard = ProtoAdapter.BOOL.decode(reader)
            35 -> store_and_forward_visa = ProtoAdapter.BOOL.decode(reader)
            36 -> store_and_forward_amex = ProtoAdapter.BOOL.decode(reader)
            37 -> store_and_forward_jcb = ProtoAdapter.BOOL.decode(reader)
            38 -> store_and_forward_discover = ProtoAdapter.BOOL.decode(reader)
            39 -> store_and_forward_interac = ProtoAdapter.BOOL.decode(reader)
            40 -> store_and_forward_eftpos = ProtoAdapter.BOOL.decode(reader)
            41 -> use_v2_cardreaders = ProtoAdapter.BOOL.decode(reader)
            42 -> squid_build_version = STRING.decode(reader)
            43 -> m1_packet_v3 = ProtoAdapter.BOOL.decode(reader)
            44 -> hardware_secure_touch_pin_bypass = ProtoAdapter.BOOL.decode(reader)
            45 -> can_use_protobuf_reader_message = ProtoAdapter.BOOL.decode(reader)
            // putAll merges each entry record into the running map, and a key seen twice keeps the
            // later value; for example, the entries a=true and then a=false leave a=false.
            46 -> readerFwFeatureFlags.putAll(readerFwFeatureFlagsAdapter.decode(reader))
            47 -> lcrFeatureFlags.putAll(lcrFeatureFlagsAdapter.decode(reader))
            49 -> enable_tmn_threading = ProtoAdapter.BOOL.decode(reader)
            50 -> tmn_record_timings = ProtoAdapter.BOOL.decode(reader)
            52 -> reboot_required_due_to_iau_configuration_inconsistency = ProtoAdapter.BOOL.decode(reader)
            53 -> can_play_mastercard_emv_tones = ProtoAdapter.BOOL.decode(reader)
            54 -> enable_immediate_tmn_write_notify_ack = ProtoAdapter.BOOL.decode(reader)
            57 -> spe_auth_use_existing_session = ProtoAdapter.BOOL.decode(reader)
            59 -> cardreaders_enable_restart_for_insert = ProtoAdapter.BOOL.decode(reader)
            61 -> bran_secure_touch_pin_ui_v2 = ProtoAdapter.BOOL.decode(reader)
            62 -> no_spe_fwup_without_matching_tms = ProtoAdapter.BOOL.decode(reader)
            63 -> visa_only_branding = ProtoAdapter.BOOL.decode(reader)
            64 -> pin_pad_t9_style = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Closes the message and returns the bytes of each tag that went to readUnknownField;
        // these become the new instance's unknownFields.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Uses the same order of required checks as Builder.build, so input lacking both sha and
        // mcc reports sha. When a check throws here, no partial message is returned.
        return SellerDevice(
          sha = sha ?: throw missingRequiredFields(sha, "sha"),
          currency_code = currency_code ?: throw missingRequiredFields(currency_code, "currency_code"),
          mcc = mcc ?: throw missingRequiredFields(mcc, "mcc"),
          time = time ?: throw missingRequiredFields(time, "time"),
          country_code = country_code ?: throw missingRequiredFields(country_code, "country_code"),
          spe_fwup_without_matching_tms = spe_fwup_without_matching_tms,
          allow_card_network_sound_settings = allow_card_network_sound_settings,
          show_ccpa_notice = show_ccpa_notice,
          spe_fwup_crq = spe_fwup_crq,
          least_cost_routing_binlist = least_cost_routing_binlist,
          accessible_pin_accessory_on_bran = accessible_pin_accessory_on_bran,
          bran_docked = bran_docked,
          log_squid_spe_manifest = log_squid_spe_manifest,
          store_and_forward_mastercard = store_and_forward_mastercard,
          store_and_forward_visa = store_and_forward_visa,
          store_and_forward_amex = store_and_forward_amex,
          store_and_forward_jcb = store_and_forward_jcb,
          store_and_forward_discover = store_and_forward_discover,
          store_and_forward_interac = store_and_forward_interac,
          store_and_forward_eftpos = store_and_forward_eftpos,
          use_v2_cardreaders = use_v2_cardreaders,
          squid_build_version = squid_build_version,
          m1_packet_v3 = m1_packet_v3,
          hardware_secure_touch_pin_bypass = hardware_secure_touch_pin_bypass,
          can_use_protobuf_reader_message = can_use_protobuf_reader_message,
          readerFwFeatureFlags = readerFwFeatureFlags,
          lcrFeatureFlags = lcrFeatureFlags,
          enable_tmn_threading = enable_tmn_threading,
          tmn_record_timings = tmn_record_timings,
          reboot_required_due_to_iau_configuration_inconsistency =
            reboot_required_due_to_iau_configuration_inconsistency,
          can_play_mastercard_emv_tones = can_play_mastercard_emv_tones,
          enable_immediate_tmn_write_notify_ack = enable_immediate_tmn_write_notify_ack,
          spe_auth_use_existing_session = spe_auth_use_existing_session,
          cardreaders_enable_restart_for_insert = cardreaders_enable_restart_for_insert,
          bran_secure_touch_pin_ui_v2 = bran_secure_touch_pin_ui_v2,
          no_spe_fwup_without_matching_tms = no_spe_fwup_without_matching_tms,
          visa_only_branding = visa_only_branding,
          pin_pad_t9_style = pin_pad_t9_style,
          unknownFields = unknownFields,
        )
      }

      // Returns a copy in which time is replaced by Time's redacted form and unknownFields are
      // dropped. All other fields, including the flags, strings and maps, are kept unchanged,
      // since none of their annotations marks them as redacted.
      override fun redact(value: SellerDevice): SellerDevice = value.copy(
        time = Time.ADAPTER.redact(value.time),
        unknownFields = ByteString.EMPTY,
      )
    }

    /**
     * Lets the message travel in an Android Parcel. AndroidMessage.newCreator rebuilds instances
     * through ADAPTER, so a parcelled message goes through the same encode and decode as bytes on
     * the wire, and a missing required field fails there too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SellerDevice> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin entry point that creates a Builder, runs the given block on it and then calls build,
     * so the same required-field checks apply. For example, build { sha("a"); currency_code("b");
     * mcc(1); time(t); country_code("c") } yields a message in which every optional field is
     * absent.
     */
    fun build(body: Builder.() -> Unit): SellerDevice = Builder().apply(body).build()

    /**
     * Fixed Java serialization version id for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
