package com.xc.august.ipc.bean

//videoInfo的封装类
class XCVideoInfo(var code:Int,var format:Int,var fps:Int,var qos:Int) {
}
