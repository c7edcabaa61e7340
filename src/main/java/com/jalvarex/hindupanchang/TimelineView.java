/*
 * Draws a two-day horizontal timeline from one day before the instant in selectedDate to one day
 * after. It marks the current time with a blue tick and the span from StartDate to EndDate with
 * one green bar. Callers set the two Dates and the selected day through the setters. onDraw
 * combines them with the size recorded by onMeasure. Unlike the single-day view, each Date keeps
 * its full date and time, and everything is read in the device default zone.
 */
package com.jalvarex.hindupanchang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimelineView extends View {


	/**
	 * Size from the last onMeasure; most drawing here halves y with integer division.
	 */
	int x, y;
	int MARGIN = 20;
	int MARKER_HEIGHT = 20;

	private Date StartDate;
	private Date EndDate;
	private GregorianCalendar selectedDate;
	private float textSize;

	public TimelineView(Context context) {
		super(context);
		init();
	}
	public TimelineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * Both Dates start at the same instant, so the bar has zero length until the setters are used.
	 * Text size is 18 for low and medium density and 24 otherwise.
	 */
	private void init(){
		Calendar c = Calendar.getInstance();
		
		
		StartDate = c.getTime();
		EndDate = c.getTime();
		selectedDate = (GregorianCalendar) c;
		GlobalData globalData = GlobalData.getInstance();

		switch(globalData.getDensityDpi()){
		case DisplayMetrics.DENSITY_LOW :
			textSize = 18;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			textSize = 18;
			break;
		case DisplayMetrics.DENSITY_TV:
			textSize = 24;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			textSize = 24;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			textSize = 24;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			textSize = 24;
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			textSize = 24;
			break;
		default :
			textSize = 24;
			break;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Left end of the axis is exactly one calendar day before the selected instant, which puts
		// that instant at the midpoint marker.
		Calendar startPointCalendar = Calendar.getInstance();
		startPointCalendar.setTime(selectedDate.getTime());
		startPointCalendar.add(Calendar.DATE, -1);

		Calendar endPointCalendar = Calendar.getInstance();
		endPointCalendar.setTime(selectedDate.getTime());
		endPointCalendar.add(Calendar.DATE, 1);

		
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTime(selectedDate.getTime());
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTime(selectedDate.getTime());


		// Every field of StartDate is formatted and parsed back in the default zone, so
		// startCalendar reaches StartDate's instant to the second and keeps only selectedDate's
		// millisecond.
		SimpleDateFormat sdfyear = new SimpleDateFormat("yyyy");
		
		int year = Integer.valueOf(sdfyear.format(StartDate));
		
		SimpleDateFormat sdfmonth = new SimpleDateFormat("MM");
		
		int month = Integer.valueOf(sdfmonth.format(StartDate));

		SimpleDateFormat sdfdate = new SimpleDateFormat("dd");
		
		int date = Integer.valueOf(sdfdate.format(StartDate));

		SimpleDateFormat sdfhour = new SimpleDateFormat("HH");
		
		int hours = Integer.valueOf(sdfhour.format(StartDate));

		SimpleDateFormat sdfminute = new SimpleDateFormat("mm");
		
		int minutes = Integer.valueOf(sdfminute.format(StartDate));

		SimpleDateFormat sdfseconds = new SimpleDateFormat("ss");
		
		int seconds = Integer.valueOf(sdfseconds.format(StartDate));

		startCalendar.set(Calendar.YEAR, year);
		// "MM" yields 1 to 12 while Calendar.MONTH counts from 0, hence month-1.
		startCalendar.set(Calendar.MONTH, month-1);
		startCalendar.set(Calendar.DATE, date);
		startCalendar.set(Calendar.HOUR_OF_DAY, hours);
		startCalendar.set(Calendar.MINUTE, minutes);
		startCalendar.set(Calendar.SECOND, seconds);

		sdfyear = new SimpleDateFormat("yyyy");
		year = Integer.valueOf(sdfyear.format(EndDate));

		sdfmonth = new SimpleDateFormat("MM");
		
		month = Integer.valueOf(sdfmonth.format(EndDate));

		sdfdate = new SimpleDateFormat("dd");
		
		date = Integer.valueOf(sdfdate.format(EndDate));

		sdfhour = new SimpleDateFormat("HH");
		
		hours = Integer.valueOf(sdfhour.format(EndDate));

		sdfminute = new SimpleDateFormat("mm");
		
		minutes = Integer.valueOf(sdfminute.format(EndDate));

		sdfseconds = new SimpleDateFormat("ss");
		
		seconds = Integer.valueOf(sdfseconds.format(EndDate));

		endCalendar.set(Calendar.YEAR, year);
		endCalendar.set(Calendar.MONTH, month-1);
		endCalendar.set(Calendar.DATE, date);
		endCalendar.set(Calendar.HOUR_OF_DAY, hours);
		endCalendar.set(Calendar.MINUTE, minutes);
		endCalendar.set(Calendar.SECOND, seconds);

		super.onDraw(canvas);

		Paint paint = new Paint();

		// plot a horizontal axis
		paint.setColor(Color.parseColor("#CD5C5C")); 
		paint.setStrokeWidth(2);
		canvas.drawLine(MARGIN, y/2, (x-MARGIN), y/2, paint);

		// end and midpoint markers
		canvas.drawLine(MARGIN, y/2-MARKER_HEIGHT, MARGIN, y/2+MARKER_HEIGHT, paint);
		canvas.drawLine(x-MARGIN, y/2-MARKER_HEIGHT, x-MARGIN, y/2+MARKER_HEIGHT, paint);
		canvas.drawLine(x/2, y/2-MARKER_HEIGHT, x/2, y/2, paint);


		// check for current time
		Calendar currentTime = Calendar.getInstance();
		// Whole-second offsets from the left end; unlike the single-day view, the current time is
		// not shifted to another zone.
		double currentDifference = (currentTime.getTimeInMillis() - startPointCalendar.getTimeInMillis() )/1000L;
		double difference = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis())/1000L;
		double startDifference = (startCalendar.getTimeInMillis() - startPointCalendar.getTimeInMillis())/1000L;
		// Two days in seconds. With x = 880 the inner width is 840 px, so one day (86400 s) maps
		// to 420 px, and the selected instant lands at 420 + 20 = 440 = x/2, on the midpoint
		// marker.
		double lineLength = 172800; 
		double xscale = (x-2*MARGIN) / lineLength;
		double startXPoint = startDifference*xscale;
		double endXPoint = (startDifference + difference)*xscale;

		double currentXPoint = currentDifference*xscale;

		startXPoint = startXPoint + MARGIN;
		endXPoint = endXPoint + MARGIN;
		currentXPoint = currentXPoint + MARGIN;

		// current time line
		paint.setColor(Color.BLUE); 
		paint.setStrokeWidth(5);
		// Nothing clips the tick, so times outside the two-day window are drawn beyond the axis.
		canvas.drawLine( (float)currentXPoint, (float)(y/2.0)-MARKER_HEIGHT, (float)currentXPoint, (float)(y/2.0)+MARKER_HEIGHT, paint);
		
		// labels for timeline
		paint.setStrokeWidth(2);
		paint.setTextSize(textSize);
		SimpleDateFormat sdfday = new SimpleDateFormat("dd");
		String day = sdfday.format(startPointCalendar.getTime());
		canvas.drawText(day, MARGIN, y/2+(2*MARKER_HEIGHT), paint);
		day = sdfday.format(endPointCalendar.getTime());
		canvas.drawText(day, x-(3*MARGIN), y/2+(2*MARKER_HEIGHT), paint);
		// Day-of-month labels for the day before, the day after and, at the centre, the selected
		// day.
		day = sdfday.format(selectedDate.getTime());
		canvas.drawText(day, x/2, y/2+(2*MARKER_HEIGHT), paint);

		// hor hours display
		canvas.drawText("12 noon", (x/4) - 50, y/2 - MARKER_HEIGHT, paint);
		canvas.drawText("12 noon", (3*x/4) - 50, y/2 - MARKER_HEIGHT, paint);

		paint.setColor(Color.GREEN); 
		paint.setStrokeWidth(20);
		
		// One bar with no wrap handling: an EndDate before StartDate still joins the two points,
		// and dates outside the window run past the axis ends.
		canvas.drawLine((float)startXPoint, y/2, (float)endXPoint, y/2, paint);

		paint.setColor(Color.parseColor("#CD5C5C")); 
		paint.setStrokeWidth(2);

		// vertical markers for quarter sections 
		canvas.drawLine((float)((x-2*MARGIN)/4.0)+MARGIN, y/2-(MARKER_HEIGHT/2), (float)((x-2*MARGIN)/4.0)+MARGIN, y/2, paint);
		canvas.drawLine((float)((x-2*MARGIN)*0.75)+MARGIN, y/2-(MARKER_HEIGHT/2), (float)((x-2*MARGIN)*0.75)+MARGIN, y/2, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Sizes are taken straight from the specs whatever the measure mode, and kept for onDraw.
		x = MeasureSpec.getSize(widthMeasureSpec);
		y = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(x, y);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	public Date getStartDate() {
		return StartDate;
	}

	public void setStartDate(Date startDate) {
		StartDate = startDate;
	}

	public Date getEndDate() {
		return EndDate;
	}

	public void setEndDate(Date endDate) {
		EndDate = endDate;
	}

	/**
	 * Returns the live calendar, not a copy; onDraw copies from it on each draw.
	 */
	public GregorianCalendar getSelectedDate() {
		return selectedDate;
	}

	public void setSelectedDate(GregorianCalendar selectedDate) {
		this.selectedDate = selectedDate;
	}

}
