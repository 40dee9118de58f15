/*
 * Single-method callback that hands the int position of a selected frame to its listener.
 */
package app.listener;

public interface FrameSelectListener {
    void onFrameSelected(int position);
}
