/*
 * Builds one list row per ItemGroup. The constructor loads a font from the app assets once.
 * getView then inflates a fresh row layout, applies that font to the title, and fills in the
 * image, title and description from the item at that position.
 */
package com.mivimex.tienganhgiaotiep.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivimex.tiengangiaotiep.R;
import com.mivimex.tienganhgiaotiep.object.ItemGroup;

import java.util.List;

public class ItemGroupAdapter extends ArrayAdapter<ItemGroup>{
	private Typeface tf;
	private Context cxt;

	public ItemGroupAdapter(Context context, int resource,
			List<ItemGroup> objects) {
		super(context, resource, objects);
		cxt = context;
		// Must run after cxt is assigned, because the font is read through the context's asset
		// manager.
		setTypeface();
	}

	public void setTypeface() {
		tf = Typeface.createFromAsset(cxt.getAssets(), "nuevabe.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemGroup itemGroup = getItem(position);
		LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is never reused.
		View view = inflater.inflate(R.layout.item_list_group, null);
		ImageView imvGroup = view.findViewById(R.id.imvGroup);
		TextView tvE = view.findViewById(R.id.tvE);
		TextView tvV = view.findViewById(R.id.tvV);
		// Only the English title view gets the asset font; the description keeps the layout's own
		// typeface.
		tvE.setTypeface(tf);
		imvGroup.setImageResource(itemGroup.getImage());
		tvE.setText(itemGroup.getTitle());
		tvV.setText(itemGroup.getDescription());
		return view;
	}
}
