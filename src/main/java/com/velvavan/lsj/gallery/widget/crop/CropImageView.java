/*
 * Lays crop regions over a zoomable image so that they follow its zoom and pan, and lets the user
 * drag or resize them by touch. Layout and scale changes reset each region's matrix from the
 * unrotated image matrix, while pans shift it by the same delta, so regions stay aligned with the
 * image. A touch-down picks a region, each move feeds pointer deltas to it, and release zooms and
 * pans to fit it. Touches are ignored while the hosting context, which must be a CropLockable,
 * reports itself locked.
 */
package com.velvavan.lsj.gallery.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

public class CropImageView  extends ZoomableImageView {

	Context context;
	ArrayList<CropRegion> regions = new ArrayList<>();
	CropRegion selectedRegion;
	private int hitMode;
	private float lastX;
	private float lastY;
	private int pointerId;

	public CropImageView(Context context) {
		super(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean b, int l, int t, int r, int b2) {
		super.onLayout(b, l, t, r, b2);
		// Regions are realigned only once a bitmap is shown, and a focused region is fitted again
		// because the view size may have changed.
		if (displayedImage.getBitmap() != null) {
			for (CropRegion region : regions) {
				region.matrix.set(getUnrotatedMatrix());
				region.invalidate();
				if (region.isFocused()) {
					zoomToFit(region);
				}
			}
		}
	}

	@Override
	protected void onScale(float scale, float focusX, float focusY) {
		super.onScale(scale, focusX, focusY);
		for (CropRegion region : regions) {
			region.matrix.set(getUnrotatedMatrix());
			region.invalidate();
		}
	}

	@Override
	protected void onTranslate(float dx, float dy) {
		super.onTranslate(dx, dy);
		for (CropRegion region : regions) {
			// Panning is incremental, so regions get the same delta instead of a fresh copy of the
			// image matrix.
			region.matrix.postTranslate(dx, dy);
			region.invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The context is cast without a check, so a host that is not a CropLockable throws
		// ClassCastException here; returning false declines the whole gesture.
		if (((CropLockable)getContext()).isLocked()) {
			return false;
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				// A hit of 1 misses the region, 32 moves it, anything else resizes it.
				for (CropRegion region : regions) {
					int mode = region.getHit(event.getX(), event.getY());
					if (mode != 1) {
						hitMode = mode;
						selectedRegion = region;
						lastX = event.getX();
						lastY = event.getY();
						pointerId = event.getPointerId(event.getActionIndex());
						selectedRegion.setMode(mode == 32 ? CropRegion.DragMode.Move
								: CropRegion.DragMode.Grow);
						// This break leaves only the loop, so the first region in list order that
						// is hit wins.
						break;
					}
				}
				break;

			case MotionEvent.ACTION_MOVE:

				// Only the pointer that grabbed the region drags it.
				if (selectedRegion != null) {
					if (event.getPointerId(event.getActionIndex()) == pointerId) {
						selectedRegion.handleMotion(hitMode, event.getX() - lastX, event.getY()
								- lastY);
						lastX = event.getX();
						lastY = event.getY();
					}
				}

				if (getScale() == 1) {
					recenter();
				}

				break;

			case MotionEvent.ACTION_UP:

				if (selectedRegion != null) {
					zoomToFit(selectedRegion);
					selectedRegion.setMode(CropRegion.DragMode.None);
				}
				selectedRegion = null;
				recenter();
				break;
		}

		// True is returned for every other action as well, so the view keeps receiving the rest of
		// the gesture.
		return true;
	}

	private void keepInBounds(CropRegion region) {
		Rect box = region.drawRect;
		// Left and top overflow take priority: if the box's left edge is 20 px left of getLeft(),
		// xPush is 20 and the right edge is not checked.
		int xPush = Math.max(0, getLeft() - box.left);
		xPush = xPush != 0 ? xPush : Math.min(0, getRight() - box.right);
		int yPush = Math.max(0, getTop() - box.top);
		yPush = yPush != 0 ? yPush : Math.min(0, getBottom() - box.bottom);
		if (xPush != 0 || yPush != 0) {
			panBy(xPush, yPush);
		}
	}

	private void zoomToFit(CropRegion region) {
		Rect box = region.drawRect;
		float boxHeight = box.height();
		float boxWidth = box.width();

		// Example: a 1000x800 view and a 200x400 box give scaleW 3.0 and scaleH 1.2, so at a
		// current scale of 1 the target is 1.2, never below 1.
		float scaleW = getWidth() / boxWidth * 0.6f;
		float scaleH = getHeight() / boxHeight * 0.6f;
		float scale = Math.min(scaleW, scaleH) * getScale();
		scale = Math.max(1, scale);

		// Only zoom when the scale changes by more than 10%.
		float diff = Math.abs(scale - getScale());
		// The change is measured against the target scale: 0.2 / 1.2 ≈ 0.17, which is above 0.1,
		// so that example zooms.
		float scaleChange = diff / scale;

		if (scaleChange > 0.1) {
			// The crop rect's centre is mapped into view coordinates to serve as the zoom focus.
			float[] mid = new float[]{region.cropRect.centerX(),
					region.cropRect.centerY()};
			getUnrotatedMatrix().mapPoints(mid);

			zoomTo(scale, mid[0], mid[1], 300);
		}

		keepInBounds(region);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (CropRegion region : regions) {
			region.draw(canvas);
		}
	}

	/**
	 * Replacing the list keeps at most one region on screen.
	 */
	public void setRegion(CropRegion region) {
		regions.clear();
		regions.add(region);
		invalidate();
	}

	@Override
	public void reset() {
		regions.clear();
		invalidate();
	}
}
