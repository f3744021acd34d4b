/*
 * Declares one member, which returns a pinyin string; any type can implement it.
 */
package com.tornero.idogpotty.country;

/**
 * 用于搜索;
 */

public interface PyEntity
{

	String getPinyin();//获取拼音;
	
}
