/*
 * Defines an immutable protobuf message with three UTF-8 string fields (numbers 1 to 3) and one
 * int32 field (number 4), plus its mutable Builder. Bytes are decoded by the private stream
 * constructor, which is reached through PARSER and the static parseFrom overloads. Values go out
 * through writeTo and getSerializedSize, which skip empty strings and zero. Each string slot holds
 * either a String or a ByteString, and the paired getters convert it lazily and cache the result.
 * Builder collects values, its mergeFrom overlays only non-default fields, and buildPartial copies
 * the four slots into a new message that shares the same references.
 */
package common.face;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FaceV2 extends GeneratedMessageV3 implements FaceV2OrBuilder {
    /**
     * Field numbers match the wire tags decoded in the stream constructor: tag = number << 3 |
     * wire type, so face_id gives 1 << 3 | 2 = 10 and face_type gives 4 << 3 | 0 = 32.
     */
    public static final int FACE_ID_FIELD_NUMBER = 1;
    public static final int FACE_TYPE_FIELD_NUMBER = 4;
    public static final int MD5_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message: all three strings are "" and faceType is 0. toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final FaceV2 DEFAULT_INSTANCE = new FaceV2();
    /**
     * parsePartialFrom builds the message without an initialization check. The library's parseFrom
     * wrappers on this parser add that check, which this message passes because it has no required
     * fields.
     */
    private static final Parser<FaceV2> PARSER = new AbstractParser<FaceV2>() {
        public FaceV2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FaceV2(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true; this class stores no
     * other values.
     */
    private byte memoizedIsInitialized;
    /**
     * Each string slot holds either a String or a ByteString. The slots are volatile so a thread
     * that reads after another thread's lazy conversion sees a complete object, and a race between
     * two conversions only swaps in an equal value.
     */
    private volatile Object faceId_;
    private int faceType_;
    private volatile Object md5_;
    private volatile Object url_;

    /**
     * Used by Builder.buildPartial, which assigns the four fields right after this call; the
     * initialization cache still has to start at -1.
     */
    private FaceV2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used only for DEFAULT_INSTANCE and by the parsing constructor. The strings start as "" so
     * the getters never meet null.
     */
    private FaceV2() {
        this.memoizedIsInitialized = -1;
        this.faceId_ = "";
        this.md5_ = "";
        this.url_ = "";
    }

    /**
     * Reads tags until it gets 0 (end of input) or until parseUnknownField returns false for an
     * end-group tag. A field that appears twice keeps its last value. Unrecognised tags are kept
     * in unknownFields, so a later writeTo emits them again.
     */
    private FaceV2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.faceType_ = input.readInt32();
                            }
                        } else {
                            this.url_ = input.readStringRequireUtf8();
                        }
                    } else {
                        this.md5_ = input.readStringRequireUtf8();
                    }
                } else {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                    // UTF-8, so a parsed string slot never holds malformed text.
                    this.faceId_ = input.readStringRequireUtf8();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge what was
            // read before the exception propagates.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see a single exception type, and that
            // exception also carries the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message gets its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return faceProto.internal_static_FaceV2_descriptor;
    }

    public static FaceV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FaceV2> parser() {
        return PARSER;
    }

    /**
     * Holds the set built at the end of parsing, or the one the builder passed to super(builder).
     */
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Maps descriptor fields to this class's getters for reflective access.
        // ensureFieldAccessorsInitialized sets the table up on first use.
        return faceProto.internal_static_FaceV2_fieldAccessorTable.ensureFieldAccessorsInitialized(FaceV2.class, FaceV2.Builder.class);
    }

    /**
     * Decodes a ByteString left by parsing once, then caches the String so later calls skip UTF-8
     * decoding. getFaceIdBytes does the reverse conversion, so alternating the two calls keeps
     * converting back and forth.
     */
    public String getFaceId() {
        Object ref = this.faceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.faceId_ = s;
            return s;
        }
    }

    /**
     * Encodes the String to UTF-8 bytes and caches them. writeTo and getSerializedSize depend on
     * this cache: after calling this they pass the raw slot, which by then holds the bytes.
     */
    public ByteString getFaceIdBytes() {
        Object ref = this.faceId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.faceId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getFaceType() {
        return this.faceType_;
    }

    /**
     * Uses the same lazy String and ByteString caching as getFaceId, applied to md5_.
     */
    public String getMd5() {
        Object ref = this.md5_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.md5_ = s;
            return s;
        }
    }

    public ByteString getMd5Bytes() {
        Object ref = this.md5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.md5_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Uses the same lazy caching as getFaceId, applied to url_.
     */
    public String getUrl() {
        Object ref = this.url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.url_ = s;
            return s;
        }
    }

    public ByteString getUrlBytes() {
        Object ref = this.url_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes the fields in number order and omits proto3 defaults, so an empty string or a
     * faceType of 0 produces no bytes. The isEmpty checks also turn each slot into a ByteString
     * first, so writeString emits the cached bytes without encoding the text again.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getFaceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.faceId_);
        }

        if (!this.getMd5Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.md5_);
        }

        if (!this.getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.url_);
        }

        // int32 values are sign-extended to ten varint bytes when negative, so faceType -1 takes
        // 11 bytes with its tag, while 5 takes 2.
        int iInt32 = this.faceType_;

        if (iInt32 != 0) {
            output.writeInt32(4, iInt32);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, where -1 means not yet computed. Example: a message with
     * only faceId "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. The fields are not
     * reassigned after construction except by lazy conversion, which keeps the same content, so
     * the cached size stays correct.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getFaceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.faceId_);
            }

            if (!this.getMd5Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.md5_);
            }

            if (!this.getUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.url_);
            }

            int iInt32 = this.faceType_;

            if (iInt32 != 0) {
                size += CodedOutputStream.computeInt32Size(4, iInt32);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the decoded strings, so a message holding a ByteString still matches one holding
     * the equal String. Unknown fields must also match. An argument that is not a FaceV2 is passed
     * to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FaceV2)) {
            return super.equals(obj);
        } else {
            FaceV2 other = (FaceV2) obj;
            if (!this.getFaceId().equals(other.getFaceId())) {
                return false;
            } else if (!this.getMd5().equals(other.getMd5())) {
                return false;
            } else if (!this.getUrl().equals(other.getUrl())) {
                return false;
            } else if (this.getFaceType() != other.getFaceType()) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mixes the descriptor, each field number and value, and the unknown fields with fixed
     * multipliers, then caches the result. A computed hash of 0 looks the same as "not cached", so
     * it is recomputed on every call. It uses the same fields as equals, so equal messages hash
     * alike.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getFaceId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getMd5().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getUrl().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getFaceType();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload delegates to PARSER. The byte-based ones throw
     * InvalidProtocolBufferException, while the stream-based ones go through parseWithIOException,
     * so plain I/O errors surface as IOException.
     */
    public static FaceV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FaceV2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FaceV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FaceV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FaceV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FaceV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FaceV2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FaceV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static FaceV2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FaceV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FaceV2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FaceV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public FaceV2.Builder newBuilderForType() {
        return newBuilder();
    }

    public static FaceV2.Builder newBuilder() {
        // Calls toBuilder on the default instance, which returns a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FaceV2.Builder newBuilder(FaceV2 prototype) {
        // Starts from an empty builder and overlays prototype, so only its non-default fields and
        // its unknown fields are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public FaceV2.Builder toBuilder() {
        // Skips the merge for the default instance, because that merge would copy nothing.
        return this == DEFAULT_INSTANCE ? new FaceV2.Builder() : (new FaceV2.Builder()).mergeFrom(this);
    }

    /**
     * Creates a builder with a parent so it can sit inside another message's builder; onChanged
     * calls are reported to that parent.
     */
    protected FaceV2.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new FaceV2.Builder(parent);
    }

    public Parser<FaceV2> getParserForType() {
        return PARSER;
    }

    public FaceV2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message, holding the same four slots in the same String or
     * ByteString form. Its setters reject null and invalid UTF-8, and every change calls
     * onChanged.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<FaceV2.Builder> implements FaceV2OrBuilder {
        private Object faceId_;
        private int faceType_;
        private Object md5_;
        private Object url_;

        private Builder() {
            this.faceId_ = "";
            this.md5_ = "";
            this.url_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.faceId_ = "";
            this.md5_ = "";
            this.url_ = "";
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return faceProto.internal_static_FaceV2_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return faceProto.internal_static_FaceV2_fieldAccessorTable.ensureFieldAccessorsInitialized(FaceV2.class, FaceV2.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = FaceV2.alwaysUseFieldBuilders;
        }

        /**
         * Resets every slot to the message defaults; super.clear resets the unknown fields. A
         * cleared builder therefore builds a message equal to DEFAULT_INSTANCE.
         */
        public FaceV2.Builder clear() {
            super.clear();
            this.faceId_ = "";
            this.md5_ = "";
            this.url_ = "";
            this.faceType_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return faceProto.internal_static_FaceV2_descriptor;
        }

        public FaceV2 getDefaultInstanceForType() {
            return FaceV2.getDefaultInstance();
        }

        /**
         * Builds and then checks isInitialized. With no required fields the check passes, so in
         * practice this returns the same result as buildPartial.
         */
        public FaceV2 build() {
            FaceV2 result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies references, not contents. Strings and ByteStrings are immutable, so later setter
         * calls on this builder leave the built message unchanged.
         */
        public FaceV2 buildPartial() {
            FaceV2 result = new FaceV2(this);
            result.faceId_ = this.faceId_;
            result.md5_ = this.md5_;
            result.url_ = this.url_;
            result.faceType_ = this.faceType_;
            this.onBuilt();
            return result;
        }

        public FaceV2.Builder clone() {
            return (FaceV2.Builder) super.clone();
        }

        public FaceV2.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FaceV2.Builder) super.setField(field, value);
        }

        public FaceV2.Builder clearField(Descriptors.FieldDescriptor field) {
            return (FaceV2.Builder) super.clearField(field);
        }

        public FaceV2.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FaceV2.Builder) super.clearOneof(oneof);
        }

        public FaceV2.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FaceV2.Builder) super.setRepeatedField(field, index, value);
        }

        public FaceV2.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FaceV2.Builder) super.addRepeatedField(field, value);
        }

        /**
         * Sends a FaceV2 to the field-by-field merge below; any other message type goes to the
         * superclass's reflective merge.
         */
        public FaceV2.Builder mergeFrom(Message other) {
            return other instanceof FaceV2 ? this.mergeFrom((FaceV2) other) : (FaceV2.Builder) super.mergeFrom(other);
        }

        /**
         * Applies proto3 merge rules: only non-default values in other overwrite this builder, so
         * an empty string or a faceType of 0 there never clears a value here. Example: this faceId
         * is "a", and other has faceId "" and faceType 3; after the merge faceId stays "a" and
         * faceType becomes 3. Unknown fields are merged in as well.
         */
        public FaceV2.Builder mergeFrom(FaceV2 other) {
            if (other == FaceV2.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getFaceId().isEmpty()) {
                    // The getFaceId call just above has already cached other's slot as a String,
                    // so a String reference is what gets copied.
                    this.faceId_ = other.faceId_;
                    this.onChanged();
                }

                if (!other.getMd5().isEmpty()) {
                    this.md5_ = other.md5_;
                    this.onChanged();
                }

                if (!other.getUrl().isEmpty()) {
                    this.url_ = other.url_;
                    this.onChanged();
                }

                if (other.getFaceType() != 0) {
                    this.setFaceType(other.getFaceType());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error the finally block still merges the partial message before the exception
         * leaves. unwrapIOException rethrows the underlying IOException when the error came from
         * I/O.
         */
        public FaceV2.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FaceV2 parsedMessage = null;

            try {
                parsedMessage = (FaceV2) FaceV2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FaceV2) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }
            return this;
        }

        /**
         * Uses the same lazy decoding as the message's getFaceId, but on the builder's own slot.
         */
        public String getFaceId() {
            Object ref = this.faceId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.faceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string face_id = 1;</code>
         *
         * @return The bytes for faceId.
         */
        public ByteString getFaceIdBytes() {
            Object ref = this.faceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.faceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string face_id = 1;</code>
         *
         * @param value The faceId to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setFaceId(String value) {
            // Rejects null with NullPointerException before any state changes.
            Objects.requireNonNull(value);

            this.faceId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string face_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public FaceV2.Builder clearFaceId() {
            // The default instance's faceId is "", so this resets the field to empty, which
            // writeTo then leaves out.
            this.faceId_ = FaceV2.getDefaultInstance().getFaceId();
            this.onChanged();
            return this;
        }

        /**
         * <code>string face_id = 1;</code>
         *
         * @param value The bytes for faceId to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setFaceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, the same rule
            // the parser enforces. The ByteString is stored as it is and decoded on the first
            // getFaceId call.
            checkByteStringIsUtf8(value);

            this.faceId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>int32 face_type = 4;</code>
         *
         * @return The faceType.
         */
        public int getFaceType() {
            return this.faceType_;
        }

        /**
         * <code>int32 face_type = 4;</code>
         *
         * @param value The faceType to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setFaceType(int value) {
            // Any int32 is accepted; 0 counts as unset and is not serialized.
            this.faceType_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>int32 face_type = 4;</code>
         *
         * @return This builder for chaining.
         */
        public FaceV2.Builder clearFaceType() {
            this.faceType_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @return The md5.
         */
        public String getMd5() {
            Object ref = this.md5_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.md5_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @return The bytes for md5.
         */
        public ByteString getMd5Bytes() {
            Object ref = this.md5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.md5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @param value The md5 to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setMd5(String value) {
            Objects.requireNonNull(value);

            this.md5_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @return This builder for chaining.
         */
        public FaceV2.Builder clearMd5() {
            // Resets md5 to the default "", so the field is dropped from output.
            this.md5_ = FaceV2.getDefaultInstance().getMd5();
            this.onChanged();
            return this;
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @param value The bytes for md5 to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setMd5Bytes(ByteString value) {
            Objects.requireNonNull(value);
            // Applies the same UTF-8 check as setFaceIdBytes before storing the bytes.
            checkByteStringIsUtf8(value);

            this.md5_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string url = 3;</code>
         *
         * @return The url.
         */
        public String getUrl() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.url_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string url = 3;</code>
         *
         * @return The bytes for url.
         */
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string url = 3;</code>
         *
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setUrl(String value) {
            Objects.requireNonNull(value);

            this.url_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string url = 3;</code>
         *
         * @return This builder for chaining.
         */
        public FaceV2.Builder clearUrl() {
            // Resets url to the default "", so the field is dropped from output.
            this.url_ = FaceV2.getDefaultInstance().getUrl();
            this.onChanged();
            return this;
        }

        /**
         * <code>string url = 3;</code>
         *
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public FaceV2.Builder setUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            this.url_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Overridden only to narrow the return type to this Builder, so calls can be chained.
         */
        public final FaceV2.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (FaceV2.Builder) super.setUnknownFields(unknownFields);
        }

        public final FaceV2.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (FaceV2.Builder) super.mergeUnknownFields(unknownFields);
        }
    }
}
