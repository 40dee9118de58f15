// Stand-in for the support library's LinearLayoutManager, written for this project; it only holds
// the settings RecyclerView lays its items out by.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    int orientation;
    final boolean reverse;
    int spanCount = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }

    // Sets the orientation: 0 horizontal, 1 vertical.
    public void i(int orientation) {
        this.orientation = orientation;
    }
}
