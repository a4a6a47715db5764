/*
 * Turns a path from a PathProvider into a bitmap mask drawn as an opaque black fill. updatePath
 * must run before createMask, since createMask draws whatever path is held. getPath hands out that
 * same internal Path, which later updates change in place.
 */
package com.synevik.ninegridapp.Backgroundclass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import mask.Mask;

public class PathMask implements Mask {
	protected final Path path = new Path();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private PathProvider pathProvider = null;
	
	public PathMask(){
		this.paint.setColor(Color.BLACK);
		this.paint.setStyle(Paint.Style.FILL);
		this.paint.setAntiAlias(true);
		this.paint.setStrokeWidth(1);
	}
	
	@Override
	public void updatePath(int width, int height) {
		this.path.reset();
		Path path = createPath(width, height);
		// A missing provider or a null result leaves the path empty, and the mask is then fully
		// transparent, so a DST_IN composite hides all content.
		if (null != path) {
			this.path.set(path);
		}
	}

	@Override
	public Path getPath() {
		return this.path;
	}

	@Override
	public Bitmap createMask(int width, int height) {
		Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mask);
		canvas.drawPath(this.path, this.paint);
		return mask;
	}
	
	protected final Path createPath(int width, int height){
		return (null != this.pathProvider ? this.pathProvider.providePath(width, height) : null);
	}
	
	public void setPathProvider(PathProvider pathProvider) {
		this.pathProvider = pathProvider;
	}

	public interface PathProvider {
		Path providePath(int width, int height);
	}
}
