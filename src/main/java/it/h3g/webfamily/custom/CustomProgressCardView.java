/*
 * A card that shows one of three faces: the content container, a progress bar, or an error panel
 * with a message and an optional button. Each constructor inflates the layout before reading the
 * progressAtStart attribute. addView sends later children into the container, so views added to
 * the card end up in its content area. setProgress and showError switch faces by toggling
 * visibility and record the face in state.
 */
package it.h3g.webfamily.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import it.h3g.webfamily.R;
import it.h3g.webfamily.styles.CustomStyleables;

public class CustomProgressCardView extends CardView {

	private LinearLayout container;
	private ProgressBar progressBar;
	private LinearLayout errorContainer;
	private TextView errorMessage;
	private Button errorButton;
	
	
	private boolean progressAtStart = false;
	/**
	 * 0 means content shown, 1 means progress shown, 2 means error shown; callers read it through
	 * getState.
	 */
	private int state = 0;
	
	public CustomProgressCardView(Context context) {
		//no XML attributes: the card style is passed as default style
		super(context, null, R.style.CustomCardStyle);
		initViews();
	}
	
	
	public CustomProgressCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}
	
	
	public CustomProgressCardView(Context context, AttributeSet attrs, int defStyle) {
		//attrs are not passed to the card: the card style is passed as default style
		super(context, null, R.style.CustomCardStyle);
		readAttributes(attrs);
	}
	
	
	private void initViews() {
		setUseCompatPadding(true);
		setCardElevation(getContext().getResources().getDimension(R.dimen.card_elevetion_size));
		
		View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_progress_cardview_layout, this, true);
		progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
		
		container = (LinearLayout) v.findViewById(R.id.container);
		errorContainer = (LinearLayout) v.findViewById(R.id.errorContainer);
		errorMessage = (TextView) v.findViewById(R.id.errorMessageTxt);
		errorButton = (Button) v.findViewById(R.id.errorButton);
		
		// This runs before readAttributes reads the attribute, so progressAtStart is still false
		// here and the card starts on its content face.
		setProgress(progressAtStart);
		
	}
	
	
	private void readAttributes(AttributeSet attrs) {
		initViews();
		
		TypedArray attrArray = getContext().obtainStyledAttributes(attrs, CustomStyleables.CustomProgressCardView, 0, 0);
		
		// Index 0 is the first entry of the styleable array, and false applies when the attribute
		// is absent.
		progressAtStart = attrArray.getBoolean(0, false);
		
		attrArray.recycle();
		
		if(progressAtStart)
			setProgress(true);
	}
	
	
	public void showError(String errorMessage, OnClickListener onClickListener) {
		setVisibility(VISIBLE);
		if(this.progressBar != null)
			progressBar.setVisibility(GONE);
		
		if(container != null) {
			container.setVisibility(GONE);
		}
		
		if(errorContainer != null) {
			state = 2;
			errorContainer.setVisibility(VISIBLE);
			// The parameter shadows the field, so this.errorMessage refers to the TextView.
			this.errorMessage.setText(errorMessage);
			if(onClickListener != null) {
				errorButton.setVisibility(VISIBLE);
				errorButton.setOnClickListener(onClickListener);
			}else
				errorButton.setVisibility(GONE);
			
			errorContainer.invalidate();
		}
		
		invalidate();
		
	}
	
	
	@Override
	public void addView(View child) {
		// The container is null while initViews inflates the card layout, so that layout is
		// attached to the card itself; after that, children go into the container.
		if(container != null)
			container.addView(child);
		else
			super.addView(child);
	}
	
	
	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		if(container != null)
			container.addView(child, params);
		else
			super.addView(child, params);
	}
	
	
	
	public int getState() {
		return this.state;
	}
	
	
	public void setProgress(boolean enabled) {
		
		if(enabled) setVisibility(VISIBLE);
		
		if(progressBar != null) {
			state = enabled ? 1 : 0;
			progressBar.setVisibility(enabled ? VISIBLE : GONE);
		}
			
		if(container != null){
			// This overwrites the value set above. With no progress bar, enabling progress leaves
			// state at 0 while still hiding the container.
			state = (enabled && progressBar != null) ? 1 : 0;
			container.setVisibility(enabled ? GONE : VISIBLE);
		}
			
		if(errorContainer != null)
			errorContainer.setVisibility(GONE);
	}

}
