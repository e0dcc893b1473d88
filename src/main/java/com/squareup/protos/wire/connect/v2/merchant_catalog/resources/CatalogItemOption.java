/*
 * Holds one catalog item option as an immutable proto2 message with three text fields, a colour
 * flag, a count and two repeated lists of nested catalog messages, and converts it to and from
 * bytes. Instances are made either by a Builder, whose build() calls the full constructor, or by
 * the nested adapter's decode(), which fills a Builder tag by tag. Encoding goes through the same
 * adapter, which writes fields in tag order and appends any unrecognised bytes kept from decoding.
 * The name, display_name and description fields are treated as sensitive: toString() masks them
 * and redact() clears them.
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
import java.util.List;

import okio.ByteString;

public final class CatalogItemOption extends Message<CatalogItemOption, CatalogItemOption.Builder> {
  /**
   * Shared codec for this type; every constructor hands it to the superclass, so it must be
   * initialised before any instance is created.
   */
  public static final ProtoAdapter<CatalogItemOption> ADAPTER = new ProtoAdapter_CatalogItemOption();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * Neither the constructor nor the Builder applies these defaults; a field that is never set
   * stays null.
   */
  public static final Boolean DEFAULT_SHOW_COLORS = false;

  public static final Long DEFAULT_ITEM_COUNT = 0L;

  /**
   * The name of this CatalogItemOption object.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Marked redacted like name, so toString() masks it and redact() sets it to null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String display_name;

  /**
   * The description of this CatalogItemOption object.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * Not redacted, so toString() prints it and redact() keeps it.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_colors;

  /**
   * Equals and hashCode call methods on this list directly; a fresh Builder starts it as an empty
   * list rather than null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> values;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long item_count;

  /**
   * Repeated like values: each occurrence of tag 7 in the input adds one element, and the list's
   * order follows the bytes.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectReference> value_references;

  /**
   * Convenience form for messages built in code, which carry no unrecognised bytes.
   */
  public CatalogItemOption(String name, String display_name, String description,
      Boolean show_colors, List<CatalogObject> values, Long item_count,
      List<CatalogObjectReference> value_references) {
    this(name, display_name, description, show_colors, values, item_count, value_references, ByteString.EMPTY);
  }

  public CatalogItemOption(String name, String display_name, String description,
      Boolean show_colors, List<CatalogObject> values, Long item_count,
      List<CatalogObjectReference> value_references, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.display_name = display_name;
    this.description = description;
    this.show_colors = show_colors;
    // The field name is passed along for error reporting, and the stored list is an immutable
    // copy, so later changes to the caller's list do not alter this message.
    this.values = Internal.immutableCopyOf("values", values);
    this.item_count = item_count;
    this.value_references = Internal.immutableCopyOf("value_references", value_references);
  }

  /**
   * Gives the Builder mutable copies of both lists, so editing the Builder leaves this message
   * unchanged; unrecognised bytes are carried over as well.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.display_name = display_name;
    builder.description = description;
    builder.show_colors = show_colors;
    builder.values = Internal.copyOf(values);
    builder.item_count = item_count;
    builder.value_references = Internal.copyOf(value_references);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOption)) return false;
    CatalogItemOption o = (CatalogItemOption) other;
    // Unrecognised bytes count toward equality, so two messages with the same known fields but
    // different extra data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(description, o.description)
        && Internal.equals(show_colors, o.show_colors)
        && values.equals(o.values)
        && Internal.equals(item_count, o.item_count)
        && value_references.equals(o.value_references);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // hash that really is 0 is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for a
      // null field; for example, a running value of 1 followed by a null name gives 37.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (show_colors != null ? show_colors.hashCode() : 0);
      result = result * 37 + values.hashCode();
      result = result * 37 + (item_count != null ? item_count.hashCode() : 0);
      result = result * 37 + value_references.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Sensitive fields print a fixed placeholder instead of their value, and only when they are
    // non-null.
    if (name != null) builder.append(", name=██");
    if (display_name != null) builder.append(", display_name=██");
    if (description != null) builder.append(", description=██");
    if (show_colors != null) builder.append(", show_colors=").append(show_colors);
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (item_count != null) builder.append(", item_count=").append(item_count);
    if (!value_references.isEmpty()) builder.append(", value_references=").append(value_references);
    // Replaces the leading ", " with the type name; if no field is set, the buffer is empty,
    // replace() limits its end index to the length, and the result is "CatalogItemOption{}".
    return builder.replace(0, 2, "CatalogItemOption{").append('}').toString();
  }

  /**
   * Mutable and not thread-safe; the public fields can be set directly, which skips the
   * null-element checks done by the list setters.
   */
  public static final class Builder extends Message.Builder<CatalogItemOption, Builder> {
    public String name;

    public String display_name;

    public String description;

    public Boolean show_colors;

    public List<CatalogObject> values;

    public Long item_count;

    public List<CatalogObjectReference> value_references;

    public Builder() {
      values = Internal.newMutableList();
      value_references = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder show_colors(Boolean show_colors) {
      this.show_colors = show_colors;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list object itself; the copy is made only in
     * build().
     */
    public Builder values(List<CatalogObject> values) {
      Internal.checkElementsNotNull(values);
      this.values = values;
      return this;
    }

    public Builder item_count(Long item_count) {
      this.item_count = item_count;
      return this;
    }

    public Builder value_references(List<CatalogObjectReference> value_references) {
      Internal.checkElementsNotNull(value_references);
      this.value_references = value_references;
      return this;
    }

    @Override
    public CatalogItemOption build() {
      // Also attaches the unrecognised bytes collected by addUnknownFields().
      return new CatalogItemOption(name, display_name, description, show_colors, values, item_count, value_references, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemOption extends ProtoAdapter<CatalogItemOption> {
    public ProtoAdapter_CatalogItemOption() {
      // Declares length-delimited encoding, the type URL, proto2 syntax and the source .proto path
      // for this adapter.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemOption.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemOption", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogItemOption value) {
      // Must add up exactly the bytes written by both encode methods, since writers rely on this
      // length; it sums each field with its tag and then the raw unrecognised bytes.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_colors);
      result += CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(5, value.values);
      result += ProtoAdapter.INT64.encodedSizeWithTag(6, value.item_count);
      result += CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(7, value.value_references);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemOption value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_colors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.values);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.item_count);
      CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.value_references);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogItemOption value) throws IOException {
      // The reverse writer builds its output from the end, so fields are written here in
      // descending tag order; the finished bytes then read as tags 1 to 7 followed by the
      // unrecognised data, the same as the forward encoder.
      writer.writeBytes(value.unknownFields());
      CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.value_references);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.item_count);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.values);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_colors);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogItemOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1, which marks the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the value, so the
          // last occurrence wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.show_colors(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.values.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 6: builder.item_count(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.value_references.add(CatalogObjectReference.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here and collected by the reader, then attached to the
            // Builder after the loop, so re-encoding keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemOption redact(CatalogItemOption value) {
      // newBuilder() supplies list copies, so the element redaction below does not touch the
      // original message.
      Builder builder = value.newBuilder();
      builder.name = null;
      builder.display_name = null;
      builder.description = null;
      // Each nested element is replaced by its own adapter's redacted form; show_colors and
      // item_count are kept.
      Internal.redactElements(builder.values, CatalogObject.ADAPTER);
      Internal.redactElements(builder.value_references, CatalogObjectReference.ADAPTER);
      // Unrecognised bytes are dropped because they could hold sensitive data that cannot be
      // inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
