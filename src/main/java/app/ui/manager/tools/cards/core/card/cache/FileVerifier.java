/*
 * Defines a menu card whose note pairs a title with a coloured subtitle, shows fixed icon and
 * badge drawables, and is visible for any input. Its timed action is a TimedPromptFragment. When
 * that fragment calls back, the call is sent on to the caller's listener.
 */
package app.ui.manager.tools.cards.core.card.cache;

import core.remote.sync.model.TriConsumer;
import app.util.text.codec.impl.TextDecoder;
import app.main.ui.screens.profile.detail.page.timedprompt.TimedPromptFragment;
import app.core.feature.screens.home.pages.cache.MenuItem2;
import app.feature.home.tools.list.model.entity.Note;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import androidx.fragment.app.Fragment;

public final class FileVerifier extends MenuItem2 {
   // Both flags are always reported as false, whatever the caller passed.
   private static final void dispatchClick(TriConsumer listener, Fragment fragment, Boolean first, Boolean second) {
      listener.accept(fragment, Boolean.FALSE, Boolean.FALSE);
   }

   // Joins title and subtitle and colours the subtitle part.
   private final CharSequence buildSpannedText() {
      String title = StringDecoder.decode(new byte[]{}, 31);
      String subtitle = TextDecoder.decode(new byte[]{}, 131);
      SpannableString text = new SpannableString(title + subtitle);
      // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
      // string it understands, so a bad value fails note creation rather than falling back to a
      // default colour.
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(TextDecoder.decode(new byte[]{}, 60)));
      // Start and end both begin at the title length, so the span runs from just after the title
      // to title plus subtitle length. It therefore covers exactly the subtitle: a 5-character
      // title and a 3-character subtitle give the range 5 to 8.
      int start = title.length();
      int end = title.length();
      // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of the range
      // takes the colour and text inserted at its end does not.
      text.setSpan(span, start, subtitle.length() + end, 17);
      return text;
   }

   @Override
   public Note createNote() {
      // 512 is the default-argument mask, the trailing null its marker.
      Note note = new Note(2, TextDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 1), "", StringDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 12), this.buildSpannedText(), "", "", false, 512, null);
      note.setIndex(26);
      note.setTag(StringDecoder.decode(new byte[]{}, 248));
      return note;
   }

   @Override
   public Fragment makeTimedAction(TriConsumer<Fragment, Boolean, Boolean> listener) {
      // Each call builds a new fragment whose callback keeps the given listener. The values the
      // fragment reports are then replaced in dispatchClick.
      return TimedPromptFragment.FACTORY.newInstance((fragment, first, second) -> FileVerifier.dispatchClick(listener, fragment, first, second));
   }

   @Override
   public int getIcon() {
      return R.drawable.file_verifier_icon;
   }

   @Override
   public int getBadge() {
      return R.drawable.file_verifier_badge;
   }

   @Override
   public boolean isVisible(Object currentSlideObject) {
      // The argument is ignored, so the card shows even for a null slide object.
      return true;
   }
}
