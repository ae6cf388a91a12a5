/*
 * Runs the coloring screen: onCreate reads the picture chosen by the launching intent, hands it to
 * the board view, and wires each toolbar button to a listener object built with this activity. The
 * board holds the drawing state, and the methods here keep the button highlights matched to it:
 * updateToolHighlight follows the board's drawing mode, while selectPanMode and deselectPanMode
 * switch the pan button on and off. saveBitmap writes a picture as a PNG under external storage
 * and asks before replacing an existing file. onActivityResult applies a picked color to both the
 * board and the color button.
 */
package com.torrario.coloringboard.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import at.markushi.ui.CircleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torrario.coloringboard.CustomBoard;
import com.torrario.coloringboard.DrawingMode;
import com.torrario.coloringboard.GalleryNotifier;
import com.torrario.colorkids.cartoons.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BoardActivity extends Activity {

	/**
	 * Set only in onCreate; every method below that touches the board assumes onCreate has already
	 * run.
	 */
	CustomBoard board;
	CircleButton bucketColorButton;
	ImageButton bucketButton;
	ImageButton pencilButton;
	ImageButton panModeButton;
	ImageButton zoomPlusButton;
	ImageButton zoomMinusButton;
	PopupWindow sizePopup;
	/**
	 * onActivityResult acts only on results that carry this request code.
	 */
	int penColorRequestCode = 1;
	/**
	 * Built once at field initialization, so the small, medium and large buttons in every size
	 * popup share this one listener instance.
	 */
	View.OnClickListener penSizeListener = new PenSizeClickListener(this);
	/**
	 * Shared by the bucket and pencil buttons, which onCreate tells apart by the DrawingMode
	 * stored in each button's tag.
	 */
	View.OnClickListener toolListener = new ToolClickListener(this);

	/**
	 * Inflates a fresh popup on each call and keeps only the newest one in sizePopup; the close
	 * button gets its own listener, built with this activity.
	 */
	final void showPencilOptions(View v) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.popup_pencil_option, null);

		layout.findViewById(R.id.btnSmall).setOnClickListener(penSizeListener);
		layout.findViewById(R.id.btnMedium).setOnClickListener(penSizeListener);
		layout.findViewById(R.id.btnLarge).setOnClickListener(penSizeListener);		
		layout.findViewById(R.id.btnClose).setOnClickListener(new ColorPopupCloseListener(this));
		
		sizePopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		sizePopup.setOutsideTouchable(true); 
		// A background drawable is set together with the outside-touchable flag so that a touch
		// outside the popup can close it.
		sizePopup.setBackgroundDrawable(new BitmapDrawable(getResources(),""));
		// Anchors the popup under v and shifts it up by 10 pixels so it overlaps the anchor
		// slightly.
		sizePopup.showAsDropDown(v, 0, -10);  
	}
	
	/**
	 * Builds the path as external storage, then the package name, then name plus .png; for name
	 * "cat" the file is cat.png inside that package folder.
	 */
	final void saveBitmap(String name, Bitmap bitmap, boolean update){
		try {
			File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator +
					getApplicationContext().getPackageName());
			// The mkdirs result is ignored; if the folder cannot be made, createNewFile below
			// throws an IOException and the user sees "Save failed".
			root.mkdirs();

			final File file = new File(root, name + ".png");

			// When the file already exists, nothing is written on this call: the confirm listener
			// receives the file, name, bitmap and update flag and takes over from here.
			if(file.exists()){
				AlertDialog.Builder d = new AlertDialog.Builder(this);
				d.setTitle(getString(R.string.overwrite_title));
				d.setPositiveButton(getString(R.string.yes), new OverwriteConfirmListener(this, file, name, bitmap, update));
				d.setNegativeButton(getString(R.string.no), new OverwriteCancelListener(this));
				AlertDialog dialog = d.create();
				dialog.show();
				return; 
			}

			// createNewFile returns false if the file appeared after the exists check; the method
			// then returns without writing and without any message.
			if(!file.createNewFile())
			{
				return;
			}

			// try-with-resources closes the stream even when write throws, and the IOException
			// still reaches the catch below.
			try (FileOutputStream fileOutput = new FileOutputStream(file)) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();  
				// PNG is lossless, so the quality argument of 0 does not reduce image quality.
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
				byte [] b = baos.toByteArray();  
				fileOutput.write(b);
			}

			Toast.makeText(getBaseContext(), "Saved!", Toast.LENGTH_LONG).show();

			// Only callers passing update = true have the saved file announced to the gallery.
			if(update){
				GalleryNotifier.notifyGallery(this, file);
			}
		} catch (FileNotFoundException e) {
			Toast.makeText(getBaseContext(), "Save failed", Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			Toast.makeText(getBaseContext(), "Save failed", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Every mode other than Bucket highlights the pencil button; the pan button's background is
	 * not changed here.
	 */
	final void updateToolHighlight() {
		DrawingMode mode = board.getDrawingMode();
		if(mode == DrawingMode.Bucket) 
		{
			bucketButton.setBackgroundResource(R.drawable.toolbar_selected);
			pencilButton.setBackgroundResource(android.R.color.transparent);
		}
		else { 
			bucketButton.setBackgroundResource(android.R.color.transparent);
			pencilButton.setBackgroundResource(R.drawable.toolbar_selected);
		}
	}
	
	/**
	 * Looks up the ad view by id, so it must run after setContentView, as it does in onCreate.
	 */
	void loadAd() {		
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}
	
	/**
	 * Restores the tool highlight from the board's current drawing mode after clearing the pan
	 * highlight, so exactly one tool button ends up highlighted.
	 */
	void deselectPanMode() {         
		panModeButton.setBackgroundResource(android.R.color.transparent);
		updateToolHighlight();
		board.stopPanMode();
	} 
	
	/**
	 * Clears both tool highlights so only the pan button appears selected while panning.
	 */
	void selectPanMode() { 
		panModeButton.setBackgroundResource(R.drawable.toolbar_selected);
		pencilButton.setBackgroundResource(android.R.color.transparent);
		bucketButton.setBackgroundResource(android.R.color.transparent);
		board.startPanMode();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is read as the color value itself; RESULT_CANCELED is 0, so a returned
		// value of 0 is never applied.
		if(requestCode == penColorRequestCode && resultCode != Activity.RESULT_CANCELED) {
			// The button and the board are updated together so the swatch always shows the board's
			// bucket color.
			bucketColorButton.setColor(resultCode);
			board.setBucketColor(resultCode);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_board);
		
		loadAd();
		
		board = (CustomBoard) findViewById(R.id.board);
		// The launching intent must carry extras, because getExtras() returns null otherwise and
		// this line throws.
		String name = this.getIntent().getExtras().getString("name");		
		// The "file" extra is decoded whenever present, and decodeFile gives null for a path it
		// cannot read.
		Bitmap b = this.getIntent().getExtras().containsKey("file") ? 
				BitmapFactory.decodeFile(this.getIntent().getStringExtra("file")) :
					null;
		// A "resource" extra wins over "file"; with neither, picture is null when passed to
		// loadImage. photo1 is used only when the "resource" key exists but holds no int.
		Bitmap picture = 	this.getIntent().getExtras().containsKey("resource") ?
				BitmapFactory.decodeResource(getResources(), this.getIntent().getIntExtra("resource", R.drawable.photo1)) :
					b;
		
		board.loadImage(name, picture);
		
		bucketColorButton = (CircleButton) findViewById(R.id.btnColor);
		// Read after loadImage so the swatch starts with whatever bucket color the board holds
		// after loading.
		bucketColorButton.setColor(board.getBucketColor());
		bucketColorButton.setOnClickListener(new ColorButtonClickListener(this));
		
		ImageButton saveButton = (ImageButton) findViewById(R.id.btnSave);
		saveButton.setOnClickListener(new SaveClickListener(this));
		
		ImageButton clearButton = (ImageButton) findViewById(R.id.btnClear);
		clearButton.setOnClickListener(new ClearClickListener(this));
		
		ImageButton galleryButton = (ImageButton) findViewById(R.id.btnMyGallery);
		galleryButton.setOnClickListener(new MyGalleryClickListener(this));
		
		ImageButton undoButton = (ImageButton) findViewById(R.id.btnUndo);
		undoButton.setOnClickListener(new UndoClickListener(this));
		
		ImageButton redoButton = (ImageButton) findViewById(R.id.btnRedo);
		redoButton.setOnClickListener(new RedoClickListener(this));
		
		bucketButton = (ImageButton) findViewById(R.id.btnBucket);
		// The tag is how the shared toolListener learns which mode this button selects.
		bucketButton.setTag(DrawingMode.Bucket);
		bucketButton.setOnClickListener(toolListener);
		
		pencilButton = (ImageButton) findViewById(R.id.btnPencil);
		pencilButton.setTag(DrawingMode.Pencil);
		pencilButton.setOnClickListener(toolListener);
		
		ImageButton shareButton = (ImageButton) findViewById(R.id.btnShare);
		shareButton.setOnClickListener(new ShareClickListener(this));
		
		panModeButton = (ImageButton) findViewById(R.id.btnPanMode);
		panModeButton.setOnClickListener(new PanModeClickListener(this));
		
		zoomPlusButton = (ImageButton) findViewById(R.id.btnZoomPlus);
		zoomPlusButton.setOnClickListener(new ZoomPlusClickListener(this));
		
		zoomMinusButton = (ImageButton) findViewById(R.id.btnZoomMinus);
		zoomMinusButton.setOnClickListener(new ZoomMinusClickListener(this));
		
		// Runs last because it needs both bucketButton and pencilButton, which are only assigned
		// just above.
		updateToolHighlight();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed and does nothing.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
