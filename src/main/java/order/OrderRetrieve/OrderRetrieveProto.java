/*
 * Holds the schema behind the OrderRetrieve messages and service. A static block parses the
 * serialized file descriptor once, when the class first loads. It then derives a message
 * descriptor and a reflection accessor table for each of the four message types, SkuInfo,
 * OrderInfo, Req and Resp. The descriptor and table fields are package-private so that other
 * classes in the package can reach them. The gRPC service class reaches the parsed file through
 * getDescriptor.
 */
package order.OrderRetrieve;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class OrderRetrieveProto {

  /**
   * Each message type gets a Descriptor and a FieldAccessorTable pair; both are assigned exactly
   * once in the static block below.
   */
  static final Descriptors.Descriptor internal_static_OrderRetrieve_SkuInfo_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderRetrieve_SkuInfo_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_OrderRetrieve_OrderInfo_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderRetrieve_OrderInfo_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_OrderRetrieve_Req_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderRetrieve_Req_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_OrderRetrieve_Resp_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_OrderRetrieve_Resp_fieldAccessorTable;

  /**
   * Stays null until the assigner callback below runs, so every later step in the static block
   * depends on that callback having fired first.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized file descriptor of order/OrderRetrieve.proto
    String[] descriptorData = {
        "\n\031order/OrderRetrieve.proto\022\rOrderRetrie"
      + "ve\"\245\001\n\007SkuInfo\022\020\n\010sku_code\030\001 \001(\t\022\r\n\005cou"
      + "nt\030\002 \001(\005\022\021\n\tsale_code\030\005 \001(\t\022\f\n\004uint\030\006 \001"
      + "(\t\022\r\n\005price\030\007 \001(\002\022\022\n\nsale_price\030\010 \001(\002\022\f"
      + "\n\004name\030\t \001(\t\022\021\n\tbase_info\030\n \001(\t\022\024\n\014deta"
      + "ils_info\030\013 \001(\t\"\375\001\n\tOrderInfo\022\020\n\border_i"
      + "d\030\001 \001(\t\022\017\n\007user_id\030\002 \001(\t\022\016\n\006is_sub\030\003 \001("
      + "\005\022\022\n\npay_status\030\004 \001(\005\022\023\n\013create_time\030\005 "
      + "\001(\003\022\023\n\013expire_time\030\006 \001(\003\022\f\n\004unit\030\007 \001(\t\022\020"
      + "\n\010pay_time\030\010 \001(\003\022\021\n\tpay_price\030\t \001(\002\022\023\n\013t"
      + "otal_price\030\n \001(\002\022\021\n\torder_ext\030\r \001(\t\022$\n\004s"
      + "kus\030\016 \001(\0132\026.OrderRetrieve.SkuInfo\"\211\001\n\003Re"
      + "q\022\024\n\faccess_token\030\001 \001(\t\022\014\n\004page\030\005 \001(\005\022\021"
      + "\n\tpage_size\030\006 \001(\005\022\022\n\npay_status\030\010 \001(\005\022\021\n"
      + "\torder_ids\030\t \001(\t\022\022\n\nstart_time\030\n \001(\003\022\020\n"
      + "\010end_time\030\013 \001(\003\"?\n\004Resp\022\r\n\005total\030\001 \001(\003\022("
      + "\n\006orders\030\002 \003(\0132\030.OrderRetrieve.OrderInfo"
      + "2;\n\005PPRpc\0222\n\005PCall\022\022.OrderRetrieve.Req\032\023"
      + ".OrderRetrieve.Resp\"\000B+\n\023order.OrderRetr"
      + "ieveB\022OrderRetrieveProtoP\001b\006proto3"
    };
    // The protobuf runtime hands the built FileDescriptor to this callback; storing it here is
    // what makes getDescriptor work, and returning null signals that no extension registry is
    // needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The empty dependency array means the schema is built without linking any other descriptor
    // files; this call must come before the getDescriptor calls that follow.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);

    // The indexes 0 to 3 follow the order in which the messages are declared in the schema, so
    // reordering the messages there without updating these indexes would bind the wrong
    // descriptor.
    internal_static_OrderRetrieve_SkuInfo_descriptor = getDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable pairs these names, in order, with the fields of the descriptor and
    // resolves reflective getters and setters from them, so each name must match an accessor on
    // the message class.
    String[] internal_static_OrderRetrieve_SkuInfo_fieldAccessorTable_names = { "SkuCode", "Count", "SaleCode", "Uint", "Price", "SalePrice", "Name", "BaseInfo", "DetailsInfo", };
    internal_static_OrderRetrieve_SkuInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderRetrieve_SkuInfo_descriptor, internal_static_OrderRetrieve_SkuInfo_fieldAccessorTable_names);

    internal_static_OrderRetrieve_OrderInfo_descriptor = getDescriptor().getMessageTypes().get(1);
    // Twelve entries, the last of which, Skus, is the nested SkuInfo message field.
    String[] internal_static_OrderRetrieve_OrderInfo_fieldAccessorTable_names = { "OrderId", "UserId", "IsSub", "PayStatus", "CreateTime", "ExpireTime", "Unit", "PayTime", "PayPrice", "TotalPrice", "OrderExt", "Skus", };
    internal_static_OrderRetrieve_OrderInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderRetrieve_OrderInfo_descriptor, internal_static_OrderRetrieve_OrderInfo_fieldAccessorTable_names);

    internal_static_OrderRetrieve_Req_descriptor = getDescriptor().getMessageTypes().get(2);
    // Req carries paging, a pay-status filter, order ids and a time range.
    String[] internal_static_OrderRetrieve_Req_fieldAccessorTable_names = { "AccessToken", "Page", "PageSize", "PayStatus", "OrderIds", "StartTime", "EndTime", };
    internal_static_OrderRetrieve_Req_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderRetrieve_Req_descriptor, internal_static_OrderRetrieve_Req_fieldAccessorTable_names);

    internal_static_OrderRetrieve_Resp_descriptor = getDescriptor().getMessageTypes().get(3);
    // Resp pairs a total count with the list of OrderInfo entries.
    String[] internal_static_OrderRetrieve_Resp_fieldAccessorTable_names = { "Total", "Orders", };
    internal_static_OrderRetrieve_Resp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_OrderRetrieve_Resp_descriptor, internal_static_OrderRetrieve_Resp_fieldAccessorTable_names);
  }

  /**
   * Only static state lives here, so instances are never created.
   */
  private OrderRetrieveProto() { }

  /**
   * The full-registry overload widens to the lite overload, whose body is empty, so both calls
   * register nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry
    );
  }

  /**
   * The result is non-null once class loading finishes, because the static block assigns it
   * through the assigner.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
