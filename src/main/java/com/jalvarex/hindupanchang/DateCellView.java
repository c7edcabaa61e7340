package com.jalvarex.hindupanchang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * One calendar cell. The thithi label sits at the top left, the day name at mid height, and the
 * date number starts at the centre at three quarters height. Digits are shown in the script chosen
 * by GlobalData's language.
 */
public class DateCellView extends View {

	/**
	 * The index equals the number shown, 0 to 31, and any other index throws
	 * ArrayIndexOutOfBoundsException. This table is used for languages 1 and 3.
	 */
	private static String[] MARATHI_DATES = {"0","१","२","३","४","५","६","७","८","९","१०","११","१२","१३","१४","१५",
		"१६","१७","१८","१९","२०","२१","२२","२३","२४","२५","२६","२७","२८","२९","३०","३१"}; 

	private String mThithiString = "test"; 
	private int mExampleColor = Color.DKGRAY;
	private float mExampleDimension = 2.1312308E9f;
	private Drawable mExampleDrawable;
	private String mDateString = "";
	private String dayString = "";
	private int mDateColor = Color.TRANSPARENT;

	private int thitiColor = Color.BLUE;	 
	private int dayColor = Color.BLACK;
	private int cellBackgroundColor = Color.WHITE;

	private float thithiStringFont;
	private float dayNameFont;
	private float dateStringFont;

	private TextPaint mTextPaint;
	private float mTextWidth;
	private float mTextHeight;
	private float viewWidth;
	private float viewHeight;
	/**
	 * Same layout as MARATHI_DATES, used for language 2.
	 */
	private String[] GUJARATHI_DATES = {"૦", "૧", "૨", "૩", "૪", "૫", "૬", "૭", "૮", "૯", "૧૦", "૧૧", "૧૨", "૧૩", "૧૪", "૧૫", 
			"૧૬", "૧૭", "૧૮", "૧૯", "૨૦", "૨૧", "૨૨", "૨૩", "૨૪", "૨૫", "૨૬", "૨૭", "૨૮", "૨૯", "૩૦", "૩૧"};

	public DateCellView(Context context) {
		super(context);
		init(null, 0);
	}

	public DateCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);

	}

	public DateCellView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private void init(AttributeSet attrs, int defStyle) {	
		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(
				attrs, R.styleable.DateCellView, defStyle, 0);

		// getString returns null when the attribute is absent, which replaces the "test" default.
		mThithiString = a.getString(
				R.styleable.DateCellView_exampleString);
		mExampleColor = a.getColor(
				R.styleable.DateCellView_exampleColor,
				mExampleColor);
		// Use getDimensionPixelSize or getDimensionPixelOffset when dealing with
		// values that should fall on pixel boundaries.
		mExampleDimension = a.getDimension(
				R.styleable.DateCellView_exampleDimension,
				mExampleDimension);

		if (a.hasValue(R.styleable.DateCellView_exampleDrawable)) {
			mExampleDrawable = a.getDrawable(
					R.styleable.DateCellView_exampleDrawable);
			mExampleDrawable.setCallback(this);
		}

		// All reads from the TypedArray must happen before recycle.
		a.recycle();

		// Set up a default TextPaint object
		mTextPaint = new TextPaint();
		mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setTextAlign(Align.LEFT);

		// The density is read once at construction, so GlobalData's density must be set before
		// cells are created. The initial 0 falls to the default case. Only XXHIGH gets larger
		// sizes, and all sizes are in raw pixels.
		int densityDpi = GlobalData.getInstance().getDensityDpi();
		switch (densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;
		case DisplayMetrics.DENSITY_TV:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			thithiStringFont = 28f;
			dateStringFont = 48f;
			dayNameFont = 48f;
			break;

		default:
			thithiStringFont = 24f;
			dateStringFont = 32f;
			dayNameFont = 32f;
			break;

		}
	}


	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		viewHeight = h;
		super.onSizeChanged(w, h, oldw, oldh);
		
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Draw the example drawable beneath the text.
		if (mExampleDrawable != null) {
			// Bottom-left quarter of the cell, using the size saved in onSizeChanged.
			mExampleDrawable.setBounds(0, (int)(viewHeight/2.0), (int)(viewWidth/2.0), (int)viewHeight);
			mExampleDrawable.draw(canvas);
		}

		mTextPaint.setTextSize(thithiStringFont);
		mTextPaint.setColor(thitiColor);
		canvas.drawText(mThithiString, 10.0f,
				25.0f , mTextPaint);
		
		mTextPaint.setTextSize(dateStringFont);	    
		mTextPaint.setColor(dayColor);
		// With left alignment the date starts at the horizontal centre rather than being centred
		// on it.
		canvas.drawText(mDateString, viewWidth/2.0f,
				(viewHeight * 3.0f)/4.0f , mTextPaint);
		
		mTextPaint.setTextSize(dayNameFont);
		mTextPaint.setColor(dayColor);
		canvas.drawText(dayString, 10.0f,
				viewHeight/2.0f, mTextPaint);
		
		
	}

	/**
	 * Gets the thithi string.
	 *
	 * @return The thithi string.
	 */
	public String getExampleString() {
		return mThithiString;
	}

	/**
	 * Sets the thithi string drawn in the top left corner. A value such as
	 * "K5" or "S12" is shown in the selected language.
	 *
	 * @param exampleString The thithi string to use.
	 */
	public void setThithiString(String exampleString) {
		// Expects K or S followed by a number from 0 to 31. For example, "K5" in language 2
		// becomes the Gujarati prefix followed by "૫". A null argument throws, and a non-numeric
		// suffix throws NumberFormatException.
		String tempString ;	
		if(!exampleString.equalsIgnoreCase(""))
		{
			int lang = GlobalData.getInstance().getLanguage();
			switch(lang)
			{
			case 0:
				
				mThithiString = exampleString;
				break;
			case 1:
			case 3:				
			
				// Any other first letter, or a language outside 0 to 3, leaves the previous thithi
				// string in place.
				if(exampleString.charAt(0) == 'K')
				{
					tempString="कृ ";
					int x = Integer.valueOf(exampleString.substring(1));
					tempString+=MARATHI_DATES[x];

					mThithiString = tempString;
				}
				else
				if(exampleString.charAt(0) == 'S')
				{
					tempString="शु ";
					int x = Integer.valueOf(exampleString.substring(1));
					tempString+=MARATHI_DATES[x];
					
					mThithiString = tempString;
				}
				break;
			case 2:
				
				if(exampleString.charAt(0) == 'K')
				{
					tempString="વદ ";
					int x = Integer.valueOf(exampleString.substring(1));
					tempString+=GUJARATHI_DATES[x];

					mThithiString = tempString;
				}
				else
				if(exampleString.charAt(0) == 'S')
				{
					tempString="સુદ ";
					int x = Integer.valueOf(exampleString.substring(1));
					tempString+=GUJARATHI_DATES[x];

					mThithiString = tempString;
				}
				
				break;
			}
			
		}else
		mThithiString = exampleString;
		

	}

	/**
	 * Gets the example color attribute value.
	 *
	 * @return The example color attribute value.
	 */
	public int getExampleColor() {
		return mExampleColor;
	}

	/**
	 * Sets the view's example color attribute value.
	 *
	 * @param exampleColor The example color attribute value to use.
	 */
	public void setExampleColor(int exampleColor) {
		mExampleColor = exampleColor;
	}

	/**
	 * Gets the example dimension attribute value.
	 *
	 * @return The example dimension attribute value.
	 */
	public float getExampleDimension() {
		return mExampleDimension;
	}

	/**
	 * Sets the view's example dimension attribute value.
	 *
	 * @param exampleDimension The example dimension attribute value to use.
	 */
	public void setExampleDimension(float exampleDimension) {
		mExampleDimension = exampleDimension;
	}

	/**
	 * Gets the example drawable attribute value.
	 *
	 * @return The example drawable attribute value.
	 */
	public Drawable getExampleDrawable() {
		return mExampleDrawable;
	}

	/**
	 * Sets the view's example drawable attribute value. This drawable is
	 * drawn beneath the text.
	 *
	 * @param exampleDrawable The example drawable attribute value to use.
	 */
	public void setExampleDrawable(Drawable exampleDrawable) {
		mExampleDrawable = exampleDrawable;
	}

	/**
	 * @return the mDateString
	 */
	public String getmDateString() {
		return mDateString;
	}

	/**
	 * @param mDateString the mDateString to set
	 */
	public void setmDateString(String mDateString) {
		
		// The argument shadows the field, so the converted value is stored only by the final
		// assignment. For example, "7" in language 1 becomes "७".
		int x;
		if(!mDateString.equalsIgnoreCase(""))
		{
			// The value is parsed for every language, so even language 0 needs a decimal number
			// here. Empty strings skip conversion and are stored as they are.
			x = Integer.valueOf(mDateString);
	
			int lang = GlobalData.getInstance().getLanguage();
			switch(lang)
			{
			case 0:
				break;
			case 1:
			case 3:
				mDateString = MARATHI_DATES[x];
				break;
			case 2:
				mDateString = GUJARATHI_DATES[x];
				break;
			}
		}
		this.mDateString = mDateString;
		
		
	}

	/**
	 * @return the mDateColor
	 */
	public int getmDateColor() {
		return mDateColor;
	}

	/**
	 * @param mDateColor the mDateColor to set
	 */
	public void setmDateColor(int mDateColor) {
		this.mDateColor = mDateColor;
	}

	/**
	 * @return the dayString
	 */
	public String getDayString() {
		return dayString;
	}

	/**
	 * @param dayString the dayString to set
	 */
	public void setDayString(String dayString) {
		this.dayString = dayString;
	}

	/**
	 * @return the thitiColor
	 */
	public int getThitiColor() {
		return thitiColor;
	}

	/**
	 * @param thitiColor the thitiColor to set
	 */
	public void setThitiColor(int thitiColor) {
		this.thitiColor = thitiColor;
	}	

	/**
	 * @return the dayColor
	 */
	public int getDayColor() {
		return dayColor;
	}

	/**
	 * @param dayColor the dayColor to set
	 */
	public void setDayColor(int dayColor) {
		this.dayColor = dayColor;
	}

	/**
	 * @return the cellBackgroundColor
	 */
	public int getCellBackgroundColor() {
		return cellBackgroundColor;
	}

	/**
	 * @param cellBackgroundColor the cellBackgroundColor to set
	 */
	public void setCellBackgroundColor(int cellBackgroundColor) {
		this.cellBackgroundColor = cellBackgroundColor;
	}
}
