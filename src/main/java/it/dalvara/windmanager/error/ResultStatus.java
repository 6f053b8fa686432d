/*
 * Three-valued outcome; declaration order fixes ordinals OK=0, FAIL=1, WARNING=2.
 */
package it.dalvara.windmanager.error;

public enum ResultStatus {
	OK,
	FAIL,
	WARNING
}
