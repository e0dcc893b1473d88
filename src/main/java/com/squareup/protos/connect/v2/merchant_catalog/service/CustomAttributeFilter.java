/*
 * Defines an immutable protocol buffer message that describes one filter on a custom attribute,
 * together with a nested boolean filter message, and the Wire adapters that turn both into wire
 * bytes and back. Values are gathered in a mutable Builder, frozen by build(), and reopened with
 * newBuilder(), which copies every field and the retained unknown bytes. Each adapter sizes and
 * writes fields by tag in forward or reverse order, decodes tags back into a Builder while keeping
 * unrecognized fields as raw bytes, and makes redacted copies. The outer adapter hands tag 8 to
 * the nested adapter and tag 4 to Range.ADAPTER.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

public final class CustomAttributeFilter extends Message<CustomAttributeFilter, CustomAttributeFilter.Builder> {
  /**
   * Passed to the Message superclass by every constructor, and used by callers to encode, decode
   * and redact instances.
   */
  public static final ProtoAdapter<CustomAttributeFilter> ADAPTER = new ProtoAdapter_CustomAttributeFilter();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or decode, so a field that was
   * not set or not present on the wire stays null in the message.
   */
  public static final String DEFAULT_CUSTOM_ATTRIBUTE_DEFINITION_ID = "";

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_STRING_FILTER = "";

  public static final Boolean DEFAULT_BOOL_FILTER = false;

  public static final Boolean DEFAULT_EXISTS_FILTER = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_attribute_definition_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * Marked redacted, so toString masks this value instead of printing it and the adapter's
   * redact() sets it to null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String string_filter;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.Range#ADAPTER"
  )
  public final Range number_filter;

  /**
   * Repeated field: a built message always holds a non-null list, which equals, hashCode and
   * toString dereference without a null check; an empty list means no values.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> selection_uids_filter;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bool_filter;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean exists_filter;

  /**
   * Nested message encoded as a length-delimited field with its own adapter; it is redacted
   * recursively when the outer message is.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.CustomAttributeFilter$BoolExistFilter#ADAPTER"
  )
  public final BoolExistFilter bool_exist_filter;

  public CustomAttributeFilter(String custom_attribute_definition_id, String key,
      String string_filter, Range number_filter, List<String> selection_uids_filter,
      Boolean bool_filter, Boolean exists_filter, BoolExistFilter bool_exist_filter) {
    // Convenience constructor for code building a message by hand; it records no unknown fields.
    this(custom_attribute_definition_id, key, string_filter, number_filter, selection_uids_filter, bool_filter, exists_filter, bool_exist_filter, ByteString.EMPTY);
  }

  public CustomAttributeFilter(String custom_attribute_definition_id, String key,
      String string_filter, Range number_filter, List<String> selection_uids_filter,
      Boolean bool_filter, Boolean exists_filter, BoolExistFilter bool_exist_filter,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.custom_attribute_definition_id = custom_attribute_definition_id;
    this.key = key;
    this.string_filter = string_filter;
    this.number_filter = number_filter;
    // Freezes the list so later changes to the caller's or builder's list cannot alter this
    // message.
    this.selection_uids_filter = Internal.immutableCopyOf("selection_uids_filter", selection_uids_filter);
    this.bool_filter = bool_filter;
    this.exists_filter = exists_filter;
    this.bool_exist_filter = bool_exist_filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.custom_attribute_definition_id = custom_attribute_definition_id;
    builder.key = key;
    builder.string_filter = string_filter;
    builder.number_filter = number_filter;
    // A mutable copy, so adding to the builder's list leaves this immutable message untouched.
    builder.selection_uids_filter = Internal.copyOf(selection_uids_filter);
    builder.bool_filter = bool_filter;
    builder.exists_filter = exists_filter;
    builder.bool_exist_filter = bool_exist_filter;
    // Carries retained unknown fields over, so a message rebuilt from this builder re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomAttributeFilter)) return false;
    CustomAttributeFilter o = (CustomAttributeFilter) other;
    // Unknown fields are compared as well, so two messages with the same known fields but
    // different unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(custom_attribute_definition_id, o.custom_attribute_definition_id)
        && Internal.equals(key, o.key)
        && Internal.equals(string_filter, o.string_filter)
        && Internal.equals(number_filter, o.number_filter)
        && selection_uids_filter.equals(o.selection_uids_filter)
        && Internal.equals(bool_filter, o.bool_filter)
        && Internal.equals(exists_filter, o.exists_filter)
        && Internal.equals(bool_exist_filter, o.bool_exist_filter);
  }

  @Override
  public int hashCode() {
    // The result is cached in the superclass field, where 0 means not yet computed; a message
    // whose hash truly comes out as 0 just recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 + fieldHash, with 0 for null; for example, with
      // unknown-field hash u and only bool_filter set to true (Boolean hash 1231), the value is
      // ((((((u*37)*37)*37)*37+L)*37+1231)*37)*37, where L is the empty list's hash.
      result = unknownFields().hashCode();
      result = result * 37 + (custom_attribute_definition_id != null ? custom_attribute_definition_id.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (string_filter != null ? string_filter.hashCode() : 0);
      result = result * 37 + (number_filter != null ? number_filter.hashCode() : 0);
      result = result * 37 + selection_uids_filter.hashCode();
      result = result * 37 + (bool_filter != null ? bool_filter.hashCode() : 0);
      result = result * 37 + (exists_filter != null ? exists_filter.hashCode() : 0);
      result = result * 37 + (bool_exist_filter != null ? bool_exist_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (custom_attribute_definition_id != null) builder.append(", custom_attribute_definition_id=").append(Internal.sanitize(custom_attribute_definition_id));
    if (key != null) builder.append(", key=").append(Internal.sanitize(key));
    // Only reports that string_filter is present; its content never reaches log output.
    if (string_filter != null) builder.append(", string_filter=██");
    if (number_filter != null) builder.append(", number_filter=").append(number_filter);
    // An empty repeated list is treated like an unset field and left out.
    if (!selection_uids_filter.isEmpty()) builder.append(", selection_uids_filter=").append(Internal.sanitize(selection_uids_filter));
    if (bool_filter != null) builder.append(", bool_filter=").append(bool_filter);
    if (exists_filter != null) builder.append(", exists_filter=").append(exists_filter);
    if (bool_exist_filter != null) builder.append(", bool_exist_filter=").append(bool_exist_filter);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // turns that prefix into the type name and brace; with nothing set, the empty buffer becomes
    // "CustomAttributeFilter{}".
    return builder.replace(0, 2, "CustomAttributeFilter{").append('}').toString();
  }

  /**
   * Mutable, non-thread-safe holder whose public fields decode() and newBuilder() fill in
   * directly; setters return the builder for chaining.
   */
  public static final class Builder extends Message.Builder<CustomAttributeFilter, Builder> {
    public String custom_attribute_definition_id;

    public String key;

    public String string_filter;

    public Range number_filter;

    public List<String> selection_uids_filter;

    public Boolean bool_filter;

    public Boolean exists_filter;

    public BoolExistFilter bool_exist_filter;

    public Builder() {
      // Starts with an empty mutable list so decode() can append repeated values with add()
      // without a null check.
      selection_uids_filter = Internal.newMutableList();
    }

    public Builder custom_attribute_definition_id(String custom_attribute_definition_id) {
      this.custom_attribute_definition_id = custom_attribute_definition_id;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder string_filter(String string_filter) {
      this.string_filter = string_filter;
      return this;
    }

    public Builder number_filter(Range number_filter) {
      this.number_filter = number_filter;
      return this;
    }

    /**
     * Rejects null elements at once but keeps the caller's list itself; changes made to that list
     * before build() show up in the built message, which then takes its own immutable copy.
     */
    public Builder selection_uids_filter(List<String> selection_uids_filter) {
      Internal.checkElementsNotNull(selection_uids_filter);
      this.selection_uids_filter = selection_uids_filter;
      return this;
    }

    public Builder bool_filter(Boolean bool_filter) {
      this.bool_filter = bool_filter;
      return this;
    }

    public Builder exists_filter(Boolean exists_filter) {
      this.exists_filter = exists_filter;
      return this;
    }

    public Builder bool_exist_filter(BoolExistFilter bool_exist_filter) {
      this.bool_exist_filter = bool_exist_filter;
      return this;
    }

    @Override
    public CustomAttributeFilter build() {
      // Passes the collected unknown fields along so they survive a decode and re-encode.
      return new CustomAttributeFilter(custom_attribute_definition_id, key, string_filter, number_filter, selection_uids_filter, bool_filter, exists_filter, bool_exist_filter, super.buildUnknownFields());
    }
  }

  /**
   * Immutable nested message with three optional booleans and the same builder, equality, hashing
   * and adapter machinery as the outer message.
   */
  public static final class BoolExistFilter extends Message<BoolExistFilter, BoolExistFilter.Builder> {
    public static final ProtoAdapter<BoolExistFilter> ADAPTER = new ProtoAdapter_BoolExistFilter();

    private static final long serialVersionUID = 0L;

    /**
     * As with the outer message, these defaults are not substituted for null fields.
     */
    public static final Boolean DEFAULT_VALUE = false;

    public static final Boolean DEFAULT_MATCH_ITEMS_WITHOUT_ATTRIBUTE = false;

    public static final Boolean DEFAULT_MATCH_VARIATIONS_WITHOUT_ATTRIBUTE = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean value;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean match_items_without_attribute;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean match_variations_without_attribute;

    public BoolExistFilter(Boolean value, Boolean match_items_without_attribute,
        Boolean match_variations_without_attribute) {
      this(value, match_items_without_attribute, match_variations_without_attribute, ByteString.EMPTY);
    }

    public BoolExistFilter(Boolean value, Boolean match_items_without_attribute,
        Boolean match_variations_without_attribute, ByteString unknownFields) {
      // Hands the adapter and unknown bytes to the superclass before the fields are assigned.
      super(ADAPTER, unknownFields);
      this.value = value;
      this.match_items_without_attribute = match_items_without_attribute;
      this.match_variations_without_attribute = match_variations_without_attribute;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.value = value;
      builder.match_items_without_attribute = match_items_without_attribute;
      builder.match_variations_without_attribute = match_variations_without_attribute;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BoolExistFilter)) return false;
      BoolExistFilter o = (BoolExistFilter) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(value, o.value)
          && Internal.equals(match_items_without_attribute, o.match_items_without_attribute)
          && Internal.equals(match_variations_without_attribute, o.match_variations_without_attribute);
    }

    @Override
    public int hashCode() {
      // Same lazy caching as the outer hashCode, with three boolean fields folded in.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (match_items_without_attribute != null ? match_items_without_attribute.hashCode() : 0);
        result = result * 37 + (match_variations_without_attribute != null ? match_variations_without_attribute.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (value != null) builder.append(", value=").append(value);
      if (match_items_without_attribute != null) builder.append(", match_items_without_attribute=").append(match_items_without_attribute);
      if (match_variations_without_attribute != null) builder.append(", match_variations_without_attribute=").append(match_variations_without_attribute);
      // With no field set the result is "BoolExistFilter{}", since replacing the first two
      // characters of an empty buffer just inserts the prefix.
      return builder.replace(0, 2, "BoolExistFilter{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BoolExistFilter, Builder> {
      public Boolean value;

      public Boolean match_items_without_attribute;

      public Boolean match_variations_without_attribute;

      /**
       * No repeated fields, so nothing needs initializing.
       */
      public Builder() {
      }

      public Builder value(Boolean value) {
        this.value = value;
        return this;
      }

      public Builder match_items_without_attribute(Boolean match_items_without_attribute) {
        this.match_items_without_attribute = match_items_without_attribute;
        return this;
      }

      public Builder match_variations_without_attribute(
          Boolean match_variations_without_attribute) {
        this.match_variations_without_attribute = match_variations_without_attribute;
        return this;
      }

      @Override
      public BoolExistFilter build() {
        return new BoolExistFilter(value, match_items_without_attribute, match_variations_without_attribute, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BoolExistFilter extends ProtoAdapter<BoolExistFilter> {
      public ProtoAdapter_BoolExistFilter() {
        // Registers length-delimited encoding, the message class, its type URL, proto2 syntax, no
        // identity value and the source proto file path.
        super(FieldEncoding.LENGTH_DELIMITED, BoolExistFilter.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.CustomAttributeFilter.BoolExistFilter", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-items.proto");
      }

      @Override
      public int encodedSize(BoolExistFilter value) {
        // Each set boolean costs a one-byte key plus a one-byte value and a null field costs
        // nothing, so a message with all three set and no unknown fields is 6 bytes.
        int size = 0;
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value);
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.match_items_without_attribute);
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.match_variations_without_attribute);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, BoolExistFilter value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.match_items_without_attribute);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.match_variations_without_attribute);
        // Unknown fields are written after the known ones, as raw bytes exactly as they were read.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BoolExistFilter value) throws IOException {
        // A reverse writer builds output from the end backwards, so unknown fields go first and
        // tags run 3 down to 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.match_variations_without_attribute);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.match_items_without_attribute);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value);
      }

      @Override
      public BoolExistFilter decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message's bytes; if a tag repeats, the later
        // value overwrites the earlier one.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.value(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.match_items_without_attribute(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.match_variations_without_attribute(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Tags this code does not know are kept by the reader rather than dropped.
              reader.readUnknownField(tag);
            }
          }
        }
        // Closes the message scope opened by beginMessage(token) and attaches the unknown bytes
        // gathered meanwhile.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BoolExistFilter redact(BoolExistFilter value) {
        Builder builder = value.newBuilder();
        // No field here is marked redacted, so only unknown fields, whose contents cannot be
        // checked, are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_CustomAttributeFilter extends ProtoAdapter<CustomAttributeFilter> {
    public ProtoAdapter_CustomAttributeFilter() {
      // Same registration as the nested adapter, naming the outer message type.
      super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeFilter.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.CustomAttributeFilter", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-items.proto");
    }

    @Override
    public int encodedSize(CustomAttributeFilter value) {
      // Null fields add nothing; a nested BoolExistFilter with all three booleans set adds one key
      // byte, one length byte and 6 content bytes, 8 in total.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.custom_attribute_definition_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.key);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.string_filter);
      size += Range.ADAPTER.encodedSizeWithTag(4, value.number_filter);
      // Repeated strings are sized as one key plus one length-prefixed string per element, with no
      // packing.
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.selection_uids_filter);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.bool_filter);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.exists_filter);
      size += BoolExistFilter.ADAPTER.encodedSizeWithTag(8, value.bool_exist_filter);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CustomAttributeFilter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom_attribute_definition_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_filter);
      Range.ADAPTER.encodeWithTag(writer, 4, value.number_filter);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.selection_uids_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.bool_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.exists_filter);
      BoolExistFilter.ADAPTER.encodeWithTag(writer, 8, value.bool_exist_filter);
      // Known fields go out in ascending tag order, followed by the raw unknown bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CustomAttributeFilter value) throws IOException {
      // Mirror image of the forward encode: unknown bytes first, then tags 8 down to 1, because
      // the reverse writer prepends.
      writer.writeBytes(value.unknownFields());
      BoolExistFilter.ADAPTER.encodeWithTag(writer, 8, value.bool_exist_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.exists_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.bool_filter);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.selection_uids_filter);
      Range.ADAPTER.encodeWithTag(writer, 4, value.number_filter);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.string_filter);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.custom_attribute_definition_id);
    }

    @Override
    public CustomAttributeFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.custom_attribute_definition_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.string_filter(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.number_filter(Range.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 5 adds one element, so order on the wire is kept in the list.
          case 5: builder.selection_uids_filter.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.bool_filter(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.exists_filter(ProtoAdapter.BOOL.decode(reader)); break;
          // A later tag 4 or tag 8 occurrence replaces the earlier nested message rather than
          // merging with it.
          case 8: builder.bool_exist_filter(BoolExistFilter.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are stored and appear in unknownFields of the result.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomAttributeFilter redact(CustomAttributeFilter value) {
      Builder builder = value.newBuilder();
      // Clears the field marked redacted, so the copy no longer carries the string filter.
      builder.string_filter = null;
      // Nested messages are redacted through their own adapters so their redaction rules and
      // unknown-field removal apply too.
      if (builder.number_filter != null) builder.number_filter = Range.ADAPTER.redact(builder.number_filter);
      if (builder.bool_exist_filter != null) builder.bool_exist_filter = BoolExistFilter.ADAPTER.redact(builder.bool_exist_filter);
      // Unknown fields are dropped because their content cannot be checked for sensitive values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
