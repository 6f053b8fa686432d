/*
 * Gives the button press feedback by dimming it: while an enabled button is held, a touch listener
 * lowers the alpha to 0.3, and it restores the alpha to 1 on release or cancel. setEnabled uses
 * the same 0.3 alpha to show the disabled state, and both constructors install the listener.
 */
package it.h3g.webfamily.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class CustomActionButton extends Button {

	public CustomActionButton(Context context, AttributeSet attrSet) {
		super(context, attrSet);
		setupTouchFeedback();
	}

	public CustomActionButton(Context context, AttributeSet attrSet, int defStyle) {
		super(context, attrSet, defStyle);
		setupTouchFeedback();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void setupTouchFeedback() {
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(CustomActionButton.this.isEnabled()) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_HOVER_ENTER:
							CustomActionButton.this.setAlpha(0.3f);
							break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
							CustomActionButton.this.setAlpha(1f);
							break;

					}
				}
				// Returning false leaves the event unconsumed, so the button's own press and click
				// handling still runs after the alpha change.
				return false;
			}
		});
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.setAlpha(enabled ? 1 : 0.3f);
		super.setEnabled(enabled);
	}
	
}
