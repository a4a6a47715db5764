/*
 * Static helpers for drawables. They set a view outline from a path on every API level, stack two
 * drawables with the top one centred and sized to fit inside the bottom one, set or clear tints,
 * add the checked state to a state array, and read the root-tag attributes of an XML resource. The
 * methods share no state and can be called in any order.
 */
package graphics.drawableutil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.util.Xml;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableUtils
{
	/**
	 * On API 30 and up setPath takes any path. On API 29 an IllegalArgumentException from
	 * setConvexPath is swallowed, which leaves the outline as it was. Below that, a non-convex
	 * path is skipped before the call.
	 */
	public static void applyOutlinePath(Outline outline, final android.graphics.Path path)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			outline.setPath(path);
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			try
			{
				outline.setConvexPath(path);
			}
			catch (IllegalArgumentException e)
			{
				// ignore
			}
		}
		else
		{
			if (path.isConvex())
			{
				outline.setConvexPath(path);
			}
		}
	}
	
	/**
	 * If either layer is null the other is returned as is, with no LayerDrawable built; both null
	 * gives null.
	 */
	public static Drawable layerDrawables(Drawable bottomLayer, Drawable topLayer)
	{
		if (bottomLayer == null)
		{
			return topLayer;
		}
		if (topLayer == null)
		{
			return bottomLayer;
		}
		LayerDrawable mergeDrawable = new LayerDrawable(new Drawable[] { bottomLayer, topLayer });
		int mergedWidth;
		int mergedHeight;
		// An intrinsic size of -1 means the top drawable has no size of its own, so it takes the
		// bottom layer's size below.
		if ((topLayer.getIntrinsicWidth() != -1) && (topLayer.getIntrinsicHeight() != -1))
		{
			// A top layer no larger than the bottom in both directions keeps its own size.
			if ((topLayer.getIntrinsicWidth() <= bottomLayer.getIntrinsicWidth()) && (topLayer.getIntrinsicHeight() <= bottomLayer.getIntrinsicHeight()))
			{
				mergedWidth = topLayer.getIntrinsicWidth();
				mergedHeight = topLayer.getIntrinsicHeight();
			}
			else
			{
				// The top is scaled to the bottom's bounding box with its aspect ratio kept.
				// Example: bottom 100x100, top 200x100, ratio 2.0 >= 1.0, so width 100 and height
				// (int)(100/2.0) = 50.
				float aspectRatio = (float) topLayer.getIntrinsicWidth() / topLayer.getIntrinsicHeight();
				float backgroundAspectRatio = (float) bottomLayer.getIntrinsicWidth() / bottomLayer.getIntrinsicHeight();
				if (aspectRatio >= backgroundAspectRatio)
				{
					mergedWidth = bottomLayer.getIntrinsicWidth();
					mergedHeight = (int)(mergedWidth / aspectRatio);
				}
				else
				{
					mergedHeight = bottomLayer.getIntrinsicHeight();
					mergedWidth = (int)(aspectRatio * mergedHeight);
				}
			}
		}
		else
		{
			mergedWidth = bottomLayer.getIntrinsicWidth();
			mergedHeight = bottomLayer.getIntrinsicHeight(); 
		}
		// Index 1 is the top layer, as ordered in the array above.
		mergeDrawable.setLayerSize(1, mergedWidth, mergedHeight);
		// The overlay sits centred.
		mergeDrawable.setLayerGravity(1, Gravity.CENTER);
		return mergeDrawable;
	}
	
	/**
	 * A tint of 0, fully transparent black, clears any tint list instead of applying it.
	 */
	public static void applyTint(Drawable drawable, int tint)
	{
		if (tint != 0)
		{
			DrawableCompat.setTint(drawable, tint);
		}
		else
		{
			DrawableCompat.setTintList(drawable, null);
		}
	}
	
	/**
	 * With a non-null color the drawable is wrapped and mutated, so changes to its tint mode do
	 * not reach other drawables that share its state. Callers must use the returned object in
	 * place of the argument.
	 */
	private static Drawable applyTintInternal(Drawable drawable, ColorStateList color, PorterDuff.Mode mode, boolean forceMutate)
	{
		if (drawable == null)
		{
			return null;
		}
		if (color != null)
		{
			drawable = DrawableCompat.wrap(drawable).mutate();
			if (mode != null)
			{
				DrawableCompat.setTintMode(drawable, mode);
			}
		}
		else if (forceMutate)
		{
			drawable.mutate();
		}
		return drawable;
	}

	public static PorterDuffColorFilter createTintColorFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode)
	{
		if ((tint == null) || (tintMode == null))
		{
			return null;
		}
		// The drawable's current state picks the color; transparent is used when no state in the
		// list matches.
		final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
		return new PorterDuffColorFilter(color, tintMode);
	}

	public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode)
	{
		// forceMutate is false, so a null tint returns the drawable untouched.
		return applyTintInternal(drawable, tint, tintMode, false);
	}

	/**
	 * If state_checked is already present the same array is returned. Otherwise the first 0 slot
	 * is reused, or the array grows by one. Example: {a, 0} becomes {a, checked} and {a} becomes
	 * {a, checked}, both as new arrays.
	 */
	public static int[] addCheckedState(int[] states)
	{
		for (int i = 0; i < states.length; i++)
		{
			if (states[i] == android.R.attr.state_checked)
			{
				return states;
			}
			if (states[i] == 0)
			{
				int[] checkedStates = states.clone();
				checkedStates[i] = android.R.attr.state_checked;
				return checkedStates;
			}
		}
		int[] checkedStates = Arrays.copyOf(states, states.length + 1);
		checkedStates[states.length] = android.R.attr.state_checked;
		return checkedStates;
	}
	
	public static AttributeSet loadBadgeAttributes(Context context, int resId, CharSequence tagName)
	{
		try
		{
			XmlPullParser parser = context.getResources().getXml(resId);
			int eventType;
			// Skips prolog events until the first element or the end of the document.
			do
			{
				eventType = parser.next();
			} while ((eventType != XmlPullParser.START_TAG) && (eventType != XmlPullParser.END_DOCUMENT));
			if (eventType != XmlPullParser.START_TAG)
			{
				throw new XmlPullParserException("No start tag found");
			}
			if (!TextUtils.equals(parser.getName(), tagName)) {
				throw new XmlPullParserException("Must have a <" + tagName + "> start tag");
			}

			// The attribute set reads from the parser, which stays positioned on the matched root
			// tag and is not closed here.
			return Xml.asAttributeSet(parser);
		}
		catch (XmlPullParserException e)
		{
			// Parse failures and IO failures both surface as NotFoundException, with the original
			// exception kept as the cause.
			Resources.NotFoundException exception = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resId));
			exception.initCause(e);
			throw exception;
		}
		catch (IOException e)
		{
			Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resId));
			notFoundException.initCause(e);
			throw notFoundException;
		}
	}
}
