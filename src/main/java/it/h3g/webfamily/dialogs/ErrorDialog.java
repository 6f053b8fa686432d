/*
 * Shows a dialog with a title, a message and a single right button whose listener the caller
 * supplies. The factory makes it non-cancelable, and the dialog has no input field, so
 * getInputText returns null.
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

public class ErrorDialog extends BaseDialogFragment {

	public static ErrorDialog newErrorInstance(String title, String content, String rightText,
		View.OnClickListener rightListener) {
		ErrorDialog errorDialog = new ErrorDialog();
		errorDialog.setTitle(title);
		errorDialog.setContent(content);
		errorDialog.setButtonText(rightText);
		errorDialog.setClickListener(rightListener);
		errorDialog.setCancelable(false);
		return errorDialog;
	}

    @Override
    public String getInputText() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		View dialogView = inflater.inflate(
			R.layout.dialog_error_layout, container, false);
		limitWidth(dialogView);
		// The dialog's own title bar is removed because the layout supplies a title view;
		// requestFeature has to run before the dialog's content is set, which happens after
		// onCreateView.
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
