/*
 * Shows a dialog with a title, a message and two buttons, each with its own text and
 * caller-supplied listener. The left button's text and listener live in this class; the right
 * button uses the fields inherited from BaseDialogFragment. The factory fills both sets and makes
 * the dialog non-cancelable. onCreateView inflates the two-button layout, limits its width and
 * wires each button. There is no input field, so getInputText returns null.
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

public class TwoButtonsDialog extends BaseDialogFragment {
    /**
     * Stored by the factory and applied to the left button only in onCreateView, so later changes
     * do not reach a view that is already shown.
     */
    private View.OnClickListener leftClickListener;
    private String leftButtonText;

    public static TwoButtonsDialog newTwoButtonsInstance(String title, String content, String leftText, String rightText, View.OnClickListener leftListener,
                                                         View.OnClickListener rightListener) {
        TwoButtonsDialog twoButtonsInstance = new TwoButtonsDialog();
        twoButtonsInstance.setTitle(title);
        twoButtonsInstance.setContent(content);
        twoButtonsInstance.setLeftButtonText(leftText);
        twoButtonsInstance.setButtonText(rightText);
        twoButtonsInstance.setLeftClickListener(leftListener);
        twoButtonsInstance.setClickListener(rightListener);
        // Back presses and outside touches cannot close this dialog, so one of the two listeners,
        // or the base class's dismissal on pause, has to end it.
        twoButtonsInstance.setCancelable(false);
        return twoButtonsInstance;
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    @Override
    public String getInputText() {
        return null;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View dialogView = inflater.inflate(
                R.layout.dialog_two_buttons_layout, container, false);
        limitWidth(dialogView);
        // The dialog's own title bar is removed so that only the layout's title view is shown;
        // this request must come before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        TextView title = (TextView) dialogView.findViewById(R.id.title_txt);
        TextView content = (TextView) dialogView.findViewById(R.id.content_text);
        Button leftButton = (Button) dialogView.findViewById(R.id.left_button);
        Button rightButton = (Button) dialogView.findViewById(R.id.right_button);

        // The left button takes this class's text and listener, and the right button takes the
        // inherited button text and click listener.
        title.setText(getTitle());
        content.setText(getContent());
        leftButton.setText(getLeftButtonText());
        rightButton.setText(getButtonText());
        leftButton.setOnClickListener(getLeftClickListener());
        rightButton.setOnClickListener(getClickListener());
        return dialogView;
    }
}
