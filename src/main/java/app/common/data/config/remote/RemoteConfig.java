package app.common.data.config.remote;

/**
 * The remote setting the reward dialog shows: the Kuaishou guarantee-rounds limit (a percentage). It is read from
 * the app's remote config ({@link app.core.module.remote.config.RemoteConfig}) under its key, a hidden string in
 * this tree (""), with 0 when unset.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private static final String GUARANTEE_ROUNDS_LIMIT_KEY = "";

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public final int getGuaranteeRoundsLimit() {
        return app.core.module.remote.config.RemoteConfig.INSTANCE.getInt(GUARANTEE_ROUNDS_LIMIT_KEY, 0);
    }
}
