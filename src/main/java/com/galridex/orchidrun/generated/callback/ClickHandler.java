package com.galridex.orchidrun.generated.callback;

import android.view.View;

/**
 * Click listener of the generated bindings: a click calls the binding's onClickInternal with the
 * source id given here.
 */
public final class ClickHandler implements View.OnClickListener {
    final Listener mListener;
    /**
     * Lets one listener tell apart the views it serves.
     */
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClickInternal(mSourceId);
    }

    public interface Listener {
        void onClickInternal(int sourceId);
    }
}
