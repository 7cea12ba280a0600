// Stand-in for the old support library's RecyclerView (com.android.support:recyclerview-v7), which is
// not on the class path: SmartRefreshLayout 2.0.5 asks whether a view is one (instanceof) and flings it.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
