/*
 * Spinner adapter over country-code strings that splits each comma-separated entry into a numeric
 * code and a name. It shows them as "name +code" in both the closed and the dropdown view.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import garvidor.companyapp.training.R;

// Spinner of R.array.CountryCodes entries "code,ISO" (e.g. "98,IR"); getItem stays the raw entry.
public class CountriesListAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final String[] values;

    public CountriesListAdapter(Context context, String[] values) {
        super(context, R.layout.item_country_code, values);
        this.context = context;
        this.values = values;
    }

    // the numeric part of the entry, whichever side it is on
    public String getCountryCode(int position) {
        // Returns the first part that is digits with an optional leading plus, minus the plus:
        // "98,IR" and "IR,+98" both give "98". An entry with no numeric part is returned whole,
        // trimmed.
        for (String part : values[position].split(","))
            if (part.trim().matches("\\+?[0-9]+")) return part.trim().replace("+", "");
        return values[position].trim();
    }

    public String getCountryName(int position) {
        // Returns the first part that is not numeric; for an entry such as "98" alone this is the
        // empty string.
        for (String part : values[position].split(","))
            if (!part.trim().matches("\\+?[0-9]+")) return part.trim();
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, so each row is inflated once; the example
        // entry shows as "IR +98".
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_country_code, parent, false);
        ((TextView) row.findViewById(R.id.tv_country)).setText(getCountryName(position) + " +" + getCountryCode(position));
        return row;
    }
}
