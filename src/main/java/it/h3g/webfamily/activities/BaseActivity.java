/*
 * Provides the shared base for the app's screens: it keeps at most one tagged dialog fragment and
 * one loading spinner, tracks whether the activity is resumed, and closes both on pause. Each show
 * method removes any fragment tagged "dialog", adds the change to the back stack, then shows the
 * new dialog and keeps it in currentDialog. getDialogValue reads from that dialog, and clearDialog
 * dismisses it and the spinner. dismissDialog opens the spinner only while neither reference is
 * set, so clearDialog must run before a later spinner can appear. reload starts a privacy info
 * load and then shows the spinner.
 */
package it.h3g.webfamily.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import it.h3g.webfamily.R;
import it.h3g.webfamily.dialogs.BaseDialogFragment;
import it.h3g.webfamily.dialogs.DialogShower;
import it.h3g.webfamily.dialogs.EditValueDialog;
import it.h3g.webfamily.dialogs.EditValueTwoFieldsDialog;
import it.h3g.webfamily.dialogs.ErrorDialog;
import it.h3g.webfamily.dialogs.OneButtonDialog;
import it.h3g.webfamily.dialogs.TwoButtonsDialog;
import it.h3g.webfamily.tasks.ActionExecutorManager;
import it.h3g.webfamily.services.apps.PrivacyInfoLoader;
import it.h3g.webfamily.pager.Reloadable;
import it.h3g.webfamily.util.AppUtils;

public class BaseActivity extends AppCompatActivity implements DialogShower, Reloadable {

    /**
     * Dialog last shown by one of the show methods; getDialogValue reads its input, and
     * dismissDialog treats any non-null value as busy.
     */
    private BaseDialogFragment currentDialog;
    /**
     * Spinner created by dismissDialog; while non-null it blocks a second spinner, until
     * clearDialog nulls it.
     */
    private ProgressDialog progressDialog;

    /**
     * Set in onResume and cleared in onPause; subclasses read it through isActivityResumed().
     */
    private boolean resumed = false;

    @Override
    public void showOneButtonDialog(String title, String message, String rightButtonLabel, View.OnClickListener rightClickListener) {
        // Every show method uses these same steps: removing the previous "dialog" fragment in the
        // same transaction keeps a single dialog on screen, and the change is recorded on the back
        // stack before show commits it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);

        // The new dialog replaces currentDialog, so getDialogValue and clearDialog see only this
        // one.
        currentDialog = OneButtonDialog.newOneButtonInstance(title, message, rightButtonLabel, rightClickListener);
        currentDialog.show(transaction, "dialog");
    }

    @Override
    public void showTwoButtonsDialog(String title, String message, String rightButtonLabel, String leftButtonLabel, View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);

        currentDialog = TwoButtonsDialog.newTwoButtonsInstance(title, message, rightButtonLabel, leftButtonLabel, rightClickListener, leftClickListener);
        currentDialog.show(transaction, "dialog");
    }

    @Override
    public void showEditValueDialog(String title, String message, String hint, String rightButtonLabel, String leftButtonLabel, View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);

        currentDialog = EditValueDialog.newEditValueInstance(title, message, hint, rightButtonLabel, leftButtonLabel, rightClickListener, leftClickListener);
        currentDialog.show(transaction, "dialog");
    }

    @Override
    public void showEditTwoFieldsDialog(String title, String message, String hint, String secondaryHint, String rightButtonLabel, String leftButtonLabel, View.OnClickListener rightClickListener, View.OnClickListener leftClickListener, int inputMode, int maxLength) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);

        currentDialog = EditValueTwoFieldsDialog.newEditTwoFieldsInstance(title, message, hint, secondaryHint, rightButtonLabel, leftButtonLabel, rightClickListener, leftClickListener, inputMode, maxLength);
        currentDialog.show(transaction, "dialog");
    }

    @Override
    public void showInfoDialog(String title, String message, String okLabel, View.OnClickListener okClickListener) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);

        // The info dialog is built as an ErrorDialog instance, with the same tag and the same
        // bookkeeping as the other dialogs.
        currentDialog = ErrorDialog.newErrorInstance(title, message, okLabel, okClickListener);
        currentDialog.show(transaction, "dialog");
    }

    /**
     * Subclass result callbacks check this, so results that arrive while the screen is paused are
     * ignored.
     */
    protected boolean isActivityResumed() {
        return resumed;
    }

    // Shows the loading progress unless a dialog or progress is already open.
    @Override
    public void dismissDialog() {
        // Example: after showInfoDialog has set currentDialog, a call here shows nothing until
        // clearDialog has nulled both references.
        if (currentDialog == null && progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.progress_loading_label));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each activity that extends this class resets the shared executor when it is destroyed,
        // not only the last one.
        ActionExecutorManager.getInstance().reset();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared before the dialogs are closed, so any result arriving from now on is
        // dropped by subclasses that check isActivityResumed.
        resumed = false;

        // A pause closes any open dialog and spinner; they are not shown again on resume.
        clearDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void clearDialog() {
        // Any exception is logged and swallowed; if dismiss throws, that reference stays set and
        // the steps after it are skipped.
        try {
            if (currentDialog != null) {
                // The references are cleared also when the dialog or spinner was already closed
                // (by a pause or a cancel), so the next load can show its spinner.
                if (currentDialog.isAdded() && currentDialog.isVisible()) {
                    currentDialog.dismiss();
                }
                currentDialog = null;
            }
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception ex) {
            AppUtils.logDebug("BaseActivity", "Error dismiss dialog");
        }
    }

    @Override
    public String getDialogValue() {
        // Returns null when no dialog is tracked; otherwise it returns whatever the tracked dialog
        // gives as input text.
        String result = null;
        if (currentDialog != null) {
            result = currentDialog.getInputText();
        }
        return result;
    }

    @Override
    public void reload() {
        // Each of the four parameters pairs a string-resource key with a string-resource value,
        // and this activity is handed to the loader.
        PrivacyInfoLoader loader = new PrivacyInfoLoader(this);
        Bundle params = new Bundle();
        params.putString(getString(R.string.info_privacy_url_key), getString(R.string.info_privacy_url));
        params.putString(getString(R.string.info_privacy_title_key), getString(R.string.info_privacy_title));
        params.putString(getString(R.string.info_privacy_fileName_key), getString(R.string.info_privacy));
        params.putString(getString(R.string.info_privacy_innerUrl_key), getString(R.string.info_privacy_inner_url));
        loader.start(params);

        // Runs after start so the spinner covers the load; it appears only if no dialog or spinner
        // is already tracked.
        dismissDialog();
    }

    /**
     * Walks a view tree, detaching the callback of each background drawable and then emptying each
     * group; because views are removed, it fits tear-down only.
     */
    public void unbindDrawables(View view) {
        try {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            // AdapterView is skipped because its removeAllViews throws
            // UnsupportedOperationException; its children are not visited either.
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                // Children are visited before removeAllViews, so every nested view has its
                // background callback cleared first.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }

        } catch (Exception e) {
            // A failure is printed and ends the walk for this branch.
            e.printStackTrace();
        }
    }

}
