package app.sources;

/**
 * Base of the forecast's typed value entries in this package: FloatResultCallback, FloatSettingPrimary and
 * FloatSettingSecondary carry a Float, ListObserver a {@link Timestamp.Result}. No caller reads a member of
 * the base, so it declares none.
 */
public class ResultCallback<T> {
}
