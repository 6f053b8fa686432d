package it.h3g.webfamily.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import it.h3g.webfamily.R;

/**
 * ViewPager with a row of page-indicator dots under its pages, the current page's dot in the
 * primary colour. The dots are drawn only when there is more than one page. When its height is
 * not fixed, the pager takes the height of its tallest page plus the dots row.
 */
public class CustomIndicatorPager extends ViewPager {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float dotRadius;
	private final float dotSpacing;
	private final int indicatorHeight;
	private final int selectedColor;

	public CustomIndicatorPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		dotRadius = 3 * density;
		dotSpacing = 12 * density;
		indicatorHeight = Math.round(16 * density);
		selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
		// The dots row sits in the bottom padding, below the pages.
		setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + indicatorHeight);
		setWillNotDraw(false);
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				refreshIndicators();
			}
		});
	}

	/**
	 * Redraws the dots after the pages or the current page changed.
	 */
	public void refreshIndicators() {
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The first pass lets the pager add its current pages; their height is then measured.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			int height = 0;
			int childWidthSpec = MeasureSpec.makeMeasureSpec(
					Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				height = Math.max(height, child.getMeasuredHeight());
			}
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int count = getAdapter() != null ? getAdapter().getCount() : 0;
		if (count > 1) {
			// The canvas scrolls with the pages, so the dots are placed relative to the scroll.
			float startX = getScrollX() + (getWidth() - (count - 1) * dotSpacing) / 2f;
			float y = getHeight() - indicatorHeight / 2f;
			for (int i = 0; i < count; i++) {
				paint.setColor(i == getCurrentItem() ? selectedColor : Color.LTGRAY);
				canvas.drawCircle(startX + i * dotSpacing, y, dotRadius, paint);
			}
		}
	}
}
