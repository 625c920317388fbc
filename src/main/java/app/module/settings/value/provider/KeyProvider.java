/*
 * One-method contract for an object that supplies a string key.
 */
package app.module.settings.value.provider;

public interface KeyProvider {
	String getKey();
}
