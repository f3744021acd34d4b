package com.xc.august.ipc.bean

class XCMotionZone(
    /**
     * channel : int, 通道*^
     * mz : base64编码的Array[], Array长度144，0～1
     * point : [pointLeft,pointTop,pointRight,pointBottom] 对应的mz的点的数据 *^
     *                y----col----->
     *                |
     *                |
     *                x
     *                row
     *
     * pointLeft：range（0，1）左上角x点坐标
     * pointTop：range（0，1）左上角y点坐标
     * pointRight：range（0，1）右下角x点坐标
     * pointBottom：range（0，1）右下角y点坐标
     */
    var channel: Int ,
    var mz: String,
    var points:List<XCPoint>?){
    /**
     * mz is kept as base64 text; this decodes it into the grid, which the notes give as 144 cells
     * of 0 or 1.
     */
    fun getBytes():ByteArray{
        return Encrypt.base64Decode(mz)
    }
    override fun toString(): String {
        return "XCMotionZone(channel=$channel, mz='$mz', points=$points)"
    }

}
