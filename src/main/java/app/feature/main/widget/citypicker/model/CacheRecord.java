package app.feature.main.widget.citypicker.model;

/** The city the user chose in the picker (posted on the event bus). */
public class CacheRecord {
    private final String city;

    public CacheRecord(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
