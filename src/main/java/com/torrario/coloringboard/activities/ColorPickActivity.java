/*
 * Shows a two-tab color chooser, one simple and one advanced, with a tab strip over a pager. Both
 * pickers are seeded with the same starting color taken from the launching intent.
 */
package com.torrario.coloringboard.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.torrario.coloringboard.adapters.TabPagerAdapter;
import com.torrario.coloringboard.fragments.ColorPickerFragment;
import com.torrario.coloringboard.fragments.SimpleColorPickerFragment;
import com.torrario.colorkids.cartoons.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colorpick);
		
		// Blue is used when the intent carries no "color" extra.
		int initColor = this.getIntent().getIntExtra("color", Color.BLUE); 
		
		List<Integer> tabIcons = new ArrayList<>();
		List<Fragment> fragments = new ArrayList<>();
		tabIcons.add(R.drawable.colorssimple);
		tabIcons.add(R.drawable.colorsadvanced);
		// Both fragments receive the same initial color, so switching tabs starts from the same
		// color; icons and fragments are matched by index.
		fragments.add(SimpleColorPickerFragment.newInstance(initColor));
		fragments.add(ColorPickerFragment.newInstance(initColor));
		
		ViewPager pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), this, fragments,  tabIcons));
		
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabs.setViewPager(pager);
	}
}
