package com.jalnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import app.main.ui.databinding.CoroutineUtils;
import app.ui.layout.binding.CardGuidelineBinding;
import app.ui.layout.binding.FrameBindingImpl;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guideline card (fs8) and the frame page (tvd) are bound through com.jalnenor.LayoutBinderMapper. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LayoutBinderMapperTest {

    @Test
    public void guidelineCardInflatesWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        CardGuidelineBinding card = CardGuidelineBinding.inflate(LayoutInflater.from(app));
        assertTrue(card instanceof CoroutineUtils);
        assertEquals(R.id.guide_title, card.titleText.getId());
        assertEquals(R.id.guide_primary, card.primaryButton.getId());
        assertSame(card.getRoot(), card.contentRoot);
    }

    @Test
    public void mapperPicksTheFramePageAndLeavesOtherLayouts() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        View frame = LayoutInflater.from(app).inflate(R.layout.tvd, null, false);
        assertTrue(mapper.getDataBinder(null, frame, R.layout.tvd) instanceof FrameBindingImpl);
        assertNull(mapper.getDataBinder(null, frame, R.layout.oqm));
    }
}
