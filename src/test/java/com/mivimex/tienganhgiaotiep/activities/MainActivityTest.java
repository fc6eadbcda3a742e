/*
 * Robolectric tests of the list screen, launched through the package's launch intent, so they also
 * confirm that MainActivity is the launcher entry. They check the 17 rows against the activity's
 * title array and the first row's views. Every row's click must yield a tag with at least two
 * phrases in the shipped database. The menu's info dialog must show the app name, the version and
 * an underlined rate link. Back must show an exit dialog whose buttons cancel it, open a store
 * page, show an ad list, or clear Statics.param and finish. Started intents are read from the
 * shadow rather than actually launched.
 */
package com.mivimex.tienganhgiaotiep.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivimex.tiengangiaotiep.R;
import com.mivimex.tienganhgiaotiep.database.TestAdapter;
import com.mivimex.tienganhgiaotiep.object.ItemGroup;
import com.mivimex.tienganhgiaotiep.object.Statics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Starts the app as a phone's launcher does, from the launch intent of its package.
	 */
	private MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails here if the manifest's launcher entry names another activity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private void assertOpensInTheStore(MainActivity activity, String uri) {
		// Each call consumes the next recorded start; if the click started nothing, the result is
		// null and getAction fails.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void startsOnTheCategoryList() {
		MainActivity activity = launch();
		ListView list = activity.findViewById(R.id.list);
		// Each row's item must carry the title at the same index of activity.title, so the list
		// keeps that array's order.
		assertEquals(17, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			ItemGroup item = (ItemGroup) list.getItemAtPosition(i);
			assertEquals(activity.title[i], item.getTitle());
			// Prints each row for whoever reads the test output; it asserts nothing.
			System.out.println((i + 1) + ". " + item.getTitle() + " / " + item.getDescription());
		}
		assertEquals("Food", ((TextView) list.getChildAt(0).findViewById(R.id.tvE)).getText().toString());
		assertEquals("Ăn uống", ((TextView) list.getChildAt(0).findViewById(R.id.tvV)).getText().toString());
		ImageView image = list.getChildAt(0).findViewById(R.id.imvGroup);
		// Compares the resource id the drawable was created from, since the drawable object itself
		// differs on every inflate.
		assertEquals(R.drawable.ic_food, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void everyCategoryOpensATagWithPhrases() {
		MainActivity activity = launch();
		ListView list = activity.findViewById(R.id.list);
		TestAdapter adapter = new TestAdapter(activity).createDatabase().open();
		for (int i = 0; i < list.getCount(); i++) {
			// A null view works only while the item-click listener ignores the view; the tag
			// arrives in the started intent's bundle under "Data".
			list.performItemClick(null, i, i);
			String tag = shadowOf(activity).getNextStartedActivity().getBundleExtra("Data").getString("tag");
			// The tag doubles as the failure message, so a failing category is named.
			assertTrue(tag, adapter.getCount(tag) >= 2);
		}
		adapter.close();
	}

	@Test
	public void theMenuOpensTheInfoDialogAndItsRateLink() {
		MainActivity activity = launch();
		activity.findViewById(R.id.lnMenu).performClick();
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info.isShowing());
		assertEquals("Tiếng Anh giao tiếp", ((TextView) info.findViewById(R.id.tvInfoAppName)).getText().toString());
		assertEquals("Version 1.0", ((TextView) info.findViewById(R.id.tvVersion)).getText().toString());
		TextView rate = info.findViewById(R.id.tvRate);
		assertEquals("Rate for me!", rate.getText().toString());
		assertEquals(1, ((Spanned) rate.getText()).getSpans(0, rate.length(), UnderlineSpan.class).length);
		rate.performClick();
		assertOpensInTheStore(activity, "market://details?id=com.mivimex.tiengangiaotiep");
	}

	@Test
	public void backOpensTheExitDialogInsteadOfLeaving() {
		MainActivity activity = launch();
		activity.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		exit.findViewById(R.id.btnCancel).performClick();
		// Cancel only dismisses the dialog; the activity keeps running.
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		exit = ShadowDialog.getLatestDialog();
		// The same dialog is reused for the next button, since the store link leaves it open,
		// while btnMore closes it.
		exit.findViewById(R.id.btnTroll).performClick();
		assertOpensInTheStore(activity, "market://details?id=com.mivimex.ailathanhtroll");
		exit.findViewById(R.id.btnMore).performClick();
		// The ad list call is detected only through the newest log line under the AppFlood tag.
		List<ShadowLog.LogItem> adLogs = ShadowLog.getLogsForTag("AppFlood");
		assertEquals("AppFlood.showList", adLogs.get(adLogs.size() - 1).msg);
		assertFalse(exit.isShowing());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		// OK clears the shared phrase text before the activity finishes.
		assertNull(Statics.param);
		assertTrue(activity.isFinishing());
	}
}
