/*
 * Defines an immutable customer record as a protobuf message, with nested preference, group and
 * tax-identifier messages, a subscription-status enum, and a builder and binary adapter for each
 * message. Values flow from a Builder through build() into a constructor that freezes the repeated
 * fields into immutable lists, and newBuilder() copies them back into mutable lists for editing.
 * Each adapter computes the encoded size, writes fields by tag through a forward or a reverse
 * writer, and decodes tags back into a builder. While decoding, unrecognized tags and enum numbers
 * are kept as unknown fields so that re-encoding carries them through. The redact methods return
 * copies with personal fields set to null, and toString masks those same fields. The customer
 * adapter hands nested values to the Card, Address, CustomerCreationSource, Preferences, GroupInfo
 * and TaxIds adapters.
 */
package com.squareup.protos.connect.v2.resources;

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
 * Every field is public and final. An optional field that was never set or decoded is null, and a
 * repeated field that is empty is an empty list rather than null. Instances come from
 * Builder.build() or from ADAPTER.decode, and both routes pass through the single constructor
 * below.
 */
public final class Customer extends Message<Customer, Customer.Builder> {
  /**
   * This one shared adapter does all encoding, decoding and redacting of customers. The
   * constructor also passes it to the Message base class, so encoding that starts on the instance
   * ends up here too.
   */
  public static final ProtoAdapter<Customer> ADAPTER = new ProtoAdapter_Customer();

  /**
   * Message instances are Serializable, and this fixes the stream version at zero.
   */
  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor, the builder or decode. An absent
   * field stays null, so a caller who needs the proto default must substitute it, as in id != null
   * ? id : DEFAULT_ID.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_GIVEN_NAME = "";

  public static final String DEFAULT_FAMILY_NAME = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_COMPANY_NAME = "";

  public static final String DEFAULT_EMAIL_ADDRESS = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_BIRTHDAY = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final String DEFAULT_NOTE = "";

  /**
   * Unlike the empty-string defaults, this one names a real enum constant. A message decoded
   * without tag 17 still holds null in creation_source, not OTHER.
   */
  public static final CustomerCreationSource DEFAULT_CREATION_SOURCE = CustomerCreationSource.OTHER;

  /**
   * The version field is a boxed Long that is null when absent, so unboxing it without a null
   * check throws NullPointerException.
   */
  public static final Long DEFAULT_VERSION = 0L;

  /**
   * Unique ID for the object representing the customer
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The creation time of the customer.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The update time of the customer.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * Payment details associated with the customer.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Card> cards;

  /**
   * The first name of the customer.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String given_name;

  /**
   * The last name of the customer.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String family_name;

  /**
   * A short name for customer.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String nickname;

  /**
   * The name of the company associated with the customer.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String company_name;

  /**
   * The email address of the customer.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String email_address;

  /**
   * The physical address of the customer.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true
  )
  public final Address address;

  /**
   * The phone number of the customer.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  /**
   * The birthday associated with the customer profile.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String birthday;

  /**
   * An optional second ID used to associate the customer profile with an
   * entity in another system.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * A custom note associated with the customer profile.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String note;

  /**
   * Customer preferences related to products and services.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences#ADAPTER"
  )
  public final Preferences preferences;

  /**
   * The list of customer groups this customer belongs to.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.resources.Customer$GroupInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupInfo> groups;

  /**
   * The method used to create the customer profile.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.resources.CustomerCreationSource#ADAPTER"
  )
  public final CustomerCreationSource creation_source;

  /**
   * IDs of the customer groups the customer belongs to.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> group_ids;

  /**
   * A list of IDs for customer segments that the customer belongs to.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> segment_ids;

  /**
   * The version of the customer profile.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  /**
   * Tax identifiers of the customer.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.resources.Customer$TaxIds#ADAPTER"
  )
  public final TaxIds tax_ids;

  /**
   * Strings, enums and nested messages are taken from the builder by reference, which is sound
   * because they are immutable. The four list fields are copied, and unknownFields holds the raw
   * bytes of any tags the decoder did not recognize.
   */
  public Customer(Builder builder, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, and unknownFields() exposes those
    // bytes to equals, hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.created_at = builder.created_at;
    this.updated_at = builder.updated_at;
    // immutableCopyOf takes a snapshot, so later edits to the builder's list do not reach this
    // message. The field name is passed so that a failure over a null element can name the list it
    // came from.
    this.cards = Internal.immutableCopyOf("cards", builder.cards);
    this.given_name = builder.given_name;
    this.family_name = builder.family_name;
    this.nickname = builder.nickname;
    this.company_name = builder.company_name;
    this.email_address = builder.email_address;
    this.address = builder.address;
    this.phone_number = builder.phone_number;
    this.birthday = builder.birthday;
    this.reference_id = builder.reference_id;
    this.note = builder.note;
    this.preferences = builder.preferences;
    this.groups = Internal.immutableCopyOf("groups", builder.groups);
    this.creation_source = builder.creation_source;
    this.group_ids = Internal.immutableCopyOf("group_ids", builder.group_ids);
    this.segment_ids = Internal.immutableCopyOf("segment_ids", builder.segment_ids);
    this.version = builder.version;
    this.tax_ids = builder.tax_ids;
  }

  /**
   * Scalar and message fields are shared with the new builder, while each list is copied by
   * Internal.copyOf into a fresh mutable list. Editing builder.cards or groups afterwards
   * therefore leaves this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.cards = Internal.copyOf(cards);
    builder.given_name = given_name;
    builder.family_name = family_name;
    builder.nickname = nickname;
    builder.company_name = company_name;
    builder.email_address = email_address;
    builder.address = address;
    builder.phone_number = phone_number;
    builder.birthday = birthday;
    builder.reference_id = reference_id;
    builder.note = note;
    builder.preferences = preferences;
    builder.groups = Internal.copyOf(groups);
    builder.creation_source = creation_source;
    builder.group_ids = Internal.copyOf(group_ids);
    builder.segment_ids = Internal.copyOf(segment_ids);
    builder.version = version;
    builder.tax_ids = tax_ids;
    // Carrying the unknown bytes over means a message rebuilt from this builder re-emits them on
    // encode. ProtoAdapter_Customer.redact relies on this copy and then clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two customers are equal only if all 21 fields and the unknown-field bytes match. Equal known
   * fields with different unrecognized bytes still compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also rejects null, so equals(null) returns false without a separate
    // check.
    if (!(other instanceof Customer)) return false;
    Customer o = (Customer) other;
    // Internal.equals treats two nulls as equal. The four lists are compared with a plain equals
    // call because the constructor fills them through immutableCopyOf and so leaves them non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && cards.equals(o.cards)
        && Internal.equals(given_name, o.given_name)
        && Internal.equals(family_name, o.family_name)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(company_name, o.company_name)
        && Internal.equals(email_address, o.email_address)
        && Internal.equals(address, o.address)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birthday, o.birthday)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(note, o.note)
        && Internal.equals(preferences, o.preferences)
        && groups.equals(o.groups)
        && Internal.equals(creation_source, o.creation_source)
        && group_ids.equals(o.group_ids)
        && segment_ids.equals(o.segment_ids)
        && Internal.equals(version, o.version)
        && Internal.equals(tax_ids, o.tax_ids);
  }

  /**
   * The hash covers the same fields and unknown bytes as equals, so equal messages hash alike. Any
   * field added to equals must be added here as well.
   */
  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message and caches the result, with 0 meaning not yet
    // computed. A message whose hash really works out to 0 is recomputed on every call, which is
    // still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null. For example, a running value of 2 followed by an id hash of 5 gives 2*37+5 = 79.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + cards.hashCode();
      result = result * 37 + (given_name != null ? given_name.hashCode() : 0);
      result = result * 37 + (family_name != null ? family_name.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (company_name != null ? company_name.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (preferences != null ? preferences.hashCode() : 0);
      result = result * 37 + groups.hashCode();
      result = result * 37 + (creation_source != null ? creation_source.hashCode() : 0);
      result = result * 37 + group_ids.hashCode();
      result = result * 37 + segment_ids.hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (tax_ids != null ? tax_ids.hashCode() : 0);
      // Caching is sound because every input is final and immutable once the constructor returns.
      hashCode = result;
    }
    return result;
  }

  /**
   * Fields are printed only when non-null or non-empty, each as a ", name=value" piece, and the
   * leading ", " is swapped for the class name at the end. Fields marked redacted print a fixed
   * mask in place of their value.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Internal.sanitize escapes string content, so characters such as commas or braces inside a
    // value cannot be confused with the separators.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (updated_at != null) builder.append(", updated_at=").append(Internal.sanitize(updated_at));
    // The list's own toString is used here, which calls Card.toString on each element, so card
    // fields print according to that class's own rules.
    if (!cards.isEmpty()) builder.append(", cards=").append(cards);
    // Only the presence of the given name is shown, never its text. The same pattern applies to
    // every field marked redacted = true.
    if (given_name != null) builder.append(", given_name=██");
    if (family_name != null) builder.append(", family_name=██");
    if (nickname != null) builder.append(", nickname=██");
    if (company_name != null) builder.append(", company_name=██");
    if (email_address != null) builder.append(", email_address=██");
    if (address != null) builder.append(", address=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (birthday != null) builder.append(", birthday=██");
    // reference_id is not a redacted field, so its value prints in full after sanitizing.
    if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
    if (note != null) builder.append(", note=██");
    if (preferences != null) builder.append(", preferences=").append(preferences);
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (creation_source != null) builder.append(", creation_source=").append(creation_source);
    // The list overload of sanitize escapes each ID in turn.
    if (!group_ids.isEmpty()) builder.append(", group_ids=").append(Internal.sanitize(group_ids));
    if (!segment_ids.isEmpty()) builder.append(", segment_ids=").append(Internal.sanitize(segment_ids));
    if (version != null) builder.append(", version=").append(version);
    if (tax_ids != null) builder.append(", tax_ids=").append(tax_ids);
    // replace(0, 2, ...) overwrites the first ", ". With only id = "c1" set, ", id=c1" becomes
    // "Customer{id=c1}". With nothing set, replace on the empty buffer clamps its end to 0 and
    // yields "Customer{}".
    return builder.replace(0, 2, "Customer{").append('}').toString();
  }

  /**
   * The public fields can be assigned directly, as newBuilder and redact do, and direct assignment
   * skips the null-element checks in the list setters. build() may be called more than once, and
   * each call snapshots the current lists.
   */
  public static final class Builder extends Message.Builder<Customer, Builder> {
    public String id;

    public String created_at;

    public String updated_at;

    public List<Card> cards;

    public String given_name;

    public String family_name;

    public String nickname;

    public String company_name;

    public String email_address;

    public Address address;

    public String phone_number;

    public String birthday;

    public String reference_id;

    public String note;

    public Preferences preferences;

    public List<GroupInfo> groups;

    public CustomerCreationSource creation_source;

    public List<String> group_ids;

    public List<String> segment_ids;

    public Long version;

    public TaxIds tax_ids;

    /**
     * All four lists start as empty mutable lists, so decode can call add on them straight away
     * and build() receives non-null lists to copy.
     */
    public Builder() {
      cards = Internal.newMutableList();
      groups = Internal.newMutableList();
      group_ids = Internal.newMutableList();
      segment_ids = Internal.newMutableList();
    }

    /**
     * Unique ID for the object representing the customer
     */
    public Builder id(String id) {
      // Each setter stores its argument, null included, and returns this for chaining. Passing
      // null turns the field back into absent.
      this.id = id;
      return this;
    }

    /**
     * The creation time of the customer.
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * The update time of the customer.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Payment details associated with the customer.
     */
    public Builder cards(List<Card> cards) {
      // A null element is rejected here, before build. The list itself is stored by reference
      // rather than copied, so changes the caller makes to it before build() still show up in the
      // built message.
      Internal.checkElementsNotNull(cards);
      this.cards = cards;
      return this;
    }

    /**
     * The first name of the customer.
     */
    public Builder given_name(String given_name) {
      this.given_name = given_name;
      return this;
    }

    /**
     * The last name of the customer.
     */
    public Builder family_name(String family_name) {
      this.family_name = family_name;
      return this;
    }

    /**
     * A short name for customer.
     */
    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    /**
     * The name of the company associated with the customer.
     */
    public Builder company_name(String company_name) {
      this.company_name = company_name;
      return this;
    }

    /**
     * The email address of the customer.
     */
    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    /**
     * The physical address of the customer.
     */
    public Builder address(Address address) {
      // Address is one of the fields that redact sets to null, together with the name, contact,
      // birthday and note fields.
      this.address = address;
      return this;
    }

    /**
     * The phone number of the customer.
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    /**
     * The birthday associated with the customer profile.
     */
    public Builder birthday(String birthday) {
      this.birthday = birthday;
      return this;
    }

    /**
     * An optional second ID used to associate the customer profile with an
     * entity in another system.
     */
    public Builder reference_id(String reference_id) {
      // reference_id is not marked redacted and survives ProtoAdapter_Customer.redact unchanged.
      this.reference_id = reference_id;
      return this;
    }

    /**
     * A custom note associated with the customer profile.
     */
    public Builder note(String note) {
      this.note = note;
      return this;
    }

    /**
     * Customer preferences related to products and services.
     */
    public Builder preferences(Preferences preferences) {
      // During redaction a non-null value set here goes through Preferences.ADAPTER.redact, which
      // keeps all four of its fields.
      this.preferences = preferences;
      return this;
    }

    /**
     * The list of customer groups this customer belongs to.
     */
    public Builder groups(List<GroupInfo> groups) {
      // Replacing the list discards any groups already decoded or added. Appending means calling
      // add on the groups field instead.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    /**
     * The method used to create the customer profile.
     */
    public Builder creation_source(CustomerCreationSource creation_source) {
      // Decode calls this only for numbers that CustomerCreationSource recognizes. An unrecognized
      // number goes into the unknown fields and leaves this field null.
      this.creation_source = creation_source;
      return this;
    }

    /**
     * IDs of the customer groups the customer belongs to.
     */
    public Builder group_ids(List<String> group_ids) {
      // Like segment_ids, these IDs are kept by redact and printed by toString.
      Internal.checkElementsNotNull(group_ids);
      this.group_ids = group_ids;
      return this;
    }

    /**
     * A list of IDs for customer segments that the customer belongs to.
     */
    public Builder segment_ids(List<String> segment_ids) {
      Internal.checkElementsNotNull(segment_ids);
      this.segment_ids = segment_ids;
      return this;
    }

    /**
     * The version of the customer profile.
     */
    public Builder version(Long version) {
      // A value of 0L is a real, present version and is distinct from null, which means absent.
      this.version = version;
      return this;
    }

    /**
     * Tax identifiers of the customer.
     */
    public Builder tax_ids(TaxIds tax_ids) {
      // During redaction a non-null TaxIds goes through TaxIds.ADAPTER.redact, which sets eu_vat
      // to null.
      this.tax_ids = tax_ids;
      return this;
    }

    @Override
    public Customer build() {
      // buildUnknownFields gathers every byte added through addUnknownField or addUnknownFields,
      // whether by decode or by newBuilder.
      return new Customer(this, super.buildUnknownFields());
    }
  }

  /**
   * The message holds four optional preference values and no repeated or redacted fields, so
   * redacting it only drops unknown fields. Unset values are null, and the DEFAULT_ constants are
   * not substituted for them.
   */
  public static final class Preferences extends Message<Preferences, Preferences.Builder> {
    /**
     * The customer adapter uses this shared instance for tag 15 and for redaction.
     */
    public static final ProtoAdapter<Preferences> ADAPTER = new ProtoAdapter_Preferences();

    private static final long serialVersionUID = 0L;

    /**
     * Code that reads email_unsubscribed must treat null separately, since this false default is
     * not filled in automatically.
     */
    public static final Boolean DEFAULT_EMAIL_UNSUBSCRIBED = false;

    /**
     * UNKNOWN has wire number 1, which makes it a present value that is distinct from null.
     */
    public static final MarketingSubscriptionStatus DEFAULT_MARKETING_SUBSCRIPTION_STATUS = MarketingSubscriptionStatus.UNKNOWN;

    public static final MarketingSubscriptionStatus DEFAULT_EMAIL_SUBSCRIPTION_STATUS = MarketingSubscriptionStatus.UNKNOWN;

    public static final MarketingSubscriptionStatus DEFAULT_SMS_SUBSCRIPTION_STATUS = MarketingSubscriptionStatus.UNKNOWN;

    /**
     * True if the subscriber has opted out of receiving emails.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean email_unsubscribed;

    /**
     * Communication preference for general marketing.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences$MarketingSubscriptionStatus#ADAPTER"
    )
    public final MarketingSubscriptionStatus marketing_subscription_status;

    /**
     * Communication preference for emails.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences$MarketingSubscriptionStatus#ADAPTER"
    )
    public final MarketingSubscriptionStatus email_subscription_status;

    /**
     * Communication preference for SMS messages.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.resources.Customer$Preferences$MarketingSubscriptionStatus#ADAPTER"
    )
    public final MarketingSubscriptionStatus sms_subscription_status;

    /**
     * This constructor suits values built by hand and attaches no unknown fields.
     */
    public Preferences(Boolean email_unsubscribed, MarketingSubscriptionStatus marketing_subscription_status, MarketingSubscriptionStatus email_subscription_status, MarketingSubscriptionStatus sms_subscription_status) {
      this(email_unsubscribed, marketing_subscription_status, email_subscription_status, sms_subscription_status, ByteString.EMPTY);
    }

    /**
     * The values are stored as given and nothing is copied or validated, since a Boolean and enum
     * constants are immutable.
     */
    public Preferences(Boolean email_unsubscribed, MarketingSubscriptionStatus marketing_subscription_status, MarketingSubscriptionStatus email_subscription_status, MarketingSubscriptionStatus sms_subscription_status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.email_unsubscribed = email_unsubscribed;
      this.marketing_subscription_status = marketing_subscription_status;
      this.email_subscription_status = email_subscription_status;
      this.sms_subscription_status = sms_subscription_status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.email_unsubscribed = email_unsubscribed;
      builder.marketing_subscription_status = marketing_subscription_status;
      builder.email_subscription_status = email_subscription_status;
      builder.sms_subscription_status = sms_subscription_status;
      // The unknown bytes come along so a rebuilt copy still encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Preferences)) return false;
      Preferences o = (Preferences) other;
      // Unknown bytes count toward equality, so identical preferences that came with different
      // unrecognized data are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(email_unsubscribed, o.email_unsubscribed)
          && Internal.equals(marketing_subscription_status, o.marketing_subscription_status)
          && Internal.equals(email_subscription_status, o.email_subscription_status)
          && Internal.equals(sms_subscription_status, o.sms_subscription_status);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited field, with 0 standing for not yet computed, and each
      // field adds to result*37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (email_unsubscribed != null ? email_unsubscribed.hashCode() : 0);
        result = result * 37 + (marketing_subscription_status != null ? marketing_subscription_status.hashCode() : 0);
        result = result * 37 + (email_subscription_status != null ? email_subscription_status.hashCode() : 0);
        result = result * 37 + (sms_subscription_status != null ? sms_subscription_status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (email_unsubscribed != null) builder.append(", email_unsubscribed=").append(email_unsubscribed);
      if (marketing_subscription_status != null) builder.append(", marketing_subscription_status=").append(marketing_subscription_status);
      if (email_subscription_status != null) builder.append(", email_subscription_status=").append(email_subscription_status);
      if (sms_subscription_status != null) builder.append(", sms_subscription_status=").append(sms_subscription_status);
      // With only email_unsubscribed = true set, ", email_unsubscribed=true" becomes
      // "Preferences{email_unsubscribed=true}". With nothing set, it becomes "Preferences{}".
      return builder.replace(0, 2, "Preferences{").append('}').toString();
    }

    /**
     * Wire numbers run from 1 to 4 and no constant uses 0, so a decoded 0 counts as unrecognized
     * and is stored as an unknown field rather than mapped to a constant.
     */
    public static enum MarketingSubscriptionStatus implements WireEnum {
      /**
       * The customer's preference for marketing has not been determined.
       */
      UNKNOWN(1),

      /**
       * The customer wants to receive marketing material on this
       * communication channel.
       */
      OPT_IN(2),

      /**
       * The customer has asked not to receive marketing material on this
       * communication channel.
       */
      OPT_OUT(3),

      /**
       * The customer has asked to globally opt out of marketing.
       */
      GLOBAL_OPT_OUT(4);

      /**
       * The Preferences adapter uses this adapter to read and write tags 2, 3 and 4.
       */
      public static final ProtoAdapter<MarketingSubscriptionStatus> ADAPTER = new ProtoAdapter_MarketingSubscriptionStatus();

      /**
       * This is the number written to and read from the wire, which is separate from ordinal().
       * Reordering the constants does not change it.
       */
      private final int value;

      private MarketingSubscriptionStatus(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static MarketingSubscriptionStatus fromValue(int value) {
        // The lookup goes by wire number. For example, 3 returns OPT_OUT, while 0 or 5 returns
        // null, and EnumAdapter then reports a null result to the decoder as an unrecognized
        // constant.
        switch (value) {
          case 1: return UNKNOWN;
          case 2: return OPT_IN;
          case 3: return OPT_OUT;
          case 4: return GLOBAL_OPT_OUT;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        // The adapter writes this number as a varint. OPT_IN, for example, is written as the
        // single byte 2.
        return value;
      }

      /**
       * Proto2 syntax with no identity value means every non-null constant is written, UNKNOWN
       * included.
       */
      private static final class ProtoAdapter_MarketingSubscriptionStatus extends EnumAdapter<MarketingSubscriptionStatus> {
        ProtoAdapter_MarketingSubscriptionStatus() {
          super(MarketingSubscriptionStatus.class, Syntax.PROTO_2, null);
        }

        @Override
        protected MarketingSubscriptionStatus fromValue(int value) {
          // A null result from fromValue makes EnumAdapter throw EnumConstantNotFoundException,
          // which the Preferences decoder catches in order to keep the number.
          return MarketingSubscriptionStatus.fromValue(value);
        }
      }
    }

    /**
     * The builder has no list fields, so the empty constructor has nothing to prepare.
     */
    public static final class Builder extends Message.Builder<Preferences, Builder> {
      public Boolean email_unsubscribed;

      public MarketingSubscriptionStatus marketing_subscription_status;

      public MarketingSubscriptionStatus email_subscription_status;

      public MarketingSubscriptionStatus sms_subscription_status;

      public Builder() {
      }

      /**
       * True if the subscriber has opted out of receiving emails.
       */
      public Builder email_unsubscribed(Boolean email_unsubscribed) {
        // A null argument makes the field absent again. The other three setters in this builder
        // behave the same way.
        this.email_unsubscribed = email_unsubscribed;
        return this;
      }

      /**
       * Communication preference for general marketing.
       */
      public Builder marketing_subscription_status(MarketingSubscriptionStatus marketing_subscription_status) {
        this.marketing_subscription_status = marketing_subscription_status;
        return this;
      }

      /**
       * Communication preference for emails.
       */
      public Builder email_subscription_status(MarketingSubscriptionStatus email_subscription_status) {
        this.email_subscription_status = email_subscription_status;
        return this;
      }

      /**
       * Communication preference for SMS messages.
       */
      public Builder sms_subscription_status(MarketingSubscriptionStatus sms_subscription_status) {
        this.sms_subscription_status = sms_subscription_status;
        return this;
      }

      @Override
      public Preferences build() {
        // The main constructor receives the four values together with the unknown bytes collected
        // so far.
        return new Preferences(email_unsubscribed, marketing_subscription_status, email_subscription_status, sms_subscription_status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Preferences extends ProtoAdapter<Preferences> {
      public ProtoAdapter_Preferences() {
        // The type URL and source path are metadata the adapter carries. With proto2 syntax, a
        // field is written whenever it is non-null, even if it equals its DEFAULT_ constant.
        super(FieldEncoding.LENGTH_DELIMITED, Preferences.class, "type.googleapis.com/squareup.connect.v2.resources.Customer.Preferences", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
      }

      @Override
      public int encodedSize(Preferences value) {
        // The total must equal the number of bytes that encode writes, because a parent message
        // writes this size as the length prefix. Null fields add 0.
        int size = 0;
        // A present boolean at tag 1 costs 2 bytes, one key byte (1<<3|0 = 8) and one value byte.
        // So email_unsubscribed = true alone gives a size of 2.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.email_unsubscribed);
        size += MarketingSubscriptionStatus.ADAPTER.encodedSizeWithTag(2, value.marketing_subscription_status);
        size += MarketingSubscriptionStatus.ADAPTER.encodedSizeWithTag(3, value.email_subscription_status);
        size += MarketingSubscriptionStatus.ADAPTER.encodedSizeWithTag(4, value.sms_subscription_status);
        // Unknown bytes are counted at their raw length, since they are written back out verbatim.
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, Preferences value) throws IOException {
        // Fields are written in ascending tag order, followed by the raw unknown bytes.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.email_unsubscribed);
        MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 2, value.marketing_subscription_status);
        MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 3, value.email_subscription_status);
        MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 4, value.sms_subscription_status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Preferences value) throws IOException {
        // A ReverseProtoWriter fills its buffer from the end toward the front, so the steps are
        // written in exactly the opposite order to the forward encode. The output bytes come out
        // the same as the forward encode.
        writer.writeBytes(value.unknownFields());
        MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 4, value.sms_subscription_status);
        MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 3, value.email_subscription_status);
        MarketingSubscriptionStatus.ADAPTER.encodeWithTag(writer, 2, value.marketing_subscription_status);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.email_unsubscribed);
      }

      @Override
      public Preferences decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks where this message starts and must be handed back to
        // endMessageAndGetUnknownFields. nextTag returns -1 once the message's bytes are used up.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 appears more than once, the setter replaces the old value, so the last
            // occurrence wins.
            case 1: builder.email_unsubscribed(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: {
              try {
                // An unrecognized number raises EnumConstantNotFoundException from inside decode.
                // The field then stays at whatever it held before.
                builder.marketing_subscription_status(MarketingSubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The number is stored again as a varint under its own tag, so re-encoding keeps
                // it. A 7 read at tag 2, for example, is written back as tag 2 with value 7.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                builder.email_subscription_status(MarketingSubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: {
              try {
                builder.sms_subscription_status(MarketingSubscriptionStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // readUnknownField records the skipped field's bytes in the reader, and they are
            // collected when the message ends.
            default: reader.readUnknownField(tag); break;
          }
        }
        // This attaches every field skipped by readUnknownField. Enum numbers kept by
        // addUnknownField were already placed on the builder directly.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Preferences redact(Preferences value) {
        // All four fields are kept, and only the unknown bytes are dropped, because their content
        // cannot be inspected.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The message pairs a group's ID and name. Neither field is marked redacted, so redact keeps
   * both and toString prints both after sanitizing.
   */
  public static final class GroupInfo extends Message<GroupInfo, GroupInfo.Builder> {
    public static final ProtoAdapter<GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();

    private static final long serialVersionUID = 0L;

    /**
     * This constant is not applied by build, so an unset id stays null.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * The group's ID
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * The group's name
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * This constructor suits groups built by hand and attaches no unknown fields.
     */
    public GroupInfo(String id, String name) {
      this(id, name, ByteString.EMPTY);
    }

    /**
     * Both strings are stored by reference, and the unknown bytes go to the base class.
     */
    public GroupInfo(String id, String name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.name = name;
      // Unknown bytes are copied so the rebuilt group re-encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GroupInfo)) return false;
      GroupInfo o = (GroupInfo) other;
      // Two groups with the same id and name are still unequal if their unknown bytes differ.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
      // The hash is cached with 0 standing for not yet computed, and starts from the unknown
      // bytes, then adds id, then name, each by result*37 plus its hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      // With id "g1" and name "VIP", the result is "GroupInfo{id=g1, name=VIP}".
      return builder.replace(0, 2, "GroupInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupInfo, Builder> {
      public String id;

      public String name;

      public Builder() {
      }

      /**
       * The group's ID
       */
      public Builder id(String id) {
        // A null argument makes the ID absent again.
        this.id = id;
        return this;
      }

      /**
       * The group's name
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      @Override
      public GroupInfo build() {
        // The two fields and any collected unknown bytes are handed to the three-argument
        // constructor.
        return new GroupInfo(id, name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GroupInfo> {
      public ProtoAdapter_GroupInfo() {
        // The type URL and source path are metadata the adapter carries. With proto2 syntax and no
        // identity value, every non-null string is written, empty ones included.
        super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class, "type.googleapis.com/squareup.connect.v2.resources.Customer.GroupInfo", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
      }

      @Override
      public int encodedSize(GroupInfo value) {
        int size = 0;
        // A present string costs a key byte, a length varint and its UTF-8 bytes. An id of "g1"
        // takes 1 + 1 + 2 = 4 bytes, and a null id takes 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        // Unknown bytes are written last, after the known tags, which matches the reverse path's
        // output.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, GroupInfo value) throws IOException {
        // The steps run in the opposite order to the forward encode because the reverse writer
        // fills from the end, which gives identical output.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      }

      @Override
      public GroupInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token pairs with endMessageAndGetUnknownFields, and the loop stops when nextTag
        // returns -1.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
            // wins.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            // Any other tag is skipped and its bytes are kept for the unknown fields.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public GroupInfo redact(GroupInfo value) {
        // id and name are both kept, and only the unknown bytes are dropped.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The message has a single optional tax identifier marked redacted. toString masks it and redact
   * sets it to null.
   */
  public static final class TaxIds extends Message<TaxIds, TaxIds.Builder> {
    public static final ProtoAdapter<TaxIds> ADAPTER = new ProtoAdapter_TaxIds();

    private static final long serialVersionUID = 0L;

    /**
     * An absent eu_vat stays null and is not replaced by this empty string.
     */
    public static final String DEFAULT_EU_VAT = "";

    /**
     * The EU VAT identification number for the customer.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String eu_vat;

    public TaxIds(String eu_vat) {
      this(eu_vat, ByteString.EMPTY);
    }

    /**
     * The value is stored as given, and the unknown bytes go to the base class.
     */
    public TaxIds(String eu_vat, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.eu_vat = eu_vat;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.eu_vat = eu_vat;
      // Unknown bytes are copied so a rebuilt copy still encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof TaxIds)) return false;
      TaxIds o = (TaxIds) other;
      // Unknown bytes take part in the comparison together with eu_vat.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(eu_vat, o.eu_vat);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // The hash is cached with 0 standing for not yet computed, and starts from the unknown bytes
      // before adding eu_vat.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (eu_vat != null ? eu_vat.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the presence of the identifier is shown, so a set value prints as "TaxIds{eu_vat=██}"
      // and an unset one as "TaxIds{}".
      if (eu_vat != null) builder.append(", eu_vat=██");
      return builder.replace(0, 2, "TaxIds{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TaxIds, Builder> {
      public String eu_vat;

      public Builder() {
      }

      /**
       * The EU VAT identification number for the customer.
       */
      public Builder eu_vat(String eu_vat) {
        // A null argument makes the identifier absent again.
        this.eu_vat = eu_vat;
        return this;
      }

      @Override
      public TaxIds build() {
        // The identifier and any collected unknown bytes are handed to the two-argument
        // constructor.
        return new TaxIds(eu_vat, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_TaxIds extends ProtoAdapter<TaxIds> {
      public ProtoAdapter_TaxIds() {
        // With proto2 syntax the identifier is written whenever it is non-null.
        super(FieldEncoding.LENGTH_DELIMITED, TaxIds.class, "type.googleapis.com/squareup.connect.v2.resources.Customer.TaxIds", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
      }

      @Override
      public int encodedSize(TaxIds value) {
        int size = 0;
        // A null identifier adds nothing, so an empty TaxIds with no unknown bytes encodes to zero
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.eu_vat);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, TaxIds value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eu_vat);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, TaxIds value) throws IOException {
        writer.writeBytes(value.unknownFields());
        // With only one field there is no order to reverse, but the unknown bytes still go first
        // here so that they end up last in the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eu_vat);
      }

      @Override
      public TaxIds decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Decoding follows the same token and loop pattern as the other adapters, with the last
        // occurrence of tag 1 winning.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.eu_vat(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public TaxIds redact(TaxIds value) {
        Builder builder = value.newBuilder();
        // eu_vat is the only redacted field, so setting it to null along with the unknown bytes
        // leaves an empty TaxIds.
        builder.eu_vat = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * This adapter encodes and decodes the full customer and hands each nested value to that type's
   * own adapter. Tag numbers skip 2 and 18, and any bytes arriving under those tags end up as
   * unknown fields.
   */
  private static final class ProtoAdapter_Customer extends ProtoAdapter<Customer> {
    public ProtoAdapter_Customer() {
      // The type URL and source path are metadata the adapter carries. With proto2 syntax, each
      // non-null field is written even if it equals its DEFAULT_ constant.
      super(FieldEncoding.LENGTH_DELIMITED, Customer.class, "type.googleapis.com/squareup.connect.v2.resources.Customer", Syntax.PROTO_2, null, "squareup/connect/v2/resources/customer.proto");
    }

    @Override
    public int encodedSize(Customer value) {
      // The sum must match the bytes encode writes, because the total becomes the length prefix
      // whenever a customer is nested in another message. Null fields and empty lists add 0.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.updated_at);
      // asRepeated sizes each card as its own tag-5 entry, that is a key, a length prefix and the
      // card bytes, and adds the entries together.
      size += Card.ADAPTER.asRepeated().encodedSizeWithTag(5, value.cards);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.given_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.family_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.nickname);
      // Tag 14 is sized in declaration order between 8 and 9, not in numeric order. The total is
      // unaffected because a sum does not depend on order.
      size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.company_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.email_address);
      size += Address.ADAPTER.encodedSizeWithTag(10, value.address);
      size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.phone_number);
      size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.birthday);
      size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reference_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.note);
      size += Preferences.ADAPTER.encodedSizeWithTag(15, value.preferences);
      size += GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(16, value.groups);
      size += CustomerCreationSource.ADAPTER.encodedSizeWithTag(17, value.creation_source);
      // Each ID is a separate tag-20 entry. Two IDs "a" and "bc" cost (1+1+1) + (1+1+2) = 7 bytes.
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.group_ids);
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.segment_ids);
      // INT64 writes its value as a varint, so a version of 5 takes 2 bytes with its key, while a
      // negative version takes 11.
      size += ProtoAdapter.INT64.encodedSizeWithTag(22, value.version);
      size += TaxIds.ADAPTER.encodedSizeWithTag(23, value.tax_ids);
      // Unknown bytes are counted at raw length because encode writes them out verbatim.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Customer value) throws IOException {
      // Fields are written in declaration order, which puts tag 14 after tag 8 and tag 19 before
      // 13 and 12. Decoders accept tags in any order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updated_at);
      // Each card goes out as a separate length-delimited tag-5 entry, in list order.
      Card.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.cards);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.given_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.family_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.company_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.email_address);
      Address.ADAPTER.encodeWithTag(writer, 10, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.note);
      Preferences.ADAPTER.encodeWithTag(writer, 15, value.preferences);
      GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.groups);
      CustomerCreationSource.ADAPTER.encodeWithTag(writer, 17, value.creation_source);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.group_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.segment_ids);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.version);
      TaxIds.ADAPTER.encodeWithTag(writer, 23, value.tax_ids);
      // Unknown bytes go last, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Customer value) throws IOException {
      // The steps run in the opposite order to the forward encode because the reverse writer fills
      // from the end. The resulting bytes therefore match the forward encode, with the unknown
      // bytes last.
      writer.writeBytes(value.unknownFields());
      TaxIds.ADAPTER.encodeWithTag(writer, 23, value.tax_ids);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.version);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.segment_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.group_ids);
      CustomerCreationSource.ADAPTER.encodeWithTag(writer, 17, value.creation_source);
      GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.groups);
      Preferences.ADAPTER.encodeWithTag(writer, 15, value.preferences);
      // Note is written before reference_id here, so that reference_id comes before note in the
      // finished output, as it does in the forward encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.phone_number);
      Address.ADAPTER.encodeWithTag(writer, 10, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.company_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.family_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.given_name);
      Card.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.cards);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Customer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below. The
      // loop ends when nextTag returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags the setter replaces, so if id appears twice the second value
          // wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 entry appends one card to the mutable list the Builder constructor created,
          // which keeps cards in the order they were read.
          case 5: builder.cards.add(Card.ADAPTER.decode(reader)); break;
          case 6: builder.given_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.family_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.company_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.address(Address.ADAPTER.decode(reader)); break;
          case 11: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.birthday(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-15 entry replaces the first Preferences as a whole, since the setter
          // assigns rather than merging the two.
          case 15: builder.preferences(Preferences.ADAPTER.decode(reader)); break;
          // Groups accumulate in wire order in the same way as cards.
          case 16: builder.groups.add(GroupInfo.ADAPTER.decode(reader)); break;
          case 17: {
            try {
              // Unrecognized creation-source numbers raise EnumConstantNotFoundException, and
              // creation_source then stays null.
              builder.creation_source(CustomerCreationSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is kept as a tag-17 varint in the unknown fields, so encoding the
              // decoded message writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-20 string is appended, so duplicate IDs on the wire stay duplicated in the
          // list.
          case 20: builder.group_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.segment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 23: builder.tax_ids(TaxIds.ADAPTER.decode(reader)); break;
          // Any other tag, including 2 and 18, is skipped and kept for the unknown fields.
          default: reader.readUnknownField(tag); break;
        }
      }
      // This attaches the bytes of every skipped tag, in addition to any enum numbers already kept
      // with addUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build copies the four lists into immutable lists, so the decoded customer no longer shares
      // them with this builder.
      return builder.build();
    }

    @Override
    public Customer redact(Customer value) {
      // newBuilder supplies mutable copies of the lists, so the in-place redaction below leaves
      // the input message untouched.
      Builder builder = value.newBuilder();
      // Each card is replaced in the builder's list by Card.ADAPTER.redact of itself, so the list
      // keeps its length and order.
      Internal.redactElements(builder.cards, Card.ADAPTER);
      // The nine redacted string and address fields are set to null. id, created_at, updated_at,
      // reference_id, creation_source, group_ids, segment_ids and version pass through unchanged.
      builder.given_name = null;
      builder.family_name = null;
      builder.nickname = null;
      builder.company_name = null;
      builder.email_address = null;
      builder.address = null;
      builder.phone_number = null;
      builder.birthday = null;
      builder.note = null;
      // The null check is needed because redact is handed the value itself. An absent preferences
      // field simply stays null.
      if (builder.preferences != null) builder.preferences = Preferences.ADAPTER.redact(builder.preferences);
      // Each group is replaced by its redacted form, which keeps its id and name and drops only
      // its unknown bytes.
      Internal.redactElements(builder.groups, GroupInfo.ADAPTER);
      if (builder.tax_ids != null) builder.tax_ids = TaxIds.ADAPTER.redact(builder.tax_ids);
      // Unknown bytes are dropped because their content cannot be inspected. A customer holding
      // only id "c1" and an email comes out with id "c1" and email_address null.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
