/*
 * A text view that shrinks its font so the text fits its measured box. A text size set by a caller
 * is stored in requestedTextSize as an upper bound. After changes to size, text, caps, line
 * limits, typeface, minimum size or text size, autoSizeText binary-searches pixel sizes between
 * minTextSize and that bound. Fitter lays out the text at each candidate size using the shared
 * textPaint, availableWidth and line-spacing fields. It checks the result against targetRect and
 * the line limit, and requires every wrapped line to end after a space or hyphen. The chosen size
 * goes straight to the superclass, so the requested bound is kept.
 */
package widget.autosize;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressWarnings("deprecation")
public class AutoSizeTextView extends AppCompatTextView
{
	public float minTextSize;
	private final RectF targetRect = new RectF();
	public TextPaint textPaint;
	public float lineSpacingMultiplier = 1.0f;
	public float lineSpacingExtra = 0.0f;
	/**
	 * Content width in pixels, recomputed by autoSizeText and used by Fitter as the layout width.
	 */
	public int availableWidth;
	private final SizeTester sizeTester;
	private boolean autoSizeEnabled = false;
	/**
	 * -1 means no line limit, and 1 switches Fitter to single-line measuring.
	 */
	private int maxLines;
	/**
	 * Pixel upper bound for the search, set only by the constructor and the setTextSize overrides.
	 */
	private float requestedTextSize;
	
	public AutoSizeTextView(Context context)
	{
		this(context, null, android.R.attr.textViewStyle);
	}
	
	public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Each view keeps its own floor. 12sp is 24px at a scaled density of 2.
		minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
		requestedTextSize = getTextSize();
		textPaint = new TextPaint(getPaint());
		// maxLines has no initializer, so a value set through the overrides during the superclass
		// constructor is kept. A 0 means none was set, and it becomes -1, no limit.
		if (maxLines == 0)
		{
			maxLines = -1;
		}
		this.sizeTester = new Fitter();
		// Set last. Overrides called from the superclass constructor reach autoSizeText before
		// sizeTester exists, and the false flag makes them return early.
		this.autoSizeEnabled = true;
	}

	private int binarySearchSize(int minSize, int maxSize, SizeTester sizeTester, RectF availableSpace)
	{
		int lastBest = minSize;
		int lo = minSize;
		int hi = maxSize;
		// Example with sizes 10–20 where 15 is the largest that fits: mid 15 fits and lo becomes
		// 16; mid 18 fails and hi becomes 17; mid 16 fails and hi becomes 15. The loop exits and
		// returns lastBest 15.
		while (lo <= hi)
		{
			// + binds tighter than >>>, so this is (lo+hi)>>>1. The unsigned shift keeps the
			// midpoint non-negative even if the sum overflows.
			int mid = lo + hi >>> 1;
			int midValCmp = sizeTester.fits(mid, availableSpace);
			if (midValCmp < 0)
			{
				lastBest = lo;
				lo = mid + 1;
			}
			else if (midValCmp > 0)
			{
				hi = mid - 1;
				lastBest = hi;
			}
			else
			{
				return mid;
			}
		}
		// Make sure to return last best size which does not exceeds availableSpace
		return lastBest;
	}

	private void applyTextSize(int minSize)
	{
		// The requested size is the upper bound; sizes from minTextSize to requestedTextSize are
		// searched.
		int targetTextSize = binarySearchSize(minSize, (int) requestedTextSize, this.sizeTester, this.targetRect);
		// Calling super bypasses the local setTextSize, so requestedTextSize is not lowered to the
		// fitted size.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
	}

	private void autoSizeText()
	{
		if (!this.autoSizeEnabled)
			return;
		int minSize = (int) minTextSize;
		int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
		this.availableWidth = (getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
		// The view has no measured width before layout, so sizing waits for onSizeChanged.
		if (this.availableWidth <= 0)
			return;
		// A fresh copy picks up the current typeface and other paint changes before measuring.
		this.textPaint = new TextPaint(getPaint());
		this.targetRect.right = this.availableWidth;
		this.targetRect.bottom = heightLimit;
		applyTextSize(minSize);
	}
	
	@Override
	public int getMaxLines()
	{
		// Returns the locally tracked limit, which Fitter relies on for -1 and 1, not the
		// superclass value.
		return this.maxLines;
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldW, int oldH)
	{
		super.onSizeChanged(w, h, oldW, oldH);
		if ((w != oldW) || (h != oldH))
		{
			autoSizeText();
		}	
	}
	
	@Override
	public void onTextChanged(CharSequence text, int start, int before, int after)
	{
		super.onTextChanged(text, start, before, after);
		autoSizeText();
	}

	public boolean isBreakChar(char before, char after)
	{
		// Only the character before the break is checked; after is ignored.
		return (before == ' ') || (before == '-');
	}
	
	@Override
	public void setAllCaps(boolean allCaps)
	{
		super.setAllCaps(allCaps);
		autoSizeText();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void setLineSpacing(float add, float mult)
	{
		super.setLineSpacing(add, mult);
		this.lineSpacingMultiplier = mult;
		// Stored for Fitter's layouts; sizing is not rerun here, so the new spacing takes effect
		// at the next resize or text change.
		this.lineSpacingExtra = add;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void setLines(int lines)
	{
		super.setLines(lines);
		this.maxLines = lines;
		autoSizeText();
	}
	
	@Override
	public void setMaxLines(int maxLines)
	{
		super.setMaxLines(maxLines);
		this.maxLines = maxLines;
		autoSizeText();
	}
	
	public void setMinTextSize(float size)
	{
		minTextSize = size;
		autoSizeText();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void setSingleLine()
	{
		super.setSingleLine();
		this.maxLines = 1;
		autoSizeText();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void setTextSize(float size)
	{
		// A plain number is read as sp, as TextView does.
		setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
	
	@Override
	public void setTypeface(Typeface typeface)
	{
		super.setTypeface(typeface);
		autoSizeText();
	}
	
	// Returns a negative value when the text fits at the given size, a positive one otherwise
	private interface SizeTester
	{
		int fits(int size, RectF rectF);
	}

	/**
	 * Returns only -1 for fits or 1 for does not fit, never 0.
	 */
	class Fitter implements AutoSizeTextView.SizeTester
	{
		final RectF measuredRect = new RectF();

		public int fits(int size, RectF availableSpace)
		{
			// Changes the shared textPaint, which autoSizeText replaces before each search.
			textPaint.setTextSize(size);
			
			String text;
			
			TransformationMethod transform = getTransformationMethod();
			
			if (transform != null)
			{
				// Measures the text as it is displayed, after any transformation such as caps.
				text = transform.getTransformation(getText(), AutoSizeTextView.this).toString();
			}
			else
			{
				text = getText().toString();
			}
			
			if (getMaxLines() == 1)
			{
				// One line is measured as the full unwrapped width by the font's line spacing.
				this.measuredRect.bottom = textPaint.getFontSpacing();
				this.measuredRect.right = textPaint.measureText(text);
			}
			else
			{
				StaticLayout stl = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
				// A layout with more lines than the limit is rejected at once.
				if ((getMaxLines() != -1) && (stl.getLineCount() > getMaxLines()))
				{
					return 1;
				}
				this.measuredRect.bottom = stl.getHeight();
				int maxWidth = -1;
				for (int i = 0; i < stl.getLineCount(); i++)
				{
					int end = stl.getLineEnd(i);
					// A wrapped line that is not the last must end after a space or hyphen. A
					// break inside a word makes the size fail, so a smaller size is tried.
					if ((i < stl.getLineCount() - 1) && (end > 0) && !isBreakChar(text.charAt(end - 1), text.charAt(end)))
					{
						return 1;
					}
					if (maxWidth < stl.getLineRight(i) - stl.getLineLeft(i))
					{
						maxWidth = (int)stl.getLineRight(i) - (int)stl.getLineLeft(i);
					}
				}
				this.measuredRect.right = maxWidth;
			}
			
			this.measuredRect.offsetTo(0.0f, 0.0f);
			// RectF.contains is false for an empty target, so a zero or negative height limit
			// means no size fits.
			if (availableSpace.contains(this.measuredRect))
			{
				return -1;
			}
			return 1;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setTextSize(int unit, float size)
	{
		Context c = getContext();
		Resources r;

		// Without a context, the system display metrics convert the unit.
		if (c == null)
			r = Resources.getSystem();
		else
			r = c.getResources();

		// Only the upper bound is stored. super.setTextSize is not called, so before the first
		// layout the shown size does not change.
		requestedTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());

		autoSizeText();
	}
	
	@Override
	public void setSingleLine(boolean singleLine)
	{
		super.setSingleLine(singleLine);
		if (singleLine)
		{
			this.maxLines = 1;
		}
		else
		{
			// Turning single-line off removes any line limit, including one set earlier by
			// setMaxLines.
			this.maxLines = -1;
		}
		
		autoSizeText();
	}
}
