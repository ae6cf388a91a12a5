package com.torrario.coloringboard.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;

import java.util.List;

/**
 * Pages of a tabbed screen: page i is fragment i, shown in the tab strip by icon i.
 */
public class TabPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

	final List<Fragment> fragments;
	final List<Integer> icons;

	/**
	 * fragments and icons must match in length and order: page i uses icons.get(i). context is not
	 * kept.
	 */
	public TabPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<Integer> icons) {
		super(fm);
		this.fragments = fragments;
		this.icons = icons;
	}

	@Override
	public Fragment getItem(int position) {
		// The same fragment instance is returned for a position every time.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public int getPageIconResId(int position) {
		return icons.get(position);
	}
}
