/*
 * Adapts SeekBarBindingAdapter's progress callback to one Listener method that also receives a
 * fixed source id, so a single listener can serve several seek bars and tell them apart.
 */
package com.dravotro.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {

    final Listener mListener;
    /**
     * Passed unchanged with every callback to identify which seek bar fired.
     */
    final int mSourceId;

    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId, SeekBar seekBar, int progress
                , boolean fromUser);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mListener._internalCallbackOnProgressChanged(mSourceId, seekBar, progress, fromUser);
    }
}
