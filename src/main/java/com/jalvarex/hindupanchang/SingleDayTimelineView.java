/*
 * Draws a one-day horizontal timeline that starts at the instant held by selectedDate. It shows a
 * blue tick for the current time and up to three stacked gray bars for the plain, civil and astro
 * start/end pairs set through the setters. On each draw, only the hour, minute and second of each
 * of the six Dates are taken, read in the zone named by GlobalData, and moved onto the selected
 * day. Their offsets from the day's start are scaled to pixels using the width stored by
 * onMeasure. The setters do not call invalidate, so new values show only at the next draw.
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
import java.util.TimeZone;

public class SingleDayTimelineView extends View {

   
    /**
     * Width and height taken from the measure specs in onMeasure; onDraw scales every position to
     * them, so both stay 0 until the first measure pass.
     */
    int x, y;
    /**
     * Pixels kept free at each end; the axis runs from MARGIN to x-MARGIN.
     */
    int MARGIN = 20;
    /**
     * Half-length of the end markers and the current-time tick; day labels sit twice this below
     * the axis and hour labels once above it.
     */
    int MARKER_HEIGHT = 20;

    /**
     * onDraw uses only the time of day of these six Dates; their calendar date is replaced by the
     * selected day's.
     */
    private Date StartDate;
    private Date EndDate;
    private Date CivilStartDate;
    private Date CivilEndDate;
    private Date AstroStartDate;
    private Date AstroEndDate;
    /**
     * Every position is measured in seconds from this instant, including its time of day, not from
     * midnight of its date.
     */
    private GregorianCalendar selectedDate;
    private float textSize;

	public SingleDayTimelineView(Context context) {
		super(context);
		init();
	}
	public SingleDayTimelineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * All six Dates start at the same current instant. Until the setters are used, each span
	 * therefore has zero length and falls into the else branch of onDraw. Text size is 18 for low
	 * and medium density and 24 for every other value, including unknown ones through default.
	 */
	private void init(){
		Calendar c = Calendar.getInstance(); 
		StartDate = c.getTime();
		EndDate = c.getTime();
		CivilStartDate = c.getTime();
		CivilEndDate = c.getTime();
		AstroStartDate = c.getTime();
		AstroEndDate = c.getTime();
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
		// Axis origin is the selected instant itself; endPointCalendar, one calendar day later,
		// only supplies the right-hand day label.
		Calendar startPointCalendar = Calendar.getInstance();
		startPointCalendar.setTime(selectedDate.getTime());

		Calendar endPointCalendar = Calendar.getInstance();
		endPointCalendar.setTime(selectedDate.getTime());
		endPointCalendar.add(Calendar.DATE, 1);

		// Each span boundary starts as a copy of the selected day, and its clock fields are
		// overwritten below, so it keeps selectedDate's date and millisecond.
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTime(selectedDate.getTime());
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTime(selectedDate.getTime());

		Calendar startCivilCalendar = Calendar.getInstance();
		startCivilCalendar.setTime(selectedDate.getTime());
		Calendar endCivilCalendar = Calendar.getInstance();
		endCivilCalendar.setTime(selectedDate.getTime());

		Calendar startAstroCalendar = Calendar.getInstance();
		startAstroCalendar.setTime(selectedDate.getTime());
		Calendar endAstroCalendar = Calendar.getInstance();
		endAstroCalendar.setTime(selectedDate.getTime());


		// The span Dates are read as wall-clock time in this zone, but the Calendars they are
		// copied into use the device default zone; the current-time shift further down matches
		// this.
		TimeZone tz = TimeZone.getTimeZone(GlobalData.getInstance().getTimeZoneString());

		// Hour, minute and second are formatted as two-digit text in tz and parsed back to int;
		// the same three steps repeat for each of the six Dates.
		SimpleDateFormat sdfhour = new SimpleDateFormat("HH");
		sdfhour.setTimeZone(tz);
		int hours = Integer.valueOf(sdfhour.format(StartDate));

		SimpleDateFormat sdfminute = new SimpleDateFormat("mm");
		sdfminute.setTimeZone(tz);
		int minutes = Integer.valueOf(sdfminute.format(StartDate));

		SimpleDateFormat sdfseconds = new SimpleDateFormat("ss");
		sdfseconds.setTimeZone(tz);
		int seconds = Integer.valueOf(sdfseconds.format(StartDate));

		// Setting these fields on a default-zone calendar turns tz's clock reading into an instant
		// on the selected day: a StartDate at 06:15:30 in tz gives 06:15:30 on the selected date,
		// whatever the device zone.
		startCalendar.set(Calendar.HOUR_OF_DAY, hours);
		startCalendar.set(Calendar.MINUTE, minutes);
		startCalendar.set(Calendar.SECOND, seconds);

		sdfhour = new SimpleDateFormat("HH");
		sdfhour.setTimeZone(tz);
		hours = Integer.valueOf(sdfhour.format(EndDate));

		sdfminute = new SimpleDateFormat("mm");
		sdfminute.setTimeZone(tz);
		minutes = Integer.valueOf(sdfminute.format(EndDate));

		sdfseconds = new SimpleDateFormat("ss");
		sdfseconds.setTimeZone(tz);
		seconds = Integer.valueOf(sdfseconds.format(EndDate));

		endCalendar.set(Calendar.HOUR_OF_DAY, hours);
		endCalendar.set(Calendar.MINUTE, minutes);
		endCalendar.set(Calendar.SECOND, seconds);
		
		sdfhour = new SimpleDateFormat("HH");
		sdfhour.setTimeZone(tz);
		hours = Integer.valueOf(sdfhour.format(CivilStartDate));

		sdfminute = new SimpleDateFormat("mm");
		sdfminute.setTimeZone(tz);
		minutes = Integer.valueOf(sdfminute.format(CivilStartDate));

		sdfseconds = new SimpleDateFormat("ss");
		sdfseconds.setTimeZone(tz);
		seconds = Integer.valueOf(sdfseconds.format(CivilStartDate));

		startCivilCalendar.set(Calendar.HOUR_OF_DAY, hours);
		startCivilCalendar.set(Calendar.MINUTE, minutes);
		startCivilCalendar.set(Calendar.SECOND, seconds);

		sdfhour = new SimpleDateFormat("HH");
		sdfhour.setTimeZone(tz);
		hours = Integer.valueOf(sdfhour.format(CivilEndDate));

		sdfminute = new SimpleDateFormat("mm");
		sdfminute.setTimeZone(tz);
		minutes = Integer.valueOf(sdfminute.format(CivilEndDate));

		sdfseconds = new SimpleDateFormat("ss");
		sdfseconds.setTimeZone(tz);
		seconds = Integer.valueOf(sdfseconds.format(CivilEndDate));

		endCivilCalendar.set(Calendar.HOUR_OF_DAY, hours);
		endCivilCalendar.set(Calendar.MINUTE, minutes);
		endCivilCalendar.set(Calendar.SECOND, seconds);
		
		sdfhour = new SimpleDateFormat("HH");
		sdfhour.setTimeZone(tz);
		hours = Integer.valueOf(sdfhour.format(AstroStartDate));

		sdfminute = new SimpleDateFormat("mm");
		sdfminute.setTimeZone(tz);
		minutes = Integer.valueOf(sdfminute.format(AstroStartDate));

		sdfseconds = new SimpleDateFormat("ss");
		sdfseconds.setTimeZone(tz);
		seconds = Integer.valueOf(sdfseconds.format(AstroStartDate));

		startAstroCalendar.set(Calendar.HOUR_OF_DAY, hours);
		startAstroCalendar.set(Calendar.MINUTE, minutes);
		startAstroCalendar.set(Calendar.SECOND, seconds);

		sdfhour = new SimpleDateFormat("HH");
		sdfhour.setTimeZone(tz);
		hours = Integer.valueOf(sdfhour.format(AstroEndDate));

		sdfminute = new SimpleDateFormat("mm");
		sdfminute.setTimeZone(tz);
		minutes = Integer.valueOf(sdfminute.format(AstroEndDate));

		sdfseconds = new SimpleDateFormat("ss");
		sdfseconds.setTimeZone(tz);
		seconds = Integer.valueOf(sdfseconds.format(AstroEndDate));

		endAstroCalendar.set(Calendar.HOUR_OF_DAY, hours);
		endAstroCalendar.set(Calendar.MINUTE, minutes);
		endAstroCalendar.set(Calendar.SECOND, seconds);


		// Prints the axis origin and the plain span to standard output on every draw.
		System.out.println("----------------------");
		System.out.println("start point calendar: "+startPointCalendar.getTime());
		System.out.println("start calendar: "+startCalendar.getTime());
		System.out.println("end calendar: "+endCalendar.getTime());
		System.out.println("----------------------");

		super.onDraw(canvas);

		Paint paint = new Paint();

		// plot a horizontal axis
		paint.setColor(Color.parseColor("#CD5C5C")); 
		paint.setStrokeWidth(2);
		// Axis at mid-height between the margins; y/2.0 keeps the half pixel for odd heights.
		canvas.drawLine(MARGIN, (float)(y/2.0), (x-MARGIN), (float)(y/2.0), paint);

		// end and midpoint markers
		canvas.drawLine(MARGIN, (float)(y/2.0)-MARKER_HEIGHT, MARGIN, (float)(y/2.0)+MARKER_HEIGHT, paint);
		canvas.drawLine(x-MARGIN, (float)(y/2.0)-MARKER_HEIGHT, x-MARGIN, (float)(y/2.0)+MARKER_HEIGHT, paint);
		// The midpoint marker rises above the axis only, unlike the two end markers.
		canvas.drawLine((float)(x/2.0), (float)(y/2.0)-MARKER_HEIGHT, (float)(x/2.0), (float)(y/2.0), paint);


		// check for current time
		Calendar currentTime = Calendar.getInstance();
		// the spans read the configured zone's clock, so the tick does too
		currentTime.add(Calendar.MILLISECOND, tz.getOffset(currentTime.getTimeInMillis()) - TimeZone.getDefault().getOffset(currentTime.getTimeInMillis()));
		// Offsets are whole seconds from the axis origin, because the long division drops
		// milliseconds before widening to double. Times before the origin give negative offsets
		// and land left of MARGIN.
		double currentDifference = (currentTime.getTimeInMillis() - startPointCalendar.getTimeInMillis() )/1000L;
		// Negative when the end clock time is earlier than the start: 22:00 to 02:00 gives -72000
		// s, and endCalendar.after fails, which sends drawing to the two-piece branch.
		double difference = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis())/1000L;
		double startDifference = (startCalendar.getTimeInMillis() - startPointCalendar.getTimeInMillis())/1000L;
		
		//civil timing
		double civilDifference = (endCivilCalendar.getTimeInMillis() - startCivilCalendar.getTimeInMillis())/1000L;
		double civilStartDifference = (startCivilCalendar.getTimeInMillis() - startPointCalendar.getTimeInMillis())/1000L;
		
		//astro timing
		double astroDifference = (endAstroCalendar.getTimeInMillis() - startAstroCalendar.getTimeInMillis())/1000L;
		double astroStartDifference = (startAstroCalendar.getTimeInMillis() - startPointCalendar.getTimeInMillis())/1000L;
		
		
		// Seconds in one day; xscale maps them onto the inner width. With x = 880 the inner width
		// is 840 px, so 6 h (21600 s) lands at 21600 * 840 / 86400 + 20 = 230 px.
		double lineLength = 86400; 
		double xscale = (x-2*MARGIN) / lineLength;
		double startXPoint = startDifference*xscale;
		double endXPoint = (startDifference + difference)*xscale;

		double startCivilXPoint = civilStartDifference*xscale;
		double endCivilXPoint = (civilStartDifference + civilDifference)*xscale;

		double startAstroXPoint = astroStartDifference*xscale;
		double endAstroXPoint = (astroStartDifference + astroDifference)*xscale;

		double currentXPoint = currentDifference*xscale;

		// Adds the left margin so that every position from here on is an absolute pixel.
		startXPoint = startXPoint + MARGIN;
		endXPoint = endXPoint + MARGIN;
		startCivilXPoint = startCivilXPoint + MARGIN;
		endCivilXPoint = endCivilXPoint + MARGIN;
		startAstroXPoint = startAstroXPoint + MARGIN;
		endAstroXPoint = endAstroXPoint + MARGIN;
		currentXPoint = currentXPoint + MARGIN;

		// current time line
		paint.setColor(Color.BLUE); 
		paint.setStrokeWidth(5);
		// Nothing clips the tick, so a current time outside the day is drawn beyond the axis ends
		// or off the view.
		canvas.drawLine( (float)currentXPoint, (float)(y/2.0)-MARKER_HEIGHT, (float)currentXPoint, (float)(y/2.0)+MARKER_HEIGHT, paint);
		
		// labels for timeline
		paint.setStrokeWidth(2);
		paint.setTextSize(textSize);
		// Day-of-month labels for both ends, formatted in the device default zone rather than tz.
		SimpleDateFormat sdfday = new SimpleDateFormat("dd");
		String day = sdfday.format(startPointCalendar.getTime());
		canvas.drawText(day, MARGIN, (float)(y/2.0)+(2*MARKER_HEIGHT), paint);
		day = sdfday.format(endPointCalendar.getTime());
		canvas.drawText(day, x-(3*MARGIN), (float)(y/2.0)+(2*MARKER_HEIGHT), paint);

		// hor hours display
		canvas.drawText("6 am", (x/4) - 50, (float)(y/2.0) - MARKER_HEIGHT, paint);
		canvas.drawText("noon", (2*x/4) - 50,(float)(y/2.0) - MARKER_HEIGHT, paint);
		canvas.drawText("6 pm", (3*x/4) - 50, (float)(y/2.0) - MARKER_HEIGHT, paint);

		// Green is used only by the else branch; the first branch sets its own grays.
		paint.setColor(Color.GREEN); 
		paint.setStrokeWidth(20);
		// after is strict, so equal start and end also take the else branch, where the two pieces
		// meet at startX and together cover the whole width.
		if (endCalendar.after(startCalendar))
		{
			// All three bars share height and thickness, and each paints over the one before, so
			// where spans overlap the plain span shows on top, then civil, then astro.
			paint.setColor(Color.DKGRAY); 
			canvas.drawLine((float)startAstroXPoint, (float)(y/2.0), (float)endAstroXPoint, (float)(y/2.0), paint);
			
			paint.setColor(Color.GRAY); 
			canvas.drawLine((float)startCivilXPoint, (float)(y/2.0), (float)endCivilXPoint, (float)(y/2.0), paint);
			
			paint.setColor(Color.LTGRAY); 
			canvas.drawLine((float)startXPoint, (float)(y/2.0), (float)endXPoint, (float)(y/2.0), paint);
		}
		else
		{
			// The span crosses the day's end, so it is drawn as two pieces: from the view's left
			// edge to the end point, and from the start point to the right edge. For 22:00 to
			// 02:00, with the selected day at midnight and x = 880, the pieces are 0 to 90 px and
			// 790 to 880 px.
			canvas.drawLine(0, (float)(y/2.0), (float)endXPoint, (float)(y/2.0), paint);

			canvas.drawLine((float)startXPoint, y/2, x, y/2, paint);
		}

		paint.setColor(Color.parseColor("#CD5C5C")); 
		paint.setStrokeWidth(2);

		// vertical markers for quarter sections 
		canvas.drawLine((float)((x-2*MARGIN)/4.0)+MARGIN, (float)(y/2.0)-(MARKER_HEIGHT/2), (float)((x-2*MARGIN)/4.0)+MARGIN, (float)(y/2.0), paint);
		canvas.drawLine((float)((x-2*MARGIN)*0.75)+MARGIN, (float)(y/2.0)-(MARKER_HEIGHT/2), (float)((x-2*MARGIN)*0.75)+MARGIN, (float)(y/2.0), paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Sizes are taken straight from the specs whatever the measure mode; onDraw reads these
		// fields.
		x = MeasureSpec.getSize(widthMeasureSpec);
		y = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(x, y);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	public Date getStartDate() {
		return StartDate;
	}

	/**
	 * Stores the reference as given; only its time of day in the configured zone matters at draw
	 * time.
	 */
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
	 * Returns the live calendar, not a copy, so changing it changes what the next draw shows.
	 */
	public GregorianCalendar getSelectedDate() {
		return selectedDate;
	}

	public Date getCivilEndDate() {
		return CivilEndDate;
	}
	public void setCivilEndDate(Date civilEndDate) {
		CivilEndDate = civilEndDate;
	}
	public Date getCivilStartDate() {
		return CivilStartDate;
	}
	public void setCivilStartDate(Date civilStartDate) {
		CivilStartDate = civilStartDate;
	}
	public Date getAstroStartDate() {
		return AstroStartDate;
	}
	public void setAstroStartDate(Date astroStartDate) {
		AstroStartDate = astroStartDate;
	}
	public Date getAstroEndDate() {
		return AstroEndDate;
	}
	public void setAstroEndDate(Date astroEndDate) {
		AstroEndDate = astroEndDate;
	}
	
	/**
	 * onDraw copies from this calendar on every draw, so later changes to the same object also
	 * show at the next draw.
	 */
	public void setSelectedDate(GregorianCalendar selectedDate) {
		this.selectedDate = selectedDate;
	}
}
