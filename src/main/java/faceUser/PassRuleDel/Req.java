/*
 * Holds a protobuf request with two UTF-8 string fields, an access token (field 1) and a rule id
 * (field 2), and converts it to and from the wire format. Reading goes through the static PARSER,
 * which calls the stream constructor; writing goes through writeTo and getSerializedSize. New
 * values are set on the nested Builder, and build or buildPartial copies them into an immutable
 * Req. Each string field holds either a String or a ByteString. The getters swap one form for the
 * other on first use so the conversion is done once. Tags the parser does not know are kept in
 * unknownFields and written back out unchanged.
 */
package faceUser.PassRuleDel;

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

/**
 * Protobuf type {@code PassRuleDel.Req}
 */
public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int RULE_ID_FIELD_NUMBER = 2;
    /**
     * Created before the static block assigns PARSER. This is fine because the no-arg constructor
     * only sets both fields to the empty string and never touches PARSER. Its fields are the
     * values that mergeFrom and toBuilder treat as "nothing to copy".
     */
    private static final Req DEFAULT_INSTANCE = new Req();
    private static final Parser<Req> PARSER;
    /**
     * Starts at -1, meaning not yet checked. isInitialized stores 1 the first time it runs, since
     * this message has no required fields to check.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Volatile because the getters replace the stored String with a ByteString (or the reverse)
     * after construction. A thread that sees either form gets the same text.
     */
    private volatile Object accessToken_;
    private volatile Object ruleId_;

    @Override
    public final UnknownFieldSet getUnknownFields(){
        return this.unknownFields;
    }

    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Req() {
        this.accessToken_ = "";
        this.ruleId_ = "";
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, which parseUnknownField
     * reports by returning false. A field that appears twice keeps its last value.
     */
    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder _unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited value.
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 by throwing.
                    case 10:
                        this.accessToken_ = input.readStringRequireUtf8();
                        break;
                    // 18 is field 2 with wire type 2 (2 << 3 | 2).
                    case 18:
                        this.ruleId_ = input.readStringRequireUtf8();
                        break;
                    default:
                        if (!this.parseUnknownField(input, _unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so a message handed back through setUnfinishedMessage still has
            // a built unknown-field set.
            this.unknownFields = _unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PassRuleDelProto.internal_static_PassRuleDel_Req_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PassRuleDelProto.internal_static_PassRuleDel_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Req.Builder.class);
    }

    /**
     * If the field holds bytes from parsing, decodes them once and stores the String, so later
     * calls return the cached String.
     */
    public String getAccessToken() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
        }
    }

    /**
     * Encodes a stored String as UTF-8 and keeps the ByteString. writeTo and getSerializedSize
     * call this, so after either call the field holds bytes.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.accessToken_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getRuleId() {
        Object ref = this.ruleId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.ruleId_ = s;
            return s;
        }
    }

    public ByteString getRuleIdBytes() {
        Object ref = this.ruleId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.ruleId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Always reports true. There are no required fields, so the 0 branch is never reached from the
     * code here.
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
     * A field equal to the empty string is left out of the output, so a default message writes
     * only its unknown fields. The emptiness check also turns the field into a ByteString first,
     * which writeString then writes directly.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }

        if (!this.getRuleIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.ruleId_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call and is then cached, which is sound because a built
     * Req does not change. Example: accessToken "abc" costs 1 tag byte, 1 length byte and 3 data
     * bytes, so 5; with an empty ruleId and no unknown fields the total is 5.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getAccessTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
            }

            if (!this.getRuleIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.ruleId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares decoded strings, so a message holding bytes equals one holding the same text as a
     * String. Objects that are not Req go to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Req)) {
            return super.equals(obj);
        } else {
            Req other = (Req)obj;
            if (!this.getAccessToken().equals(other.getAccessToken())) {
                return false;
            } else if (!this.getRuleId().equals(other.getRuleId())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Zero means not yet computed. If the computed hash is itself 0, it is simply recomputed on
     * each call. Each field adds its number and then its value, so the same text in a different
     * field gives a different hash.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getAccessToken().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getRuleId().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads hand low-level IOExceptions through to the
     * caller unwrapped. The byte-array, ByteString and ByteBuffer overloads report only
     * InvalidProtocolBufferException.
     */
    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes and reads only that many, so several
     * messages can be read one after another from one stream.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance takes the toBuilder shortcut, giving a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Skips merging for the default instance because every field there is empty and mergeFrom
        // would copy nothing.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    public Parser<Req> getParserForType() {
        return PARSER;
    }

    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // parsePartialFrom builds through the stream constructor. The AbstractParser parse methods
        // then check isInitialized, which is always true here, before returning.
        PARSER = new AbstractParser<Req>() {
            public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Req(input, extensionRegistry);
            }
        };
    }

    /**
     * Protobuf type {@code PassRuleDel.Req}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        /**
         * Holds either a String or a ByteString, like the message fields. Both are immutable, so
         * buildPartial can pass the same reference to the message.
         */
        private Object accessToken_;
        private Object ruleId_;

        public static final Descriptors.Descriptor
            getDescriptor() {
            return PassRuleDelProto.internal_static_PassRuleDel_Req_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PassRuleDelProto.internal_static_PassRuleDel_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        private Builder() {
            this.accessToken_ = "";
            this.ruleId_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.accessToken_ = "";
            this.ruleId_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = Req.alwaysUseFieldBuilders;
        }

        /**
         * Resets both strings to empty. super.clear also drops any unknown fields held by the
         * builder.
         */
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.ruleId_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return PassRuleDelProto.internal_static_PassRuleDel_Req_descriptor;
        }

        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Can only throw if isInitialized returns false, which this message never does, so in
         * practice it acts the same as buildPartial.
         */
        public Req build() {
            Req result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the field references as they stand, String or ByteString, without converting.
         * onBuilt lets a parent builder know this one has produced a message.
         */
        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            result.ruleId_ = this.ruleId_;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder)super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        /**
         * Routes Req arguments to the typed merge. Other message types go through the reflective
         * superclass merge.
         */
        public Builder mergeFrom(Message other) {
            return other instanceof Req ? this.mergeFrom((Req)other) : (Builder)super.mergeFrom(other);
        }

        /**
         * Only non-empty fields overwrite. For example, merging a Req with accessToken "t" and
         * ruleId "" into a builder holding ruleId "r" gives accessToken "t" and keeps ruleId "r".
         * An empty string in other can never clear a value. Unknown fields are added to the
         * builder's own rather than replacing them.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getAccessToken().isEmpty()) {
                    this.accessToken_ = other.accessToken_;
                    this.onChanged();
                }

                if (!other.getRuleId().isEmpty()) {
                    this.ruleId_ = other.ruleId_;
                    this.onChanged();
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
         * Parsing happens into a separate Req and is then merged, so a successful read follows the
         * same non-empty-only rules as mergeFrom(Req). The error is rethrown with any wrapped
         * IOException unwrapped.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;
            boolean failed = false;

            try {
                failed = true;
                parsedMessage = (Req)Req.PARSER.parsePartialFrom(input, extensionRegistry);
                failed = false;
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // On failure, keep whatever was parsed before the error
                if (failed) {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            // Reached only on success, because the catch always rethrows, so the partial message
            // is not merged twice.
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }

            return this;
        }

        /**
         * Same caching as the message getter. It also writes to the builder's field, so even a
         * read changes the stored form.
         */
        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.accessToken_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.accessToken_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null with NullPointerException. The String is stored as is; UTF-8 encoding
         * happens only when bytes are asked for.
         */
        public Builder setAccessToken(String value) {
            Objects.requireNonNull(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Restores the default value, the empty string. After that, writeTo on a built message
         * omits field 1.
         */
        public Builder clearAccessToken() {
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            this.onChanged();
            return this;
        }

        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            // 检验字节字符串是否是UTF-8。
            Req.checkByteStringIsUtf8(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        public String getRuleId() {
            Object ref = this.ruleId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.ruleId_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getRuleIdBytes() {
            Object ref = this.ruleId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.ruleId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setRuleId(String value) {
            Objects.requireNonNull(value);
            this.ruleId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Sets the field back to the empty string, so a message built afterwards leaves field 2
         * out when serialized.
         */
        public Builder clearRuleId() {
            this.ruleId_ = Req.getDefaultInstance().getRuleId();
            this.onChanged();
            return this;
        }

        /**
         * Rejects null and invalid UTF-8 before storing. The ByteString is kept as given and
         * decoded only when getRuleId is called.
         */
        public Builder setRuleIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.ruleId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Replaces the builder's unknown fields outright, unlike mergeUnknownFields, which
         * combines them with the existing set.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
        }

    }
}
