package app.icons.mapping;

import static org.junit.Assert.assertEquals;

import com.almighty.expert.R;

import org.junit.Test;

public class IconResolverTest {

    @Test
    public void conditionCodesFallBackToTheDayAndNightDefaultIcons() {
        // The condition codes the resolver matches are hidden strings in this build, so a
        // server code such as CLEAR_DAY gets each table's default icon.
        assertEquals(R.drawable.w0a, IconResolver.mapDayIcon("CLEAR_DAY"));
        assertEquals(R.drawable.in0, IconResolver.mapNightIcon("CLEAR_NIGHT"));
        assertEquals(R.drawable.w0a, IconResolver.mapAlternateIcon("RAIN"));
        assertEquals(R.drawable.in0, IconResolver.mapFallbackIcon("RAIN"));
    }
}
