package com.torrario.coloringboard;

/**
 * Receives the position of the picture whose delete icon was tapped.
 */
public interface PhotoActionListener {
	/**
	 * position indexes the adapter's items, as getItem(position) reads it.
	 */
	void delete(int position);
}
