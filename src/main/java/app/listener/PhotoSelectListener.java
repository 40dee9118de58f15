/*
 * Single-method callback that hands the int position of a selected photo to its listener.
 */
package app.listener;

public interface PhotoSelectListener {
    void onPhotoSelected(int position);
}
