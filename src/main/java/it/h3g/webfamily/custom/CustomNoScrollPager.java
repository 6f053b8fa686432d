/*
 * A ViewPager whose touch hooks return false without calling the pager while scrollEnabled is
 * false, which is the only value it is ever given, so swipes never change the page.
 */
package it.h3g.webfamily.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomNoScrollPager extends ViewPager{

	private boolean scrollEnabled = false;
	
	
	public CustomNoScrollPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


    @Override
    public boolean onInterceptTouchEvent(MotionEvent theEvent) {
        return this.scrollEnabled ? super.onInterceptTouchEvent(theEvent) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent theEvent) {
        return this.scrollEnabled ? super.onTouchEvent(theEvent) : false;
    }
	
	
}
