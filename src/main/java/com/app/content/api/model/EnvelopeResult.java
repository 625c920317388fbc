/*
 * Types ApiResult's "data" as an Envelope holding "res" and "version".
 */
package com.app.content.api.model;

public final class EnvelopeResult<T> extends ApiResult<Envelope<T>> {
}
