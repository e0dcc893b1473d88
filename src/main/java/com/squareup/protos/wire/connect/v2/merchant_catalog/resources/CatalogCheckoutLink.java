/*
 * Defines an immutable protobuf message for a checkout link, with a mutable Builder and a private
 * ProtoAdapter that share the same field set under tags 1–4 and 7–21. A value is built by filling
 * a Builder and calling build(), or by decode(), which feeds each wire field into a fresh Builder.
 * encode, encodedSize and the reverse encoder read the finished message, and they must list
 * exactly the same fields and tags or the sizes they compute will not match what they write.
 * Fields marked redacted are masked in toString and nulled by redact().
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CatalogCheckoutLink extends Message<CatalogCheckoutLink, CatalogCheckoutLink.Builder> {
  /**
   * Shared adapter for encoding, decoding and redacting; the base Message is handed this instance
   * in the constructor.
   */
  public static final ProtoAdapter<CatalogCheckoutLink> ADAPTER = new ProtoAdapter_CatalogCheckoutLink();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * The DEFAULT_* constants are not applied anywhere in this file: a field that is never set or
   * decoded stays null in both the Builder and the message, so callers must read a null as "use
   * the default" themselves.
   */
  public static final CheckoutLinkType DEFAULT_LINK_TYPE = CheckoutLinkType.CHECKOUT_LINK_TYPE_DO_NOT_USE;

  public static final Boolean DEFAULT_ENABLED = true;

  public static final String DEFAULT_SOURCE = "EXTERNAL_API";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final Boolean DEFAULT_ALLOW_TIPPING = false;

  /**
   * Aliases the tipping default, so it is false as well.
   */
  public static final Boolean DEFAULT_SUBSCRIPTION_ONLY = DEFAULT_ALLOW_TIPPING;

  public static final String DEFAULT_SHORT_URL = "";

  public static final String DEFAULT_LONG_URL = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_REDIRECT_URL = "";

  public static final String DEFAULT_PAYMENT_NOTE = "";

  /**
   * The name of the checkout link
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * The description of the checkout link
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * The type of the checkout link.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType#ADAPTER"
  )
  public final CheckoutLinkType link_type;

  /**
   * whether the link is enabled or not
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * The source of this checkout link
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  /**
   * Has no doc text and no redaction flag, so toString prints it (through Internal.sanitize) and
   * redact() keeps it.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  /**
   * checkout button settings
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings#ADAPTER"
  )
  public final CheckoutLinkButtonSettings checkout_button;

  /**
   * Details about the order
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails#ADAPTER"
  )
  public final CheckoutLinkOrderDetails order_details;

  /**
   * The subscription plan ids of the checkout link
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> subscription_plan_ids;

  /**
   * Allow tipping
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_tipping;

  /**
   * donation goal settings
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal#ADAPTER"
  )
  public final CheckoutLinkDonationGoal donation_goal;

  /**
   * Uses the same BOOL encoding as allow_tipping. Its default constant resolves to false.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean subscription_only;

  /**
   * Shortened url to the checkout link
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_url;

  /**
   * The long url to the checkout link
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String long_url;

  /**
   * The url to the checkout link
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Additional custom fields
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckoutLinkCustomField> custom_fields;

  /**
   * The list of ids of images
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> image_ids;

  /**
   * The redirect url
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_url;

  /**
   * Marked redacted, so toString prints a fixed mask in its place and redact() sets it to null.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String payment_note;

  /**
   * Copies every scalar and nested-message reference from the builder as is. The three repeated
   * fields go through Internal.immutableCopyOf, which is given the field name so the library can
   * name that field in any error it reports.
   */
  public CatalogCheckoutLink(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.description = builder.description;
    this.link_type = builder.link_type;
    this.enabled = builder.enabled;
    this.source = builder.source;
    this.reference_id = builder.reference_id;
    this.checkout_button = builder.checkout_button;
    this.order_details = builder.order_details;
    // Because repeated fields are filled here, equals, hashCode and toString can call methods on
    // the lists without null checks.
    this.subscription_plan_ids = Internal.immutableCopyOf("subscription_plan_ids", builder.subscription_plan_ids);
    this.allow_tipping = builder.allow_tipping;
    this.donation_goal = builder.donation_goal;
    this.subscription_only = builder.subscription_only;
    this.short_url = builder.short_url;
    this.long_url = builder.long_url;
    this.url = builder.url;
    this.custom_fields = Internal.immutableCopyOf("custom_fields", builder.custom_fields);
    this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
    this.redirect_url = builder.redirect_url;
    this.payment_note = builder.payment_note;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.link_type = link_type;
    builder.enabled = enabled;
    builder.source = source;
    builder.reference_id = reference_id;
    builder.checkout_button = checkout_button;
    builder.order_details = order_details;
    builder.subscription_plan_ids = Internal.copyOf(subscription_plan_ids);
    builder.allow_tipping = allow_tipping;
    builder.donation_goal = donation_goal;
    builder.subscription_only = subscription_only;
    builder.short_url = short_url;
    builder.long_url = long_url;
    builder.url = url;
    builder.custom_fields = Internal.copyOf(custom_fields);
    builder.image_ids = Internal.copyOf(image_ids);
    builder.redirect_url = redirect_url;
    builder.payment_note = payment_note;
    // Keeps unknown fields, including enum values that decode did not recognise, so that a rebuilt
    // message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same-instance shortcut. After it, equality needs the same unknown-field bytes plus every
    // field equal, with nulls compared by Internal.equals.
    if (other == this) return true;
    if (!(other instanceof CatalogCheckoutLink)) return false;
    CatalogCheckoutLink o = (CatalogCheckoutLink) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(link_type, o.link_type)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(source, o.source)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(checkout_button, o.checkout_button)
        && Internal.equals(order_details, o.order_details)
        && subscription_plan_ids.equals(o.subscription_plan_ids)
        && Internal.equals(allow_tipping, o.allow_tipping)
        && Internal.equals(donation_goal, o.donation_goal)
        && Internal.equals(subscription_only, o.subscription_only)
        && Internal.equals(short_url, o.short_url)
        && Internal.equals(long_url, o.long_url)
        && Internal.equals(url, o.url)
        && custom_fields.equals(o.custom_fields)
        && image_ids.equals(o.image_ids)
        && Internal.equals(redirect_url, o.redirect_url)
        && Internal.equals(payment_note, o.payment_note);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result, and 0 means "not computed
    // yet". A message whose hash really comes out as 0 gets recomputed on every call, which costs
    // time but gives the same answer.
    int result = hashCode;
    if (result == 0) {
      // Folds each field in with a multiplier of 37, using 0 for nulls. Example: with empty
      // unknown fields, every other field null and all lists empty, each step with a 0 term just
      // multiplies the running value by 37. Setting only name changes the second step's term, and
      // that shifts every later product.
      result = unknownFields().hashCode();
      // Null and unset give the same contribution, so a message with name null hashes differently
      // from one with name "". This matches equals, which also treats the two as unequal.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (checkout_button != null ? checkout_button.hashCode() : 0);
      result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
      result = result * 37 + subscription_plan_ids.hashCode();
      result = result * 37 + (allow_tipping != null ? allow_tipping.hashCode() : 0);
      result = result * 37 + (donation_goal != null ? donation_goal.hashCode() : 0);
      result = result * 37 + (subscription_only != null ? subscription_only.hashCode() : 0);
      result = result * 37 + (short_url != null ? short_url.hashCode() : 0);
      result = result * 37 + (long_url != null ? long_url.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + custom_fields.hashCode();
      result = result * 37 + image_ids.hashCode();
      result = result * 37 + (redirect_url != null ? redirect_url.hashCode() : 0);
      result = result * 37 + (payment_note != null ? payment_note.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is added after a leading ", ". Empty lists and null fields are left out,
    // so the text shows only the fields that hold a value.
    StringBuilder builder = new StringBuilder();
    // name, description and payment_note are redacted fields, so only the fact that they are set
    // is shown, with a fixed mask instead of the value.
    if (name != null) builder.append(", name=██");
    if (description != null) builder.append(", description=██");
    if (link_type != null) builder.append(", link_type=").append(link_type);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // Plain strings and string lists go through Internal.sanitize before they are printed. Nested
    // messages and enums use their own toString.
    if (source != null) builder.append(", source=").append(Internal.sanitize(source));
    if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
    if (checkout_button != null) builder.append(", checkout_button=").append(checkout_button);
    if (order_details != null) builder.append(", order_details=").append(order_details);
    if (!subscription_plan_ids.isEmpty()) builder.append(", subscription_plan_ids=").append(Internal.sanitize(subscription_plan_ids));
    if (allow_tipping != null) builder.append(", allow_tipping=").append(allow_tipping);
    if (donation_goal != null) builder.append(", donation_goal=").append(donation_goal);
    if (subscription_only != null) builder.append(", subscription_only=").append(subscription_only);
    if (short_url != null) builder.append(", short_url=").append(Internal.sanitize(short_url));
    if (long_url != null) builder.append(", long_url=").append(Internal.sanitize(long_url));
    if (url != null) builder.append(", url=").append(Internal.sanitize(url));
    if (!custom_fields.isEmpty()) builder.append(", custom_fields=").append(custom_fields);
    if (!image_ids.isEmpty()) builder.append(", image_ids=").append(Internal.sanitize(image_ids));
    if (redirect_url != null) builder.append(", redirect_url=").append(Internal.sanitize(redirect_url));
    if (payment_note != null) builder.append(", payment_note=██");
    // Swaps the first two characters, the leading ", ", for the class name and brace. Example:
    // only enabled=true gives ", enabled=true", which becomes "CatalogCheckoutLink{enabled=true}".
    // With nothing set the buffer is empty, and replace still gives "CatalogCheckoutLink{}".
    return builder.replace(0, 2, "CatalogCheckoutLink{").append('}').toString();
  }

  /**
   * Public fields and fluent setters. It is not thread-safe, and the message is only frozen at
   * build().
   */
  public static final class Builder extends Message.Builder<CatalogCheckoutLink, Builder> {
    public String name;

    public String description;

    public CheckoutLinkType link_type;

    public Boolean enabled;

    public String source;

    public String reference_id;

    public CheckoutLinkButtonSettings checkout_button;

    public CheckoutLinkOrderDetails order_details;

    /**
     * Repeated fields start as empty mutable lists in the constructor below, which lets decode
     * append one element each time a tag repeats.
     */
    public List<String> subscription_plan_ids;

    public Boolean allow_tipping;

    public CheckoutLinkDonationGoal donation_goal;

    public Boolean subscription_only;

    public String short_url;

    public String long_url;

    public String url;

    public List<CheckoutLinkCustomField> custom_fields;

    public List<String> image_ids;

    public String redirect_url;

    public String payment_note;

    /**
     * The three lists are made here and not left null, because decode calls add() on them
     * directly.
     */
    public Builder() {
      subscription_plan_ids = Internal.newMutableList();
      custom_fields = Internal.newMutableList();
      image_ids = Internal.newMutableList();
    }

    /**
     * The name of the checkout link
     */
    public Builder name(String name) {
      // Scalar setters take null as well, and null means "not set" for encoding and toString.
      this.name = name;
      return this;
    }

    /**
     * The description of the checkout link
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * The type of the checkout link.
     */
    public Builder link_type(CheckoutLinkType link_type) {
      this.link_type = link_type;
      return this;
    }

    /**
     * whether the link is enabled or not
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * The source of this checkout link
     */
    public Builder source(String source) {
      this.source = source;
      return this;
    }

    public Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    /**
     * checkout button settings
     */
    public Builder checkout_button(CheckoutLinkButtonSettings checkout_button) {
      this.checkout_button = checkout_button;
      return this;
    }

    /**
     * Details about the order
     */
    public Builder order_details(CheckoutLinkOrderDetails order_details) {
      this.order_details = order_details;
      return this;
    }

    /**
     * The subscription plan ids of the checkout link
     */
    public Builder subscription_plan_ids(List<String> subscription_plan_ids) {
      // Every element must be non-null. The caller's list is then stored by reference, not copied,
      // so changing it before build() changes what gets built; build() takes the copy.
      Internal.checkElementsNotNull(subscription_plan_ids);
      this.subscription_plan_ids = subscription_plan_ids;
      return this;
    }

    /**
     * Allow tipping
     */
    public Builder allow_tipping(Boolean allow_tipping) {
      this.allow_tipping = allow_tipping;
      return this;
    }

    /**
     * donation goal settings
     */
    public Builder donation_goal(CheckoutLinkDonationGoal donation_goal) {
      this.donation_goal = donation_goal;
      return this;
    }

    /**
     * Has no doc text, like reference_id and payment_note; it sets the field with no checks.
     */
    public Builder subscription_only(Boolean subscription_only) {
      this.subscription_only = subscription_only;
      return this;
    }

    /**
     * Shortened url to the checkout link
     */
    public Builder short_url(String short_url) {
      this.short_url = short_url;
      return this;
    }

    /**
     * The long url to the checkout link
     */
    public Builder long_url(String long_url) {
      this.long_url = long_url;
      return this;
    }

    /**
     * The url to the checkout link
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Additional custom fields
     */
    public Builder custom_fields(List<CheckoutLinkCustomField> custom_fields) {
      // Same rule as subscription_plan_ids: elements must be non-null, and the reference is kept
      // until build().
      Internal.checkElementsNotNull(custom_fields);
      this.custom_fields = custom_fields;
      return this;
    }

    /**
     * The list of ids of images
     */
    public Builder image_ids(List<String> image_ids) {
      Internal.checkElementsNotNull(image_ids);
      this.image_ids = image_ids;
      return this;
    }

    /**
     * The redirect url
     */
    public Builder redirect_url(String redirect_url) {
      this.redirect_url = redirect_url;
      return this;
    }

    public Builder payment_note(String payment_note) {
      this.payment_note = payment_note;
      return this;
    }

    @Override
    public CatalogCheckoutLink build() {
      // Ends the chain: buildUnknownFields gathers any unknown fields added to this builder, and
      // the constructor freezes the lists.
      return new CatalogCheckoutLink(this, super.buildUnknownFields());
    }
  }

  /**
   * Converts messages to and from the protobuf wire format. It is the only encoder for this type
   * and is reached through ADAPTER.
   */
  private static final class ProtoAdapter_CatalogCheckoutLink extends ProtoAdapter<CatalogCheckoutLink> {
    public ProtoAdapter_CatalogCheckoutLink() {
      // Sets the message's wire encoding, Java class, type URL, proto2 syntax and the schema path
      // it was declared in. The null argument is the default identity value, which proto2 messages
      // do not have.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogCheckoutLink.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCheckoutLink", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogCheckoutLink value) {
      // Adds up each field's size with its tag, plus the raw length of the unknown fields. The
      // terms must stay in line with both encode methods, because writers use this figure to size
      // length prefixes for nested messages.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + CheckoutLinkType.ADAPTER.encodedSizeWithTag(3, value.link_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.source)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.reference_id)
          + CheckoutLinkButtonSettings.ADAPTER.encodedSizeWithTag(9, value.checkout_button)
          + CheckoutLinkOrderDetails.ADAPTER.encodedSizeWithTag(10, value.order_details)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.subscription_plan_ids)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.allow_tipping)
          + CheckoutLinkDonationGoal.ADAPTER.encodedSizeWithTag(13, value.donation_goal)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.subscription_only)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.short_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.long_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.url)
          + CheckoutLinkCustomField.ADAPTER.asRepeated().encodedSizeWithTag(18, value.custom_fields)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.image_ids)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.redirect_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.payment_note)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogCheckoutLink value) throws IOException {
      // Fields are written in ascending tag order. Tags 5 and 6 are not fields of this message, so
      // they only come out again if they arrived as unknown fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      CheckoutLinkType.ADAPTER.encodeWithTag(writer, 3, value.link_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reference_id);
      CheckoutLinkButtonSettings.ADAPTER.encodeWithTag(writer, 9, value.checkout_button);
      CheckoutLinkOrderDetails.ADAPTER.encodeWithTag(writer, 10, value.order_details);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.subscription_plan_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.allow_tipping);
      CheckoutLinkDonationGoal.ADAPTER.encodeWithTag(writer, 13, value.donation_goal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.subscription_only);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.short_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.long_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.url);
      CheckoutLinkCustomField.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.custom_fields);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.image_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.redirect_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.payment_note);
      // Unknown fields go last, as they were captured, so fields from a newer schema survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogCheckoutLink value) throws IOException {
      // ReverseProtoWriter builds output from the end backwards. Writing unknown fields first and
      // then tags from 21 down to 1 gives the same byte layout as the forward encoder. Keep the
      // two lists mirrored when adding a field.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.payment_note);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.redirect_url);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.image_ids);
      CheckoutLinkCustomField.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.custom_fields);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.long_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.short_url);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.subscription_only);
      CheckoutLinkDonationGoal.ADAPTER.encodeWithTag(writer, 13, value.donation_goal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.allow_tipping);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.subscription_plan_ids);
      CheckoutLinkOrderDetails.ADAPTER.encodeWithTag(writer, 10, value.order_details);
      CheckoutLinkButtonSettings.ADAPTER.encodeWithTag(writer, 9, value.checkout_button);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled);
      CheckoutLinkType.ADAPTER.encodeWithTag(writer, 3, value.link_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogCheckoutLink decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message begins. It has to be passed back to
      // endMessageAndGetUnknownFields to close the message and get the unknown bytes gathered
      // inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each loop reads one field, and a
      // tag that repeats simply overwrites a scalar field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that CheckoutLinkType does not know is kept as a raw varint unknown
          // field instead of failing decode, so re-encoding writes the same number back under tag
          // 3.
          case 3: {
            try {
              builder.link_type(CheckoutLinkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // link_type stays null in that case, so a caller cannot tell it apart from an absent
              // field except through unknownFields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.checkout_button(CheckoutLinkButtonSettings.ADAPTER.decode(reader)); break;
          case 10: builder.order_details(CheckoutLinkOrderDetails.ADAPTER.decode(reader)); break;
          // Repeated tags append in wire order, so for example two tag-11 entries "a" then "b"
          // become the list [a, b].
          case 11: builder.subscription_plan_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.allow_tipping(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.donation_goal(CheckoutLinkDonationGoal.ADAPTER.decode(reader)); break;
          case 14: builder.subscription_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.short_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.long_url(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.custom_fields.add(CheckoutLinkCustomField.ADAPTER.decode(reader)); break;
          case 19: builder.image_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.redirect_url(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.payment_note(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 5, 6 and anything above 21 end up here. readUnknownField skips the value, and
            // the reader keeps its bytes for endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Adding the unknown bytes after the loop puts them after any enum values saved by the catch
      // block above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogCheckoutLink redact(CatalogCheckoutLink value) {
      // Starts from a copy through newBuilder, so the original message is left as it was.
      Builder builder = value.newBuilder();
      // Clears the three fields marked redacted: name, description and payment_note. URLs, IDs and
      // flags are kept.
      builder.name = null;
      builder.description = null;
      // Nested messages are passed through their own adapters' redact, so redacted fields inside
      // them are removed as well.
      if (builder.checkout_button != null) builder.checkout_button = CheckoutLinkButtonSettings.ADAPTER.redact(builder.checkout_button);
      if (builder.order_details != null) builder.order_details = CheckoutLinkOrderDetails.ADAPTER.redact(builder.order_details);
      if (builder.donation_goal != null) builder.donation_goal = CheckoutLinkDonationGoal.ADAPTER.redact(builder.donation_goal);
      // Replaces each custom field with its redacted form, in the builder's own list.
      Internal.redactElements(builder.custom_fields, CheckoutLinkCustomField.ADAPTER);
      builder.payment_note = null;
      // Unknown fields are dropped because they cannot be checked for sensitive data. A redacted
      // message therefore loses any unrecognised enum values and newer fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
