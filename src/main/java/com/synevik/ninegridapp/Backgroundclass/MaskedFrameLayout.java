/*
 * Clips a FrameLayout's drawing to a shape held by a Mask delegate, which is either a PathMask fed
 * by a PathProvider or a DrawableMask. The setters only choose or reuse the delegate. The mask
 * bitmap is rebuilt in updateMask, which runs from onLayout only when the bounds change, so a
 * delegate set after layout waits for the next changed layout. dispatchDraw then composites that
 * bitmap over the drawn children, and the outline provider reuses the delegate's path for
 * elevation shadows.
 */
package com.synevik.ninegridapp.Backgroundclass;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import drawable.DrawableLoader;
import mask.DrawableMask;
import mask.Mask;

import app.res.StyleableIds;

public abstract class MaskedFrameLayout extends FrameLayout {
	private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected Bitmap maskBitmap;
	protected PorterDuffXfermode xfermode;
	private Mask maskDelegate = null;
	
	public MaskedFrameLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);		
		init(context, attributeSet);
	}
	private void init(Context context, AttributeSet attributeSet) {
		this.maskPaint.setAntiAlias(true);
		this.maskPaint.setColor(Color.WHITE);
		
		setDrawingCacheEnabled(true);

		// A software layer gives the view its own offscreen bitmap, so the DST_IN composite in
		// dispatchDraw clears only this view's pixels and not what lies beneath it in the window.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
		// Keeps only the drawn content that lies under the mask
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
		
		setWillNotDraw(false);
		
		this.maskPaint.setColor(Color.BLACK);
		this.maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.maskPaint.setStrokeWidth(1);

		if (null != attributeSet) {
			final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.MaskedFrameLayout);
			
			if (typedArray.hasValue(StyleableIds.MaskedFrameLayout_mask)) {
				int drawableResId = typedArray.getResourceId(StyleableIds.MaskedFrameLayout_mask, -1);
				
				// -1 is the fallback passed to getResourceId, so a mask attribute that does not
				// resolve to a resource is skipped.
				if (-1 != drawableResId) {
					setDrawable(drawableResId);
				}
			}
			
			typedArray.recycle();
		}
	}
	
	private void updateMask() {
		if (null != this.maskDelegate ) {
			final int height = getMeasuredHeight();
			final int width = getMeasuredWidth();
			
			// At zero size, before measuring, the old bitmap and path are kept; postInvalidate
			// still runs below.
			if (width > 0 && height > 0) {
				// The previous bitmap is recycled before it is replaced, so no other code may hold
				// on to it across a relayout.
				if (null != this.maskBitmap && !this.maskBitmap.isRecycled()) {
					this.maskBitmap.recycle();
				}
				
				if (null != this.maskDelegate) {
					this.maskDelegate.updatePath(width, height);
					this.maskBitmap = this.maskDelegate.createMask(width, height);
				}
				// Reinstalling the provider makes the outline be recomputed from the path just
				// updated. This step is skipped when the view has no elevation.
				if (ViewCompat.getElevation(this) > 0) {
					try {
						setOutlineProvider(getOutlineProvider());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		postInvalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Until a layout has built the mask, the children are drawn unmasked.
		if (this.maskBitmap == null) {
			return;
		}
		this.maskPaint.setXfermode(this.xfermode);
		canvas.drawBitmap(this.maskBitmap, 0, 0, this.maskPaint);
		this.maskPaint.setXfermode(null);
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public ViewOutlineProvider getOutlineProvider() {
		return new ViewOutlineProvider() {
			@Override
			public void getOutline(final View view, final Outline outline) {
				if (null != MaskedFrameLayout.this.maskDelegate) {
					Path path = maskDelegate.getPath();
					
					if (null != path) {
						try {
							// setConvexPath throws for a path that is not convex; the exception is
							// caught and printed so drawing goes on.
							outline.setConvexPath(path);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		};
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			updateMask();
		}
	}
	
	/**
	 * Reuses an existing PathMask and only swaps its provider; a DrawableMask, or no delegate at
	 * all, is replaced by a new PathMask.
	 */
	public void setClipPathCreator(PathMask.PathProvider pathProvider) {
		if (!(this.maskDelegate instanceof PathMask)){
			this.maskDelegate = new PathMask();
		}
		((PathMask)(this.maskDelegate)).setPathProvider(pathProvider);
	}
	
	public void setDrawable(Drawable maskDrawable) {
		if (!(this.maskDelegate instanceof DrawableMask)){
			this.maskDelegate = new DrawableMask();
		}
		((DrawableMask)(this.maskDelegate)).setDrawable(maskDrawable);
	}
	
	public void setDrawable(int maskDrawableResId) {
		setDrawable(DrawableLoader.load(getContext(), maskDrawableResId));
	}
}
