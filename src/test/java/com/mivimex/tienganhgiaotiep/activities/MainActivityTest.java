package com.mivimex.tienganhgiaotiep.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivimex.tiengangiaotiep.R;
import com.mivimex.tienganhgiaotiep.database.TestAdapter;
import com.mivimex.tienganhgiaotiep.object.ItemGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Starts the app as a phone's launcher does, from the launch intent of its package.
	 */
	private MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Test
	public void startsOnTheCategoryList() {
		MainActivity activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertEquals(17, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			ItemGroup item = (ItemGroup) list.getItemAtPosition(i);
			assertEquals(activity.title[i], item.getTitle());
			System.out.println((i + 1) + ". " + item.getTitle() + " / " + item.getDescription());
		}
		assertEquals("Food", ((TextView) list.getChildAt(0).findViewById(R.id.tvE)).getText().toString());
		assertEquals("Ăn uống", ((TextView) list.getChildAt(0).findViewById(R.id.tvV)).getText().toString());
		ImageView image = (ImageView) list.getChildAt(0).findViewById(R.id.imvGroup);
		assertEquals(R.drawable.ic_food, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void everyCategoryOpensATagWithPhrases() {
		MainActivity activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.list);
		TestAdapter adapter = new TestAdapter(activity).createDatabase().open();
		for (int i = 0; i < list.getCount(); i++) {
			activity.onItemClick(list, null, i, i);
			String tag = shadowOf(activity).getNextStartedActivity().getBundleExtra("Data").getString("tag");
			assertTrue(tag, adapter.getCount(tag) >= 2);
		}
		adapter.close();
	}
}
