/*
 * Runs the photo frame editor screen. onCreate loads the fonts, lays out the preview image over
 * the chosen frame background, adds a draggable caption, builds the style and color list dialogs
 * and wires each button to a listener class that reads and writes this activity's package-visible
 * fields. The static bitmap methods are pixel filters that only read their source and return a new
 * bitmap; GreyScale is the one filter that is an instance method. The caption text survives
 * recreation because it is stored under the key "str" in onSaveInstanceState and read back in
 * onCreate.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Random;

public class PhotoFrameActivity extends Activity {
	final Context context = this;
	Bitmap previewBitmap;
	RelativeLayout rootLayout;
	ImageView previewImage;
	/**
	 * Offset between the finger and the caption's left and top margins, written and read by
	 * TextTouchListener while dragging.
	 */
	int dragOffsetX;
	int dragOffsetY;
	TextView titleView;
	AlertDialog styleDialog;
	AlertDialog colorDialog;
	File frameFolder;
	LinearLayout buttonLayout;
	Button frameButton;
	Button saveButton;
	Button filterButton;
	Button textButton;
	Button textStyleButton;
	Button colorButton;
	Button styleButton;
	FrameLayout frameLayout;
	FrameLayout fullFrame;
	/**
	 * Display size in pixels, read once in onCreate and used to size the button column and the
	 * buttons.
	 */
	int screenWidth;
	int screenHeight;
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	int minTextSizeValue = 20;
	RelativeLayout containerLayout;
	Bitmap[] frameBitmaps;
	int[] frameResourceIds;
	/**
	 * The file written by the latest save, set by SaveFrameClickListener.
	 */
	File savedFile;
	TextView captionView;
	int defaultTextSize = 30;
	int minTextSize;
	/**
	 * Set to null by TextTouchListener when a second finger lifts.
	 */
	float[] savedPoints = null;
	float lastTouchX = 0.0f;
	float lastTouchY = 0.0f;
	private String[] styleNames;
	private String[] colorNames;
	ListView styleList;
	ListView colorList;
	Typeface kingthingsFont;
	/**
	 * Field initializers run before onCreate, so kingthingsFont is still null at this point;
	 * onCreate assigns currentFont again after loading the font.
	 */
	Typeface currentFont = kingthingsFont;
	String lastText;
	/**
	 * Static, so currentIndex and matrix are shared by every instance of this activity and outlive
	 * any one of them.
	 */
	public static int currentIndex = 0;
	public static Matrix matrix = new Matrix();
	int saveCount = 0;
	int selectedIndex;
	Typeface headCaseFont;
	Typeface pinstripeFont;
	Typeface harryFont;
	Typeface tramFont;
	Typeface waveFont;
	Typeface palFont;
	Typeface racingFont;
	Typeface breakableFont;
	Typeface featherFont;
	Typeface italicFont;
	Typeface zombieFont;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The twelve typefaces come from the app's assets under font/. createFromAsset throws if a
		// file cannot be loaded, and these calls sit before the try block below, so such a failure
		// is not caught here.
		headCaseFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/Head Case.ttf");
		pinstripeFont = Typeface.createFromAsset( PhotoFrameActivity.this.getAssets(), "font/Pinstripe-Bitmap.ttf");
		harryFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/HarryPiel.ttf");
		tramFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/tramlib.ttf");
		waveFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/WithTheWaves.ttf");
		palFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/PalMod.ttf");
		racingFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/RacingNumbers.ttf");
		breakableFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/Breakable.otf");
		featherFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/Feathergraphy2.ttf");
		italicFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/REMPONK ITALIC.otf");
		zombieFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/ZombieTreats.ttf");
		kingthingsFont = Typeface.createFromAsset(PhotoFrameActivity.this.getAssets(),"font/Kingthings Inkydinky.ttf");
		currentFont = kingthingsFont;

		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		 // Everything from here to the end of onCreate sits in one try whose catch does nothing,
		 // so an exception ends setup at that step and the fields set after it stay unset.
		 try {
		setContentView(R.layout.photoframe);

		// Ten frame drawables, pf1 to pf10, kept by index.
		frameResourceIds = new int[] { R.drawable.pf1, R.drawable.pf2,
				R.drawable.pf3, R.drawable.pf4, R.drawable.pf5, R.drawable.pf6,
				R.drawable.pf7, R.drawable.pf8, R.drawable.pf9, R.drawable.pf10

		};

		// Example: a 1280 by 720 display gives a button column 160 pixels wide (1280 / 8) and
		// square buttons of 142 pixels (1280 / 9, truncated).
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// Saved frames go into a NagChaturthiPhotoFrames folder at the root of external storage;
		// on first run mkdirs creates it along with any missing parent folders.
		frameFolder = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/NagChaturthiPhotoFrames");
		if (!frameFolder.exists()) {
			frameFolder.mkdirs();
		}

		previewImage = (ImageView) findViewById(R.id.imageView1);
		frameLayout = (FrameLayout) findViewById(R.id.frame);
		// The preview shows the bitmap held in FrameState.sourceBitmap, and previewBitmap keeps a
		// reference to the same object.
		previewImage.setImageBitmap(FrameState.sourceBitmap);
		previewBitmap = FrameState.sourceBitmap;

		previewImage.setOnTouchListener(new ImageZoomTouchListener());

		// The frame drawable is set as the background of the frame layout, behind the preview
		// image.
		frameLayout.setBackgroundResource(FrameState.frameResId);
		fullFrame = (FrameLayout) findViewById(R.id.fullframe);
		// Private preferences file named "com.dordelia"; the editor is kept for later writes.
		preferences = getSharedPreferences("com.dordelia", Context.MODE_PRIVATE);
		preferencesEditor = preferences.edit();

		rootLayout = (RelativeLayout) findViewById(R.id.root);
		// The caption is built in code rather than taken from the layout, and it starts at text
		// size 30.
		captionView = new TextView(this);
		captionView.setTextSize(defaultTextSize);

		// Restores the text saved under "str" by onSaveInstanceState; on a first launch the bundle
		// is null and the caption starts empty.
		if (savedInstanceState != null) {
			captionView.setText(savedInstanceState.getString("str"));
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The caption starts 200 pixels from the left and top. TextTouchListener writes the same
		// kind of negative right and bottom margins, -250, on every move.
		params.leftMargin = 200;
		params.topMargin = 200;
		params.bottomMargin = -250;
		params.rightMargin = -250;
		captionView.setLayoutParams(params);
		// Adding the caption to fullFrame puts it inside the view that SaveFrameClickListener
		// snapshots, so the text appears in the saved image.
		fullFrame.addView(captionView);

		// Both lists must exist before prepareStyleDialog and prepareColorDialog run, because
		// those methods place the lists into the dialogs.
		styleList = new ListView(this);
		colorList = new ListView(this);

		// Fifteen entries, handed to the font list adapter together with this activity.
		styleNames = new String[] { "Happy Nag Chaturthi",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia",
				"Happy Nag Chaturthia", "Happy Nag Chaturthia" };
		// Ten names whose order ColorItemClickListener relies on, from position 0 (White) to
		// position 9 (Aqua).
		colorNames = new String[] { "White", "Red", "Black", "Green", "Blue",
				"Pink", "Maroon", "Yellow", "Purple", "Aqua" };

		styleList.setAdapter(new FontListAdapter(this, styleNames));
		colorList.setAdapter(new ColorListAdapter(this, colorNames));

		prepareStyleDialog();
		prepareColorDialog();

		styleList.setBackgroundColor(Color.TRANSPARENT);
		colorList.setBackgroundColor(Color.TRANSPARENT);

		// Each item listener receives this activity so it can act on the activity's fields.
		styleList.setOnItemClickListener(new StyleItemClickListener(this));

		colorList.setOnItemClickListener(new ColorItemClickListener(this));

		// The caption is moved by dragging, through TextTouchListener.
		captionView.setOnTouchListener(new TextTouchListener(this));
		buttonLayout = (LinearLayout) findViewById(R.id.blayout);
		// The layout params object is changed in place, so the new width and height take effect at
		// the next layout pass.
		ViewGroup.LayoutParams lParams = buttonLayout.getLayoutParams();
		lParams.width = screenWidth / 8;
		lParams.height = screenHeight;

		buttonLayout.setBackgroundColor(Color.TRANSPARENT);

		frameButton = (Button) findViewById(R.id.first);
		// Each button becomes a square whose side is one ninth of the screen width.
		frameButton.getLayoutParams().height = screenWidth / 9;
		frameButton.getLayoutParams().width = screenWidth / 9;
		saveButton = (Button) findViewById(R.id.second);
		saveButton.getLayoutParams().height = screenWidth / 9;
		saveButton.getLayoutParams().width = screenWidth / 9;
		filterButton = (Button) findViewById(R.id.third);
		filterButton.getLayoutParams().height = screenWidth / 9;
		filterButton.getLayoutParams().width = screenWidth / 9;
		textButton = (Button) findViewById(R.id.fourth);
		textButton.getLayoutParams().height = screenWidth / 9;
		textButton.getLayoutParams().width = screenWidth / 9;
		textStyleButton = (Button) findViewById(R.id.fifth);
		textStyleButton.getLayoutParams().height = screenWidth / 9;
		textStyleButton.getLayoutParams().width = screenWidth / 9;

		// Each button gets its own listener class holding this activity: frame picker, save,
		// filter, text input and style dialog.
		frameButton.setOnClickListener(new FrameButtonClickListener(this));
		saveButton.setOnClickListener(new SaveFrameClickListener(this));

		filterButton.setOnClickListener(new FilterButtonClickListener(this));

		textButton.setOnClickListener(new TextInputClickListener(this));
		textStyleButton.setOnClickListener(new StyleDialogClickListener(this));
		frameFolder.listFiles();
		

		RelativeLayout spacerLayout = new RelativeLayout(this);
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		parms.setMargins(2, 2, 2, 2);
		spacerLayout.setLayoutParams(parms);

		 } catch ( Exception e ) { }

	}

	/**
	 * Adds value to the red, green and blue channels of every pixel and clamps each channel to
	 * 0..255, keeping alpha; a negative value darkens the image. Example: value 40 on red 230
	 * gives 270, which is clamped to 255. The output has the source's size and config.
	 */
	public static Bitmap Brightness(Bitmap src, int value) {
		// image size
		int width = src.getWidth();
		int height = src.getHeight();
		// create output bitmap
		Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
		// color information
		int A, R, G, B;

		int pixel;

		// scan through all pixels
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);
				A = Color.alpha(pixel);
				R = Color.red(pixel);
				G = Color.green(pixel);
				B = Color.blue(pixel);

				// increase/decrease each channel
				R += value;
				if (R > 255) {
					R = 255;
				} else if (R < 0) {
					R = 0;
				}

				G += value;
				if (G > 255) {
					G = 255;
				} else if (G < 0) {
					G = 0;
				}

				B += value;
				if (B > 255) {
					B = 255;
				} else if (B < 0) {
					B = 0;
				}

				// apply new pixel color to output bitmap
				bmOut.setPixel(x, y, Color.argb(A, R, G, B));

			}
		}

		// return final image
		return bmOut;
	}

	/**
	 * Multiplies each color channel by its own factor, keeping alpha, and caps the result at 255.
	 */
	public static Bitmap ColorFilter(Bitmap src, double red, double green,
			double blue) {
		// image size
		int width = src.getWidth();
		int height = src.getHeight();
		// create output image
		Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());

		int A, R, G, B;
		int pixel;
		// scan through every pixel
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);

				// extract ARGB values
				A = Color.alpha(pixel);
				// Example: a red factor of 1.5 on red 200 gives 300, which is capped to 255, and a
				// factor of 0.5 on 200 gives 100. The int cast truncates, so 0.5 on 101 gives 50.
				R = Color.red(pixel);
				G = Color.green(pixel);
				B = Color.blue(pixel);

				// apply filter matrix
				R = Math.min(255, (int) (R * red));
				G = Math.min(255, (int) (G * green));
				B = Math.min(255, (int) (B * blue));

				// set new color pixel to output bitmap
				bmOut.setPixel(x, y, Color.argb(A, R, G, B));
			}
		}
		// return final image
		return bmOut;
	}

	/**
	 * Stretches or squeezes each channel around the midpoint 0.5 of its 0..1 range by a factor
	 * derived from value, then clamps the result to 0..255; alpha is kept.
	 */
	public static Bitmap Contrast(Bitmap src, double value) {
		// get image size
		int width = src.getWidth();
		int height = src.getHeight();
		// create output bitmap
		Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
		// color information
		int A, R, G, B;

		// The factor is ((100 + value) / 100) squared. Value 0 gives 1 and leaves colors nearly as
		// they were, value 50 gives 2.25 and value -50 gives 0.25.
		int pixel;
		// get contrast value
		double contrast = Math.pow((100 + value) / 100, 2);

		// scan through all pixels
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);
				A = Color.alpha(pixel);
				// apply filter contrast for every channel R, G, B
				R = Color.red(pixel);
				// Example with value 50: red 200 becomes 200/255 = 0.784, minus 0.5 is 0.284,
				// times 2.25 is 0.640, plus 0.5 is 1.140, and times 255 is 290, which is then
				// clamped to 255.
				R = (int) (((((R / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
				if (R < 0) {
					R = 0;
				} else if (R > 255) {
					R = 255;
				}

				G = Color.green(pixel);
				G = (int) (((((G / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
				if (G < 0) {
					G = 0;
				} else if (G > 255) {
					G = 255;
				}

				B = Color.blue(pixel);
				B = (int) (((((B / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
				if (B < 0) {
					B = 0;
				} else if (B > 255) {
					B = 255;
				}

				// set new pixel color to output bitmap
				bmOut.setPixel(x, y, Color.argb(A, R, G, B));
			}
		}

		// return final image
		return bmOut;

	}

	/**
	 * Replaces each channel c with 255 - c and keeps alpha; for example, (255, 0, 100) becomes (0,
	 * 255, 155).
	 */
	public static Bitmap Invert(Bitmap mBitmap1) {
		Bitmap bit;
		bit = Bitmap.createBitmap(mBitmap1.getWidth(),
				mBitmap1.getHeight(),
				mBitmap1.getConfig());
		int mHeight = mBitmap1.getHeight();
		int mWidth = mBitmap1.getWidth();
		for (int mRow = 0; mRow < mHeight; mRow++) {
			for (int mColumn = 0; mColumn < mWidth; mColumn++) {
				int mPixel = mBitmap1.getPixel(mColumn, mRow);
				int mAlpha = Color.alpha(mPixel);
				bit.setPixel(mColumn, mRow, Color.argb(mAlpha,
						255 - Color.red(mPixel), 255 - Color.green(mPixel),
						255 - Color.blue(mPixel)));
			}
		}
		return bit;
	}

	/**
	 * Multiplies the saturation of every pixel by type and clamps it to 0..1. Type 0 yields gray,
	 * 1 leaves saturation as it is, and 2 turns 0.6 into 1.2, which is clamped to 1.0. Because
	 * type is an int, only whole-number factors are possible. All pixels are read into one array
	 * row by row, at index y * width + x, and the array is then written into a new ARGB_8888
	 * bitmap.
	 */
	public static Bitmap Saturation(Bitmap src, int type) {
		// image size
		int width = src.getWidth();
		int height = src.getHeight();
		int[] pixels = new int[width * height];
		float[] HSV = new float[3];
		// get pixel array from source
		src.getPixels(pixels, 0, width, 0, 0, width, height);

		int index = 0;
		// iteration through pixels
		for (int y = 0; y < height; ++y) {
			for (int x = 0; x < width; ++x) {
				// get current index in 2D-matrix
				index = y * width + x;
				// convert to HSV
				Color.colorToHSV(pixels[index], HSV);
				// increase Saturation level
				HSV[1] *= type;
				// Clamping keeps saturation a valid HSV value. HSVToColor, called below without an
				// alpha argument, returns an opaque color, so transparency in the source is not
				// carried over.
				HSV[1] = (float) Math.max(0.0, Math.min(HSV[1], 1.0));
				// take color back
				pixels[index] = Color.HSVToColor(HSV);
			}
		}
		// output bitmap
		Bitmap bmOut = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		bmOut.setPixels(pixels, 0, width, 0, 0, width, height);
		return bmOut;
	}

	/**
	 * Turns each pixel gray, then tints it by adding depth times a weight for each channel; alpha
	 * is kept and each channel is capped at 255.
	 */
	public static Bitmap SepiaToneRed(Bitmap src, int depth, double red,
			double green, double blue) {
		// get image size
		int width = src.getWidth();
		int height = src.getHeight();

		int A, R, G, B;
		int pixel;
		// constant grayscale
		final double GS_RED = 0.3;
		final double GS_GREEN = 0.59;
		final double GS_BLUE = 0.11;
		// create output bitmap
		Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
		// pixel information
		for (int x = 0; x < width; ++x) {
			for (int y = 0; y < height; ++y) {
				// get pixel color
				pixel = src.getPixel(x, y);
				// get color on each channel
				A = Color.alpha(pixel);
				// Gray is 0.3 R + 0.59 G + 0.11 B, truncated; for example, (200, 100, 50) gives 60
				// + 59 + 5.5 = 124.5, so 124.
				R = Color.red(pixel);
				G = Color.green(pixel);
				B = Color.blue(pixel);
				// apply grayscale sample
				R = G = B = (int) (GS_RED * R + GS_GREEN * G + GS_BLUE * B);
				// apply intensity level for sepid-toning on each channel
				R += (depth * red);
				// Example: gray 124 with depth 20 and a red weight of 1.0 gives red 144; any sum
				// above 255 is capped.
				if (R > 255) {
					R = 255;
				}

				G += (depth * green);
				if (G > 255) {
					G = 255;
				}

				B += (depth * blue);
				if (B > 255) {
					B = 255;
				}

				// set new color pixel to output bitmap
				bmOut.setPixel(x, y, Color.argb(A, R, G, B));
			}
		}

		// return final image
		return bmOut;
	}

	/**
	 * Turns a pixel pure white when all three of its channels exceed a fresh random number from 0
	 * to 254. Brighter pixels are therefore more likely to become white flakes, and the result
	 * differs on each call. The output is RGB_565, which holds no alpha.
	 */
	public static Bitmap SnowEffect(Bitmap photo1) {
		int W, H;
		W = photo1.getWidth();
		H = photo1.getHeight();
		int[] pixels = new int[W * H];
		// get pixel array from source
		photo1.getPixels(pixels, 0, W, 0, 0, W, H);

		int red, green, blue;
		Random rnd = new Random();

		for (int y = 0; y < H; y++) {
			for (int x = 0; x < W; x++) {
				int index = y * W + x;
				red = Color.red(pixels[index]);
				green = Color.green(pixels[index]);
				blue = Color.blue(pixels[index]);
				int rand = rnd.nextInt(255);
				if (red > rand && green > rand && blue > rand)
					pixels[index] = Color.rgb(255, 255, 255);
			}
		}
		Bitmap bmOut = Bitmap.createBitmap(W, H, Bitmap.Config.RGB_565);
		bmOut.setPixels(pixels, 0, W, 0, 0, W, H);
		return bmOut;
	}

	/**
	 * ORs a random color into every pixel, so each channel can only gain bits; for example, red
	 * 0x10 with random 0x05 becomes 0x15. Color.rgb sets alpha to 0xFF, so every output pixel is
	 * opaque.
	 */
	public static Bitmap applyFleaEffect(Bitmap photo1) {
		int W, H;
		W = photo1.getWidth();
		H = photo1.getHeight();

		int[] pixels = new int[W * H];
		// get pixel array from source
		photo1.getPixels(pixels, 0, W, 0, 0, W, H);

		int red, green, blue;
		Random rnd = new Random();

		for (int y = 0; y < H; y++) {
			for (int x = 0; x < W; x++) {
				int index = y * W + x;
				red = rnd.nextInt(255);
				green = rnd.nextInt(255);
				blue = rnd.nextInt(255);
				pixels[index] |= Color.rgb(red, green, blue);
			}
		}
		Bitmap bmOut = Bitmap.createBitmap(W, H, photo1.getConfig());
		bmOut.setPixels(pixels, 0, W, 0, 0, W, H);
		return bmOut;
	}

	/**
	 * Converts each pixel to its weighted gray, 0.299 R + 0.587 G + 0.114 B, and keeps alpha.
	 */
	public Bitmap GreyScale(Bitmap mBitmap) {
		Bitmap bit;
		bit = Bitmap.createBitmap(mBitmap.getWidth(),
				mBitmap.getHeight(),
				mBitmap.getConfig());
		int mAverage;
		// mHeight holds the width and mWidth holds the height, so mRow walks x and mColumn walks
		// y, which matches the getPixel(x, y) and setPixel(x, y) calls below.
		int mHeight = mBitmap.getWidth();
		int mWidth = mBitmap.getHeight();
		for (int mRow = 0; mRow < mHeight; mRow++) {
			for (int mColumn = 0; mColumn < mWidth; mColumn++) {
				int mPixel = mBitmap.getPixel(mRow, mColumn);
				int mAlpha = Color.alpha(mPixel);
				mAverage = (int) (0.299 * Color.red(mPixel) + 0.587
						* Color.green(mPixel) + 0.114 * Color.blue(mPixel));

				bit.setPixel(mRow, mColumn, Color.argb(mAlpha, mAverage,
						mAverage, mAverage));
			}
		}
		return bit;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The key "str" must match the one read in onCreate for the caption to be restored.
		outState.putString("str", captionView.getText().toString());

	}

	/**
	 * Builds the "Styles" dialog with styleList as its content but does not show it, so styleList
	 * must already exist when this is called.
	 */
	public void prepareStyleDialog() {
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Styles");

		builder.setView(styleList);
		styleDialog = builder.create();

		wmlp.copyFrom(styleDialog.getWindow().getAttributes());
	}

	/**
	 * Builds the "Colors" dialog with colorList as its content in the same way;
	 * ColorItemClickListener cancels colorDialog after a pick.
	 */
	public void prepareColorDialog() {
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Colors");
		builder.setView(colorList);
		colorDialog = builder.create();

		wmlp.copyFrom(colorDialog.getWindow().getAttributes());
	}

}
