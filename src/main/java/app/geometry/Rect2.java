/*
 * Holds an immutable rectangle as four float edges; the no-argument constructor sets every edge to
 * zero.
 */
package app.geometry;

/**
 * 包含四个值的矩形
 */
public class Rect2 {
	public final float left, top, right, bottom;

	public Rect2() {
		left = 0;
		top = 0;
		right = 0;
		bottom = 0;
	}

	public Rect2(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
