// Stand-in for the old support design library's AppBarLayout (com.android.support:design), which is
// not on the class path: SmartRefreshLayout 2.0.5 looks for one inside a support CoordinatorLayout
// (never the case here: the app's are androidx/material ones) and would listen to its offset.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTotalScrollRange() {
        return 0;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
