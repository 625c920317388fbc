// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the remote tracking switch; it makes no network call and answers with no switch.
package core.service.base.env.api.repo;

public final class SwitchRepository {
    private static final SwitchRepository INSTANCE = new SwitchRepository();

    private SwitchRepository() {
    }

    public static SwitchRepository getInstance() {
        return INSTANCE;
    }

    public Call fetchSwitch() {
        return new Call();
    }

    public static final class Call {
        public void enqueue(Callback callback) {
            callback.onResult(new Result(null));
        }
    }

    public interface Callback {
        void onResult(Result result);
    }

    public static final class Result {
        private final Object payload;

        Result(Object payload) {
            this.payload = payload;
        }

        public Object payload() {
            return payload;
        }
    }
}
