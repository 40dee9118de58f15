/*
 * setAdapter registers a DataSetObserver, and every change reported by the adapter rebuilds all
 * child views in reloadViews. onMeasure sums the children's own widths, and onLayout places them
 * left to right and records the total as contentWidth. Scrolling is the view's own scrollX,
 * limited by scrollToX. onInterceptTouchEvent takes every touch, so onTouchEvent alone decides
 * between a drag, which scrolls, and a tap, which is matched to the child under the finger and
 * passed to performItemClick.
 */
package cydenex.photoeditor.magicphoto.mirroreffect.Viewss;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays out a view for every adapter item in one row. Dragging scrolls the row; a tap calls the
 * item click listener with the position under the finger.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * Full row width including padding, set in onLayout; it sets the right limit for scrolling.
     */
    public int contentWidth;
    /**
     * downX is where the finger went down, used for the slop test; lastX is the point the last
     * scroll step was measured from.
     */
    public float downX, lastX;
    public boolean dragging;
    public final int touchSlop;
    /**
     * One observer instance, so the same object can be unregistered when the adapter is replaced.
     */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadViews();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops the old adapter's changes from rebuilding this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }
        this.adapter = adapter;
        // The adapter must not be null: it is used here and again in reloadViews.
        this.adapter.registerDataSetObserver(this.observer);
        // The old adapter's views must not be offered to the new one.
        removeAllViewsInLayout();
        // A new adapter starts scrolled to the beginning.
        scrollTo(0, 0);
        reloadViews();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Asks the adapter for every item again, passing the current views back as convertView.
     */
    public void reloadViews() {
        // Old children are kept by position, so item i is offered the view that showed item i
        // before.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        for (int i = 0; i < this.adapter.getCount(); i++) {
            // A count of 0 leaves the row empty; a count larger than before gets null convertViews
            // for the new items.
            View child = this.adapter.getView(i, i < old.length ? old[i] : null, this);
            LayoutParams params = child.getLayoutParams();
            // addViewInLayout does not request a layout for each child, so the single
            // requestLayout below covers the whole rebuild.
            addViewInLayout(child, i, params != null ? params : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts with the horizontal padding; each child's measured width is then added to it.
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Items keep their own width; the row scrolls instead of squeezing them.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Example: 13 children 100 px wide with no padding sum to 1300; under an AT_MOST limit of
        // 400 the row measures 400 wide, and the rest is reached by scrolling.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Example: 13 children 100 px wide with no padding give 1300, so in a 400 px wide view the
        // scroll range is 0 to 900.
        this.contentWidth = x + getPaddingRight();
        // Clamps the current scroll again, since a smaller adapter or a wider view can leave it
        // past the new end.
        scrollToX(getScrollX());
    }

    /**
     * Scrolls to x, kept between the row's start and its end at the right edge.
     */
    public void scrollToX(int x) {
        // When the content is narrower than the view, contentWidth − getWidth() is negative and
        // the max pins the scroll to 0; for 1300 in a 400 px view, x = 1000 becomes 900.
        scrollTo(Math.max(0, Math.min(x, this.contentWidth - getWidth())), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The row takes every touch, so item views never swallow a tap or a drag.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = this.lastX = event.getX();
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag flag is set only after the slop is exceeded, so small jitter during a
                // tap does not scroll.
                if (Math.abs(event.getX() - this.downX) > this.touchSlop) {
                    this.dragging = true;
                }
                if (this.dragging) {
                    // Example: lastX 100 with the finger at 97.6 gives dx = (int) 2.4 = 2, so the
                    // row scrolls 2 px right and lastX becomes 98, leaving 0.4 px to count toward
                    // the next move.
                    int dx = (int) (this.lastX - event.getX());
                    scrollToX(getScrollX() + dx);
                    // Keeps the fraction the int scroll dropped for the next move.
                    this.lastX -= dx;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!this.dragging) {
                    // Converts the touch point to content coordinates; for example, a touch at 50
                    // with a scroll of 300 tests 350 against each child's left and right edges.
                    int x = (int) event.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            // The position is the child index, which matches the adapter position
                            // because reloadViews adds item i at index i.
                            performItemClick(child, i, this.adapter.getItemId(i));
                            break;
                        }
                    }
                }
                break;
        }
        return true;
    }
}
