/*
 * Robolectric tests that reach the phrase screen as a user does, by tapping the first row of the
 * list screen and then starting DetailActivity with the intent that tap produced. They check its
 * title, the numbered English and Vietnamese text and its italic spans. They also check that both
 * the back control and the system back finish it.
 */
package com.mivimex.tienganhgiaotiep.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.mivimex.tiengangiaotiep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	/**
	 * Taps the first category row of the list screen and starts the phrase screen it asks for.
	 */
	private DetailActivity openFood() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.findViewById(R.id.list);
		// The intent started by the tap is only recorded by the shadow, not launched, so openFood
		// builds DetailActivity from it itself.
		list.performItemClick(list.getChildAt(0), 0, 0);
		return Robolectric.buildActivity(DetailActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void aTapOnACategoryShowsItsNumberedPhrases() {
		DetailActivity detail = openFood();
		assertEquals("Food", ((TextView) detail.findViewById(R.id.tvTitleDetail)).getText().toString());
		// The cast to Spanned is needed to inspect the styling; toString alone drops it.
		Spanned phrases = (Spanned) ((TextView) detail.findViewById(R.id.tvParams)).getText();
		assertEquals("1. I'm hungry.\n-->Tôi đói bụng.\n"
				+ "2. Can I see the menu, please?\n-->Cho tôi xem thực đơn được không?\n"
				+ "3. The bill, please.\n-->Làm ơn tính tiền.\n", phrases.toString());
		// One italic span per phrase, three in all; the first covers exactly the Vietnamese line
		// after the first arrow, without the arrow or newline.
		StyleSpan[] italics = phrases.getSpans(0, phrases.length(), StyleSpan.class);
		assertEquals(3, italics.length);
		assertEquals(Typeface.ITALIC, italics[0].getStyle());
		assertEquals("Tôi đói bụng.", phrases.subSequence(phrases.getSpanStart(italics[0]),
				phrases.getSpanEnd(italics[0])).toString());
	}

	@Test
	public void backFromThePhraseScreenFinishesIt() {
		DetailActivity detail = openFood();
		detail.findViewById(R.id.lnBack).performClick();
		assertTrue(detail.isFinishing());

		// The first screen is already finishing, so a fresh one is opened for the system back
		// check.
		detail = openFood();
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}
}
