/*
 * A mutable holder for shape drawing settings filled through setters: shape type, fill, gradient,
 * stroke, dashes, corners, inner radius, size, tint, opacity and image source. It does no
 * validation or drawing. The gradient and padding fields are package-private and readable from
 * this package; the private fields have no getters here.
 */
package widget.autosize;

import android.graphics.Color;

public class ShapeStyle
{
	int gradientType;
	int gradientEndColor;
	int gradientCenterX;
	int gradientCenterY;
	int padding = 0;
	
	/**
	 * Defaults to 255, the opaque end of the usual 0–255 alpha range.
	 */
	private int alpha = 255;
	private int shapeType = 0;
	private int cornerRadius;
	private float strokeWidth;
	private int fillColor = Color.BLACK;
	/**
	 * The angle is kept as text and nothing here parses it.
	 */
	private String gradientAngle = "0";
	private int gradientStartColor;
	private int layerOpacity = 0;
	private String colorList = "";
	/**
	 * Stored as given; this class never splits or checks the pair.
	 */
	private String size = "0,0";
	private String tint = "";
	private String resourceName = "";
	private int innerRadius = 0;
	private float dashWidth = 0;
	private float dashGap = 0;
	private String dashPattern = "";
	private String imageSource = "";
	/**
	 * A percentage kept apart from alpha, default 100.
	 */
	private int opacityPercent = 100;
	
	/**
	 * Every setter overwrites its field without range checks, and null strings replace the
	 * non-null defaults.
	 */
	public void setCornerRadius(int cornerRadius)
	{
		this.cornerRadius = cornerRadius;
	}

	public void setPadding(int paddingValue)
	{
		padding = paddingValue;
	}
	
	public void setDashGap(float gap)
	{
		dashGap = gap;
	}

	public void setDashWidth(float width)
	{
		dashWidth = width;
	}
	
	public void setStrokeWidth(float strokeWidth)
	{
		this.strokeWidth = strokeWidth;
	}
	
	public void setAlpha(int alpha)
	{
		this.alpha = alpha;
	}

	public void setColorList(String colorList)
	{
		this.colorList = colorList;
	}

	public void setLayerOpacity(int layerOpacity)
	{
		this.layerOpacity = layerOpacity;
	}

	public void setGradientAngle(String angle)
	{
		this.gradientAngle = angle;
	}

	public void setSize(String size)
	{
		this.size = size;
	}

	public void setShapeType(int shapeType)
	{
		this.shapeType = shapeType;
	}

	public void setFillColor(int fillColor)
	{
		this.fillColor = fillColor;
	}

	public void setGradientStartColor(int startColor)
	{
		this.gradientStartColor = startColor;
	}

	public void setGradientType(int type)
	{
		this.gradientType = type;
	}

	public void setGradientEndColor(int endColor)
	{
		this.gradientEndColor = endColor;
	}

	public void setGradientCenterX(int centerX)
	{
		this.gradientCenterX = centerX;
	}
	
	public void setGradientCenterY(int centerY)
	{
		this.gradientCenterY = centerY;
	}
	
	public void setInnerRadius(int radius)
	{
		this.innerRadius = radius;
	}

	public void setTint(String tint)
	{
		this.tint = tint;
	}

	public void setImageSource(String imageSource)
	{
		this.imageSource = imageSource;
	}

	public void setDashPattern(String pattern)
	{
		this.dashPattern = pattern;
	}

	public void setOpacityPercent(int opacityPercent)
	{
		this.opacityPercent = opacityPercent;
	}

	
}
