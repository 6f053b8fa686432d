package it.h3g.webfamily.dialogs;

import android.view.View;

/**
 * Callers show the app's dialogs and read entered text through this contract. For two fields,
 * editLabel and editSecondaryLabel label the inputs, and the lengths bound the password.
 */
public interface DialogShower {
    /**
     * Show a dialog with a title, a content and a button.
     *
     * @param title    text title of the dialog
     * @param content  text content of the dialog
     * @param buttonText text text of the button
     * @param listener on click listener
     */
    void showOneButtonDialog(String title, String content, String buttonText, View.OnClickListener listener);

    /**
     * Show a dialog with a title, a content and two buttons.
     *
     * @param title    text title of the dialog
     * @param content  text content of the dialog
     * @param leftText text text of the leftButton
     * @param rightText text text of the rightButton
     * @param leftListener on click the leftButton
     * @param rightListener on click the rightButton
     */
    void showTwoButtonsDialog(String title, String content, String leftText,String rightText, View.OnClickListener leftListener,
                              View.OnClickListener rightListener);

    /**
     * Show a dialog with a title, a content and two buttons.
     *
     * @param title    text title of the dialog
     * @param content  text content of the dialog
     * @param editLabel  label of the edit text view
     * @param leftText text text of the leftButton
     * @param rightText text text of the rightButton
     * @param leftListener on click the leftButton
     * @param rightListener on click the rightButton
     */
    void showEditValueDialog(String title, String content,String editLabel, String leftText,String rightText, View
            .OnClickListener
            leftListener, View.OnClickListener rightListener);

    /**
     * Show a dialog with a title, a content and two buttons.
     *
     * @param title    text title of the dialog
     * @param content  text content of the dialog
     * @param leftText text text of the leftButton
     * @param rightText text text of the rightButton
     * @param leftListener on click the leftButton
     * @param rightListener on click the rightButton
     * @param minLength password min length
     * @param maxLength password max length
     */
    void showEditTwoFieldsDialog(String title, String content,String editLabel,String editSecondaryLabel, String leftText,String rightText, View
            .OnClickListener
            leftListener, View.OnClickListener rightListener, int minLength, int maxLength);


    /**
     * Show a dialog with a title, a content and a button.
     *
     * @param title    text title of the dialog
     * @param content  text content of the dialog
     * @param rightText text text of the rightButton
     * @param listener on click the rightButton
     */
    void showInfoDialog(String title, String content, String rightText, View.OnClickListener listener);

    /**
     * Dismiss the dialog.
     */
    void dismissDialog();

    /**
     * Clear the dialog.
     */
    void clearDialog();

    /**
     * Get the value which was inserted in the edit text.
     *
     * @return edit text value
     */
    String getDialogValue();
}
