/*
 * Holds the title, content, button text and right-button listener shared by the app's dialogs.
 * Static factories in the subclasses set these values before the dialog is shown, and onCreateView
 * reads them back. Subclasses must supply getInputText. The class also sets a minimum dialog width
 * and dismisses the dialog whenever it pauses.
 */
package it.h3g.webfamily.dialogs;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseDialogFragment extends DialogFragment {
    private View.OnClickListener clickListener;
    private String title;
    private String content;
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets a minimum width of four fifths of the display width. For a display 1080 px wide, (4 *
     * 1080) / 5 gives 864 px; multiplying first keeps precision in integer arithmetic.
     */
    protected void limitWidth(View view) {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth((4 * size.x) / 5);
    }

    /**
     * Dismissing on pause means the dialog does not survive backgrounding or a configuration
     * change. Callers must show it again if it is still needed.
     */
    @Override
    public void onPause() {
        this.dismiss();
        super.onPause();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract String getInputText();
}
