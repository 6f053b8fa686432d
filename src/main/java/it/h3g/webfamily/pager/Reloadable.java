/*
 * Declares a single reload() callback for types that can re-run their loading.
 */
package it.h3g.webfamily.pager;

public interface Reloadable {
    void reload();
}
