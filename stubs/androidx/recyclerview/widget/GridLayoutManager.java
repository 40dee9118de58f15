// Stand-in for the support library's GridLayoutManager, written for this project: a vertical
// layout with spanCount items per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, 1, false);
        this.spanCount = spanCount;
    }
}
