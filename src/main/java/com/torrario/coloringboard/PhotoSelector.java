package com.torrario.coloringboard;

/**
 * Receives the position of the picture picked in a grid.
 */
public interface PhotoSelector {
	/**
	 * position is the adapter index of the picked cell, passed to getItem.
	 */
	void select(int position);
}
