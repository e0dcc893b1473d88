/*
 * Holds one business location as an immutable protobuf message and converts it to and from the
 * binary wire form through the Wire runtime. Values flow one way: callers or the decoder fill a
 * mutable Builder, build() freezes it into a Location, and newBuilder() copies a Location back
 * into a fresh Builder for edits. ProtoAdapter_Location sizes, writes, reads and redacts messages,
 * and the three nested enums each carry their own adapter that maps wire numbers to constants.
 * Fields marked redacted are masked by toString() and cleared by redact(). Tags or values the code
 * does not recognise are kept as unknown fields so a decode-then-encode round trip keeps them.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Represents a business location.
 */
public final class Location extends Message<Location, Location.Builder> {
  /**
   * The single codec for this type: the constructor hands it to Message, and every encode, decode,
   * size and redact call for a Location is routed through it.
   */
  public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

  /**
   * Fixed serialization version, so a serialized Location does not depend on a computed class
   * fingerprint.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are separate values for callers: neither Builder nor the decoder copies
   * them into a field, so a field that is never set or never appears on the wire stays null rather
   * than taking its default.
   */
  public static final Status DEFAULT_STATUS = Status.ACTIVE;

  public static final Country DEFAULT_COUNTRY = Country.ZZ;

  public static final Currency DEFAULT_CURRENCY = Currency.UNKNOWN_CURRENCY;

  public static final Type DEFAULT_TYPE = Type.PHYSICAL;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TIMEZONE = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_MERCHANT_ID = "";

  public static final String DEFAULT_LANGUAGE_CODE = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_BUSINESS_NAME = "";

  public static final String DEFAULT_WEBSITE_URL = "";

  public static final String DEFAULT_BUSINESS_EMAIL = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TWITTER_USERNAME = "";

  public static final String DEFAULT_INSTAGRAM_USERNAME = "";

  public static final String DEFAULT_FACEBOOK_URL = "";

  public static final String DEFAULT_LOGO_URL = "";

  public static final String DEFAULT_POS_BACKGROUND_URL = "";

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_FULL_FORMAT_LOGO_URL = "";

  /**
   * A unique ID for the location.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The name of the location.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Redacted like the other fields flagged this way: toString() prints a fixed mask in place of
   * its value, and redact() drops the whole nested message rather than redacting inside it.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true
  )
  public final Address address;

  /**
   * The time zone of the location.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  /**
   * The capabilities enabled for the location.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Capability#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Capability> capabilities;

  /**
   * The lifecycle state of the location.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Status#ADAPTER"
  )
  public final Status status;

  /**
   * The creation time of the location.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The ID of the merchant to whom this location belongs.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * The country of the location.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER"
  )
  public final Country country;

  /**
   * The language code of the location.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language_code;

  /**
   * The currency of the location.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.wire.connect.v2.common.Currency#ADAPTER"
  )
  public final Currency currency;

  /**
   * The phone number of the location.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  /**
   * The name of the location's overall business.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_name;

  /**
   * The type of the location.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Type#ADAPTER"
  )
  public final Type type;

  /**
   * The website URL of the location.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String website_url;

  /**
   * The business hours of the location.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.resources.BusinessHours#ADAPTER"
  )
  public final BusinessHours business_hours;

  /**
   * The special business hours of the location.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.protos.connect.v2.resources.SpecialBusinessHours#ADAPTER"
  )
  public final SpecialBusinessHours special_hours;

  /**
   * The email of the location.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_email;

  /**
   * A description of the location.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * The username for the location's Twitter account.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String twitter_username;

  /**
   * The username for the location's Instagram account.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String instagram_username;

  /**
   * The URL for the location's Facebook page.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String facebook_url;

  /**
   * The latitude and longitude coordinates of the location.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER",
      redacted = true
  )
  public final Coordinates coordinates;

  /**
   * The URL of the logo of the location.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo_url;

  /**
   * The URL of the custom background image of the location.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pos_background_url;

  /**
   * The merchant category code of the location.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mcc;

  /**
   * The URL of the full-format logo of the location.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_format_logo_url;

  /**
   * The tax IDs of the business.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.resources.TaxIds#ADAPTER"
  )
  public final TaxIds tax_ids;

  /**
   * Copies every Builder field by reference, except capabilities, which is copied. Later changes
   * to the Builder therefore cannot reach a built message. The unknownFields bytes go to Message
   * with ADAPTER so re-encoding can emit them again.
   */
  public Location(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.address = builder.address;
    this.timezone = builder.timezone;
    // Takes an unmodifiable snapshot of the Builder's list, so the message's list cannot change
    // after build. The field name is passed so that a null list fails with an error naming
    // capabilities.
    this.capabilities = Internal.immutableCopyOf("capabilities", builder.capabilities);
    this.status = builder.status;
    this.created_at = builder.created_at;
    this.merchant_id = builder.merchant_id;
    this.country = builder.country;
    this.language_code = builder.language_code;
    this.currency = builder.currency;
    this.phone_number = builder.phone_number;
    this.business_name = builder.business_name;
    this.type = builder.type;
    this.website_url = builder.website_url;
    this.business_hours = builder.business_hours;
    this.special_hours = builder.special_hours;
    this.business_email = builder.business_email;
    this.description = builder.description;
    this.twitter_username = builder.twitter_username;
    this.instagram_username = builder.instagram_username;
    this.facebook_url = builder.facebook_url;
    this.coordinates = builder.coordinates;
    this.logo_url = builder.logo_url;
    this.pos_background_url = builder.pos_background_url;
    this.mcc = builder.mcc;
    this.full_format_logo_url = builder.full_format_logo_url;
    this.tax_ids = builder.tax_ids;
  }

  /**
   * Reverse of the constructor: gives a Builder holding the same values, so a caller can change a
   * few fields and build a new message while this one stays untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.address = address;
    builder.timezone = timezone;
    // Copies the message's unmodifiable list into a mutable one. Code that adds to
    // builder.capabilities, as decode does, would fail on the original list.
    builder.capabilities = Internal.copyOf(capabilities);
    builder.status = status;
    builder.created_at = created_at;
    builder.merchant_id = merchant_id;
    builder.country = country;
    builder.language_code = language_code;
    builder.currency = currency;
    builder.phone_number = phone_number;
    builder.business_name = business_name;
    builder.type = type;
    builder.website_url = website_url;
    builder.business_hours = business_hours;
    builder.special_hours = special_hours;
    builder.business_email = business_email;
    builder.description = description;
    builder.twitter_username = twitter_username;
    builder.instagram_username = instagram_username;
    builder.facebook_url = facebook_url;
    builder.coordinates = coordinates;
    builder.logo_url = logo_url;
    builder.pos_background_url = pos_background_url;
    builder.mcc = mcc;
    builder.full_format_logo_url = full_format_logo_url;
    builder.tax_ids = tax_ids;
    // Carries over unrecognised tags and enum values, so a message rebuilt from this Builder
    // encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two Locations are equal only when every field and the raw unknown-field bytes match. A message
   * decoded from bytes with an unknown tag therefore differs from one built without it, even if
   * all named fields agree.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Location)) return false;
    Location o = (Location) other;
    // Compares unknownFields first; it is never null, while the named fields may be null, so those
    // go through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(address, o.address)
        && Internal.equals(timezone, o.timezone)
        && capabilities.equals(o.capabilities)
        && Internal.equals(status, o.status)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(country, o.country)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(currency, o.currency)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(business_name, o.business_name)
        && Internal.equals(type, o.type)
        && Internal.equals(website_url, o.website_url)
        && Internal.equals(business_hours, o.business_hours)
        && Internal.equals(special_hours, o.special_hours)
        && Internal.equals(business_email, o.business_email)
        && Internal.equals(description, o.description)
        && Internal.equals(twitter_username, o.twitter_username)
        && Internal.equals(instagram_username, o.instagram_username)
        && Internal.equals(facebook_url, o.facebook_url)
        && Internal.equals(coordinates, o.coordinates)
        && Internal.equals(logo_url, o.logo_url)
        && Internal.equals(pos_background_url, o.pos_background_url)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(full_format_logo_url, o.full_format_logo_url)
        && Internal.equals(tax_ids, o.tax_ids);
  }

  /**
   * Computes the hash once and caches it in the hashCode field inherited from Message. This is
   * sound only because all fields are final and the capabilities list is unmodifiable.
   */
  @Override
  public int hashCode() {
    // Zero means not yet computed. A message whose true hash is 0 is recomputed on every call,
    // which gives the same answer, just without caching.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0. For
      // example, with unknownFields hashing to h and id "a" ("a".hashCode() is 97), result is
      // h*37+97 after the id step. A null name then makes it (h*37+97)*37.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      // No null check, because the constructor always sets capabilities to a list; an empty list
      // adds its fixed empty-list hash.
      result = result * 37 + capabilities.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (business_name != null ? business_name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (website_url != null ? website_url.hashCode() : 0);
      result = result * 37 + (business_hours != null ? business_hours.hashCode() : 0);
      result = result * 37 + (special_hours != null ? special_hours.hashCode() : 0);
      result = result * 37 + (business_email != null ? business_email.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (twitter_username != null ? twitter_username.hashCode() : 0);
      result = result * 37 + (instagram_username != null ? instagram_username.hashCode() : 0);
      result = result * 37 + (facebook_url != null ? facebook_url.hashCode() : 0);
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      result = result * 37 + (logo_url != null ? logo_url.hashCode() : 0);
      result = result * 37 + (pos_background_url != null ? pos_background_url.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (full_format_logo_url != null ? full_format_logo_url.hashCode() : 0);
      result = result * 37 + (tax_ids != null ? tax_ids.hashCode() : 0);
      // Stored only after every field is folded in, so a concurrent reader sees either 0 and
      // recomputes, or the final value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set. Each redacted field shows a fixed mask instead of its
   * content, so the text can go to logs without exposing those values.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Plain string fields pass through Internal.sanitize before being appended, while enums and
    // nested messages are appended with their own toString().
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // The mask stands in whenever the field is non-null, so the output shows that a name exists
    // but not what it is.
    if (name != null) builder.append(", name=██");
    if (address != null) builder.append(", address=██");
    if (timezone != null) builder.append(", timezone=").append(Internal.sanitize(timezone));
    // An empty list is skipped, matching how null scalar fields are skipped.
    if (!capabilities.isEmpty()) builder.append(", capabilities=").append(capabilities);
    if (status != null) builder.append(", status=").append(status);
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    if (country != null) builder.append(", country=").append(country);
    if (language_code != null) builder.append(", language_code=").append(Internal.sanitize(language_code));
    if (currency != null) builder.append(", currency=").append(currency);
    if (phone_number != null) builder.append(", phone_number=██");
    if (business_name != null) builder.append(", business_name=██");
    if (type != null) builder.append(", type=").append(type);
    if (website_url != null) builder.append(", website_url=██");
    if (business_hours != null) builder.append(", business_hours=").append(business_hours);
    if (special_hours != null) builder.append(", special_hours=").append(special_hours);
    if (business_email != null) builder.append(", business_email=██");
    if (description != null) builder.append(", description=██");
    if (twitter_username != null) builder.append(", twitter_username=██");
    if (instagram_username != null) builder.append(", instagram_username=██");
    if (facebook_url != null) builder.append(", facebook_url=██");
    if (coordinates != null) builder.append(", coordinates=██");
    if (logo_url != null) builder.append(", logo_url=").append(Internal.sanitize(logo_url));
    if (pos_background_url != null) builder.append(", pos_background_url=").append(Internal.sanitize(pos_background_url));
    if (mcc != null) builder.append(", mcc=").append(Internal.sanitize(mcc));
    if (full_format_logo_url != null) builder.append(", full_format_logo_url=").append(Internal.sanitize(full_format_logo_url));
    if (tax_ids != null) builder.append(", tax_ids=").append(tax_ids);
    // Every appended part starts with ", ", so replacing the first two characters turns the
    // leading separator into the prefix. With only id "x" set, ", id=x" becomes "Location{id=x}".
    // With nothing set, the buffer is empty, replace clamps its end to length 0, and the result is
    // "Location{}".
    return builder.replace(0, 2, "Location{").append('}').toString();
  }

  /**
   * A capability of a location.
   */
  public enum Capability implements WireEnum {
    /**
     * The number in parentheses is the value written on the wire; fromValue and getValue must keep
     * the same pairing.
     */
    CREDIT_CARD_PROCESSING(1),

    AUTOMATIC_TRANSFERS(2),

    UNLINKED_REFUNDS(3),

    /**
     * Highest known value is 4; any other number read from the wire has no constant here.
     */
    SQ_CHECKING(4);

    public static final ProtoAdapter<Capability> ADAPTER = new ProtoAdapter_Capability();

    private final int value;

    Capability(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Capability fromValue(int value) {
      // Maps a wire number back to a constant. For example, 3 gives UNLINKED_REFUNDS, and 0 or 5
      // falls to default and gives null.
      switch (value) {
        case 1: return CREDIT_CARD_PROCESSING;
        case 2: return AUTOMATIC_TRANSFERS;
        case 3: return UNLINKED_REFUNDS;
        case 4: return SQ_CHECKING;
        // Returning null is how EnumAdapter learns that the value is unknown; it then raises
        // EnumConstantNotFoundException, which Location's decode catches.
        default: return null;
      }
    }

    /**
     * Used by the adapter when encoding; the result is written as a varint.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Codec for Capability: it writes getValue() as a varint and decodes through fromValue.
     */
    private static final class ProtoAdapter_Capability extends EnumAdapter<Capability> {
      ProtoAdapter_Capability() {
        // The null third argument means no constant stands for an absent value, so any number
        // without a mapping, including 0, is treated as unknown.
        super(Capability.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Capability fromValue(int value) {
        return Capability.fromValue(value);
      }
    }
  }

  /**
   * A location's status.
   */
  public enum Status implements WireEnum {
    /**
     * A location that is active.
     */
    ACTIVE(1),

    /**
     * A location that is deactivated.
     */
    INACTIVE(2);

    /**
     * Codec used when tag 11 is encoded or decoded.
     */
    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Only 1 and 2 map to constants; every other number gives null, so decode keeps that number
      // as an unknown field instead of setting status.
      switch (value) {
        case 1: return ACTIVE;
        case 2: return INACTIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Same scheme as the Capability adapter: no constant for an absent value, and unknown numbers
     * are rejected through fromValue's null.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  /**
   * The type of a business location.
   */
  public enum Type implements WireEnum {
    /**
     * A physical place.
     */
    PHYSICAL(1),

    /**
     * A mobile business.
     */
    MOBILE(2);

    /**
     * Codec used when tag 19 is encoded or decoded.
     */
    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // 1 gives PHYSICAL and 2 gives MOBILE; anything else gives null, which the adapter turns
      // into the unknown-value exception.
      switch (value) {
        case 1: return PHYSICAL;
        case 2: return MOBILE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Wraps Type.fromValue for the decoder, with PROTO_2 rules.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * Mutable holder that collects field values before build(). Its fields are public, so code can
   * assign them directly and skip the setters' checks, as redact() does.
   */
  public static final class Builder extends Message.Builder<Location, Builder> {
    public String id;

    public String name;

    public Address address;

    public String timezone;

    /**
     * Starts as an empty mutable list, so decode and callers can add elements one at a time
     * without calling the setter.
     */
    public List<Capability> capabilities;

    public Status status;

    public String created_at;

    public String merchant_id;

    public Country country;

    public String language_code;

    public Currency currency;

    public String phone_number;

    public String business_name;

    public Type type;

    public String website_url;

    public BusinessHours business_hours;

    public SpecialBusinessHours special_hours;

    public String business_email;

    public String description;

    public String twitter_username;

    public String instagram_username;

    public String facebook_url;

    public Coordinates coordinates;

    public String logo_url;

    public String pos_background_url;

    public String mcc;

    public String full_format_logo_url;

    public TaxIds tax_ids;

    public Builder() {
      // Without this, decode's builder.capabilities.add would throw on a null list.
      capabilities = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder address(Address address) {
      this.address = address;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    /**
     * Replaces the whole list rather than appending. Repeated calls keep only the last list.
     */
    public Builder capabilities(List<Capability> capabilities) {
      // Rejects the list if it or any element is null, so no null capability can reach the
      // message.
      Internal.checkElementsNotNull(capabilities);
      // Keeps the caller's list itself, not a copy, so the caller's later changes show up until
      // build() takes its snapshot. If the caller passes an unmodifiable list, later add calls on
      // builder.capabilities fail.
      this.capabilities = capabilities;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder country(Country country) {
      this.country = country;
      return this;
    }

    public Builder language_code(String language_code) {
      this.language_code = language_code;
      return this;
    }

    public Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder business_name(String business_name) {
      this.business_name = business_name;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder website_url(String website_url) {
      this.website_url = website_url;
      return this;
    }

    public Builder business_hours(BusinessHours business_hours) {
      this.business_hours = business_hours;
      return this;
    }

    public Builder special_hours(SpecialBusinessHours special_hours) {
      this.special_hours = special_hours;
      return this;
    }

    public Builder business_email(String business_email) {
      this.business_email = business_email;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder twitter_username(String twitter_username) {
      this.twitter_username = twitter_username;
      return this;
    }

    public Builder instagram_username(String instagram_username) {
      this.instagram_username = instagram_username;
      return this;
    }

    public Builder facebook_url(String facebook_url) {
      this.facebook_url = facebook_url;
      return this;
    }

    public Builder coordinates(Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public Builder logo_url(String logo_url) {
      this.logo_url = logo_url;
      return this;
    }

    public Builder pos_background_url(String pos_background_url) {
      this.pos_background_url = pos_background_url;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder full_format_logo_url(String full_format_logo_url) {
      this.full_format_logo_url = full_format_logo_url;
      return this;
    }

    public Builder tax_ids(TaxIds tax_ids) {
      this.tax_ids = tax_ids;
      return this;
    }

    /**
     * Each call makes a new immutable Location from the current values, so one Builder can produce
     * several messages.
     */
    @Override
    public Location build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields
      // into one ByteString for the message.
      return new Location(this, super.buildUnknownFields());
    }
  }

  /**
   * Binary codec for Location. encodedSize, both encode methods and decode must agree on the same
   * tag for each field, and redact must cover every field flagged as redacted. A new field needs
   * changes in all of them.
   */
  private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
    public ProtoAdapter_Location() {
      // LENGTH_DELIMITED means a Location nested in another message is written as a length prefix
      // plus bytes. PROTO_2 keeps explicit presence, so a field set to an empty string is still
      // written, while a null field is omitted.
      super(FieldEncoding.LENGTH_DELIMITED, Location.class, "type.googleapis.com/squareup.connect.v2.resources.Location", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    /**
     * Must equal the exact number of bytes encode writes, because writers use it for length
     * prefixes. A null field adds 0.
     */
    @Override
    public int encodedSize(Location value) {
      // Each term is key, length and payload. For example, id "abc" with tag 1 costs one key byte,
      // one length byte and three data bytes, so 5. Tag 33 needs a two-byte key because its key
      // value, 266, passes 127.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + Address.ADAPTER.encodedSizeWithTag(4, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.timezone)
          + Capability.ADAPTER.asRepeated().encodedSizeWithTag(10, value.capabilities)
          + Status.ADAPTER.encodedSizeWithTag(11, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.merchant_id)
          + Country.ADAPTER.encodedSizeWithTag(14, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.language_code)
          + Currency.ADAPTER.encodedSizeWithTag(16, value.currency)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.business_name)
          + Type.ADAPTER.encodedSizeWithTag(19, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.website_url)
          + BusinessHours.ADAPTER.encodedSizeWithTag(21, value.business_hours)
          + SpecialBusinessHours.ADAPTER.encodedSizeWithTag(33, value.special_hours)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.business_email)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.twitter_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.instagram_username)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.facebook_url)
          + Coordinates.ADAPTER.encodedSizeWithTag(27, value.coordinates)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.logo_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.pos_background_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.mcc)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.full_format_logo_url)
          + TaxIds.ADAPTER.encodedSizeWithTag(32, value.tax_ids)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields front to back in declaration order, which is not strict tag order.
     * Protobuf readers accept any field order.
     */
    @Override
    public void encode(ProtoWriter writer, Location value) throws IOException {
      // encodeWithTag writes nothing for a null value, so unset fields take no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      Address.ADAPTER.encodeWithTag(writer, 4, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone);
      // asRepeated writes each capability as its own tag-10 entry, one varint per element.
      Capability.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.capabilities);
      Status.ADAPTER.encodeWithTag(writer, 11, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.merchant_id);
      Country.ADAPTER.encodeWithTag(writer, 14, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language_code);
      Currency.ADAPTER.encodeWithTag(writer, 16, value.currency);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.business_name);
      Type.ADAPTER.encodeWithTag(writer, 19, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.website_url);
      BusinessHours.ADAPTER.encodeWithTag(writer, 21, value.business_hours);
      // Written between tags 21 and 22 to follow declaration order; the reverse writer mirrors
      // this exactly.
      SpecialBusinessHours.ADAPTER.encodeWithTag(writer, 33, value.special_hours);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.business_email);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.instagram_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.facebook_url);
      Coordinates.ADAPTER.encodeWithTag(writer, 27, value.coordinates);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.logo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.pos_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.full_format_logo_url);
      TaxIds.ADAPTER.encodeWithTag(writer, 32, value.tax_ids);
      // Unknown fields go after all known fields, so an unrecognised tag or enum value comes out
      // at the end, not where it sat in the input.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills its buffer from the end, so calls run in the exact opposite order
     * of the forward encode. That lets both writers produce the same byte sequence.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Location value) throws IOException {
      // Written first here so it lands last in the output, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      TaxIds.ADAPTER.encodeWithTag(writer, 32, value.tax_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.full_format_logo_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.pos_background_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.logo_url);
      Coordinates.ADAPTER.encodeWithTag(writer, 27, value.coordinates);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.facebook_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.instagram_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.twitter_username);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.business_email);
      // Mirrors the forward order, where tag 33 sits between 21 and 22; swapping it would make the
      // two writers' output differ.
      SpecialBusinessHours.ADAPTER.encodeWithTag(writer, 33, value.special_hours);
      BusinessHours.ADAPTER.encodeWithTag(writer, 21, value.business_hours);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.website_url);
      Type.ADAPTER.encodeWithTag(writer, 19, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.business_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.phone_number);
      Currency.ADAPTER.encodeWithTag(writer, 16, value.currency);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.language_code);
      Country.ADAPTER.encodeWithTag(writer, 14, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
      Status.ADAPTER.encodeWithTag(writer, 11, value.status);
      Capability.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.capabilities);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone);
      Address.ADAPTER.encodeWithTag(writer, 4, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    /**
     * Reads tags until the message ends and fills a fresh Builder. A known tag goes through its
     * setter, and anything unrecognised is kept as an unknown field.
     */
    @Override
    public Location decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be handed back to
      // endMessageAndGetUnknownFields after the loop so the reader resumes correctly in an
      // enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once the token's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar fields use their setter, so if a tag appears twice, the later value replaces
          // the earlier one.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address(Address.ADAPTER.decode(reader)); break;
          case 5: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          case 10: {
            try {
              // Repeated tags append, so three tag-10 entries give a three-element list. This
              // works because a fresh Builder starts with a mutable list.
              builder.capabilities.add(Capability.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unrecognised value instead of dropping it. For example, capability 9
              // makes fromValue return null and the adapter throw, so 9 is stored under tag 10 as
              // a varint and re-emitted after the known fields on encode. The int is widened to
              // long because addUnknownField takes a long.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown status leaves status null in the built message, while the raw number
              // survives in unknownFields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 14: {
            try {
              builder.country(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.language_code(ProtoAdapter.STRING.decode(reader)); break;
          case 16: {
            try {
              builder.currency(Currency.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.business_name(ProtoAdapter.STRING.decode(reader)); break;
          case 19: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.website_url(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.business_hours(BusinessHours.ADAPTER.decode(reader)); break;
          case 33: builder.special_hours(SpecialBusinessHours.ADAPTER.decode(reader)); break;
          case 22: builder.business_email(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.twitter_username(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.instagram_username(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.facebook_url(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.coordinates(Coordinates.ADAPTER.decode(reader)); break;
          case 28: builder.logo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.pos_background_url(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.mcc(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.full_format_logo_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.tax_ids(TaxIds.ADAPTER.decode(reader)); break;
          // Skips over any tag this code does not know; the reader records it so
          // endMessageAndGetUnknownFields can return it.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Attaches every unknown tag the reader skipped. The Builder already holds unknown enum
      // values added inside the loop, and both sets are kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Gives a copy with every redacted field cleared, safe to log or pass on. Nested messages that
     * are not flagged themselves are redacted through their own adapters, and the input message is
     * unchanged.
     */
    @Override
    public Location redact(Location value) {
      Builder builder = value.newBuilder();
      // Assigns the public fields directly; the Builder has no clear method, and redacted fields
      // become null rather than empty.
      builder.name = null;
      builder.address = null;
      builder.phone_number = null;
      builder.business_name = null;
      builder.website_url = null;
      // BusinessHours is not flagged itself, so it is kept but redacted by its own adapter, which
      // clears whatever it marks as redacted. A null value is skipped to avoid passing null to
      // redact.
      if (builder.business_hours != null) builder.business_hours = BusinessHours.ADAPTER.redact(builder.business_hours);
      if (builder.special_hours != null) builder.special_hours = SpecialBusinessHours.ADAPTER.redact(builder.special_hours);
      builder.business_email = null;
      builder.description = null;
      builder.twitter_username = null;
      builder.instagram_username = null;
      builder.facebook_url = null;
      // Coordinates is flagged as a whole, so it is dropped entirely instead of being redacted
      // field by field.
      builder.coordinates = null;
      // Like business_hours, tax_ids is kept and passed through its own adapter's redact.
      if (builder.tax_ids != null) builder.tax_ids = TaxIds.ADAPTER.redact(builder.tax_ids);
      // Unknown fields are dropped, because their bytes might hold redacted data this code cannot
      // recognise. A redacted message therefore loses any unknown enum values and unknown tags.
      builder.clearUnknownFields();
      // Builds through the normal path, so the list snapshot and empty unknown fields apply just
      // as for any other Location.
      return builder.build();
    }
  }
}
