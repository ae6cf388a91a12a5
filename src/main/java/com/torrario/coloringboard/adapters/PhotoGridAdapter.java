/*
 * Finds the built-in pictures by trying drawable names photo1, photo2 and so on, then shows them
 * as reduced thumbnails in a grid. Each cell gets a click listener that holds the adapter, and
 * through it the selector, together with the cell's position.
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

import com.torrario.coloringboard.PhotoSelector;
import com.torrario.colorkids.cartoons.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
	/**
	 * Filled once in the constructor in name order, so position n holds the id of photo(n+1).
	 */
	List<Integer> photoIds = new ArrayList<>();
	PhotoSelector selector;
	Context context;

	public PhotoGridAdapter(Context context, PhotoSelector selector) {
		this.context = context;
		this.selector = selector;
		try {
			// Scanning stops at the first missing name: with photo1, photo2 and photo4 present,
			// only the first two are listed.
			int pic = 1;
			while(true){
				String name = "photo" + pic;
				int id = this.context.getResources().getIdentifier(name, "drawable", this.context.getPackageName());
				// getIdentifier returns 0 when no drawable has this name, which ends the scan.
				if(id == 0) {
					break;
				}
				photoIds.add(id);
				pic++;
			}
		}
		catch(Exception e){
			// keep the photos found so far
		}
	}

	@Override
	public int getCount() {
		return photoIds.size();
	}

	@Override
	public Object getItem(int i) {
		return photoIds.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The item id is simply the position.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		GridViewHolder holder;
		// A new cell is inflated only when there is no recycled view; its holder is stored in the
		// tag and reused on later binds.
		if(view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.photo_grid_cell, null);
			holder = new GridViewHolder(this);
			holder.imageView = (ImageView)view.findViewById(R.id.image);
			view.setTag(holder);
		}
		else{
			holder = (GridViewHolder) view.getTag();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 4 keeps every fourth pixel in each direction, so an 800x600 picture
		// decodes as 200x150, one sixteenth of the pixels.
		options.inSampleSize = 4;
		// The bitmap is decoded again on every bind, recycled views included, on the thread that
		// calls getView.
		Bitmap b = BitmapFactory.decodeResource(context.getResources(), photoIds.get(position), options);
		holder.imageView.setImageBitmap(b);
		// Updated on every bind because a recycled view may now show a different position.
		holder.position = position;
		// A new listener is attached on each bind so a click reports the position the view shows
		// now, not an earlier one.
		view.setOnClickListener(new PhotoClickListener(this, position));

		return view;
	}
}
