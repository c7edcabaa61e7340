/*
 * Draws a square chart from the width found in onMeasure: a filled circle at the centre, an outer
 * square, a diamond joining the edge midpoints, and both diagonals. onMeasure must run before
 * onDraw, because until then x and y are 0 and every shape collapses onto the origin.
 */
package com.jalvarex.hindupanchang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ChartView extends View {

	int x;
	int y;
	int margin=5;

	public ChartView(Context context) {
		super(context);
	}

	public ChartView(Context context, AttributeSet attrs)
	{
		super(context,attrs);
	}


	protected void onDraw(Canvas c)
	{
		super.onDraw(c);
		int radius = 40;

		Paint p = new Paint(); 
		p.setColor(Color.parseColor("#CD5C55"));
		// The radius is a fixed 40 pixels whatever the view size. Once onMeasure has set y equal
		// to x, the centre is (x/2, x/2).
		c.drawCircle(x/2, y/2, radius, p);
		p.setStrokeWidth(5);

		//outer box
		c.drawLine(0,0,x,0,p); 
		c.drawLine(x,0,x,x,p); 
		c.drawLine(x,x,0,x,p);
		c.drawLine(0,x,0,0,p); 

		//mid box
		c.drawLine(x/2, 0,x,  y/2,p);
		c.drawLine( x, y/2,  x/2,y,p);
		c.drawLine(x/2, y, 0,  y/2,p);
		c.drawLine(0, y/2, x/2, 0,p);

		//corners
		c.drawLine(0,0,x,x,p); 
		c.drawLine(x,0,0,x,p);


	}

	protected void onMeasure(int measureWidth, int measureHeight)
	{

		// Only the size part of each spec is read, whatever its mode. So x is the full width
		// offered, and onDraw uses it for every side of the square.
		x = View.MeasureSpec.getSize(measureWidth);
		y = View.MeasureSpec.getSize(measureHeight);
		setMeasuredDimension(x, y); 
		super.onMeasure(measureWidth, measureHeight);
		// the chart is drawn as a square
		y = x;
	}




}
