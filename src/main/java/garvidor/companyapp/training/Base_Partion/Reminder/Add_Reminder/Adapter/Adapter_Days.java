/*
 * Supplies the rows for a list or spinner of strings, drawing the popup rows and the closed
 * selection with the same row layout. Each row is inflated fresh from the given resource, shaded
 * on odd positions and filled with the string at its position.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import garvidor.companyapp.training.R;

public class Adapter_Days extends ArrayAdapter<String> {

    public final LayoutInflater Inflater;
    public final List<String> items;
    public final int Resource;
    public final Context context;

    /**
     * The resource layout must contain views with the ids txtCitiesProvinces, cl_parent and view1,
     * because createItemView looks up all three and uses them without null checks.
     */
    public Adapter_Days(@NonNull Context context, int resource, @NonNull List items) {
        super(context, resource, items);

        Inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        Resource = resource;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = Inflater.inflate(Resource, parent, false);

        TextView txtCitiesProvinces = view.findViewById(R.id.txtCitiesProvinces);
        ConstraintLayout cl_parent = view.findViewById(R.id.cl_parent);

        // Odd positions get a gray background, so rows 1, 3 and 5 are shaded while rows 0, 2 and 4
        // keep the layout's own color.
        if (position%2!=0)
            cl_parent.setBackgroundColor(context.getResources().getColor(R.color.gray_dddddd));

        txtCitiesProvinces.setTextSize(14);

        View view1 = view.findViewById(R.id.view1);
        // Only the first row hides view1.
        if (position == 0)
            view1.setVisibility(View.GONE);

        txtCitiesProvinces.setText(items.get(position));

        return view;


    }
}
