package com.daldevia.minikey.adapter;

/**
 *可插入式Wheel数据适配器
 */
public interface WheelAdapter {

	/**
	 * Returns the text shown for the item at the given index.
	 */
	public String getItem(int index);

	/**
	 * Gets items count 获取Wheel View条目总数
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Gets maximum item length. It is used to determine the wheel width. If
	 * maximum length is not enough, you should limit the wheel items length.
	 * 
	 */
	// 获取Data最大长度
	public int getMaximumLength();
}
