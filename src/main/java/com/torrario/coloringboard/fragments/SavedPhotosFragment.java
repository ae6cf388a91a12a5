/*
 * Lists saved pictures from a folder in external storage and shows them in a grid with select and
 * delete listeners, or shows an empty message instead. onCreateView finds both views before
 * calling updateGrid, which needs them and rootView.
 */
package com.torrario.coloringboard.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.torrario.coloringboard.adapters.ToolbarPhotoAdapter;
import com.torrario.colorkids.cartoons.R;

import java.io.File;

public class SavedPhotosFragment extends Fragment {

	View rootView;
	ToolbarPhotoAdapter adapter;
	GridView gridView;
	TextView emptyText;

	// Saved pictures live in a folder named after the package on external storage
	private File[] listSavedFiles() {
		// The path is the external storage root, a separator, then the package name.
		File outdir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + rootView.getContext().getPackageName());
		// Creates the folder if it is missing; its result is ignored.
		outdir.mkdirs();
		// listFiles returns null when the path is not a readable directory.
		return outdir.listFiles();
	}

	/**
	 * Package-visible so code here, such as the listeners given this fragment, can refresh; each
	 * call builds a new adapter from the current file list, so null or an empty folder hides the
	 * grid.
	 */
	final void updateGrid() {
		File[] files = listSavedFiles();
		if (files == null || files.length == 0) {
			gridView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		} else {
			gridView.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
			adapter = new ToolbarPhotoAdapter(getActivity(), files, new FileSelectListener(this), new FileDeleteListener(this));
			gridView.setAdapter(adapter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_choose_photo, null);
		emptyText = (TextView) rootView.findViewById(R.id.txtEmptyGallery);
		gridView = (GridView) rootView.findViewById(R.id.grid);
		updateGrid();
		return rootView;
	}

}
