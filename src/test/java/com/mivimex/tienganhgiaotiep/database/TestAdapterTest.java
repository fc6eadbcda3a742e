/*
 * Robolectric tests of TestAdapter against the database shipped in assets, each opened through the
 * createDatabase().open() chain. They read one phrase by id and count rows, both overall and for
 * one tag. They also check that text built by getTestData(tag) accumulates in Statics.param,
 * numbered across calls.
 */
package com.mivimex.tienganhgiaotiep.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.mivimex.tienganhgiaotiep.object.Statics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestAdapterTest {

	private TestAdapter openShippedDatabase() {
		return new TestAdapter(RuntimeEnvironment.getApplication()).createDatabase().open();
	}

	@Test
	public void lookupsReadTheShippedPhrases() {
		TestAdapter adapter = openShippedDatabase();
		Cursor phrase = adapter.getTestData(2);
		assertEquals("Can I see the menu, please?", Utility.GetColumnValue(phrase, "english"));
		// A column missing from the row reads as an empty string rather than throwing.
		assertEquals("", Utility.GetColumnValue(phrase, "french"));
		assertEquals(51, adapter.getCount());
		assertEquals(3, adapter.getCount("an"));
		adapter.close();
	}

	@Test
	public void numberingCarriesOnAcrossCalls() {
		TestAdapter adapter = openShippedDatabase();
		adapter.getTestData("an");
		adapter.getTestData("chaohoi");
		adapter.close();
		// Statics.param is shared static state; the first tag's three phrases take numbers 1 to 3,
		// so the second tag's run from 4 to 6, each as <br/>-separated lines with the translation
		// in italics.
		assertTrue(Statics.param.startsWith("1. I'm hungry.<br/>--><i>Tôi đói bụng.</i><br/>"));
		assertTrue(Statics.param.contains("<br/>4. Good morning!<br/>--><i>Chào buổi sáng!</i><br/>5. "));
		assertTrue(Statics.param.endsWith("6. Nice to meet you.<br/>--><i>Rất vui được gặp bạn.</i><br/>"));
	}
}
