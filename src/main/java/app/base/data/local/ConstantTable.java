package app.base.data.local;

import java.util.Locale;

/** Values of the device that requests carry: the region is the country of the default locale. */
public final class ConstantTable {
    private static final ConstantTable INSTANCE = new ConstantTable();

    public final String region;

    private ConstantTable() {
        this.region = Locale.getDefault().getCountry();
    }

    public static ConstantTable get() {
        return INSTANCE;
    }
}
