/*
 * Holds the protobuf file descriptor for the balance bill listing schema: a bill record type, a
 * paged request and a response with a total and bill entries. The static block parses the embedded
 * serialized descriptor with no dependencies and captures the result through the assigner. It then
 * looks up the three message types by declaration index and builds a reflective field accessor
 * table for each. The generated message classes read these statics, and PPRpcGrpc resolves the
 * service schema through getDescriptor().
 */
package wallet.BalanceBillList;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BalanceBillListProto {

	/**
	 * Set only by the assigner callback in the static block; getDescriptor() returns it.
	 */
	private static Descriptors.FileDescriptor descriptor;
	static final Descriptors.Descriptor internal_static_BalanceBillList_BalanceBillInfo_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_BalanceBillList_BalanceBillInfo_fieldAccessorTable;

	static final Descriptors.Descriptor internal_static_BalanceBillList_Req_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_BalanceBillList_Req_fieldAccessorTable;

	static final Descriptors.Descriptor internal_static_BalanceBillList_Resp_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_BalanceBillList_Resp_fieldAccessorTable;

	static {
		// One serialized descriptor built from the concatenated literals; the order of its
		// messages fixes the indexes 0, 1 and 2 used below.
		String[] descriptorData = {
				"\n\034wallet/BalanceBillList.proto\022\017BalanceB" +
						"illList\"\230\001\n\017BalanceBillInfo\022\r\n\005value\030\001 \001(" +
						"\001\022\026\n\016direction_type\030\002 \001(\005\022\023\n\013balance_ext" +
						"\030\004 \001(\t\022\024\n\014balance_desc\030\006 \001(\t\022\020\n\010order_id" +
						"\030\007 \001(\t\022\016\n\006status\030\010 \001(\005\022\021\n\tlast_time\030\t \001(" +
						"\003\"\214\001\n\003Req\022\024\n\014access_token\030\001 \001(\t\022\014\n\004page\030\002" +
						" \001(\005\022\021\n\tpage_size\030\003 \001(\005\022\026\n\016direction_typ" +
						"e\030\004 \003(\005\022\020\n\010order_id\030\006 \001(\t\022\022\n\nstart_time\030\n" +
						" \001(\003\022\020\n\010end_time\030\013 \001(\003\"K\n\004Resp\022\r\n\005total\030" +
						"\001 \001(\003\0224\n\nbill_infos\030\002 \003(\0132 .BalanceBillL" +
						"ist.BalanceBillInfo2?\n\005PPRpc\0226\n\005PCall\022\024.B" +
						"alanceBillList.Req\032\025.BalanceBillList.Res" +
						"p\"\0B0\n\026wallet.BalanceBillListB\024BalanceBill" +
						"ListProtoP\001b\006proto3"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
						descriptor = root;
						return null;
					}
				};
		// The empty array means this schema links against no other descriptor files, and the call
		// hands the parsed root to the assigner before returning.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[]{

				}, assigner);

		internal_static_BalanceBillList_BalanceBillInfo_descriptor =
				getDescriptor().getMessageTypes().get(0);
		// One camel-case name per bill record field, in field order; the table uses them to find
		// accessor methods by name, so they match the getters declared in
		// BalanceBillInfoOrBuilder.
		internal_static_BalanceBillList_BalanceBillInfo_fieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				internal_static_BalanceBillList_BalanceBillInfo_descriptor,
				new String[]{
						"Value",
						"DirectionType",
						"BalanceExt",
						"BalanceDesc",
						"OrderId",
						"Status",
						"LastTime"
		});

		internal_static_BalanceBillList_Req_descriptor =
				getDescriptor().getMessageTypes().get(1);
		// The request's filter fields; DirectionType and OrderId also appear in the bill record,
		// but each table resolves them against its own message class.
		internal_static_BalanceBillList_Req_fieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				internal_static_BalanceBillList_Req_descriptor,
				new String[]{
						"AccessToken",
						"Page",
						"PageSize",
						"DirectionType",
						"OrderId",
						"StartTime",
						"EndTime",
		});

		internal_static_BalanceBillList_Resp_descriptor =
				getDescriptor().getMessageTypes().get(2);
		internal_static_BalanceBillList_Resp_fieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
				internal_static_BalanceBillList_Resp_descriptor,
				new String[]{
						"Total",
						"BillInfos"
				});
	}

	private BalanceBillListProto() {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * The body is empty, so both overloads leave the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry){

	}

	/**
	 * The cast picks the Lite overload above rather than recursing into this one.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry){
		registerAllExtensions((ExtensionRegistryLite) registry);
	}
}
