// Stand-in for the DrawerBehavior library (com.infideap.drawerbehavior, not served by any registry):
// the real one adds scaling/elevation effects to DrawerLayout; this one is a plain DrawerLayout.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {
    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
