/*
 * Shows the last tutorial screen, whose OK button turns the tutorial off in the app preferences,
 * closes the hosting activity and opens the main screen, so the tutorial is not shown again on
 * later launches.
 */
package it.h3g.webfamily.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import it.h3g.webfamily.R;
import it.h3g.webfamily.activities.MainActivity;
import it.h3g.webfamily.util.AppPreferences;

public class TutorialPage2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tutorial_2_layout, container, false);
        final Button ok_button = rootView.findViewById(R.id.ok_button);
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishTutorial();
            }
        });

        return rootView;
    }

    private void finishTutorial(){
        // Does nothing when the fragment has no context, since AppPreferences needs one to resolve
        // keys and open its preferences file.
        if (getContext() != null) {
            AppPreferences appPreferences = new AppPreferences(getContext());
            appPreferences.disableTutorial();
            // Finishing the tutorial activity keeps it out of the back stack, so back from the
            // main screen does not return here.
            getActivity().finish();
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }
}
