package it.h3g.webfamily.styles;

import it.h3g.webfamily.R;

/**
 * Styleables read by the custom views, taken from the generated resources.
 */
public class CustomStyleables {

    /**
     * CustomProgressCardView attributes; index 0 is the boolean "show progress at start" flag.
     */
    public static final int[] CustomProgressCardView = R.styleable.CustomProgressCardView;
}
