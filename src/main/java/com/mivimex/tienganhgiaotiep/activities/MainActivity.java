/*
 * Builds the category list from three parallel arrays, one ItemGroup per index. A tap maps the
 * position to a database tag and starts DetailActivity with the title and tag in a "Data" bundle.
 * Back does not leave at once: it opens an exit dialog whose OK clears Statics.param and finishes,
 * while its other buttons dismiss the dialog, open an ad list or open a store page. The menu area
 * opens an info dialog with a store rating link. onCreate runs initViews, initProperties,
 * initListenners and addAnimation in that order, because each later step uses the views found
 * first.
 */
package com.mivimex.tienganhgiaotiep.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.appflood.AppFlood;
import com.mivimex.tiengangiaotiep.R;
import com.mivimex.tienganhgiaotiep.adapters.ItemGroupAdapter;
import com.mivimex.tienganhgiaotiep.object.ItemGroup;
import com.mivimex.tienganhgiaotiep.object.Statics;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements BaseActivity,
		OnItemClickListener, OnClickListener {

	private ListView list;
	private TextView mTvTitle;
	private LinearLayout mLlMenu;
	Animation animSlideDown;
	private Dialog dialog;
	Typeface tf;
	
	private String tag;

	/**
	 * title, description and imageId are parallel arrays of 17 entries. Index i of each makes one
	 * list row, so all three must keep the same length and order. title[i] is also the header that
	 * DetailActivity shows.
	 */
	String[] title = { "Food", "Question Common", "Hello", "Live", "Money",
			"Location", "Contact Us", "Travel", "Relax", "Add to Friends",
			"Communicating", "Shopping", "Sentences", "Time", "Weather",
			"Health", "Job" };
	String[] description = { "Ăn uống", "Câu hỏi thông thường", "Chào hỏi",
			"Cuộc sống", "Tiền bạc", "Địa điểm", "Liên hệ", "Du lịch",
			"Giải trí", "Kết bạn", "Giao tiếp", "Mua sắm",
			"Thành ngữ thông dụng", "Thời gian", "Thời tiết", "Sức khỏe",
			"Việc làm" };
	Integer[] imageId = { R.drawable.ic_food, R.drawable.ic_question_common,
			R.drawable.ic_hello, R.drawable.ic_live, R.drawable.ic_money,
			R.drawable.ic_location, R.drawable.ic_phone, R.drawable.ic_travel,
			R.drawable.ic_relax, R.drawable.ic_connect,
			R.drawable.ic_communication, R.drawable.ic_buy,
			R.drawable.ic_thanhnguthongdung, R.drawable.ic_time,
			R.drawable.ic_weather, R.drawable.ic_health,
			R.drawable.ic_job };
	/**
	 * This is filled once in initProperties, so calling that method again would append duplicate
	 * rows.
	 */
	private List<ItemGroup> items = new ArrayList<ItemGroup>();
	private Dialog mDialogInfo;

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every onStart, so each return to this screen calls initialize again.
		AppFlood.initialize(getApplicationContext(), "YOUR_APPFLOOD_APP_KEY",
				"YOUR_APPFLOOD_SECRET_KEY", 159);
	}

	@Override
	public void onBackPressed() {
		showDialog();
	}

	/**
	 * This uses list, so it must run after initViews. Called from onCreate, it plays the
	 * slide-down animation over the list once.
	 */
	public void addAnimation() {
		animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_down);
		list.startAnimation(animSlideDown);
	}

	/**
	 * tf set here is reused by both dialogs. This method also styles mTvTitle, so initViews must
	 * run first.
	 */
	public void setTypeface() {
		tf = Typeface.createFromAsset(getAssets(), "nuevabe.ttf");
		mTvTitle.setTypeface(tf);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.main_activity);
		initViews();
		initProperties();
		initListenners();
		addAnimation();
	}

	@Override
	public void initViews() {
		list = findViewById(R.id.list);
		mTvTitle = findViewById(R.id.tvTitle);
		mLlMenu = findViewById(R.id.lnMenu);
	}

	@Override
	public void initProperties() {
		// The loop is bounded by title.length, so description and imageId need at least as many
		// entries or indexing throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < title.length; i++) {
			ItemGroup item = new ItemGroup(imageId[i], title[i],
					description[i]);
			items.add(item);
		}

		ItemGroupAdapter itemGroupAdapter = new ItemGroupAdapter(
				getApplicationContext(), R.layout.item_list_group, items);
		list.setAdapter(itemGroupAdapter);
		setTypeface();
	}

	public void showDialog() {

		// A new Dialog is built on each Back press and kept in the dialog field, which the button
		// listeners below use to dismiss it.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);

		TextView tvTitle = dialog.findViewById(R.id.tvExit);
		TextView tvMoreAppsFromMe = dialog
				.findViewById(R.id.tvMoreAppsFromMe);

		Button btnOk = dialog.findViewById(R.id.btnOk);
		Button btnCancel = dialog.findViewById(R.id.btnCancel);
		Button btnMore = dialog.findViewById(R.id.btnMore);
		Button btnTroll = dialog.findViewById(R.id.btnTroll);

		btnTroll.setTypeface(tf);
		tvTitle.setTypeface(tf);
		tvMoreAppsFromMe.setTypeface(tf);
		tvMoreAppsFromMe.setSelected(true);
		btnOk.setTypeface(tf);
		btnCancel.setTypeface(tf);
		btnMore.setTypeface(tf);

		btnOk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This clears the shared text that DetailActivity reads, then closes the dialog
				// and this screen.
				Statics.param = null;
				dialog.dismiss();
				finish();
			}
		});

		btnCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		btnMore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This opens the ad library's app list and then closes the exit dialog.
				AppFlood.showList(MainActivity.this, 2);
				dialog.dismiss();
			}

		});

		btnTroll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("market://details?id=com.mivimex.ailathanhtroll"));
				startActivity(intent);
			}
		});

		dialog.show();
	}

	public void showDialogInfo() {
		mDialogInfo = new Dialog(this);
		mDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialogInfo.setContentView(R.layout.custom_dialog_info);
		TextView tvAppName = mDialogInfo
				.findViewById(R.id.tvInfoAppName);
		tvAppName.setTypeface(tf);
		TextView tvVersion = mDialogInfo.findViewById(R.id.tvVersion);
		tvVersion.setTypeface(tf);
		TextView tvRate = mDialogInfo.findViewById(R.id.tvRate);
		tvRate.setTypeface(tf);
		// Html.fromHtml turns the <u> tag into underline spans, so the text looks like a link.
		tvRate.setText(Html.fromHtml("<u>Rate for me!</u>"));
		tvRate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent startGuide = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.mivimex.tiengangiaotiep"));
				startActivity(startGuide);
			}
		});

		mDialogInfo.show();
	}

	@Override
	public void initListenners() {
		list.setOnItemClickListener(this);
		mLlMenu.setOnClickListener(this);
	}

	/**
	 * Maps a list position to the database tag that DetailActivity queries. Cases 0 to 16 follow
	 * the order of title; for example, position 4, "Money", gives "consotienbac". Any other
	 * position falls back to the tag of case 12.
	 */
	public void setTag(int position) {
		switch (position) {
		case 0:
			tag = "an";
			break;
		case 1:
			tag = "cauhoithongdung";
			break;
		case 2:
			tag = "chaohoi";
			break;
		case 3:
			tag = "choano";
			break;
		case 4:
			tag = "consotienbac";
			break;
		case 5:
			tag = "diadiem";
			break;
		case 6:
			tag = "dienthoaiinternetthu";
			break;
		case 7:
			tag = "dulichphuonghuong";
			break;
		case 8:
			tag = "giaitri";
			break;
		case 9:
			tag = "ketban";
			break;
		case 10:
			tag = "khokhangiaotiep";
			break;
		case 11:
			tag = "muasam";
			break;
		case 12:
			tag = "nhungthanhnguthongdung";
			break;
		case 13:
			tag = "thoigianvangaythang";
			break;
		case 14:
			tag = "thoitiet";
			break;
		case 15:
			tag = "truonghopkhancapsuckhoe";
			break;
		case 16:
			tag = "vieclam";
			break;
		default:
			tag = "nhungthanhnguthongdung";
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes title directly, so this relies on the adapter keeping array order.
		// setTag must run before the bundle is built, because it writes the tag field read below.
		String send = title[position];
		setTag(position);
		Intent i = new Intent(this, DetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("send", send);
		bundle.putString("tag", tag);
		i.putExtra("Data", bundle);
		startActivity(i);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the menu area is routed here, since list taps go to onItemClick.
		case R.id.lnMenu:
			showDialogInfo();
			break;
		}

	}
}
