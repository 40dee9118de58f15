/*
 * Single-method callback that hands the int position of a selected tattoo to its listener.
 */
package app.listener;

public interface TattooSelectListener {
    void onTattooSelected(int position);
}
