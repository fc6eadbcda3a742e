/*
 * Shows one phrase category picked on the main screen. It reads the category title and database
 * tag from the "Data" bundle, shows the title in a custom font, and fills a text view with the
 * shared Statics.param HTML. onCreate runs initViews before initProperties because initProperties
 * writes into the views found there. During setup the database is opened and closed twice: once
 * for a row count and once for the rows of the tag.
 */
package com.mivimex.tienganhgiaotiep.activities;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivimex.tiengangiaotiep.R;
import com.mivimex.tienganhgiaotiep.database.TestAdapter;
import com.mivimex.tienganhgiaotiep.object.Statics;
import com.startapp.android.publish.StartAppSDK;

public class DetailActivity extends Activity implements BaseActivity,
		View.OnClickListener {

	private TextView mTvTitle;
	private TestAdapter mDbHelper;
	private LinearLayout mlnBack;
	private Cursor testdata;
	private Typeface tf;
	private TextView mTvParams;
	private String tag;
	private int mCount;

	public void setTypeface() {
		tf = Typeface.createFromAsset(getAssets(), "nuevabe.ttf");
	}

	/**
	 * Opens the database, reads the rows for the current tag into testdata, then closes both again.
	 */
	private void loadPhrases() {
		mDbHelper.createDatabase();
		mDbHelper.open();
		testdata = mDbHelper.getTestData(tag);
		testdata.close();
		mDbHelper.close();
	}

	@Override
	public void onBackPressed() {
		// Back only finishes this activity, which returns to the list in MainActivity.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.detail_activity);
		initViews();
		initProperties();
		initListenners();
	}

	@Override
	public void initViews() {
		mTvTitle = findViewById(R.id.tvTitleDetail);
		mlnBack = findViewById(R.id.lnBack);
		mTvParams = findViewById(R.id.tvParams);
	}

	@Override
	public void initProperties() {
		// This has to run before mTvTitle.setTypeface below, which reads tf.
		setTypeface();
		// This needs the "Data" bundle with its "send" and "tag" keys, as MainActivity.onItemClick
		// puts them.
		Bundle bundle = getIntent().getBundleExtra("Data");
		String send = bundle.getString("send");
		tag = bundle.getString("tag");

		mTvTitle.setText(send);
		mTvTitle.setTypeface(tf);

		mDbHelper = new TestAdapter(this);
		mDbHelper.createDatabase();
		mDbHelper.open();
		mCount = mDbHelper.getCount(tag);
		mDbHelper.close();

		loadPhrases();
		// Statics.param is static state shared with MainActivity, which sets it to null when the
		// user confirms exit.
		mTvParams.setText(Html.fromHtml(Statics.param));
	}

	@Override
	public void initListenners() {
		mlnBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lnBack:
			finish();
			break;
		
		}
	}

}
