package app.icons.mapping.mapping.mapping;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The forecast parser's scales: wind speed (m/s) to Beaufort level, and air-quality index to its level bucket.
 */
public class LabelFormatterTest {

    @Test
    public void windSpeedAndAirQualityFallIntoTheirScaleSteps() {
        LabelFormatter formatter = LabelFormatter.INSTANCE;
        assertEquals(0, formatter.beaufortLevel(0.2f));
        assertEquals(2, formatter.beaufortLevel(1.6f));
        assertEquals(6, formatter.beaufortLevel(10.8f));
        assertEquals(12, formatter.beaufortLevel(40f));
        assertEquals(0, formatter.airQualityBucket(49));
        assertEquals(1, formatter.airQualityBucket(50));
        assertEquals(3, formatter.airQualityBucket(199));
        assertEquals(5, formatter.airQualityBucket(300));
    }
}
