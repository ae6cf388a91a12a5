/*
 * Shows a given array of saved image files as thumbnails, each with share and delete icons. Every
 * bind creates fresh listeners for the cell, the share icon and the delete icon, each holding this
 * adapter and the current position. The selector and action listener passed in are stored for
 * those listeners to use.
 */
package com.torrario.coloringboard.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torrario.coloringboard.PhotoActionListener;
import com.torrario.coloringboard.PhotoSelector;
import com.torrario.colorkids.cartoons.R;

import java.io.File;

public class ToolbarPhotoAdapter extends BaseAdapter {
	/**
	 * The array reference is kept as passed, so it must not be null, since getCount reads its
	 * length, and any change to the array shows up here.
	 */
	File[] files;
	PhotoSelector selector;
	Context context;
	PhotoActionListener actionListener;

	public ToolbarPhotoAdapter(Context context, File[] files, PhotoSelector selector, PhotoActionListener actionListener) {
		this.context = context;
		this.selector = selector;
		this.files = files;
		this.actionListener = actionListener;
	}

	@Override
	public int getCount() {
		return files.length;
	}

	@Override
	public Object getItem(int i) {
		return files[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ToolbarViewHolder holder;
		// A new cell and holder with all three image views are created only when there is no view
		// to recycle.
		if(view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.photo_grid_cell_toolbar, null);
			holder = new ToolbarViewHolder(this);
			holder.imageView = (ImageView)view.findViewById(R.id.image);
			holder.shareView = (ImageView)view.findViewById(R.id.imgShare);
			holder.deleteView = (ImageView)view.findViewById(R.id.imgDelete);
			view.setTag(holder);
		}
		else{
			holder = (ToolbarViewHolder) view.getTag();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 4 decodes each thumbnail at a quarter of its width and height.
		options.inSampleSize = 4;
		// decodeFile returns null for a file that is missing or unreadable, leaving the cell's
		// image empty.
		Bitmap b = BitmapFactory.decodeFile(files[position].getPath(), options);
		holder.imageView.setImageBitmap(b);
		// Share and delete listeners are rebuilt on each bind so that on a recycled view they act
		// on the file at the current position.
		holder.shareView.setOnClickListener(new ToolbarShareClickListener(this, position));
		holder.deleteView.setOnClickListener(new ToolbarDeleteClickListener(this, position));
		holder.position = position;
		view.setOnClickListener(new ToolbarItemClickListener(this, position));

		return view;
	}
}
