/*
 * A threshold row inflated into this RelativeLayout, with a title, a description, percentage text,
 * a progress bar, and a pay-unit number with its icon. initViews looks up each child once from the
 * constructors. The public methods then write text, progress, drawables or visibility on those
 * children; setTitle and setPayunit also make their views visible.
 */
package it.h3g.webfamily.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import it.h3g.webfamily.R;

public class CustomThresholdItemView extends RelativeLayout {
	
	
	private Button infoButton;
	
	private TextView titleText;
	
	private ImageView payunitIcon;
	private TextView payunitNumber;
	
	
	private TextView descriptionText;
	private TextView percentageText;
	private ProgressBar progressBar;

	public CustomThresholdItemView(Context context) {
		super(context);
		initViews();
		
	}
	
	public CustomThresholdItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	
	private void initViews() {
		inflate(getContext(), R.layout.threshold_item, this);
		
		descriptionText = (TextView) findViewById(R.id.threshold_description_txt);
		percentageText = (TextView) findViewById(R.id.threshold_percentage_txt);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		infoButton = (Button) findViewById(R.id.info_button);
		
		titleText = (TextView) findViewById(R.id.threshold_title_txt);
		payunitNumber = (TextView) findViewById(R.id.payunit_number_txt);
		payunitIcon = (ImageView) findViewById(R.id.payunit_icon);
		
		// With a maximum of 100, setProgress takes a percentage, and ProgressBar clamps values
		// outside 0 to 100.
		progressBar.setMax(100);
	}
	
	
	private void applyDescriptionMargin() {
		// A fresh params object replaces the description's existing one, so rules or margins it
		// had before are not kept. Only the bottom margin from the dimension resource applies.
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int marginInPixel = (int) getContext().getResources().getDimension(R.dimen.threshold_description_margin);
		lp.setMargins(0, 0, 0, marginInPixel);
		descriptionText.setLayoutParams(lp);
	}
	
	
	public void hidePercentage() {
		percentageText.setVisibility(GONE);
		applyDescriptionMargin();
	}

	/**
	 * Only the visibility is restored; the description keeps the params and margin set by
	 * hidePercentage.
	 */
	public void showPercentage() {
		percentageText.setVisibility(VISIBLE);
		
	}
	
	
	public void setInfoOnClickListener(View.OnClickListener listener) {
		// A null listener is ignored, so an existing listener cannot be cleared through this
		// method.
		if(this.infoButton != null && listener != null)
			this.infoButton.setOnClickListener(listener);
	}
	
	
	public void setPayunit(String payunitString) {
		payunitNumber.setText(payunitString);
		payunitNumber.setVisibility(VISIBLE);
		payunitIcon.setVisibility(VISIBLE);
	}
	
	
	public void setPercentageTxt(String percentageTxt) {
		percentageText.setText(percentageTxt);
	}
	
	
	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}
	
	
	public void setProgressStateList(int res) {
		progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), res));
	}
	
	public void setShortDescription(String description) {
		descriptionText.setText(description);
	}
	
	
	public void setTitle(String title) {
		titleText.setText(title);
		titleText.setVisibility(VISIBLE);
	}
	
}
