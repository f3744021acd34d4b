package com.xc.august.ipc.bean

/**
 * channel : int ，  录像通道，从0开始
 * day: int, 录像日, 如20200802
 * page : int ，，要取的第几页
 * page_size : int ,每页的条数
 * order : int  , 0-目前只支持降序
 * start_time : long, 列表开始时间，精确到时间戳(s)；不填则默认为全部，不填表示从0到现在的所有录像
 * history_type : array [...], 录像类型，不填则默认为全部类型
 */
class XCHistoryDayListReq(
    var channel :Int,
    var day : Int,
    var page : Int ,
    var page_size:Int,
    var order:Int,
    var start_time: Long,
    var history_type: IntArray)
