/*
 * Shows a two-tab pager, the first tab for built-in photos and the second for saved photos, with a
 * tab strip bound to the pager. An interstitial ad starts loading in onCreate and is shown on back
 * press if loading has finished by then. The launching intent can choose the starting tab.
 */
package com.torrario.coloringboard.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torrario.coloringboard.adapters.TabPagerAdapter;
import com.torrario.coloringboard.fragments.PhotoPickerFragment;
import com.torrario.coloringboard.fragments.SavedPhotosFragment;
import com.torrario.colorkids.cartoons.R;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoActivity extends FragmentActivity {

	/**
	 * Null until loadInterstitial runs in onCreate; showInterstitial checks for null before use.
	 */
	private InterstitialAd interstitialAd;
    
	private void loadInterstitial() {
		 interstitialAd = new InterstitialAd (this);
		 interstitialAd.setAdUnitId(getString(R.string.interstitial_banner_unit_id));
		 AdRequest adRequest = new AdRequest.Builder().build();
		 interstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Loading is asynchronous, so if the user backs out before the ad has arrived, isLoaded is
	 * false and nothing is shown.
	 */
	public void showInterstitial(){
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity first; the ad is then shown over whatever
		// screen comes next.
		super.onBackPressed();
		showInterstitial();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_photo);
		loadInterstitial();
		
		// The icon and fragment lists are matched by index: icon 0 labels the photo picker and
		// icon 1 labels the saved photos.
		List<Integer> tabIcons = new ArrayList<>();
		List<Fragment> fragments = new ArrayList<>();
		tabIcons.add(R.drawable.resources);
		tabIcons.add(R.drawable.myfiles);
		fragments.add(new PhotoPickerFragment());
		fragments.add(new SavedPhotosFragment());
		
		ViewPager pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), this, fragments,  tabIcons));
		
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabs.setViewPager(pager);
		
		// The "tab" extra picks the first page shown: 0, the default, is built-in photos and 1 is
		// saved photos.
		int startTab = this.getIntent().getIntExtra("tab", 0);
		pager.setCurrentItem(startTab);
	}
}
