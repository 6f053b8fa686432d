/*
 * Callback that receives a title and description to show as information.
 */
package it.h3g.webfamily.adapters;

public interface InfoClickListener {
    void showInfo(String title, String description);
}
