/*
 * Empty final class with no fields; instances compare only by identity.
 */
package it.dalvara.windmanager.config;

public final class PushConsent {
}
