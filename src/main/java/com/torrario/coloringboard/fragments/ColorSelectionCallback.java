package com.torrario.coloringboard.fragments;

/**
 * Receives the colour of the swatch that was tapped.
 */
interface ColorSelectionCallback {
	/**
	 * color is an ARGB int, as kept in the swatch's tag.
	 */
	void colorSelected(int color);
}
