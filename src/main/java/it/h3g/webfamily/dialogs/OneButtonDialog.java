/*
 * Shows a dialog with a title, a message and one right button, using the standard one-button
 * layout. The factory stores the caller's texts and listener and makes the dialog non-cancelable.
 * onCreateView applies them after limiting the width. There is no input field, so getInputText
 * returns null.
 */
package it.h3g.webfamily.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import it.h3g.webfamily.R;

public class OneButtonDialog extends BaseDialogFragment {

   public static OneButtonDialog newOneButtonInstance(String title, String content, String rightText,
	  View.OnClickListener rightListener) {
      OneButtonDialog oneButtonInstance = new OneButtonDialog();
      oneButtonInstance.setTitle(title);
      oneButtonInstance.setContent(content);
      oneButtonInstance.setButtonText(rightText);
      oneButtonInstance.setClickListener(rightListener);
      // Back presses and outside touches cannot close it, so the caller's listener or the base
      // class's dismissal on pause must close it.
      oneButtonInstance.setCancelable(false);
      return oneButtonInstance;
   }

    @Override
    public String getInputText() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		View dialogView = inflater.inflate(
			R.layout.dialog_standard_one_button_layout, container, false);
		limitWidth(dialogView);
		// The dialog's own title bar is removed so that only the layout's title view is shown;
		// this request must come before the dialog's content is set.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		TextView title = (TextView) dialogView.findViewById(R.id.title_txt);
		TextView content = (TextView) dialogView.findViewById(R.id.content_text);
		Button rightButton = (Button) dialogView.findViewById(R.id.right_button);

		title.setText(getTitle());
		content.setText(getContent());
		rightButton.setText(getButtonText());
		rightButton.setOnClickListener(getClickListener());
		return dialogView;
	}
}
