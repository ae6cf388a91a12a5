/*
 * Shows a grid of photos to pick from through PhotoGridAdapter, built on the host activity with a
 * PhotoSelectListener that holds this fragment.
 */
package com.torrario.coloringboard.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torrario.coloringboard.adapters.PhotoGridAdapter;
import com.torrario.colorkids.cartoons.R;

public class PhotoPickerFragment extends Fragment {

	View rootView;
	/**
	 * Kept in a field so code in this package can reach the adapter after the view is built.
	 */
	PhotoGridAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_choose_photo, null);
		GridView gv = (GridView) rootView.findViewById(R.id.grid);
		adapter = new PhotoGridAdapter(getActivity(), new PhotoSelectListener(this));
		gv.setAdapter(adapter);
		return rootView;
	}

}
