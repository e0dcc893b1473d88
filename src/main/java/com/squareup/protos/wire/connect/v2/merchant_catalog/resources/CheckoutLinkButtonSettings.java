/*
 * Carries a text string, a color string and two boolean flags as an immutable proto2 message, with
 * a Builder to assemble values and a private adapter that converts them to and from wire bytes.
 * Values come in through the constructor or Builder.build and go out through ADAPTER's encode
 * methods. decode rebuilds a value by feeding each tag it reads into a fresh Builder. Tags this
 * class does not recognize survive a round trip as unknown fields. The text field is sensitive:
 * toString masks it and redact removes it.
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

public final class CheckoutLinkButtonSettings extends Message<CheckoutLinkButtonSettings, CheckoutLinkButtonSettings.Builder> {
  /**
   * One shared adapter instance; every constructor hands it to the superclass, which uses it for
   * serialization.
   */
  public static final ProtoAdapter<CheckoutLinkButtonSettings> ADAPTER = new ProtoAdapter_CheckoutLinkButtonSettings();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * The constructor never applies these DEFAULT_ constants, so an absent field stays null and
   * callers who want the default must substitute it themselves.
   */
  public static final Boolean DEFAULT_SHOW_TITLE = false;

  public static final Boolean DEFAULT_SHOW_PRICE = false;

  /**
   * Marked redacted, so toString prints a fixed mask in place of the value and the adapter's
   * redact sets it to null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String text;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_price;

  public CheckoutLinkButtonSettings(String text, String color, Boolean show_title,
      Boolean show_price) {
    // An empty byte string, not null, stands for "no unknown fields".
    this(text, color, show_title, show_price, ByteString.EMPTY);
  }

  public CheckoutLinkButtonSettings(String text, String color, Boolean show_title,
      Boolean show_price, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.color = color;
    this.show_title = show_title;
    this.show_price = show_price;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.color = color;
    builder.show_title = show_title;
    builder.show_price = show_price;
    // Copying the unknown fields means a value edited through newBuilder and rebuilt still keeps
    // the bytes for tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkButtonSettings)) return false;
    CheckoutLinkButtonSettings o = (CheckoutLinkButtonSettings) other;
    // Unknown fields take part in equality, so two values with the same known fields but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(text, o.text)
        && Internal.equals(color, o.color)
        && Internal.equals(show_title, o.show_title)
        && Internal.equals(show_price, o.show_price);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A hash
    // that really comes out as 0 is recomputed on every call. Each step multiplies the running
    // result by 37 and adds the next field's hash, with null fields adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (show_title != null ? show_title.hashCode() : 0);
      result = result * 37 + (show_price != null ? show_price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a fixed mask is appended for text, so the real label never reaches logs, while color
    // goes through Internal.sanitize.
    if (text != null) builder.append(", text=██");
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    if (show_title != null) builder.append(", show_title=").append(show_title);
    if (show_price != null) builder.append(", show_price=").append(show_price);
    // Each present field is written with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name and brace. With no field set the builder is empty, and the
    // result is just the name followed by "{}".
    return builder.replace(0, 2, "CheckoutLinkButtonSettings{").append('}').toString();
  }

  /**
   * A mutable staging object. Its public fields can be assigned directly or through the chained
   * setters. build snapshots them together with any unknown fields added through the base Builder.
   */
  public static final class Builder extends Message.Builder<CheckoutLinkButtonSettings, Builder> {
    public String text;

    public String color;

    public Boolean show_title;

    public Boolean show_price;

    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder show_title(Boolean show_title) {
      this.show_title = show_title;
      return this;
    }

    public Builder show_price(Boolean show_price) {
      this.show_price = show_price;
      return this;
    }

    @Override
    public CheckoutLinkButtonSettings build() {
      return new CheckoutLinkButtonSettings(text, color, show_title, show_price, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutLinkButtonSettings extends ProtoAdapter<CheckoutLinkButtonSettings> {
    public ProtoAdapter_CheckoutLinkButtonSettings() {
      // Registers length-delimited encoding, proto2 syntax, the type URL and the source proto path
      // that the adapter reports for this message.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkButtonSettings.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CheckoutLinkButtonSettings value) {
      // Null fields count as zero bytes, matching encode, which writes nothing for them. Unknown
      // bytes are counted at their stored length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.color)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_title)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_price)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkButtonSettings value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_title);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_price);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckoutLinkButtonSettings value) throws IOException {
      // The reverse writer prepends, so fields are written here in descending tag order. The
      // result matches the forward encode: tags 1 through 4, then the unknown bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_price);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
    }

    @Override
    public CheckoutLinkButtonSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message ends. If a tag appears twice, the later value wins
      // because each setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.show_title(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.show_price(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and attached after the loop rather than
          // dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkButtonSettings redact(CheckoutLinkButtonSettings value) {
      Builder builder = value.newBuilder();
      // Only text is cleared here; color and both flags pass through. Unknown fields are cleared
      // as well, so no unrecognized bytes survive redaction.
      builder.text = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
