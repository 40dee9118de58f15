// Stand-in for the support library's RecyclerView, written for this project: no recycling, every
// item is created and bound into a scrolling LinearLayout, and rebuilt on notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {

    public static abstract class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            if (this.recyclerView != null) {
                this.recyclerView.populate();
            }
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // The adapter position this holder is bound at.
        public final int c() {
            return this.position;
        }
    }

    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private LinearLayout list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        boolean horizontal = layoutManager.orientation == LinearLayout.HORIZONTAL;
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        this.list = new LinearLayout(getContext());
        this.list.setOrientation(layoutManager.orientation);
        scroller.addView(this.list);
        removeAllViews();
        addView(scroller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    // Grids put spanCount items in each line across the scroll direction, sharing it equally.
    void populate() {
        if (this.list == null || this.adapter == null) {
            return;
        }
        this.list.removeAllViews();
        int span = this.layoutManager.spanCount;
        boolean horizontal = this.layoutManager.orientation == LinearLayout.HORIZONTAL;
        int count = this.adapter.getItemCount();
        LinearLayout line = this.list;
        for (int i = 0; i < count; i++) {
            if (span > 1 && i % span == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                line.setWeightSum(span);
                this.list.addView(line);
            }
            int position = this.layoutManager.reverse ? count - 1 - i : i;
            ViewHolder holder = this.adapter.onCreateViewHolder(line, 0);
            holder.position = position;
            this.adapter.onBindViewHolder(holder, position);
            if (span > 1) {
                // Inflated against the line, so the view already has LinearLayout params.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
                if (horizontal) {
                    params.height = 0;
                } else {
                    params.width = 0;
                }
                params.weight = 1;
            }
            line.addView(holder.itemView);
        }
    }
}
