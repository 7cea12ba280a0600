// Stand-in for the old support design library's CoordinatorLayout (com.android.support:design), which
// is not on the class path: SmartRefreshLayout 2.0.5 only asks whether its content is one (instanceof).
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
