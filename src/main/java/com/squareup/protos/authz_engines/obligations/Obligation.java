/*
 * Protobuf enum for Wire that gives each obligation type a fixed wire number. It also provides
 * lookup from a number to its constant and an adapter that reads and writes the enum. The numbers
 * are sparse: 1 is unused, and later groups start at 200, 300, 400 and 500. For that reason
 * fromValue maps each number explicitly rather than by ordinal.
 */
package com.squareup.protos.authz_engines.obligations;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The set of Obligation Types supported.
 *
 * The following types are not in any particular order but are
 * numbered to allow grouping of obligations into sets that
 * can be looked up or identified in client code.
 */
public enum Obligation implements WireEnum {
  /**
   * Number 0 is this enum's default; the adapter below passes this constant as its default value.
   */
  OBLIGATION_UNSPECIFIED(0),

  ENROLL_SMS_2FA(2),

  CHALLENGE_SMS_2FA(3),

  CHALLENGE_EMAIL_2FA(4),

  CONTACT_CUSTOMER_SUPPORT(5),

  TWO_FACTOR_AUTH_ENROLLMENT(6),

  TERMS_OF_SERVICE_ATTESTATION(7),

  IDENTITY_VERIFICATION_USER_INPUT(8),

  IDENTITY_VERIFICATION_PENDING_APPROVAL(9),

  IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD(10),

  IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD_APPROVAL(11),

  IDENTITY_VERIFICATION_VERIFF_DOCUMENT_UPLOAD(12),

  REQUIRES_PAYMENTS_ACTIVATION(13),

  TWO_FACTOR_UPGRADE(200),

  TWO_FACTOR_ENROLL(201),

  SCA_CHALLENGE(202),

  /**
   * Locations for Dormant Account Recovery.
   */
  DORMANT_RECOVERY(300),

  RISK_MAGIC_LINK(301),

  /**
   * Location for POS App Upgrades.
   */
  POS_APP_UPGRADE(400),

  PASSKEYS_PROMO(500);

  public static final ProtoAdapter<Obligation> ADAPTER = new ProtoAdapter_Obligation();

  /**
   * This is the wire number, not ordinal(). For example, PASSKEYS_PROMO has ordinal 19 but value
   * 500.
   */
  private final int value;

  private Obligation(int value) {
    this.value = value;
  }

  /**
   * Inverse of getValue. The switch needs a new case whenever a constant is added, or that
   * constant's number will come back as null.
   */
  public static Obligation fromValue(int value) {
    switch (value) {
      case 0: return OBLIGATION_UNSPECIFIED;
      case 2: return ENROLL_SMS_2FA;
      case 3: return CHALLENGE_SMS_2FA;
      case 4: return CHALLENGE_EMAIL_2FA;
      case 5: return CONTACT_CUSTOMER_SUPPORT;
      case 6: return TWO_FACTOR_AUTH_ENROLLMENT;
      case 7: return TERMS_OF_SERVICE_ATTESTATION;
      case 8: return IDENTITY_VERIFICATION_USER_INPUT;
      case 9: return IDENTITY_VERIFICATION_PENDING_APPROVAL;
      case 10: return IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD;
      case 11: return IDENTITY_VERIFICATION_SSP_DOCUMENT_UPLOAD_APPROVAL;
      case 12: return IDENTITY_VERIFICATION_VERIFF_DOCUMENT_UPLOAD;
      case 13: return REQUIRES_PAYMENTS_ACTIVATION;
      case 200: return TWO_FACTOR_UPGRADE;
      case 201: return TWO_FACTOR_ENROLL;
      case 202: return SCA_CHALLENGE;
      case 300: return DORMANT_RECOVERY;
      case 301: return RISK_MAGIC_LINK;
      case 400: return POS_APP_UPGRADE;
      case 500: return PASSKEYS_PROMO;
      // Any number without a constant, such as 1 or 14, yields null rather than throwing, so
      // callers must handle null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Obligation extends EnumAdapter<Obligation> {
    ProtoAdapter_Obligation() {
      // Registers the enum under proto2 syntax, with OBLIGATION_UNSPECIFIED as its default
      // constant.
      super(Obligation.class, Syntax.PROTO_2, Obligation.OBLIGATION_UNSPECIFIED);
    }

    @Override
    protected Obligation fromValue(int value) {
      // Decoding goes through the same switch, so an unlisted number reaches the adapter as null.
      return Obligation.fromValue(value);
    }
  }
}
