/*
 * Draws its children clipped to a circle, with an optional ring border on top. The constructor
 * first lets MaskedFrameLayout set up. It then reads borderWidth and borderColor from XML and
 * installs createCirclePath as the clip path, which replaces any drawable mask the parent took
 * from its own attribute.
 */
package com.synevik.ninegridapp.Backgroundclass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.res.StyleableIds;

public class CircleView extends MaskedFrameLayout {
	private int borderWidth = 0;
	private int borderColor = Color.WHITE;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	public CircleView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init(context, attributeSet);
	}
	
	private void init(Context context, AttributeSet attrs) {
		if (null != attrs){
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleView);
			borderWidth = typedArray.getDimensionPixelSize(StyleableIds.CircleView_borderWidth, borderWidth);
			borderColor = typedArray.getColor(StyleableIds.CircleView_borderColor, borderColor);
			typedArray.recycle();
		}
		
		this.borderPaint.setAntiAlias(true);
		this.borderPaint.setStyle(Paint.Style.STROKE);

		super.setClipPathCreator((width, height) -> createCirclePath(width, height));
	}
	
	/**
	 * Centres the largest circle that fits. For 100 by 80 the centre is (50, 40) and the radius is
	 * 40, so the circle touches the short sides but not the long ones.
	 */
	private static Path createCirclePath(int width, int height) {
		Path path = new Path();
		float centerX = width / 2.0f;
		float centerY = height / 2.0f;
		float radius = Math.min(centerX, centerY);
		path.addCircle(centerX, centerY, radius, Path.Direction.CW);
		return path;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// A zero width, the default, draws no ring. The stroke is painted after
		// super.dispatchDraw, so the circular mask does not cut it.
		if (this.borderWidth > 0){
			this.borderPaint.setStrokeWidth(this.borderWidth);
			this.borderPaint.setColor(this.borderColor);
			// Inset the radius so the stroke stays inside the view bounds
			canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min((getWidth() - this.borderWidth) / 2.0f, (getHeight() - this.borderWidth) / 2.0f), this.borderPaint);
		}
	}
}
