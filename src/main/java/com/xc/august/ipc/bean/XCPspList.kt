package com.xc.august.ipc.bean

/**
 * 选择的PSP分辨率列表
 * psps : Array[XCPsp]
 *         psp_id : int,  分辨率id
            psp_name : string, 终端可对这个id进行修改，显示到前端
            is_def : bool, 是否是默认参数不可修改， true 不可修改，false 可修改
 */
class XCPspList(var psps:MutableList<XCPsp>?){
    /**
     * The terminal may rename psp_name only while is_def is false; default entries stay fixed.
     */
    class XCPsp(var psp_id:Int, var psp_name:String, var is_def:Boolean){
        override fun toString(): String {
            return "XCPsp(psp_id=$psp_id, psp_name='$psp_name', isIs_def=$is_def)"
        }
    }

    override fun toString(): String {
        return "XCPspList(psps=$psps)"
    }
}
