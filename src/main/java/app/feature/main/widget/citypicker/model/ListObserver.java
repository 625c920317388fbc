package app.feature.main.widget.citypicker.model;

/** Posted on the event bus with a city for the open picker to show (the located city). */
public class ListObserver {
    private final String city;

    public ListObserver(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
