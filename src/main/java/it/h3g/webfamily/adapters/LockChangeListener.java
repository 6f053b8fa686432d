/*
 * Callback reporting the new lock value for the item at a position.
 */
package it.h3g.webfamily.adapters;

public interface LockChangeListener {
    void onLockChanged(int position, boolean newLockValue);
}
