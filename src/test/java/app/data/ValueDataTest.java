package app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueDataTest {

    @Test
    public void toStringShowsTheGivenValue() {
        String text = new ValueData("token", 200).toString();

        assertEquals("ValueData{value='token', code=200", text.substring(0, text.indexOf(", expired=")));
    }
}
