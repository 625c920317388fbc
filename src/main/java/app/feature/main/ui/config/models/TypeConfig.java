package app.feature.main.ui.config.models;

/** The four typed slots of the config info list's profile (ListFragment.ChildFormatter shows each slot's type). */
public final class TypeConfig {
    private Slot firstSlot;
    private Slot secondSlot;
    private Slot thirdSlot;
    private Slot fourthSlot;

    public Slot getFirstSlot() {
        return firstSlot;
    }

    public Slot getSecondSlot() {
        return secondSlot;
    }

    public Slot getThirdSlot() {
        return thirdSlot;
    }

    public Slot getFourthSlot() {
        return fourthSlot;
    }

    public static final class Slot {
        private String type;

        public String getType() {
            return type;
        }
    }
}
