/*
 * Describes one merchant as a Wire protocol-buffers message: identifying strings, country,
 * currency, a two-value status, a list of capability enums and a creation time string. Instances
 * are immutable and made by the nested Builder, whose build() passes every field plus collected
 * unknown fields to the full constructor. The private adapter sizes, writes and reads the message;
 * while decoding, enum numbers with no matching constant are kept as unknown fields instead of
 * failing. Business name and owner email are marked redacted: toString masks them and redact()
 * removes them.
 */
package com.squareup.protos.roster.frontend.external.merchant;

import com.squareup.protos.connect.v2.resources.Country;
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
 * A description of a single Merchant.
 */
public final class Merchant extends Message<Merchant, Merchant.Builder> {
  /**
   * Also used by ListMerchantsResponse to encode, decode and redact each merchant in its list.
   */
  public static final ProtoAdapter<Merchant> ADAPTER = new ProtoAdapter_Merchant();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults that the constructor never applies: a field left unset on the Builder or
   * absent from the bytes stays null, so readers wanting the default must substitute it.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_BUSINESS_NAME = "";

  public static final Country DEFAULT_COUNTRY = Country.ZZ;

  public static final String DEFAULT_LANGUAGE_CODE = "";

  public static final Currency DEFAULT_CURRENCY = Currency.UNKNOWN_CURRENCY;

  /**
   * A merchant decoded without tag 6 therefore has status null, not ACTIVE.
   */
  public static final Status DEFAULT_STATUS = Status.ACTIVE;

  public static final String DEFAULT_MAIN_LOCATION_ID = "";

  public static final String DEFAULT_OWNER_EMAIL = "";

  public static final String DEFAULT_CREATED_AT = "";

  /**
   * ID of the merchant.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The business name of the merchant
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_name;

  /**
   * Country of the merchant
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER"
  )
  public final Country country;

  /**
   * The language code used for the merchant
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language_code;

  /**
   * Currency of the merchant
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.common.Currency#ADAPTER"
  )
  public final Currency currency;

  /**
   * Status of the merchant
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.roster.frontend.external.merchant.Merchant$Status#ADAPTER"
  )
  public final Status status;

  /**
   * Main location id for the merchant
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String main_location_id;

  /**
   * Email of the merchant's owner
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String owner_email;

  /**
   * Capabilities of the merchant
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.roster.frontend.external.merchant.MerchantCapability#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantCapability> capabilities;

  /**
   * Creation time of the merchant
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  public Merchant(String id, String business_name, Country country, String language_code, Currency currency, Status status, String main_location_id, String owner_email, List<MerchantCapability> capabilities, String created_at) {
    this(id, business_name, country, language_code, currency, status, main_location_id, owner_email, capabilities, created_at, ByteString.EMPTY);
  }

  /**
   * Scalar and enum fields are stored as given, null included; only capabilities is copied, into
   * an immutable list.
   */
  public Merchant(String id, String business_name, Country country, String language_code, Currency currency, Status status, String main_location_id, String owner_email, List<MerchantCapability> capabilities, String created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.business_name = business_name;
    this.country = country;
    this.language_code = language_code;
    this.currency = currency;
    this.status = status;
    this.main_location_id = main_location_id;
    this.owner_email = owner_email;
    this.capabilities = Internal.immutableCopyOf("capabilities", capabilities);
    this.created_at = created_at;
  }

  @Override
  public Builder newBuilder() {
    // Because unknown fields carry over, a builder taken from a decoded message rebuilds it with
    // the same bytes, including enum numbers that had no matching constant.
    Builder builder = new Builder();
    builder.id = id;
    builder.business_name = business_name;
    builder.country = country;
    builder.language_code = language_code;
    builder.currency = currency;
    builder.status = status;
    builder.main_location_id = main_location_id;
    builder.owner_email = owner_email;
    builder.capabilities = Internal.copyOf(capabilities);
    builder.created_at = created_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Merchant)) return false;
    Merchant o = (Merchant) other;
    // Unknown fields take part, so a merchant holding an unmatched status number as an unknown
    // field differs from one with no status, though both have status null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(business_name, o.business_name)
        && Internal.equals(country, o.country)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(currency, o.currency)
        && Internal.equals(status, o.status)
        && Internal.equals(main_location_id, o.main_location_id)
        && Internal.equals(owner_email, o.owner_email)
        && capabilities.equals(o.capabilities)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // Null fields add 0 at their step; the result is cached in the inherited hashCode field once
    // it is non-zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (business_name != null ? business_name.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (main_location_id != null ? main_location_id.hashCode() : 0);
      result = result * 37 + (owner_email != null ? owner_email.hashCode() : 0);
      result = result * 37 + capabilities.hashCode();
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // The two redacted fields print only a placeholder, never their value, and only when non-null;
    // the other strings pass through Internal.sanitize.
    if (business_name != null) builder.append(", business_name=██");
    if (country != null) builder.append(", country=").append(country);
    if (language_code != null) builder.append(", language_code=").append(Internal.sanitize(language_code));
    if (currency != null) builder.append(", currency=").append(currency);
    if (status != null) builder.append(", status=").append(status);
    if (main_location_id != null) builder.append(", main_location_id=").append(Internal.sanitize(main_location_id));
    if (owner_email != null) builder.append(", owner_email=██");
    if (!capabilities.isEmpty()) builder.append(", capabilities=").append(capabilities);
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    // Replaces the leading ", " with the class name: with only status INACTIVE set the result is
    // "Merchant{status=INACTIVE}".
    return builder.replace(0, 2, "Merchant{").append('}').toString();
  }

  /**
   * capabilities starts as an empty mutable list because decode appends to it one element at a
   * time.
   */
  public static final class Builder extends Message.Builder<Merchant, Builder> {
    public String id;

    public String business_name;

    public Country country;

    public String language_code;

    public Currency currency;

    public Status status;

    public String main_location_id;

    public String owner_email;

    public List<MerchantCapability> capabilities;

    public String created_at;

    public Builder() {
      capabilities = Internal.newMutableList();
    }

    /**
     * ID of the merchant.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The business name of the merchant
     */
    public Builder business_name(String business_name) {
      this.business_name = business_name;
      return this;
    }

    /**
     * Country of the merchant
     */
    public Builder country(Country country) {
      this.country = country;
      return this;
    }

    /**
     * The language code used for the merchant
     */
    public Builder language_code(String language_code) {
      this.language_code = language_code;
      return this;
    }

    /**
     * Currency of the merchant
     */
    public Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    /**
     * Status of the merchant
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Main location id for the merchant
     */
    public Builder main_location_id(String main_location_id) {
      this.main_location_id = main_location_id;
      return this;
    }

    /**
     * Email of the merchant's owner
     */
    public Builder owner_email(String owner_email) {
      this.owner_email = owner_email;
      return this;
    }

    /**
     * Capabilities of the merchant
     */
    public Builder capabilities(List<MerchantCapability> capabilities) {
      // Rejects null elements but keeps the caller's list itself; the immutable copy is made only
      // in build().
      Internal.checkElementsNotNull(capabilities);
      this.capabilities = capabilities;
      return this;
    }

    /**
     * Creation time of the merchant
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public Merchant build() {
      // Argument order must match the constructor's, since most neighbours are Strings and a swap
      // would still compile.
      return new Merchant(id, business_name, country, language_code, currency, status, main_location_id, owner_email, capabilities, created_at, super.buildUnknownFields());
    }
  }

  /**
   * Wire numbers 1 and 2 are the only known values; getValue gives the number written and
   * fromValue maps it back.
   */
  public enum Status implements WireEnum {
    ACTIVE(1),
    INACTIVE(2);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      // Any other number, 0 included, gives null, which the enum adapter reports as an unmatched
      // constant for decode to catch.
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

  private static final class ProtoAdapter_Merchant extends ProtoAdapter<Merchant> {
    public ProtoAdapter_Merchant() {
      super(FieldEncoding.LENGTH_DELIMITED, Merchant.class, "type.googleapis.com/squareup.roster.frontend.external.Merchant", Syntax.PROTO_2, null, "squareup/roster/frontend/external/merchant.proto");
    }

    @Override
    public int encodedSize(Merchant value) {
      int size = 0;
      // A null field adds nothing; capabilities adds a tag and varint per element, since
      // asRepeated writes an unpacked list.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.business_name);
      size += Country.ADAPTER.encodedSizeWithTag(3, value.country);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.language_code);
      size += Currency.ADAPTER.encodedSizeWithTag(5, value.currency);
      size += Status.ADAPTER.encodedSizeWithTag(6, value.status);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.main_location_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.owner_email);
      size += MerchantCapability.ADAPTER.asRepeated().encodedSizeWithTag(9, value.capabilities);
      size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.created_at);
      // Unknown fields count as their raw byte length, matching writeBytes in both encode methods.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Merchant value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.business_name);
      Country.ADAPTER.encodeWithTag(writer, 3, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.language_code);
      Currency.ADAPTER.encodeWithTag(writer, 5, value.currency);
      Status.ADAPTER.encodeWithTag(writer, 6, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.main_location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.owner_email);
      MerchantCapability.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.capabilities);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.created_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Merchant value) throws IOException {
      // Written unknown fields first and in descending tag order because the writer prepends; the
      // output equals the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.created_at);
      MerchantCapability.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.capabilities);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.owner_email);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.main_location_id);
      Status.ADAPTER.encodeWithTag(writer, 6, value.status);
      Currency.ADAPTER.encodeWithTag(writer, 5, value.currency);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.language_code);
      Country.ADAPTER.encodeWithTag(writer, 3, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.business_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Merchant decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1; a string tag seen twice keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.business_name(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no constant leaves the field null, but the catch stores it as a
          // varint under its own tag, so the number survives re-encoding.
          case 3: {
            try {
              builder.country(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.language_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.currency(Currency.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              // Example: status 3 makes Status.fromValue return null, so the adapter throws;
              // status stays null and tag 6 with value 3 becomes an unknown field.
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.main_location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.owner_email(ProtoAdapter.STRING.decode(reader)); break;
          // Handled per element: with one unmatched number between two known ones, the list holds
          // the two known values and the unmatched one is written after all known fields on
          // re-encoding, so its position changes.
          case 9: {
            try {
              builder.capabilities.add(MerchantCapability.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is skipped here but kept by the reader for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // These reader-kept fields are added after the ones the catch blocks recorded, and build()
      // attaches them all.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Merchant redact(Merchant value) {
      // Works on a builder copy so the original message is left unchanged.
      Builder builder = value.newBuilder();
      // Only the two fields marked redacted are cleared; all others, capabilities included, are
      // kept.
      builder.business_name = null;
      builder.owner_email = null;
      // Unknown fields are dropped too, since they can hold values the redaction cannot see, such
      // as unmatched enum numbers.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
