/*
 * Tests the colour-picking screen under Robolectric: each test opens it with red passed as the
 * "color" extra, takes one tab's page from the pager adapter, and checks that the choice comes
 * back as the activity's result code and that the activity finishes.
 */
package com.torrario.coloringboard.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.torrario.coloringboard.adapters.TabPagerAdapter;
import com.torrario.colorkids.cartoons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickActivityTest {

	ColorPickActivity activity;

	View page(int tab) {
		// setup() drives the activity through its start-up lifecycle so the pager's pages have
		// views, and the field keeps this instance for the result checks.
		activity = Robolectric.buildActivity(ColorPickActivity.class, new Intent().putExtra("color", Color.RED)).setup().get();
		return ((TabPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter()).getItem(tab).getView();
	}

	@Test
	public void swatchReturnsItsColour() {
		((ViewGroup) page(0).findViewById(R.id.grid)).getChildAt(2).performClick();
		// The grid's child 2 must report entry 2 of the colour array.
		assertEquals(activity.getResources().getIntArray(R.array.androidcolors)[2], shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wheelStartsAtTheColourAndOkReturnsTheNewOne() {
		View page = page(1);
		ColorPicker picker = (ColorPicker) page.findViewById(R.id.picker);
		assertEquals(Color.RED, picker.getColor());
		picker.setColor(Color.GREEN);
		page.findViewById(R.id.btnOk).performClick();
		assertEquals(Color.GREEN, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
