package com.xc.august.ipc.bean

/**
 * total : int, 录像总数
 * historys :array [ HistorysBean ]
 *     start_time : long
 *     length : int ,   录像时长，s单位
 *     file_id : long
 *     thum_fid : long, 缩略图id
 *     history_type : int, 录像类型
 */
class XCHistoryDayListResp(
    var total : Int?,
    var historys:List<HistorysBean>?
){
    /**
     * One recording entry; length is in seconds and thum_fid names its thumbnail.
     */
    class HistorysBean(var start_time:Long , var length:Int , var file_id:Long , var thum_fid:Long , var history_type:Int )
}
