// Stand-in for the old support library's ViewPager (com.android.support:viewpager), which is not on
// the class path: SmartRefreshLayout 2.0.5 only asks whether its content view is one (instanceof).
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {

    public ViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
