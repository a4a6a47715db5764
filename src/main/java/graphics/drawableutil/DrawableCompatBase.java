/*
 * Empty abstract class with no fields or methods.
 */
package graphics.drawableutil;

public abstract class DrawableCompatBase
{
}
