/*
 * Defines three message types for the Wire protocol-buffer runtime: an outer message with two
 * string tokens and two string-keyed maps, and two nested messages that each pair a name and a
 * description of type CatalogObjectFieldTranslation. Instances are immutable; to change one, call
 * newBuilder(), set fields on the mutable Builder, and call build() to get a new instance. Each
 * type's private adapter handles the bytes. Encode writes fields in tag order, then any retained
 * unknown bytes; decode fills a Builder tag by tag; redact rebuilds a value with nested messages
 * redacted and unknown bytes dropped. The outer adapter hands each map value to the nested types'
 * ADAPTER fields.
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
import java.util.Map;

import okio.ByteString;

/**
 * Messages are compared and hashed by value, including their unknown bytes, so two instances with
 * the same fields are interchangeable as map keys or in sets.
 */
public final class CatalogTranslations extends Message<CatalogTranslations, CatalogTranslations.Builder> {
  /**
   * The superclass constructor receives this same adapter, and decode and the nested map adapters
   * reach the types through their ADAPTER fields, so this field must stay static and final.
   */
  public static final ProtoAdapter<CatalogTranslations> ADAPTER = new ProtoAdapter_CatalogTranslations();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ITEM_TOKEN = "";

  public static final String DEFAULT_VARIATION_TOKEN = "";

  /**
   * A null value means the field is absent: the STRING adapter writes nothing for null, and
   * toString leaves it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_token;

  /**
   * Tag 3 is a string-keyed map whose values use the nested item adapter. equals, hashCode and
   * toString call methods on it with no null check, so a built message must always hold a map
   * here, even an empty one.
   */
  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations$CatalogItemFieldTranslations#ADAPTER"
  )
  public final Map<String, CatalogItemFieldTranslations> item_translations;

  /**
   * Same layout as item_translations under tag 4, but its values use the nested variation adapter.
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations$CatalogItemVariationFieldTranslations#ADAPTER"
  )
  public final Map<String, CatalogItemVariationFieldTranslations> variation_translations;

  /**
   * Starts the message with no unknown bytes, as when it is built directly rather than decoded.
   */
  public CatalogTranslations(String item_token, String variation_token,
      Map<String, CatalogItemFieldTranslations> item_translations,
      Map<String, CatalogItemVariationFieldTranslations> variation_translations) {
    this(item_token, variation_token, item_translations, variation_translations, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this type does not know. Encoding writes them back
   * out, so data from a newer schema survives a decode and re-encode.
   */
  public CatalogTranslations(String item_token, String variation_token,
      Map<String, CatalogItemFieldTranslations> item_translations,
      Map<String, CatalogItemVariationFieldTranslations> variation_translations,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_token = item_token;
    this.variation_token = variation_token;
    // Both maps pass through Internal.immutableCopyOf under their field names. Hand it a map for
    // every call, as the Builder does by starting with empty ones.
    this.item_translations = Internal.immutableCopyOf("item_translations", item_translations);
    this.variation_translations = Internal.immutableCopyOf("variation_translations", variation_translations);
  }

  /**
   * Loads a Builder with every known field and the unknown bytes, so calling build() on it at once
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_token = item_token;
    builder.variation_token = variation_token;
    builder.item_translations = Internal.copyOf(item_translations);
    builder.variation_translations = Internal.copyOf(variation_translations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in the comparison. Two messages with equal tokens and maps but
   * different unknown bytes are not equal. Internal.equals lets either token be null on either
   * side.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTranslations)) return false;
    CatalogTranslations o = (CatalogTranslations) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_token, o.item_token)
        && Internal.equals(variation_token, o.variation_token)
        && item_translations.equals(o.item_translations)
        && variation_translations.equals(o.variation_translations);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 marks it as not yet
    // computed. A message whose real hash is 0 is recomputed on every call, with the same answer
    // each time. Each step multiplies by 37 and adds the next field's hash, with 0 for a null
    // token.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_token != null ? item_token.hashCode() : 0);
      result = result * 37 + (variation_token != null ? variation_token.hashCode() : 0);
      result = result * 37 + item_translations.hashCode();
      result = result * 37 + variation_translations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds text starting with ", ". The replace call swaps the first two
    // characters for the type name and brace. For example, item_token "a" gives ", item_token=a",
    // which becomes "CatalogTranslations{item_token=a}". With nothing present the builder is
    // empty, the replace inserts into it, and the result is "CatalogTranslations{}".
    StringBuilder builder = new StringBuilder();
    // Token text goes through Internal.sanitize before it is appended, while the maps rely on
    // their own toString.
    if (item_token != null) builder.append(", item_token=").append(Internal.sanitize(item_token));
    if (variation_token != null) builder.append(", variation_token=").append(Internal.sanitize(variation_token));
    if (!item_translations.isEmpty()) builder.append(", item_translations=").append(item_translations);
    if (!variation_translations.isEmpty()) builder.append(", variation_translations=").append(variation_translations);
    return builder.replace(0, 2, "CatalogTranslations{").append('}').toString();
  }

  /**
   * Fields are public and may be set directly or through the chained setters. Setting a map field
   * to null directly breaks build(), since the constructor copies both maps.
   */
  public static final class Builder extends Message.Builder<CatalogTranslations, Builder> {
    public String item_token;

    public String variation_token;

    public Map<String, CatalogItemFieldTranslations> item_translations;

    public Map<String, CatalogItemVariationFieldTranslations> variation_translations;

    /**
     * Both maps start empty, so decode can putAll into them and build() always has a map to pass.
     */
    public Builder() {
      item_translations = Internal.newMutableMap();
      variation_translations = Internal.newMutableMap();
    }

    public Builder item_token(String item_token) {
      this.item_token = item_token;
      return this;
    }

    public Builder variation_token(String variation_token) {
      this.variation_token = variation_token;
      return this;
    }

    /**
     * Internal.checkElementsNotNull checks the map before it is stored. The Builder then keeps the
     * caller's own map, so changes the caller makes to it before build() are seen.
     */
    public Builder item_translations(Map<String, CatalogItemFieldTranslations> item_translations) {
      Internal.checkElementsNotNull(item_translations);
      this.item_translations = item_translations;
      return this;
    }

    /**
     * Checks and stores the map the same way as item_translations, for the tag-4 map.
     */
    public Builder variation_translations(
        Map<String, CatalogItemVariationFieldTranslations> variation_translations) {
      Internal.checkElementsNotNull(variation_translations);
      this.variation_translations = variation_translations;
      return this;
    }

    @Override
    public CatalogTranslations build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownFields, from newBuilder
      // or from decode.
      return new CatalogTranslations(item_token, variation_token, item_translations, variation_translations, super.buildUnknownFields());
    }
  }

  /**
   * The two fields cache the map adapters. A null field means that adapter has not been built yet.
   */
  private static final class ProtoAdapter_CatalogTranslations extends ProtoAdapter<CatalogTranslations> {
    private ProtoAdapter<Map<String, CatalogItemFieldTranslations>> item_translations;

    private ProtoAdapter<Map<String, CatalogItemVariationFieldTranslations>> variation_translations;

    public ProtoAdapter_CatalogTranslations() {
      // LENGTH_DELIMITED is the wire type this message takes when it is embedded in another one.
      // The type URL, PROTO_2 syntax and source path describe the schema to the runtime.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTranslations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTranslations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogTranslations value) {
      // The total must match exactly the bytes encode writes, because writers use it for the
      // length prefix when this message is nested. For example, item_token "ab" costs 4 bytes: key
      // byte 10 ((1<<3)|2), length byte 2, and two data bytes. Null tokens and empty maps cost 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_token)
          + item_translationsAdapter().encodedSizeWithTag(3, value.item_translations)
          + variation_translationsAdapter().encodedSizeWithTag(4, value.variation_translations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTranslations value) throws IOException {
      // Known fields go out in ascending tag order, and the unknown bytes are appended after them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_token);
      item_translationsAdapter().encodeWithTag(writer, 3, value.item_translations);
      variation_translationsAdapter().encodeWithTag(writer, 4, value.variation_translations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogTranslations value) throws IOException {
      // ReverseProtoWriter fills its output from back to front, so the calls run in the opposite
      // order to the forward encode: unknown bytes first and tag 1 last. The finished bytes then
      // come out in the same order as the forward encoder's.
      writer.writeBytes(value.unknownFields());
      variation_translationsAdapter().encodeWithTag(writer, 4, value.variation_translations);
      item_translationsAdapter().encodeWithTag(writer, 3, value.item_translations);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_token);
    }

    @Override
    public CatalogTranslations decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message's range and collect the bytes it skipped.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out. Tags may come in any order and may
      // repeat. For tags 1 and 2, the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.variation_token(ProtoAdapter.STRING.decode(reader)); break;
          // Each map entry arrives as its own tag-3 record, which the map adapter decodes into a
          // one-entry map. putAll gathers these, and a key seen again replaces its earlier value.
          case 3: builder.item_translations.putAll(item_translationsAdapter().decode(reader)); break;
          case 4: builder.variation_translations.putAll(variation_translationsAdapter().decode(reader)); break;
          default: {
            // readUnknownField keeps the skipped bytes, so endMessageAndGetUnknownFields can
            // return them and re-encoding writes them back out.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTranslations redact(CatalogTranslations value) {
      // The tokens are kept as they are. Only the values of both maps pass through their nested
      // adapters' redact, and the unknown bytes are cleared because their contents cannot be
      // checked.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.item_translations, CatalogItemFieldTranslations.ADAPTER);
      Internal.redactElements(builder.variation_translations, CatalogItemVariationFieldTranslations.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }

    private ProtoAdapter<Map<String, CatalogItemFieldTranslations>> item_translationsAdapter(
        ) {
      // The map adapter is built on first use and kept in the field, so later calls reuse it.
      ProtoAdapter<Map<String, CatalogItemFieldTranslations>> result = item_translations;
      if (result == null) {
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CatalogItemFieldTranslations.ADAPTER);
        item_translations = result;
      }
      return result;
    }

    private ProtoAdapter<Map<String, CatalogItemVariationFieldTranslations>> variation_translationsAdapter(
        ) {
      // Built and cached the same way as item_translationsAdapter, for the tag-4 map.
      ProtoAdapter<Map<String, CatalogItemVariationFieldTranslations>> result = variation_translations;
      if (result == null) {
        result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CatalogItemVariationFieldTranslations.ADAPTER);
        variation_translations = result;
      }
      return result;
    }
  }

  /**
   * Used as the value type of the tag-3 map. Both fields are optional sub-messages that stay null
   * when absent.
   */
  public static final class CatalogItemFieldTranslations extends Message<CatalogItemFieldTranslations, CatalogItemFieldTranslations.Builder> {
    /**
     * The outer adapter's item map adapter refers to this field for each map value.
     */
    public static final ProtoAdapter<CatalogItemFieldTranslations> ADAPTER = new ProtoAdapter_CatalogItemFieldTranslations();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER"
    )
    public final CatalogObjectFieldTranslation name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER"
    )
    public final CatalogObjectFieldTranslation description;

    /**
     * Starts the message with no unknown bytes.
     */
    public CatalogItemFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description) {
      this(name, description, ByteString.EMPTY);
    }

    /**
     * Keeps unknown bytes so they survive a decode and re-encode.
     */
    public CatalogItemFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.description = description;
    }

    @Override
    public Builder newBuilder() {
      // The Builder gets the same sub-message instances and unknown bytes.
      Builder builder = new Builder();
      builder.name = name;
      builder.description = description;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CatalogItemFieldTranslations)) return false;
      CatalogItemFieldTranslations o = (CatalogItemFieldTranslations) other;
      // Unknown bytes count toward equality, and Internal.equals accepts either field being null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hashCode, where 0 means not yet computed, with a null field adding
      // 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Same ", " prefix trick as the outer toString. With both fields absent the result is
      // "CatalogItemFieldTranslations{}".
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (description != null) builder.append(", description=").append(description);
      return builder.replace(0, 2, "CatalogItemFieldTranslations{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CatalogItemFieldTranslations, Builder> {
      public CatalogObjectFieldTranslation name;

      public CatalogObjectFieldTranslation description;

      public Builder name(CatalogObjectFieldTranslation name) {
        this.name = name;
        return this;
      }

      public Builder description(CatalogObjectFieldTranslation description) {
        this.description = description;
        return this;
      }

      @Override
      public CatalogItemFieldTranslations build() {
        // Nothing is checked here, so either field may be null in the built message.
        return new CatalogItemFieldTranslations(name, description, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CatalogItemFieldTranslations extends ProtoAdapter<CatalogItemFieldTranslations> {
      public ProtoAdapter_CatalogItemFieldTranslations() {
        // LENGTH_DELIMITED is the encoding used when this message appears as a map value inside
        // the outer message.
        super(FieldEncoding.LENGTH_DELIMITED, CatalogItemFieldTranslations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTranslations.CatalogItemFieldTranslations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(CatalogItemFieldTranslations value) {
        // Each present sub-message costs one key byte, a length varint and its own encoded size. A
        // null field costs 0.
        return CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(1, value.name)
            + CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(2, value.description)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CatalogItemFieldTranslations value) throws IOException {
        // Tag order: name, then description, then the unknown bytes.
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 1, value.name);
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 2, value.description);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, CatalogItemFieldTranslations value) throws IOException {
        // Written in reverse order for the back-to-front writer, so the final bytes match the
        // forward encode.
        writer.writeBytes(value.unknownFields());
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 2, value.description);
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 1, value.name);
      }

      @Override
      public CatalogItemFieldTranslations decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // If a tag repeats, the later sub-message replaces the earlier one rather than merging
        // with it.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(CatalogObjectFieldTranslation.ADAPTER.decode(reader)); break;
            case 2: builder.description(CatalogObjectFieldTranslation.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CatalogItemFieldTranslations redact(CatalogItemFieldTranslations value) {
        Builder builder = value.newBuilder();
        // Only fields that are present are redacted, and absent ones stay null.
        if (builder.name != null) builder.name = CatalogObjectFieldTranslation.ADAPTER.redact(builder.name);
        if (builder.description != null) builder.description = CatalogObjectFieldTranslation.ADAPTER.redact(builder.description);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Has the same layout as CatalogItemFieldTranslations, but it is a separate type: equals checks
   * instanceof, so an instance of one type never equals an instance of the other, even with the
   * same fields.
   */
  public static final class CatalogItemVariationFieldTranslations extends Message<CatalogItemVariationFieldTranslations, CatalogItemVariationFieldTranslations.Builder> {
    /**
     * The outer adapter's variation map adapter refers to this field for each map value.
     */
    public static final ProtoAdapter<CatalogItemVariationFieldTranslations> ADAPTER = new ProtoAdapter_CatalogItemVariationFieldTranslations();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER"
    )
    public final CatalogObjectFieldTranslation name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER"
    )
    public final CatalogObjectFieldTranslation description;

    /**
     * Starts the message with no unknown bytes.
     */
    public CatalogItemVariationFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description) {
      this(name, description, ByteString.EMPTY);
    }

    /**
     * Keeps unknown bytes so they survive a decode and re-encode.
     */
    public CatalogItemVariationFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.description = description;
    }

    @Override
    public Builder newBuilder() {
      // The Builder gets the same sub-message instances and unknown bytes.
      Builder builder = new Builder();
      builder.name = name;
      builder.description = description;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CatalogItemVariationFieldTranslations)) return false;
      CatalogItemVariationFieldTranslations o = (CatalogItemVariationFieldTranslations) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
      // Cached like the other hashCode methods, where 0 means not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // With both fields absent the result is "CatalogItemVariationFieldTranslations{}".
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (description != null) builder.append(", description=").append(description);
      return builder.replace(0, 2, "CatalogItemVariationFieldTranslations{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CatalogItemVariationFieldTranslations, Builder> {
      public CatalogObjectFieldTranslation name;

      public CatalogObjectFieldTranslation description;

      public Builder name(CatalogObjectFieldTranslation name) {
        this.name = name;
        return this;
      }

      public Builder description(CatalogObjectFieldTranslation description) {
        this.description = description;
        return this;
      }

      @Override
      public CatalogItemVariationFieldTranslations build() {
        return new CatalogItemVariationFieldTranslations(name, description, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CatalogItemVariationFieldTranslations extends ProtoAdapter<CatalogItemVariationFieldTranslations> {
      public ProtoAdapter_CatalogItemVariationFieldTranslations() {
        // Its type URL differs from the item type's only in the nested type name.
        super(FieldEncoding.LENGTH_DELIMITED, CatalogItemVariationFieldTranslations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTranslations.CatalogItemVariationFieldTranslations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(CatalogItemVariationFieldTranslations value) {
        // The size must equal the bytes encode writes, because the outer map adapter relies on it
        // for length prefixes.
        return CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(1, value.name)
            + CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(2, value.description)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CatalogItemVariationFieldTranslations value) throws IOException {
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 1, value.name);
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 2, value.description);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, CatalogItemVariationFieldTranslations value) throws IOException {
        // Reverse order for the back-to-front writer, with the final bytes matching the forward
        // encode.
        writer.writeBytes(value.unknownFields());
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 2, value.description);
        CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(writer, 1, value.name);
      }

      @Override
      public CatalogItemVariationFieldTranslations decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // If a tag repeats, the last sub-message read wins, and unknown tags are kept.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(CatalogObjectFieldTranslation.ADAPTER.decode(reader)); break;
            case 2: builder.description(CatalogObjectFieldTranslation.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CatalogItemVariationFieldTranslations redact(CatalogItemVariationFieldTranslations value) {
        Builder builder = value.newBuilder();
        // Present sub-messages are redacted, absent ones stay null, and the unknown bytes are then
        // cleared.
        if (builder.name != null) builder.name = CatalogObjectFieldTranslation.ADAPTER.redact(builder.name);
        if (builder.description != null) builder.description = CatalogObjectFieldTranslation.ADAPTER.redact(builder.description);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
