package com.torrario.coloringboard;

/**
 * What a touch on the board does: fill a region or draw a stroke.
 */
public enum DrawingMode {
	/**
	 * Bucket fills on touch down; Pencil draws a line on each move.
	 */
	Bucket, Pencil
}
