/*
 * Scales the drawable so its height fills the view and anchors it at the top left, so any width
 * beyond the target rectangle is cut off on the right. The matrix is computed once, on the first
 * measure pass that has a drawable, and then a new layout is requested.
 */
package it.h3g.webfamily.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CustomFitYCropRightImageView extends ImageView {
	
	boolean matrixApplied = false;
	private final RectF drawableRect = new RectF(0,0,0,0);
	private final RectF viewRect = new RectF(0,0,0,0);
	private final Matrix imageMatrix = new Matrix();

	public CustomFitYCropRightImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ScaleType.MATRIX);
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		if(!matrixApplied) {
			Drawable d = getDrawable();
			
			if(d != null) {
				int viewHeight = getMeasuredHeight();
				int viewWidth = getMeasuredWidth();
				
				int dWidth = d.getIntrinsicWidth();
				int dHeight = d.getIntrinsicHeight();
				
				drawableRect.set(0,0,dWidth, dHeight);
				
				float scale = ((float) viewHeight) / dHeight;
				
				float resultingDWidth = dWidth * scale;
				
				int dxNeeded = viewWidth / 2;
				// The target width is half the view width plus half the scaled width, and START
				// uses the smaller of the two ratios. Example: a 100x200 view with a 100x100
				// drawable gives scale 2 and a 150x200 target, so the ratios are 1.5 and 2 and the
				// image is drawn 150x150 with its right 50 pixels outside the view.
				viewRect.set(0,0,dxNeeded + resultingDWidth / 2, viewHeight);
				
				imageMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.START);
				setImageMatrix(imageMatrix);
				
				matrixApplied = true;
				requestLayout();
			}
		}
		
		
	}

}
