package com.xc.august.ipc.bean

/**
 * pirs : Array[Pir],  Array长度144，0～1
 *     num : int,  哪些格子
 *     level : int, PIR灵敏度 *^
 */
class XCPir(val pirs:List<Pir>){
    /**
     * One grid cell: num picks the cell, level sets its PIR sensitivity.
     */
    class Pir(val num : Int , val level :Int){
        override fun toString(): String {
            return "Pir(num=$num, level=$level)"
        }
    }

    override fun toString(): String {
        return "XCPir(pirs=$pirs)"
    }
}
