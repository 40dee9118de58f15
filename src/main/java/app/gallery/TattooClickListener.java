package app.gallery;

import android.view.View;

/**
 * Forwards a tap on a tattoo to the adapter's listener, passing the holder's adapter position as
 * it stands at the moment of the tap.
 */
public class TattooClickListener implements View.OnClickListener {
    public final TattooAdapter adapter;
    public final TattooAdapter.TattooHolder holder;

    public TattooClickListener(TattooAdapter tattooAdapter, TattooAdapter.TattooHolder holder2) {
        this.adapter = tattooAdapter;
        this.holder = holder2;
    }

    @Override
    public void onClick(View v) {
        this.adapter.tattooListener.onTattooSelected(this.holder.getAdapterPosition());
    }
}
