/*
 * Interface with no members, so implementing it requires no methods.
 */
package com.obvara;

public interface AdCallback {
}
