/*
 * Supplies province names to a drop-down widget from a list of Obj_Provinces, using one layout for
 * the open list rows and another for the collapsed selected value. The raw list given to the
 * constructor is both the ArrayAdapter data, which sets the row count, and the items list read
 * here, so its elements must be Obj_Provinces. Its code matches Adapter_Cities except for the
 * order of two lines in createItemView.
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

public class Adapter_Provinces extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<Obj_Provinces> items;
    private final int mResource;


    /**
     * resource is inflated for every drop-down row and needs txtCitiesProvinces and view1
     * children; the collapsed view always uses province_city_selected_item instead.
     */
    public Adapter_Provinces(@NonNull Context context, int resource, @NonNull List objects) {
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
        // A new row is made on each call and convertView is ignored, which keeps the position-0
        // visibility change from leaking to other rows.
        final View view = mInflater.inflate(mResource, parent, false);

        TextView textView = (TextView) view.findViewById(R.id.txtCitiesProvinces);
        View v=(View)view.findViewById(R.id.view1);
        textView.setText( items.get(position).getName());
        // Only the first entry hides view1: at position 0 the name shows without it, while from
        // position 1 onward view1 stays visible.
        if (position==0)
            v.setVisibility(View.GONE);

        return view;
    }

    private View bindSelectedView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final DropdownViewHolder viewHolder;
        final View view;
        // Inflates and caches the child lookups only when no recycled view is offered; otherwise
        // the holder stored in the tag is reused.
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

        // The name is set again on every call because a recycled view may still show the previous
        // selection.
        viewHolder.countryNameView.setText(items.get(position).getName());

        return view;
    }

    private static class DropdownViewHolder {
        ImageView flagView;
        TextView countryNameView;
    }

}
