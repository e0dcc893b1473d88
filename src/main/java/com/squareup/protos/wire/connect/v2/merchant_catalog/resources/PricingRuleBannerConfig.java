/*
 * Carries two optional strings, an image ID and a message template, as an immutable protobuf
 * message with a Builder and a Wire adapter. Values flow from the Builder setters or the decoder
 * into build(), which passes them with the collected unknown fields to the full constructor;
 * newBuilder() copies them back. Neither field is flagged redacted, so toString prints both
 * through Internal.sanitize and the adapter's redact strips only unknown fields. Encode and decode
 * use tags 1 and 2, and any other tag is kept as an unknown field.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

import okio.ByteString;

public final class PricingRuleBannerConfig extends Message<PricingRuleBannerConfig, PricingRuleBannerConfig.Builder> {
  /**
   * Created once when the class loads. The superclass constructor stores it, so each instance can
   * encode itself through it.
   */
  public static final ProtoAdapter<PricingRuleBannerConfig> ADAPTER = new ProtoAdapter_PricingRuleBannerConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RECEIPT_IMAGE_ID = "";

  /**
   * Image ID to show in the receipt
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receipt_image_id;

  public static final String DEFAULT_MESSAGE_TEMPLATE = "";

  /**
   * Tag 2, a string. It is not flagged redacted, so it survives redact and appears in toString.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message_template;

  public PricingRuleBannerConfig(String receipt_image_id, String message_template) {
    this(receipt_image_id, message_template, ByteString.EMPTY);
  }

  /**
   * Unknown fields go to the superclass and take part in equality, hashing and re-encoding.
   */
  public PricingRuleBannerConfig(String receipt_image_id, String message_template,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.receipt_image_id = receipt_image_id;
    this.message_template = message_template;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.receipt_image_id = receipt_image_id;
    builder.message_template = message_template;
    // Copies the unknown fields too, so building from an unchanged builder gives an instance equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PricingRuleBannerConfig)) return false;
    PricingRuleBannerConfig o = (PricingRuleBannerConfig) other;
    // Unknown fields are compared as well, so two configs with the same strings but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(receipt_image_id, o.receipt_image_id)
        && Internal.equals(message_template, o.message_template);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the superclass field. Both strings null gives h*37*37, where h is the
    // unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (receipt_image_id != null ? receipt_image_id.hashCode() : 0);
      result = result * 37 + (message_template != null ? message_template.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // sanitize escapes separator characters such as commas and brackets, which keeps the braced
    // field list readable.
    if (receipt_image_id != null) builder.append(", receipt_image_id=").append(Internal.sanitize(receipt_image_id));
    if (message_template != null) builder.append(", message_template=").append(Internal.sanitize(message_template));
    // An empty builder yields "PricingRuleBannerConfig{}", because replace clamps its end to the
    // empty length.
    return builder.replace(0, 2, "PricingRuleBannerConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PricingRuleBannerConfig, Builder> {
    public String receipt_image_id;

    public String message_template;

    public Builder() {
    }

    /**
     * Image ID to show in the receipt
     */
    public Builder receipt_image_id(String receipt_image_id) {
      this.receipt_image_id = receipt_image_id;
      return this;
    }

    public Builder message_template(String message_template) {
      this.message_template = message_template;
      return this;
    }

    @Override
    public PricingRuleBannerConfig build() {
      // buildUnknownFields returns whatever addUnknownFields gathered, such as the unknown bytes
      // collected by decode.
      return new PricingRuleBannerConfig(receipt_image_id, message_template, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PricingRuleBannerConfig extends ProtoAdapter<PricingRuleBannerConfig> {
    public ProtoAdapter_PricingRuleBannerConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PricingRuleBannerConfig.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.PricingRuleBannerConfig", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(PricingRuleBannerConfig value) {
      int size = 0;
      // A null string adds 0 bytes. A non-null one costs a tag byte, a length varint and the UTF-8
      // bytes, so "abc" adds 1 + 1 + 3 = 5.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.receipt_image_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message_template);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PricingRuleBannerConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt_image_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message_template);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PricingRuleBannerConfig value) throws IOException {
      // The reverse order mirrors encode(ProtoWriter), so both writers produce the same bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message_template);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt_image_id);
    }

    @Override
    public PricingRuleBannerConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value, so the
      // last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.receipt_image_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.message_template(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Skipped tags are buffered and returned by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PricingRuleBannerConfig redact(PricingRuleBannerConfig value) {
      Builder builder = value.newBuilder();
      // Both strings are kept because neither is redacted. Only the unparsed unknown fields are
      // removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
