/*
 * Adapts a list of Obj_Provinces entries for a drop-down widget showing cities. The open list and
 * the collapsed, selected value use different layouts. The constructor passes a raw List to
 * ArrayAdapter, which uses it for the row count, and keeps the same reference as items for reading
 * names, so the list must really hold Obj_Provinces objects. Both view paths look up the entry by
 * position and display getName().
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.R;

public class Adapter_Cities extends ArrayAdapter<String> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<Obj_Provinces> items;
    private final int mResource;


    /**
     * resource is the layout for each drop-down row and must contain txtCitiesProvinces and view1.
     */
    public Adapter_Cities(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        items = objects;
        mResource = resource;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindSelectedView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows are inflated fresh on every call and convertView is never reused, so each
        // row starts with view1 visible.
        final View view = mInflater.inflate(mResource, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.txtCitiesProvinces);
        View v=(View)view.findViewById(R.id.view1);

        // Hides view1 on the first row only; since rows are never recycled, no later row inherits
        // this GONE state.
        if (position==0)
            v.setVisibility(View.GONE);
        textView.setText( items.get(position).getName());

        return view;
    }

    private View bindSelectedView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final DropdownViewHolder viewHolder;
        final View view;
        // The first inflation caches its child views in the tag, and a recycled convertView reuses
        // that holder instead of repeating the lookups.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.province_city_selected_item, parent, false);
            viewHolder = new DropdownViewHolder();
            viewHolder.flagView = view.findViewById(R.id.imgViewFlag);
            viewHolder.countryNameView = view.findViewById(R.id.txtViewCountryName);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (DropdownViewHolder) view.getTag();
        }

        viewHolder.countryNameView.setText(items.get(position).getName());

        return view;
    }

    private static class DropdownViewHolder {
        ImageView flagView;
        TextView countryNameView;
    }

}
