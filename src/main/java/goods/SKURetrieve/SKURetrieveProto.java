/*
 * Builds, once at class load, the protobuf file descriptor for the SKURetrieve messages and holds
 * the per-message descriptors and reflection accessor tables. The static initializer parses the
 * embedded descriptor data, stores the root through an assigner callback, then takes the message
 * types by position and pairs each one with its list of accessor names. The internal_static fields
 * are package-private so that other classes in this package can reach them. Any call to
 * getDescriptor, or any read of those fields, runs that initializer first, so they are filled
 * before use.
 */
package goods.SKURetrieve;

public final class SKURetrieveProto {
    /**
     * Holds only static state; the private constructor blocks instances.
     */
    private SKURetrieveProto() {
    }

    /**
     * Casts to the lite overload, which works because ExtensionRegistry extends
     * ExtensionRegistryLite, so both overloads end in the same empty body.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Empty body, so the registry is left unchanged and even a null argument is never touched.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the root stored by the static initializer, which runs before any static method here,
     * so the value is set once class loading succeeds.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because the assigner callback sets it, not the initializer itself.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    /**
     * Each message type gets a descriptor plus a FieldAccessorTable that maps its fields to the
     * get and set methods used by reflection.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKURetrieve_Sale_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKURetrieve_Sale_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKURetrieve_SkuInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKURetrieve_SkuInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKURetrieve_Req_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKURetrieve_Req_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_SKURetrieve_Resp_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_SKURetrieve_Resp_fieldAccessorTable;

    static {
        // Serialized descriptor bytes kept as escaped string literals joined with +, so changing
        // any byte by hand can make parsing fail at class load.
        String[] descriptorData = {
                "\n\027goods/SKURetrieve.proto\022\013SKURetrieve\"\262" +
                        "\001\n\004Sale\022\022\n\nstart_time\030\001 \001(\003\022\020\n\010end_time" +
                        "\030\002 \001(\003\022\021\n\tsale_info\030\003 \001(\t\022\021\n\tsale_code\030" +
                        "\004 \001(\t\022\020\n\010discount\030\005 \001(\001\022\016\n\006review\030\006 \001(\005" +
                        "\022\026\n\016review_user_id\030\007 \001(\t\022\023\n\013review_time" +
                        "\030\010 \001(\003\022\017\n\007disable\030\t \001(\005\"\322\002\n\007SkuInfo\022\020\n\010" +
                        "org_code\030\001 \001(\t\022\020\n\010sku_code\030\002 \001(\t\022\020\n\010spu" +
                        "_code\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\022\017\n\007country\030\005 " +
                        "\003(\t\022\r\n\005price\030\006 \001(\001\022\014\n\004unit\030\007 \001(\t\022\027\n\017ser" +
                        "vice_timesec\030\010 \001(\005\022\021\n\tbase_info\030\t \001(\t\022\024" +
                        "\n\014details_info\030\n \001(\t\022 \n\005sales\030\013 \001(\0132\021.S" +
                        "KURetrieve.Sale\022\016\n\006review\030\014 \001(\005\022\026\n\016revie" +
                        "w_user_id\030\r \001(\t\022\023\n\013review_time\030\016 \001(\003\022\017\n" +
                        "\007disable\030\017 \001(\005\022\021\n\tbind_type\030\020 \001(\005\022\020\n\010bi" +
                        "nd_num\030\021 \001(\005\"\251\001\n\003Req\022\024\n\014access_token\030\001 \001" +
                        "(\t\022\014\n\004page\030\002 \001(\005\022\021\n\tpage_size\030\003 \001(\005\022\020\n\010" +
                        "org_code\030\004 \001(\t\022\020\n\010sku_code\030\005 \001(\t\022\020\n\010spu_" +
                        "code\030\006 \001(\t\022\017\n\007country\030\013 \003(\t\022\023\n\013review_t" +
                        "ype\030\014 \001(\005\022\017\n\007disable\030\017 \001(\005\"9\n\004Resp\022\r\n\005to" +
                        "tal\030\001 \001(\003\022\"\n\004skus\030\002 \003(\0132\024.SKURetrieve.Sk" +
                        "uInfo27\n\005PPRpc\022.\n\005PCall\022\020.SKURetrieve.Re" +
                        "q\032\021.SKURetrieve.Resp\"\000B'\n\021goods.SKURetrie" +
                        "veB\020SKURetrieveProtoP\001b\006proto3"
        };
        // Callback that receives the built root descriptor and stores it in the static field, and
        // returning null hands back no extension registry for re-parsing.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Parses descriptorData against an empty dependency array, then calls the assigner, and
        // only after that does getDescriptor return a value. A malformed descriptor throws here
        // and fails class initialization.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                }, assigner);
        // Indexes 0 to 3 must follow the order of message types inside the descriptor, or each
        // name would bind to the wrong type.
        internal_static_SKURetrieve_Sale_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must list the fields in descriptor order, one per field, because the table
        // uses them to find the message class's accessors by reflection; Sale has nine.
        internal_static_SKURetrieve_Sale_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKURetrieve_Sale_descriptor,
                new java.lang.String[]{"StartTime", "EndTime", "SaleInfo", "SaleCode", "Discount", "Review", "ReviewUserId", "ReviewTime", "Disable",});
        internal_static_SKURetrieve_SkuInfo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // SkuInfo gets seventeen names, in the same field order as its descriptor.
        internal_static_SKURetrieve_SkuInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKURetrieve_SkuInfo_descriptor,
                new java.lang.String[]{"OrgCode", "SkuCode", "SpuCode", "Name", "Country", "Price", "Unit", "ServiceTimesec", "BaseInfo", "DetailsInfo", "Sales", "Review", "ReviewUserId", "ReviewTime", "Disable", "BindType", "BindNum",});
        internal_static_SKURetrieve_Req_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Req gets nine names, in descriptor field order.
        internal_static_SKURetrieve_Req_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKURetrieve_Req_descriptor,
                new java.lang.String[]{"AccessToken", "Page", "PageSize", "OrgCode", "SkuCode", "SpuCode", "Country", "ReviewType", "Disable",});
        internal_static_SKURetrieve_Resp_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // Resp gets two names, Total and Skus, in descriptor field order.
        internal_static_SKURetrieve_Resp_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_SKURetrieve_Resp_descriptor,
                new java.lang.String[]{"Total", "Skus",});
    }
}
