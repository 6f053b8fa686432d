/*
 * Shows the first tutorial screen by inflating its layout; the page keeps no state and wires no
 * controls of its own.
 */
package it.h3g.webfamily.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import it.h3g.webfamily.R;
import it.h3g.webfamily.util.AppUtils;

public class TutorialPage1Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logDebug(TutorialPage1Fragment.class.getSimpleName(), "onCreateView");
        // attachToRoot is false because the host container attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.tutorial_1_layout, container, false);

        return rootView;
    }
}
