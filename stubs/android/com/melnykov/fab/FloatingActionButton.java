// Stand-in for the FloatingActionButton library (com.melnykov.fab; served, but built on the old
// support library, so it cannot load here): a round image button in the theme's accent colour
// that slides out of sight while an attached RecyclerView scrolls down and back when it scrolls up.
package com.melnykov.fab;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

public class FloatingActionButton extends ImageButton {
    private boolean visible = true;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedValue accent = new TypedValue();
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            circle.getPaint().setColor(accent.data);
        }
        setBackground(circle);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        final int threshold = (int) (4 * getResources().getDisplayMetrics().density);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > threshold) toggle(false);
                else if (dy < -threshold) toggle(true);
            }
        });
    }

    private void toggle(boolean show) {
        if (visible == show) return;
        visible = show;
        int margin = getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0;
        animate().translationY(show ? 0 : getHeight() + margin).setDuration(200).start();
    }
}
